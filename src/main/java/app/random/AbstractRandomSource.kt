/*
 * Subclasses supply a java.util.Random, and nextInt2 draws a full-range int from it.
 */
package app.random

import java.util.Random

abstract class AbstractRandomSource : RandomSource() {
    abstract fun getRandom(): Random

    override fun nextInt2(): Int {
        return getRandom().nextInt()
    }
}
