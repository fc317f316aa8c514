package app.sequence

import java.util.concurrent.atomic.AtomicReference

/**
 * Hands out the wrapped source's iterator once; a second call throws, since the source can be
 * walked only once.
 */
class WrappedSource<T>(source: IterableSource<T>) : IterableSource<T> {
    private val sourceRef = AtomicReference(source)

    override fun iterator(): Iterator<T> {
        val source = sourceRef.getAndSet(null) ?: throw IllegalStateException("This sequence can be consumed only once.")
        return source.iterator()
    }
}
