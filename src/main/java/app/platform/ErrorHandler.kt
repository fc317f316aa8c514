package app.platform

import app.random.RandomSource
import app.random.ThreadLocalRandomSource

/**
 * What the platform offers: chaining a suppressed throwable and the default random source. This
 * base keeps no suppressed throwables and gives each thread its own Random; subclasses use more
 * of the platform.
 */
open class ErrorHandler {
    open fun addSuppressed(throwable: Throwable, suppressed: Throwable) {
    }

    open fun createRandomSource(): RandomSource = ThreadLocalRandomSource()
}
