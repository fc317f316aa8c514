/*
 * Declares an operator iterator(), so any implementation can drive a for loop directly.
 */
package app.sequence

interface IterableSource<out T> {
    operator fun iterator(): Iterator<T>
}
