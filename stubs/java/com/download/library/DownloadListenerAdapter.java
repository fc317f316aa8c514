// Stand-in for AgentWeb's Downloader (com.download.library.DownloadListenerAdapter), which no registry serves:
// the callbacks of a download, empty by default.
package com.download.library;

import android.net.Uri;

public class DownloadListenerAdapter {
    public void onProgress(String url, long downloaded, long length, long usedTime) {
    }

    /** Called on the main thread when the download ends; throwable is null on success. */
    public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
        return false;
    }
}
