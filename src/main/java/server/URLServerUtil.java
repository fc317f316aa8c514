package server;

import java.util.Collections;
import java.util.List;

import app.net.ApiClient;

/** The backend host the app's requests go to. */
public class URLServerUtil {
    public static final List<String> serverUrls = Collections.singletonList(ApiClient.getBaseUrl(Object.class));
}
