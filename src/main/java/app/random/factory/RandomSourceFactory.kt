/*
 * An open factory: createRandomSource builds a new PlatformRandomSource on every call, and
 * subclasses may override it.
 */
package app.random.factory

import app.error.SuppressedErrorHandler
import app.platformrandom.PlatformRandomSource
import app.random.RandomSource

open class RandomSourceFactory : SuppressedErrorHandler() {
    override fun createRandomSource(): RandomSource = PlatformRandomSource()


}
