/*
 * Joins a string, a long and a string; for example, concat("p=", 5, "&") gives p=5&, and a null
 * string appends "null".
 */
package app.net;

public final class UrlBuilder {
    public static StringBuilder concat(String data,long count,String data1){
        return new StringBuilder().append(data).append(count).append(data1);
    }
}
