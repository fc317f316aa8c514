/*
 * Declares an empty interface with no members for types to implement.
 */
package app.common2

interface Marker
