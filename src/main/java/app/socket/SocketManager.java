/*
 * Keeps a single WebSocket connection alive with a check loop that runs every five seconds on the
 * main thread. setSocketType switches the type. When the old type is "zq", it first stops the loop
 * and closes the client, then stores the new type and runs checkConnection. checkConnection does
 * nothing while the type is empty. When no client exists, it creates one and starts the loop.
 * While the socket is open, every check after the first sends a heartbeat packet; while it is
 * closed, the check retries on a doubling schedule. encodePacket frames each message with a
 * little-endian sequence number and length.
 */
package app.socket;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.nio.ByteBuffer;
import java.util.Collections;

import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.enums.ReadyState;
import org.java_websocket.extensions.IExtension;
import org.java_websocket.protocols.IProtocol;
import org.java_websocket.protocols.Protocol;

public class SocketManager {

    public String socketIp;
    public String socketPort;
    public String socketType;
    public LiveScoreSocketClient webSocketClient;

    /**
     * Frame counter that encodePacket writes into each packet; it grows by one per packet, and
     * only its low 16 bits are sent.
     */
    public int sequence = 0;

    /**
     * While true, the next open-state check skips the heartbeat and just clears this flag; each
     * reconnect and each type change sets it again.
     */
    public boolean isFirstConnent = true;

    public HeartbeatHandler mHandler;

    /**
     * Backoff state: connetCount counts closed-state checks, and currentConnet_max is the count
     * that triggers the next retry and doubles after each retry. connetTime counts retries against
     * connet_Max, and initConnet restores all four defaults.
     */
    public long connetCount = 0;
    public long connet_Max = 3;
    public long connetTime = 0;
    public long currentConnet_max = 2;
    public static SocketManager socketManager;

    /**
     * Lazily creates the shared instance, taking the class lock only while none exists.
     */
    public static SocketManager getInstance() {
        if (socketManager == null) {
            synchronized (SocketManager.class) {
                if (socketManager == null) {
                    socketManager = new SocketManager();
                }
            }

        }
        return socketManager;
    }

