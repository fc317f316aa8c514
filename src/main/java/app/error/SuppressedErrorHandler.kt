/*
 * Adds a secondary throwable to a primary one's standard suppressed-exception list.
 */
package app.error

import app.platform.ErrorHandler

open class SuppressedErrorHandler : ErrorHandler() {
    override fun addSuppressed(throwable: Throwable, suppressed: Throwable) {
        throwable.addSuppressed(suppressed)
    }
}
