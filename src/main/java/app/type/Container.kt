/*
 * Declares an empty interface with one type parameter and no members.
 */
package app.type

interface Container<T>
