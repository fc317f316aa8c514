package app.net;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The constructor ignores its HttpManager argument.
 */
public class CommentFragment implements HttpLoggingInterceptor.Logger {

    public CommentFragment(ApiClient httpManager) {
    }

    @Override
    public void log(String message) {
        android.util.Log.i("ApiClient", message);
    }
}
