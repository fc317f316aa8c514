package app.net;

import app.logging.LoggingInterceptor;

/**
 * The constructor ignores its HttpManager argument.
 */
public class CommentFragment implements LoggingInterceptor.Logger {

    public CommentFragment(HttpManager httpManager) {
    }
}
