/*
 * Builds Retrofit services on top of a configured OkHttp client, and runs their RxJava calls for
 * the UI. The constructor sets up one builder per client, with a process-wide disk cache,
 * interceptors, cookies and hostname checking. createApi and its aliases pick a base URL with
 * getBaseUrl, then build or reuse a Retrofit service and wrap it in a SignProxyHandler proxy.
 * subscribe runs a call off the main thread and delivers it on the Android main thread. It then
 * files the subscriber in PageManager under the page class that issued the request.
 */
package app.net;

import app.api2.AiService;
import app.api2.ApiMarker;
import app.api2.ApiService;
import app.api2.ArenaApi;
import app.api2.BonusApi;
import app.api2.CommentApi;
import app.api2.CoolApi;
import app.api2.DataApi;
import app.api2.DiamoApi;
import app.api2.ExpertRankApi;
import app.api2.HomeApi;
import app.api2.InformationApi;
import app.api2.LoginApi;
import app.api2.MallService;
import app.api2.MatchApi;
import app.api2.MemoApi;
import app.api2.NoticeApi;
import app.api2.PageService;
import app.api2.PayApi;
import app.api2.PlanApi;
import app.api2.PlanFavApi;
import app.api2.PlanMarketService;
import app.api2.PlanPointApi;
import app.api2.PointsApi;
import app.api2.PropApi;
import app.api2.RopeService;
import app.api2.ShareApi;
import app.api2.SportsDataApi;
import app.api2.TeamService;
import app.api2.VideoApi;
import app.api2.WelfareApi;

import cn.belrotec.score.app.BaseApplication;

import converter.ConverterFactory;
import app.callback.AppLog;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.internal.Util;
import filter.store.PageManager;
import parser.ParserProvider;
import response.ResponseConverterFactory;
import retrofit2.Retrofit;
import app.rx.BaseSubscriber;
import util.StringUtils;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Objects;
import java.util.Vector;
import java.util.concurrent.TimeUnit;

public class ApiClient {

    public static HashMap<Class, String> baseUrls = new HashMap();
    /**
     * Maps each interface to its raw Retrofit service, not the proxy. It is shared by every
     * non-basketball client, is filled in createApi and is read on every later createApi for the
     * same class.
     */
    public static HashMap<Class, Object> serviceCache =new HashMap();
    /**
     * When set (or when the system property "app.api.baseUrl" is), every interface is built on
     * this host instead, e.g. http://127.0.0.1:PORT/ for a local backend.
     */
    public static String baseUrlOverride;

    /**
     * Holder.INSTANCE, Holder.instance and SingletonHolder.INSTANCE all point at
     * RetrofitManager.Holder.INSTANCE, so getInstance and both holders give the same object.
     */
    public static class Holder {
        public static final ApiClient INSTANCE = RetrofitManager.Holder.INSTANCE;
        public static final ApiClient instance = INSTANCE;
    }

    public static ApiClient getInstance() {
        return Holder.INSTANCE;
    }

    public static class SingletonHolder {
        public static final ApiClient INSTANCE = RetrofitManager.Holder.INSTANCE;
    }

    static {
        baseUrls.put(HomeApi.class, "https://main.example/");
        baseUrls.put(MatchApi.class, "https://main.example/");
        baseUrls.put(TeamService.class, "https://main.example/");
        baseUrls.put(LoginApi.class, "https://main.example/");
        baseUrls.put(ApiService.class, "https://main.example/");
        baseUrls.put(ExpertRankApi.class, "https://main.example/");
        baseUrls.put(PlanApi.class, "https://main.example/");
        baseUrls.put(PropApi.class, "https://main.example/");
        baseUrls.put(PayApi.class, "https://www.main.example/");
        baseUrls.put(CoolApi.class, "https://main.example/");
        baseUrls.put(SportsDataApi.class, "https://main.example/");
        baseUrls.put(DataApi.class, "https://www.main.example/");
        baseUrls.put(PageService.class, "https://main.example/");
        baseUrls.put(ApiMarker.class, "https://live.example");
        baseUrls.put(DiamoApi.class, "https://main.example/");
        baseUrls.put(InformationApi.class, "https://main.example/");
        baseUrls.put(NoticeApi.class, "https://main.example/");
        baseUrls.put(RopeService.class, "https://main.example/");
        baseUrls.put(PlanMarketService.class, "https://main.example/");
        baseUrls.put(ShareApi.class, "https://main.example/");

        baseUrls.put(VideoApi.class, "https://main.example/");
        baseUrls.put(CommentApi.class, "https://main.example/");
        baseUrls.put(PlanFavApi.class, "https://main.example/");
        baseUrls.put(MallService.class, "https://main.example/");
        baseUrls.put(PointsApi.class, "https://main.example/");
        baseUrls.put(MemoApi.class, "https://main.example/");
        baseUrls.put(BonusApi.class, "https://main.example/");
        baseUrls.put(ArenaApi.class, "https://main.example/");
        baseUrls.put(WelfareApi.class, "https://main.example/");
        baseUrls.put(PlanPointApi.class, "https://main.example/");

        baseUrls.put(AiService.class, "https://main.example/");


    }

