/*
 * Declares one method, itemType, through which implementers report an integer type value.
 */
package app.model3

interface Typed {
        fun itemType(): Int
    }
