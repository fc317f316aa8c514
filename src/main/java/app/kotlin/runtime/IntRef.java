/*
 * Mutable serializable int box that starts at 0; toString prints the number.
 */
package app.kotlin.runtime;

import java.io.Serializable;

public final class IntRef implements Serializable {

    public int value = 0;

    public String toString() {
        return String.valueOf(value);
    }
}
