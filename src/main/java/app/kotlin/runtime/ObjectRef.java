/*
 * Mutable serializable box for any value; toString prints String.valueOf(value).
 */
package app.kotlin.runtime;

import java.io.Serializable;

public final class ObjectRef<T> implements Serializable {

    public T value;

    public String toString() {
        return String.valueOf(value);
    }
}
