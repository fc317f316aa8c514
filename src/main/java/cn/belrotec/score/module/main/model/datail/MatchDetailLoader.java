/*
 * Performs one blocking HTTP request for a MatchDetailActivity and reports back through it. When
 * the stored address carries a YQPostKey= marker, run sends a JSON POST; otherwise it sends a
 * plain GET. It writes the body text into activity.responseBody, or null on a non-200 status or
 * I/O error, then sends message 2 to activity.messageHandler. It has to run off the Android main
 * thread, which rejects network I/O.
 */
package cn.belrotec.score.module.main.model.datail;

import json.JsonUtil;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

public class MatchDetailLoader implements Runnable{
    public final String url;
    public final MatchDetailActivity activity;
    public MatchDetailLoader(MatchDetailActivity activity, String url){
        this.activity = activity;
        this.url = url;
    }
    @Override
    public void run() {
        String result = null;
        // A "YQPostKey=" marker splits the address into endpoint and POST body; without it the address is fetched by GET
        int locate = url.lastIndexOf("YQPostKey=");
        if (locate != -1) {
            // The marker is 10 characters long, so the body starts right after it. The endpoint
            // drops the marker and the one character before it, so "A?YQPostKey=B" becomes
            // endpoint A and body B.
            String postStr = url.substring(locate + 10);
            String url = this.url.substring(0, locate - 1);
            HttpURLConnection connection = null;
            DataOutputStream wr = null;
            InputStreamReader in = null;
            try {
                URL url_path = new URL(url);
                connection = (HttpURLConnection) url_path.openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setDoInput(true);
                connection.setUseCaches(false);
                connection.setInstanceFollowRedirects(true);
                connection.setRequestProperty("Content-Type", "application/json");
                connection.setRequestProperty("appId", "YOUR_APP_ID");
                connection.setRequestProperty("platform", "m-h5");
                connection.setRequestProperty("User-Agent", "Mozilla/5.0 (Linux; Android 4.2.1; Nexus 7 Build/JOP40D) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166  Safari/535.19");
                // Both POST timeouts are 20 seconds; the GET branch sets only a 5-second connect
                // timeout.
                connection.setConnectTimeout(20000);
                connection.setReadTimeout(20000);

                wr = new DataOutputStream(connection.getOutputStream());
                // The raw body text passes through JsonUtil before sending; writeBytes keeps only
                // the low byte of each char, so JsonUtil.encode escapes non-ASCII text.
                wr.writeBytes(JsonUtil.encode(JsonUtil.filterFrom(postStr)));
                wr.flush();
                wr.close();

                // Only status 200 is read; any other code leaves result null.
                if (connection.getResponseCode() == 200) {
                    in = new InputStreamReader(connection.getInputStream());
                    BufferedReader buffer = new BufferedReader(in);
                    String body = "";
                    String line;
                    while ((line = buffer.readLine()) != null) {
                        // Every line gets a trailing newline, so a non-empty body always ends with
                        // "\n".
                        body += line + "\n";
                    }
                    in.close();
                    connection.disconnect();
                    result = body;
                }
            } catch (ProtocolException e) {
                e.printStackTrace();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Repeats the releases from the try block so they also happen after an exception;
                // closeQuietly ignores a second close.
                closeQuietly(wr);
                closeQuietly(in);
                if (connection != null) {
                    connection.disconnect();
                }
            }
            // Assigned even on failure, so a body left from an earlier run is replaced with null.
            activity.responseBody = result;
        } else {
            MatchDetailActivity activity = MatchDetailLoader.this.activity;
            String url = MatchDetailLoader.this.url;
            {
                HttpURLConnection conn = null;
                InputStream is = null;
                try {
                    URL url1 = new URL(url);
                    // The open connection is also published on activity.connection before the
                    // request is sent.
                    activity.connection = conn = (HttpURLConnection) url1.openConnection();
                    activity.connection.setConnectTimeout(5000);
                    activity.connection.setRequestMethod("GET");
                    int code = activity.connection.getResponseCode();
                    if (code == 200) {
                        is = activity.connection.getInputStream();
                        ByteArrayOutputStream bos = new ByteArrayOutputStream();
                        // Read in 1024-byte chunks and decoded once as UTF-8, so multi-byte
                        // characters split across chunks stay intact.
                        byte[] buffer = new byte[1024];
                        int len;
                        while ((len = is.read(buffer)) != -1) {
                            bos.write(buffer, 0, len);
                        }
                        is.close();
                        byte[] bytes = bos.toByteArray();
                        result = new String(bytes, "UTF-8");
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (ProtocolException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    closeQuietly(is);
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
                activity.responseBody = result;
            }
        }
        // Sent after responseBody has been assigned in either branch, so the handler sees this
        // run's result.
        activity.messageHandler.sendEmptyMessage(2);
    }

    /**
     * Closes c when non-null and swallows its IOException, so cleanup in finally blocks cannot
     * raise one.
     */
    private static void closeQuietly(Closeable c) {
        if (c == null) return;
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }
}
