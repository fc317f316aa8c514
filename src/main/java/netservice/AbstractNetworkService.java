/*
 * Base for a remote network binder whose constructor runs a one-time, process-wide SDK setup. send
 * wraps a ParcelableRequest and passes it to startRequest. startRequest fills the request's
 * statistics from extension properties and checks the URL host and path against
 * NetworkConfig.hostPathWhitelist. Whitelisted requests run as backup tasks with a cancelable
 * pending task, and the rest run as high-priority tasks; both return a RequestFuture over a
 * RequestHandle. Setup state sits in static flags on NetworkSetup and MonitorInit, which every
 * instance shares.
 */
package netservice;

import netrequest.RemoteCallback;
import netrequest.CouponService;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import anet.channel.AwcnConfig;
import anet.channel.GlobalAppRuntimeInfo;
import anet.channel.SessionCenter;
import anet.channel.entity.ENV;
import anet.channel.monitor.b;
import anet.channel.statist.RequestStatistic;
import anet.channel.thread.ThreadPoolExecutorFactory;
import anet.channel.util.ALog;
import anet.channel.util.HttpUrl;

import anetwork.channel.aidl.ParcelableRequest;

import connection.ConnectionListener;
import connection.NetworkConnection;
import connection.RequestFuture;

import netconfig.NetworkConfig;
import netlaunch.LaunchHelper;
import netmonitor.MonitorInit;
import netsetup.NetworkSetup;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AbstractNetworkService  extends anetwork.channel.aidl.RemoteNetwork.Stub  {

    /**
     * Passed as the second constructor argument of every CouponService that send builds.
     */
    public int retryTimes = 1;

    public AbstractNetworkService(Context context) {
        ENV env = NetworkSetup.currentEnv;
        // A null context skips all setup and leaves NetworkSetup uninitialized for a later
        // instance.
        if (context != null) {
            try {
                // compareAndSet lets only the first instance with a context run setup, even under
                // concurrent construction; if a later step throws, the flag stays true and setup
                // is not tried again.
                if (NetworkSetup.initialized.compareAndSet(false, true)) {
                    ALog.e("anet.NetworkSdkSetting", "NetworkSdkSetting init", null);
                    NetworkSetup.context = context;
                    GlobalAppRuntimeInfo.setInitTime(System.currentTimeMillis());
                    GlobalAppRuntimeInfo.setContext(context);
                    boolean flag = NetworkConfig.configFlag;
                    // Preferences come from the context stored just above, so NetworkSetup.context
                    // must be assigned first.
                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(NetworkSetup.context);
                    // Absent keys fall back to defaults: cache flag 0, local channel instance off,
                    // SPDY fallback on.
                    NetworkConfig.cacheFlag = defaultSharedPreferences.getLong("Cache.Flag", 0L);
                    NetworkConfig.channelLocalInstanceEnable = defaultSharedPreferences.getBoolean("CHANNEL_LOCAL_INSTANCE_ENABLE",
                            false);
                    NetworkConfig.allowSpdyWhenBindServiceFailed = defaultSharedPreferences.getBoolean("ALLOW_SPDY_WHEN_BIND_SERVICE_FAILED",
                            true);
                    NetworkSetup.initComponents();
                    AtomicBoolean started = MonitorInit.started;
                    synchronized (MonitorInit.class) {
                        // Starts the monitor at most once per process, whichever caller reaches it
                        // first.
                        if (MonitorInit.started.compareAndSet(false, true)) {
                            b.a().d();
                        }
                    }
                    if (!AwcnConfig.isTbNextLaunch()) {
                        LaunchHelper.init(context);
                    }
                    SessionCenter.init(context);
                }
            } catch (Throwable e) {
                ALog.e("anet.NetworkSdkSetting", "Network SDK initial failed!", null, e, new Object[0]);
            }
        }
    }

    /**
     *启动请求
     */
    public final anetwork.channel.aidl.ParcelableFuture startRequest(final CouponService request,
                                                           final anetwork.channel.aidl.ParcelableNetworkListener listener) throws RemoteException {
        RemoteCallback remoteCallback = new RemoteCallback(listener, request);
        UnifiedRequestTask unifiedRequestTask = new UnifiedRequestTask(request, remoteCallback);
        // One timestamp marks both the end of service transmission and the start, so the two
        // values are equal.
        long currentTimeMillis = System.currentTimeMillis();
        unifiedRequestTask.requestContext.request.statistic.reqServiceTransmissionEnd = currentTimeMillis;
        unifiedRequestTask.requestContext.request.statistic.start = currentTimeMillis;
        CouponService contextRequest = unifiedRequestTask.requestContext.request;
        RequestStatistic statistic = contextRequest.statistic;
        statistic.isReqSync = contextRequest.isSync;
        // myLooper is null on a thread without a looper, which counts as off the main thread.
        Looper looper = Looper.myLooper();
        Looper mainLooper = Looper.getMainLooper();
        // Starts at 1 and is set to 0 only by the fall-through at the end of the labeled blocks
        // below.
        int whitelisted = 1;
        statistic.isReqMain = looper == mainLooper;
        // A value Long.valueOf cannot parse throws here; the exception is swallowed and
        // netReqStart keeps its prior value.
        try {
            CouponService startRequest = unifiedRequestTask.requestContext.request;
            startRequest.statistic.netReqStart = Long.valueOf(startRequest.parcelableRequest.getExtProperty("f-netReqStart"));
        } catch (Exception e) {}
        String traceId = unifiedRequestTask.requestContext.request.parcelableRequest.getExtProperty("f-traceId");
        if (!TextUtils.isEmpty(traceId)) {
            unifiedRequestTask.requestContext.request.statistic.traceId = traceId;
        }
        String process = unifiedRequestTask.requestContext.request.parcelableRequest.getExtProperty("f-reqProcess");
        CouponService tracedRequest = unifiedRequestTask.requestContext.request;
        RequestStatistic tracedStatistic = tracedRequest.statistic;
        // The process is stored even when it is empty or null, unlike traceId above.
        tracedStatistic.process = process;
        tracedStatistic.pTraceId = tracedRequest.parcelableRequest.getExtProperty("f-pTraceId");
        // Built from traceId even when it is empty or null, so the log can read
        // "[traceId:null]start".
        String message = "[traceId:" + traceId + "]" + "start";
        RequestContext requestContext = unifiedRequestTask.requestContext;
        ALog.e("anet.UnifiedRequestTask", message, requestContext.seqNum, "bizId", requestContext.request.channelRequest.getBizId(),
                "processFrom", process, "url", unifiedRequestTask.requestContext.request.getUrlString());
        HttpUrl url = unifiedRequestTask.requestContext.request.getHttpUrl();
        boolean flag = NetworkConfig.configFlag;
        // whitelisted stays 1 when the host allows all paths or one of its path prefixes matches
        matched: {
            notMatched: {
                // A null URL, no whitelist map, or no entry for the host falls through to
                // whitelisted = 0.
                if (url != null) {
                    ConcurrentHashMap<String, List<String>> map = NetworkConfig.hostPathWhitelist;
                    if (map != null) {
                        List<String> list = map.get(url.host());
                        if (list != null) {
                            // An identity check against the shared marker list: the marker lets
                            // every path on the host pass without scanning prefixes.
                            if (list == NetworkConfig.allPathsMarker) {
                                break matched;
                            }
                            Iterator<String> iterator = list.iterator();
                            String pathPrefix;
                            // Example: path /api/v1/x against prefixes [/img, /api] skips /img,
                            // matches /api and breaks to matched; if no prefix matches, break
                            // notMatched reaches whitelisted = 0.
                            do {
                                if (!iterator.hasNext()) {
                                    break notMatched;
                                }
                                pathPrefix = iterator.next();
                            } while (!url.path().startsWith(pathPrefix));
                            break matched;
                        }
                    }
                }
            }
            // Reached only by leaving the notMatched block, never by break matched.
            whitelisted = 0;
        }
        RequestHandle handle;
        if (whitelisted != 0) {
            RequestContext taskContext = unifiedRequestTask.requestContext;
            PendingTask pendingTask = new PendingTask(taskContext);
            // Set before the runnable is submitted, so the context holds its pending task before
            // the runnable can start.
            unifiedRequestTask.requestContext.runningTask = pendingTask;
            Future future = ThreadPoolExecutorFactory.submitBackupTask(new RequestRunnable(unifiedRequestTask, 0));
            String seq = unifiedRequestTask.requestContext.request.channelRequest.getSeq();
            // Attached only after submission, because it wraps the Future returned by
            // submitBackupTask together with the request's seq.
            pendingTask.cancelable = new anet.channel.request.b(future, seq);
            // Only the whitelisted branch calls onSubmitted; the priority branch skips it.
            unifiedRequestTask.onSubmitted();
            handle = new RequestHandle(unifiedRequestTask);
        } else {
            // Non-whitelisted requests run as a HIGH priority task with no PendingTask or
            // cancelable attached.
            ThreadPoolExecutorFactory.submitPriorityTask(new PriorityRequestRunnable(unifiedRequestTask),
                    ThreadPoolExecutorFactory.Priority.HIGH);
            handle = new RequestHandle(unifiedRequestTask);
        }
        // Both branches return the same wrapper, so the caller cannot tell which pool ran the
        // request.
        return new RequestFuture(handle);

    }


    public anetwork.channel.aidl.Connection send(final ParcelableRequest request) throws RemoteException {
        try {

            final CouponService awRequest = new CouponService(request, retryTimes, true);
            final NetworkConnection networkCall = new NetworkConnection(awRequest);
            // The listener wraps the connection, and the future from startRequest is stored on the
            // connection before it is returned.
            ConnectionListener remoteCall = new ConnectionListener(networkCall, null, null);
            networkCall.future =  startRequest(awRequest, remoteCall);
            return networkCall;
        } catch (final Exception e) {
            ALog.e("anet.UnifiedNetworkDelegate", "asyncSend failed", request.seqNo, e);
            throw new RemoteException(e.getMessage());
        }
    }
}
