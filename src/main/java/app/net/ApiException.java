package app.net;

import OOOO0O00o0O0.OO000o0oOoOo_2;

/**
 * Carries the failed response object. No message is set, so getMessage() returns null.
 */
public class ApiException extends Exception {
    public OO000o0oOoOo_2 response;

    public ApiException(OO000o0oOoOo_2 apiResponse) {
        this.response = apiResponse;
    }
}
