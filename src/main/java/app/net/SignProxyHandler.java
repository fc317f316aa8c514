/*
 * Serves as the InvocationHandler behind a dynamic proxy: every proxied call returns a deferred
 * Observable chain. On subscription it may inject a stored sign value into the call's arguments,
 * invokes the real method on target, and gunzips the returned ResponseBody. It then turns a JSON
 * code of 1001 into an ApiException error and passes other bodies through ResponseMapper. The
 * signPending flag is the shared state: applySign runs only while it is true and clears it once a
 * non-empty sign has been injected. The target's methods must return an Observable that emits
 * ResponseBody values, or the casts fail.
 */
package app.net;

import retrofit2.http.Part;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.Query;
import retrofit2.http.Field;
import retrofit2.http.QueryMap;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import app.prefs.PrefsHelper;

import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import org.json.JSONObject;

public class SignProxyHandler implements InvocationHandler {
    /**
     * Read inside the Observable chain and cleared by applySign, so whether signing happens is
     * decided per subscription.
     */
    public boolean signPending = false;
    public Object target;

    public SignProxyHandler(Object target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // Starting from just(true) defers the sign injection and the reflective call until the
        // chain is subscribed to.
        Observable apiCall = Observable.just(Boolean.valueOf(true)).flatMap(new Function() {
            @Override
            public Object apply(Object value) throws Exception {
                try {
                    if (SignProxyHandler.this.signPending) {
                        // args is modified in place, so the injected sign values reach the target
                        // through the same array passed to invoke.
                        SignProxyHandler.applySign(SignProxyHandler.this, method, args);
                    }
                    // Reflection failures are passed on as an error source carrying the real cause.
                    return (Observable) method.invoke(SignProxyHandler.this.target, args);
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                    return Observable.error(e.getCause());
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                    return Observable.error(e);
                }
            }
        }).map(new Function() {
            @Override
            public Object apply(Object body) throws Exception {
                // The response body is gzip-compressed; unpack it and inspect the "code" field
                ResponseBody result = (ResponseBody) body;
                MediaType contentType = result.contentType();
                long contentLength = result.contentLength();
                // 2147483647 is the largest size a byte array can hold; an unknown length of -1
                // also passes this check.
                if (contentLength <= 2147483647L) {
                    BufferedSource source = result.source();
                    byte[] b = null;
                    try {
                        b = source.readByteArray();
                    } catch (Throwable readError) {
                        try {
                            throw readError;
                        } finally {
                            if (source != null) {
                                okhttp3.internal.Util.closeQuietly(source);
                            }
                        }
                    }
                    okhttp3.internal.Util.closeQuietly(source);
                    // A declared length must match the bytes read exactly, e.g. a header of 120
                    // with 118 bytes read fails; -1 means no length was declared and skips the
                    // check.
                    if (contentLength == -1 || contentLength == ((long) b.length)) {
                        ByteArrayInputStream bAis = new ByteArrayInputStream(b);
                        ByteArrayOutputStream bos = new ByteArrayOutputStream();
                        GZIPInputStream gis = new GZIPInputStream(bAis);
                        // Decompresses in 400-byte chunks until read returns -1 at the end of the
                        // gzip stream.
                        byte[] data = new byte[400];
                        int offset;
                        while ((offset = gis.read(data, 0, data.length)) != -1) {
                            bos.write(data, 0, offset);
                        }
                        gis.close();
                        data = bos.toByteArray();
                        bos.flush();
                        bos.close();
                        bAis.close();
                        // The original source has been consumed, so a new body is built from the
                        // decompressed bytes; its length is the uncompressed size, e.g. 900 rather
                        // than 120.
                        Buffer bodyBuffer = new Buffer();
                        bodyBuffer.write(data);
                        long buffer_length = (long) data.length;
                        ResponseBody responseBody = ResponseBody.create(contentType, buffer_length, bodyBuffer);

                        // The bytes are decoded with the platform default charset; JSONException
                        // from a non-object body or a missing or non-integer code propagates as an
                        // error.
                        JSONObject object = new JSONObject(new String(data));
                        Observable call;
                        if (object.getInt("code") == 1001) {
                            // The exception carries the decompressed body, so its contents remain
                            // readable.
                            ApiException exception = new ApiException(responseBody);
                            call = Observable.error(exception);
                        } else {
                            call = Observable.just(responseBody);
                        }
                        // This map emits an Observable rather than a body, which is why the outer
                        // chain is flattened afterwards.
                        return call;
                    } else {
                        throw new IOException("Content-Length (" + contentLength + ") and stream length (" + b.length + ") disagree");
                    }
                } else {
                    throw new IOException("Cannot buffer entire body for content length: " + contentLength);
                }
            }
        });
        Function mapper = new Function() {
            @Override
            public Object apply(Object inner) throws Exception {
                return ((Observable) inner).map(new ResponseMapper(this));
            }
        };
        // flatMap unwraps the nested Observable, so subscribers receive mapped bodies or the error
        // directly.
        return apiCall.flatMap(mapper);
    }

    public static void applySign(SignProxyHandler proxy, Method method, Object[] args) {
        // When the key is absent, the default is a single space, which TextUtils.isEmpty treats as
        // non-empty, so the injection and the flag reset still run.
        String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
        if (!TextUtils.isEmpty(sign)) {
            // There is one annotation array per parameter, so index i lines up with args[i].
            Annotation[][] parameters = method.getParameterAnnotations();
            // A method with no parameters skips the loop entirely, so args is never indexed.
            if (parameters != null && parameters.length > 0) {
                int i = 0;
                while (i < parameters.length) {
                    Annotation[] annotations = parameters[i];
                    int j = 0;
                    while (j < annotations.length) {
                        Annotation annotation = annotations[j];
                        if (annotation instanceof FieldMap || annotation instanceof QueryMap) {
                            // put overwrites any existing "sign" entry, and the map must be
                            // mutable or put throws.
                            if (args[i] instanceof Map) {
                                Map<String, Object> params = (Map) args[i];
                                params.put("sign", sign);
                            }
                        } else if (annotation instanceof Query) {
                            // Only a parameter whose annotation names exactly "sign" is replaced;
                            // other query parameters are left alone.
                            if ("sign".equals(((Query) annotation).value())) {
                                args[i] = sign;
                            }
                        } else if (annotation instanceof Field) {
                            if ("sign".equals(((Field) annotation).value())) {
                                args[i] = sign;
                            }
                        } else if (annotation instanceof Part) {
                            if ("sign".equals(((Part) annotation).value())) {
                                // Multipart parts need a RequestBody, so the sign string is
                                // wrapped instead of assigned directly.
                                args[i] = RequestBody.create(MediaType.parse("multipart/form-data"), sign);
                            }
                        } else if (annotation instanceof Body) {
                            if (args[i] instanceof Request) {
                                args[i] = (Request) args[i];
                            }
                        }
                        j++;
                    }
                    i++;
                }
            }
            // The flag is cleared only when a sign was available; with an empty sign it stays set,
            // and the next call tries again.
            proxy.signPending = false;
        }
    }
}
