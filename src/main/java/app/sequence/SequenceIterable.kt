/*
 * Exposes an IterableSource of Any as a standard Iterable by handing each iterator() call on to
 * that source.
 */
package app.sequence

class SequenceIterable(val source: IterableSource<Any>) : Iterable<Any> {
    override fun iterator(): Iterator<Any> {
        return source.iterator()
    }
}
