/*
 * Gives each thread its own java.util.Random, created on that thread's first getRandom call, so
 * threads do not share one generator.
 */
package app.random

import java.util.Random

class ThreadLocalRandomSource : AbstractRandomSource() {
    val holder: RandomHolder = RandomHolder()


    override fun getRandom(): Random {
        return holder.get()
    }

    class RandomHolder : ThreadLocal<Random>() {
        public override fun initialValue(): Random {
            return Random()
        }
    }
}
