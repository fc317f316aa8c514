package app.platform

import app.random.factory.RandomSourceFactory

/** The platform implementation in use: the fullest one, [RandomSourceFactory]. */
object Platforms {
    @JvmField
    val CURRENT: ErrorHandler = RandomSourceFactory()
}
