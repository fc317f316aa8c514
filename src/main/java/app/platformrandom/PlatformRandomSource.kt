package app.platformrandom

import app.random.AbstractRandomSource
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/** Draws from the platform's per-thread generator. */
class PlatformRandomSource : AbstractRandomSource() {
    override fun getRandom(): Random = ThreadLocalRandom.current()
}
