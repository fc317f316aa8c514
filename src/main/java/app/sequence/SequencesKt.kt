package app.sequence

/**
 * Every call to iterator returns the same instance, so the sequence can be walked only once.
 */
fun <T> asSequence(iterator: Iterator<T>): IterableSource<T> {
    val source: IterableSource<T> = object : IterableSource<T> {
        override fun iterator(): Iterator<T> {
            return iterator;
        }
    }
    // wrap the source unless it already is a wrapped one
    return if (source !is WrappedSource<*>) WrappedSource(source) else source
}
