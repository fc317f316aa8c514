/*
 * Receives request outcomes as strings. The success and fault handlers may throw JSONException,
 * and the success handler may also throw ParseException.
 */
package app.net;

import java.text.ParseException;

import org.json.JSONException;

public interface ResponseCallback {

    void onEnd();

    boolean onFault(String t) throws JSONException;

    void onSuccess(String result) throws JSONException, ParseException;
}
