/*
 * Declares an interface that adds nothing beyond Typed, so implementers supply only itemType.
 */
package app.model3

interface HeaderItem : Typed {}
