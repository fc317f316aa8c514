/*
 * A checked exception that carries an OkHttp ResponseBody to whoever catches it.
 */
package app.net;

import okhttp3.ResponseBody;

public class ApiException extends Exception {
    public ResponseBody response;

    public ApiException(ResponseBody apiResponse) {
        this.response = apiResponse;
    }
}
