/*
 * Defines a source of ints with a shared default. The default forwards to GLOBAL, which the
 * current platform builds once when the companion loads.
 */
package app.random

import app.platform.Platforms
import java.io.Serializable

abstract class RandomSource {
    abstract fun nextInt2(): Int

    companion object DefaultRandomSource : RandomSource(), Serializable {

        @JvmField
        val GLOBAL: RandomSource = Platforms.CURRENT.createRandomSource()

        override fun nextInt2(): Int {
            return GLOBAL.nextInt2()
        }

        /**
         * Writes SerializedForm instead, so that readResolve gives back the same companion
         * singleton after deserializing.
         */
        private fun writeReplace(): Any {
            return SerializedForm
        }

        object SerializedForm : Serializable{
            private val serialVersionUID: Long = 0

            private fun readResolve(): Any {
                return RandomSource.DefaultRandomSource
            }
        }
    }
}
