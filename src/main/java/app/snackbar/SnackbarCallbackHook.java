package app.snackbar;

/**
 * 空的标记接口
 */
public interface SnackbarCallbackHook {
}
