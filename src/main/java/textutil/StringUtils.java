package textutil;

/**
 * Text helpers of the article screens.
 */
public class StringUtils {
    /**
     * The app's rule for signed pages: a URL that ends with "sign=" gets the stored sign appended;
     * any other URL is returned as it is.
     */
    public static String appendSign(String url, String sign) {
        return url != null && url.endsWith("sign=") ? url + sign : url;
    }
}