    public final void connect() {
        try {
            String url = String.format("ws://%s:%s", socketIp, socketPort);
            URI uri = new URI(url);
            // Uses RFC 6455 framing with no extensions, one empty-named protocol and a maximum
            // frame size of Integer.MAX_VALUE.
            webSocketClient = new LiveScoreSocketClient(uri, new Draft_6455(Collections.<IExtension>emptyList(), Collections.<IProtocol>singletonList(new Protocol("")), Integer.MAX_VALUE));
            // Zero turns off the library's own lost-connection check, leaving liveness to the
            // heartbeat loop here.
            webSocketClient.setConnectionLostTimeout(0);
            webSocketClient.connect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void startHeartbeat() {
        System.out.println("startBreathing");
        // Reuses the existing handler but drops its queued checks first, so a repeat call never
        // leaves two chains running; the next check runs five seconds later.
        if (null == mHandler) {
            mHandler = new HeartbeatHandler(Looper.getMainLooper());
        } else {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (null != mHandler) {
            mHandler.sendEmptyMessageDelayed(0, 5000);
        }
    }

    public final void initConnet() {
        connetCount = 0;
        connet_Max = 3;
        connetTime = 0;
        currentConnet_max = 2;
    }

    /**
     * 每5秒检查一次连接
     */
    public class HeartbeatHandler extends Handler {
        public HeartbeatHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // Each check reschedules itself unless a check is already queued, so the chain runs
            // until setSocketType clears mHandler and its messages.
            checkConnection();
            if (null != mHandler && !mHandler.hasMessages(0)) {
                mHandler.sendEmptyMessageDelayed(0, 5000);
            }
        }
    }

    /**
     * 检查websocket
     */
    public void checkConnection() {
        //socketType为空时不建立长连接
        if (TextUtils.isEmpty(socketType)) {
            return;
        }
        try {
            // No client yet: build one and restart the heartbeat, which replaces any queued check,
            // so only one chain remains.
            if (webSocketClient == null) {
                System.out.println("webSocketClient==null");
                initConnet();
                connect();
                startHeartbeat();
                return;
            }

            System.out.println("webSocketClient.getReadyState() = " + webSocketClient.getReadyState());
            // When the socket is open, the backoff is reset, so a later drop starts the retry
            // schedule again from a threshold of two.
            if (webSocketClient.getReadyState() == ReadyState.OPEN) {
                initConnet();

                if (isFirstConnent) {
                    System.out.println("webSocket准备切换至" + socketType);
                    isFirstConnent = false;
                } else {
                    // The heartbeat carries the local time in milliseconds; for example, time 123
                    // gives {"base":["sys.hb",123],"args":{}}.
                    long serverTime = System.currentTimeMillis();
                    String sendData = String.format("{\"base\":[\"sys.hb\",%d],\"args\":{}}", serverTime);
                    webSocketClient.send(encodePacket(sendData));
                    System.out.println("webSocket send" + sendData);
                }
            } else if (webSocketClient.getReadyState() == ReadyState.CLOSED) {
                connetCount++;
                // Trace from the defaults: the check at count 2 retries, then the checks at counts
                // 4, 8 and 16 retry, with connetTime reaching 4. At count 32 the connetTime limit
                // blocks a retry, so nothing happens until count 360. At five seconds per check,
                // that is about 10, 20, 40 and 80 seconds, then 30 minutes.
                if (connetCount == currentConnet_max && connetTime <= connet_Max) {
                    connetTime = connetTime + 1;
                    currentConnet_max = currentConnet_max * 2;
                    isFirstConnent = true;
                    webSocketClient.reconnect();
                } else if (connetCount == 360) {
                    // 检查360次后重置计数并重新连接
                    initConnet();
                    isFirstConnent = true;
                    webSocketClient.reconnect();
                }
                System.out.println("webSocket重新建立连接");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 数据包编码：2字节序列号、2字节包长（低字节在前）和包体
     */
    public final byte[] encodePacket(String packstr) {
        byte encoded[] = new byte[0];
        try {
            // If encoding fails, the body stays empty and a header-only frame with length 0 is
            // returned.
            encoded = packstr.getBytes("UTF8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        int len = encoded.length;

        ByteBuffer bbuffer = ByteBuffer.allocate(len + 4);
        bbuffer.clear();
        int i;
        bbuffer.putShort(0, (short)sequence);
        bbuffer.putShort(2, (short)len);
        for (i = 0; i < encoded.length; i++) {
            bbuffer.put(i+4, encoded[i]);
        }
        byte[] packet = new byte[encoded.length + 4];
        // Low byte first: sequence 258 gives bytes 2 then 1, and a 300-byte body gives length
        // bytes 44 then 1. Values above 65535 keep only their low 16 bits.
        packet[1] = (byte)((sequence >> 8) & 0xff);
        packet[0] = (byte)((sequence) & 0xff);
        packet[3] = (byte)((len >> 8) & 0xff);
        packet[2] = (byte)((len) & 0xff);
        for (i = 4; i < encoded.length + 4; i++) {
            packet[i] = encoded[i - 4];
        }
        // Incremented only after framing, so the first packet carries sequence 0.
        sequence++;
        return packet;
    }


    public void setSocketType(String type) {
        System.out.println("setSocketType type");
        // Teardown happens only when the current type is "zq"; for any other type, the existing
        // client and loop stay in place.
        if ("zq".equals(socketType)) {
            try {
                if (null != mHandler) {
                    mHandler.removeCallbacksAndMessages(null);
                    mHandler = null;
                }
                if (null != webSocketClient) {
                    webSocketClient.release();
                    webSocketClient.close();
                    System.out.println("webSocketClient关闭");
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Cleared even if closing throws, so the checkConnection below builds a fresh
                // client and a new loop unless the new type is empty.
                webSocketClient = null;
            }
        }
        socketType = type;
        isFirstConnent = true;
        checkConnection();
    }
}
