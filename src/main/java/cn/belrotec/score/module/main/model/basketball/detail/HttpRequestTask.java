/*
 * Performs one blocking HTTP request for MatchBasketBallDetailActivity and hands the result back
 * through the activity's fields. run chooses POST when the URL contains the marker "YQPostKey=",
 * sending the text after it, encrypted and encoded, as the body; otherwise it uses GET. Either way
 * the response body, or null on a non-200 status or an exception, is written to
 * activity.responseBody before sensorHandler receives message 2, so the handler must read
 * responseBody only after that message. The GET path also publishes its connection through
 * activity.connection.
 */
package cn.belrotec.score.module.main.model.basketball.detail;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

import json.JsonUtil;

public class HttpRequestTask implements Runnable {
    /**
     * The full request address; for POST it also carries the payload after the marker.
     */
    public final String url;
    public final MatchBasketBallDetailActivity activity;

    public HttpRequestTask(MatchBasketBallDetailActivity activity, String url) {
        // 初始化字段
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void run() {
        // 地址中带YQPostKey=时，以POST方式提交加密后的参数
        int start = url.lastIndexOf("YQPostKey=");
        if (start != -1) {
            String urlStr = url.substring(0, start - 1);
            String postData = url.substring(start + "YQPostKey=".length());

            String result = null;
            HttpURLConnection conn = null;
            try {
                // 创建URL对象
                URL url = new URL(urlStr);
                // 创建HttpURLConnection对象
                conn = (HttpURLConnection) url.openConnection();
                // 设置请求方法（GET, POST, 等等）
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setDoInput(true);
                conn.setUseCaches(false);
                conn.setInstanceFollowRedirects(true);
                // 设置请求头部信息
                conn.setRequestProperty("Content-Type", "application/json");
                // Fixed headers sent with every POST: a JSON content type, an app id, a platform
                // tag and a mobile browser user agent.
                conn.setRequestProperty("appId", "YOUR_APP_ID");
                conn.setRequestProperty("platform", "m-h5");
                conn.setRequestProperty("User-Agent", "Mozilla/5.0 (Linux; Android 4.2.1; Nexus 7 Build/JOP40D) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166  Safari/535.19");
                // Connect and read limits of 20 seconds each here, whereas the GET path sets only
                // a 5-second connect limit.
                conn.setConnectTimeout(20000); //设置连接超时时间
                conn.setReadTimeout(20000); //设置读取超时时间
                DataOutputStream out = new DataOutputStream(conn.getOutputStream());
                // The payload is encrypted first and then encoded by JsonUtil; writeBytes sends
                // one byte per char of the result.
                String content = JsonUtil.encode(JsonUtil.encrypt(postData));
                out.writeBytes(content);
                out.flush();
                out.close();
                // 读取响应数据
                int responseCode = conn.getResponseCode();
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    // Read with the platform default charset; each line gets "\n" appended, so a
                    // non-empty body always ends with a newline, and an empty response yields "".
                    InputStreamReader inputStreamReader = new InputStreamReader(conn.getInputStream());
                    BufferedReader reader = new BufferedReader(inputStreamReader);
                    String line;
                    String body = "";
                    while ((line = reader.readLine()) != null) {
                        body += line + "\n";
                    }
                    inputStreamReader.close();
                    // 断开HttpURLConnection连接
                    conn.disconnect();
                    // result stays null unless the status is 200 and the body was read without an
                    // exception.
                    result = body;
                }
            } catch (ProtocolException e) {
                e.printStackTrace();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
            activity.responseBody = result;
        } else {
            String result = null;
            HttpURLConnection conn = null;
            try {
                // 创建URL对象
                URL url = new URL(this.url);

                // 建立连接
                activity.connection = conn = (HttpURLConnection) url.openConnection();
                activity.connection.setConnectTimeout(5000);
                // 设置请求方法
                activity.connection.setRequestMethod("GET");

                // 获取响应码
                int responseCode = activity.connection.getResponseCode();

                // 判断响应码是否为200
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    // 获取输入流
                    InputStream inputStream = activity.connection.getInputStream();

                    // 读取输入流中的数据
                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    // Bytes are gathered in 1024-byte chunks and decoded once at the end as UTF-8,
                    // so a multi-byte character split across chunks still decodes correctly.
                    byte[] buffer = new byte[1024];
                    int bytesRead;
                    while ((bytesRead = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, bytesRead);
                    }
                    inputStream.close();
                    byte[] responseData = outputStream.toByteArray();

                    // 按UTF-8将数据转换为字符串
                    result = new String(responseData, "UTF-8");
                }

            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (ProtocolException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // The finally block disconnects on every outcome, including exceptions, which also
                // closes the connection held in activity.connection.
                if (conn != null) {
                    conn.disconnect();
                }
            }
            activity.responseBody = result;
        }
        // 发送消息2到sensorHandler
        activity.sensorHandler.sendEmptyMessage(2);
    }
}
