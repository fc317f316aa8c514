// Stand-in for AgentWeb's Downloader (com.download.library.DownloadImpl), which no registry serves: downloads
// the URL into the target file on a background thread, reports progress, and the result on the main thread.
package com.download.library;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadImpl {
    private final Context mContext;

    private DownloadImpl(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static DownloadImpl with(Context context) {
        return new DownloadImpl(context);
    }

    public Request target(File file) {
        Request request = new Request();
        request.mFile = file;
        return request;
    }

    public class Request extends Extra {
        public Request url(String url) {
            mUrl = url;
            return this;
        }

        public void enqueue(final DownloadListenerAdapter listener) {
            final Request extra = this;
            final File target = mFile != null ? mFile
                    : new File(mContext.getExternalCacheDir(), Uri.parse(mUrl).getLastPathSegment());
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Throwable error = null;
                    long start = SystemClock.elapsedRealtime();
                    try {
                        HttpURLConnection connection = (HttpURLConnection) new URL(mUrl).openConnection();
                        long length = connection.getContentLength();
                        try (InputStream in = connection.getInputStream();
                                OutputStream out = new FileOutputStream(target)) {
                            byte[] buffer = new byte[8192];
                            long done = 0;
                            int n;
                            while ((n = in.read(buffer)) != -1) {
                                out.write(buffer, 0, n);
                                done += n;
                                listener.onProgress(mUrl, done, length, SystemClock.elapsedRealtime() - start);
                            }
                        } finally {
                            connection.disconnect();
                        }
                    } catch (Exception e) {
                        error = e;
                    }
                    final Throwable result = error;
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onResult(result, Uri.fromFile(target), mUrl, extra);
                        }
                    });
                }
            }).start();
        }
    }
}
