package app.util;

import java.util.List;

/** Hands on the paths of the picked (and compressed) images. */
public interface ImagePickCallback {
    interface Listener {
        void onPicked(List<String> list);
    }
}
