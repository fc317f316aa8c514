/*
 * Serializable pair of a string key and a string value, both public.
 */
package app.session;

import java.io.Serializable;

public class KeyValue implements Serializable {
    public String key;
    public String value;
}