    /**
     * The two clients differ only in the channel id. "BSK" also sets the basketball flag, so
     * BASKETBALL neither reads nor writes serviceCache. Both are built on first use of this class.
     */
    public static class SportType {
        public static final ApiClient FOOTBALL = new ApiClient("FT", null);
        public static final ApiClient BASKETBALL = new ApiClient("BSK", null);
    }

    public OkHttpClient.Builder clientBuilder;
    /** The basketball client keeps out of serviceCache, whose services send the football SPORTTYPE. */
    public final boolean basketball;

    private static Cache httpCache;

    /**
     * Creates the disk cache once and returns the same instance to every client, so only the first
     * call's directory and size take effect. Because the method is synchronized, two clients built
     * at the same time still end up with a single Cache.
     */
    private static synchronized Cache sharedCache(File directory, long maxSize) {
        if (httpCache == null) {
            httpCache = new Cache(directory, maxSize);
        }
        return httpCache;
    }

    /**
     * The second argument is never read, and hostname checking always gets a new
     * TrustAllHostnameVerifier. Application interceptors run in the order they are added:
     * cache-control rewriting, then headers for channelId, then BASIC logging. The log line
     * therefore shows the request after the headers are set.
     */
    public ApiClient(String channelId, TrustAllHostnameVerifier unused) {
        basketball = "BSK".equals(channelId);
        clientBuilder = new OkHttpClient.Builder();
        clientBuilder.connectTimeout(100, TimeUnit.SECONDS);
        clientBuilder.readTimeout(60, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(60, TimeUnit.SECONDS);

        // Keeps up to 32 idle connections for 5 minutes. Every OkHttpClient that createApi builds
        // from this builder shares this pool and the cache set below.
        clientBuilder.connectionPool(new okhttp3.ConnectionPool(32, 5, TimeUnit.MINUTES));

        clientBuilder.hostnameVerifier(new TrustAllHostnameVerifier(this));

        // BaseApplication.context must already be set before this runs, including when SportType
        // is first touched.
        File httpCacheDirectory = new File(BaseApplication.context.getExternalCacheDir(), "yqSportHttpCache");
        int cacheSize = 50 * 1024 * 1024; // 50 MiB
        Cache cache = sharedCache(httpCacheDirectory, cacheSize);
        CacheControlInterceptor rewriteCacheControlInterceptor = new CacheControlInterceptor(this);

        clientBuilder.cache(cache);
        clientBuilder.interceptors().add(rewriteCacheControlInterceptor);


        clientBuilder.interceptors().add(new HeaderInterceptor(this, channelId));

        HttpLogPrinter clientModule = new HttpLogPrinter(this);
        okhttp3.logging.HttpLoggingInterceptor networkMonitorInterceptor = new okhttp3.logging.HttpLoggingInterceptor(clientModule);
        networkMonitorInterceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BASIC);
        clientBuilder.interceptors().add(networkMonitorInterceptor);

        /*** 设置超时 ***/
        clientBuilder.readTimeout(30, TimeUnit.SECONDS);
        // These calls replace the 100/60/60-second values set at the top, so the built client
        // waits 30 seconds for each of connect, read and write.
        clientBuilder.connectTimeout(30, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(30, TimeUnit.SECONDS);

        // OkHttp's own connection-level retry stays on; it is separate from the Rx retry count in
        // subscribe, which is zero.
        clientBuilder.retryOnConnectionFailure(true);

        clientBuilder.cookieJar(new CookieStore(this));

    }

    public static String getBaseUrl(Class serviceClass) {
        String override = baseUrlOverride != null ? baseUrlOverride : System.getProperty("app.api.baseUrl");
        if (override != null) {
            return override;
        }
        if (BaseApplication.debug) {
            if (serviceClass == PayApi.class) {
                return "http://staging.main.example/";
            }
            return "http://staging.main.example";
        } else {
            if (serviceClass == PayApi.class) {
                return "https://www.main.example/";
            }
            return "https://main.example/";
        }
    }

    /**
     * Every call returns a new proxy, even on a cache hit, but the service behind it is shared. A
     * class mapped to null falls through and gets a new service built.
     */
    public <T> T createApi(Class<T> serviceClass) {
        if (!basketball && serviceCache.containsKey(serviceClass)) {
            if (serviceCache.get(serviceClass) != null) {
                return (T) Proxy.newProxyInstance(serviceClass.getClassLoader(), new Class[]{serviceClass}, new SignProxyHandler(serviceCache.get(serviceClass)));
            }
        }
        String baseUrl = getBaseUrl(serviceClass);
        AppLog.printer.log(4, null, StringUtils.format("createApi*********", baseUrl), new Object[0]);
        // Retrofit consults converter factories in the order they were added, so ConverterFactory
        // gets first pick of each type and ResponseConverterFactory only handles types it
        // declines. RxJava2CallAdapterFactory lets interface methods return io.reactivex types.
        Retrofit retrofit = new Retrofit.Builder()
                .client(clientBuilder.build())
                .baseUrl(baseUrl)
                .addConverterFactory(new ConverterFactory())
                .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                .addConverterFactory(new ResponseConverterFactory(ParserProvider.get()))
                .build();

        T service = retrofit.create(serviceClass);
        // The first football caller fixes the service for the class; the basketball client builds
        // its own each time, so that its requests carry its SPORTTYPE.
        if (!basketball) serviceCache.put(serviceClass, service);

        return (T) Proxy.newProxyInstance(serviceClass.getClassLoader(), new Class[]{serviceClass}, new SignProxyHandler(service));
    }


    /**
     * create, getService, createService and getApi all pass straight to createApi and share its
     * caching.
     */
    public <T> T create(Class<T> serviceClass) {
        return createApi(serviceClass);
    }

    public <T> T getService(Class<T> serviceClass) {
        return createApi(serviceClass);
    }

    public <T> T createService(Class<T> serviceClass) {
        return createApi(serviceClass);
    }

    public <T> T getApi(Class<T> serviceClass) {
        return createApi(serviceClass);
    }

    /**
     * toSubscribe, subscribeRequest and getSingleString all forward unchanged to subscribe.
     */
    public <T> void toSubscribe(io.reactivex.Observable<T> call, BaseSubscriber<? super T> subscriber) {
        subscribe(call, subscriber);
    }

    public <T> void subscribeRequest(io.reactivex.Observable<T> call, BaseSubscriber<? super T> subscriber) {
        subscribe(call, subscriber);
    }

    public <T> void getSingleString(io.reactivex.Observable<T> call, BaseSubscriber<? super T> subscriber) {
        subscribe(call, subscriber);
    }

    /**
     * 封装的数据监听类
     */
    public <T> void subscribe(io.reactivex.Observable<T> call, BaseSubscriber<? super T> subscriber) {
        // schedule the call and subscribe without retries
        io.reactivex.Scheduler ioScheduler = io.reactivex.schedulers.Schedulers.io();
        // The upstream call runs on an io thread. Disposal is also moved to io, and results are
        // observed on the Android main thread, so the subscriber receives every event there.
        io.reactivex.Observable<T> subscribedCall = call.subscribeOn(ioScheduler);
        Objects.requireNonNull(ioScheduler, "scheduler is null");
        io.reactivex.Observable observedCall = new io.reactivex.internal.operators.observable.ObservableUnsubscribeOn<>(subscribedCall, ioScheduler)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        // With a count of 0 and an always-true predicate, a failure reaches the subscriber once
        // and the call is never resubscribed.
        long times = 0;
        io.reactivex.functions.Predicate<Throwable> retryPredicate = io.reactivex.internal.functions.Functions.alwaysTrue();
        if (times < 0L) {
            throw new IllegalArgumentException("times >= 0 required but it was 0");
        }
        Objects.requireNonNull(subscriber, "observer is null");
        // Follows RxJava's subscribe contract: a NullPointerException passes through unchanged.
        // Any other non-fatal error is reported to RxJavaPlugins and rethrown wrapped in a
        // NullPointerException.
        try {
            new io.reactivex.internal.operators.observable.ObservableRetryPredicate<T>(observedCall, times, retryPredicate).subscribeActual(subscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            io.reactivex.exceptions.Exceptions.throwIfFatal(e);
            io.reactivex.plugins.RxJavaPlugins.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        // This runs only after the subscription has started. The subscriber must be an
        // OnSuccessAndFaultSub, or a ClassCastException is thrown here while the request is
        // already in flight. The name is cut at the last $: for example, ScoreActivity$1$2 becomes
        // ScoreActivity$1, and a name without $ is kept whole.
        String pageName =  ((OnSuccessAndFaultSub) subscriber).callback.getClass().getName();
        int index = pageName.lastIndexOf("$");
        if(index > 0){
            pageName = pageName.substring(0, index);
        }
        // register the request under the page it was made from
        PageManager pageManager = PageManager.getInstance();
        Vector<BaseSubscriber> requests;
        // A page seen for the first time gets a new Vector stored under its name. Otherwise the
        // subscriber is appended to that page's existing Vector.
        if (pageManager.networkRequests.containsKey(pageName)) {
            requests = pageManager.networkRequests.get(pageName);
            if (requests == null) {
                requests = new Vector<>();
            }
        } else {
            requests = new Vector<>();
            pageManager.networkRequests.put(pageName, requests);
        }
        requests.add(subscriber);
    }
}
