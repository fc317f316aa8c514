/*
 * Bundles static helpers around reading an app's distribution channel from its own APK. getChannel
 * first looks up one id in the APK signing block's id-value entries and decodes the bytes as
 * UTF-8. If that yields nothing, it falls back to the ZIP comment, and it caches whatever it ends
 * with in a static field. The remaining helpers are independent of each other and of getChannel:
 * file text reading, media page comparison, lazy registry setup, strategy selection, config
 * removal, a device id with a time-and-random fallback, AES-CTR decryption with an IV helper, and
 * view and drawable utilities.
 */
package app.channel;

import shape.ByteBuilder;
import shape.FallbackStrategy;
import shape.IndexedStrategy;
import shape.ShapeDrawable;

import kotlin.jvm.internal.Intrinsics;

import provider.ChannelProvider;

import app.util2.CommonUtils;

import signature.ApkSignatureBlock;

import apk.ZipCommentReader;
import apk.ApkSignatureReader;

import overlay.ViewState;

import android.os.SystemProperties;


import codec.BytesCodec;

import store.ChannelSingleton;

import registry.ChannelRegistry;
import registry.RegistryHolder;

import strategy.Strategy;


import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;
import android.media.browse.MediaBrowser;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.internal.ViewUtils;

import cn.belrotec.score.module.main.model.basketball.recycleview.widget.NestedChildRecyclerView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class ChannelReaderUtil {
    /**
     * Once non-null, getChannel returns this without touching the APK again; a null result is also
     * stored, so a missing channel is searched for again on the next call.
     */
    public static String cachedChannel;

    /**
     * Tries the signing-block value first, then the ZIP comment, so a signing-block entry wins
     * even when a comment exists.
     */
    public static String getChannel(Context context) {
        if (cachedChannel == null) {
            String channel = null;
            //通过V2签名读取渠道号
            String sourceDir = null;
            try {
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                if (applicationInfo != null) {
                    sourceDir = applicationInfo.sourceDir;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            File sourceApk = new File(sourceDir);
            System.out.println("try to read channel info from apk : " + sourceApk.getAbsolutePath());
            byte[] result = null;
            if (sourceApk.exists() && sourceApk.isFile()) {
                ByteBuffer byteBuffer = null;
                if (sourceApk.exists() && sourceApk.isFile()) {
                    Map<Integer, ByteBuffer> v2SchemeSignerInfos = null;
                    if (sourceApk.exists() && sourceApk.isFile()) {
                        try {
                            // The signature block is parsed and indexed by entry id. An
                            // IOException or a missing block leaves the map null, so this path
                            // yields no bytes and the V1 fallback takes over.
                            v2SchemeSignerInfos = ApkSignatureReader.indexById(ApkSignatureReader.readSignatureBlock(sourceApk));
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (ApkSignatureBlock.SignatureBlockNotFoundException e) {
                            System.out.println("APK : " + sourceApk.getAbsolutePath() + " not have apk signature block");
                        }
                    }
                    System.out.println("getByteBufferValueById , destApk " + sourceApk.getAbsolutePath() + " IdValueMap = " + v2SchemeSignerInfos);
                    if (v2SchemeSignerInfos != null) {
                        // Only the entry under this id is used; any other entries in the block are
                        // ignored.
                        byteBuffer = v2SchemeSignerInfos.get(0x881155FF);
                    }
                }
                System.out.println("getByteValueById , id = " + 0x881155FF + " , value = " + byteBuffer);
                if (byteBuffer != null) {
                    // Copies just the buffer's visible window of the backing array. For example,
                    // arrayOffset 0, position 8 and limit 20 give bytes 8 to 19, 12 in total.
                    result = Arrays.copyOfRange(byteBuffer.array(), byteBuffer.arrayOffset() + byteBuffer.position(), byteBuffer.arrayOffset() + byteBuffer.limit());
                }
            }
            try {
                // An empty value counts as absent, so channel stays null and the ZIP comment path
                // runs.
                if (result != null && result.length > 0) {
                    channel = new String(result, "UTF-8");
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            Log.i("ChannelReaderUtil", "getChannelByV2 , channel = " + channel);

            //通过V1签名读取渠道号
            if (channel == null) {
                String sourceDirV1 = null;
                try {
                    ApplicationInfo info = context.getApplicationInfo();
                    if (info != null) {
                        sourceDirV1 = info.sourceDir;
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                File sourceApkV1 = new File(sourceDirV1);
                String comment = null;
                try {
                    // Any exception here is only printed, leaving comment null, which is then
                    // cached as the channel.
                    comment = ZipCommentReader.readComment(sourceApkV1);
                } catch (Exception e) {
                    System.out.println("APK : " + sourceApkV1.getAbsolutePath() + " not have channel info from Zip Comment");
                }
                Log.i("ChannelReaderUtil", "getChannelByV1 , channel = " + comment);
                // The comment is taken as the channel exactly as returned, with no trimming or
                // validation.
                channel = comment;
            }

            cachedChannel = channel;
        }
        return cachedChannel;
    }

    public static ChannelProvider provider = null;


    /**
     * T is inferred as RuntimeException at the call site, so checked exceptions pass through
     * without a throws clause. The declared return type lets callers write "throw
     * sneakyRethrow(e)" so the compiler sees that branch end.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
        throw (T) t;
    }

    public static ByteBuilder newDefaultBuilder() {
        return new ByteBuilder(0);
    }


    /**
     * Returns null only when the file does not exist. Lines are joined with no separator because
     * readLine strips terminators, so "a\nb" gives "ab". An IOException is swallowed and returns
     * whatever text was read before it.
     */
    public static String readFileText(String filePath, String fileName) {

        BufferedReader reader = null;
        StringBuilder sb = new StringBuilder();

        try {
            File file = new File(filePath, fileName);
            if (!file.exists()) {
                return null;
            }
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
            String line = null;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }

        } catch (IOException ex) {

        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Throwable t) {
                }
            }
        }
        return sb.toString();
    }

    /**
     * A missing page or page-size key reads as -1. A null bundle therefore equals one with neither
     * key set, and two non-null bundles match only when both values agree.
     */
    public static boolean areBundlesPageEqual(@Nullable Bundle bundle1, @Nullable Bundle bundle2) {
        if (bundle1 == bundle2)
            return true;
        if (bundle1 == null)
            return bundle2.getInt(MediaBrowser.EXTRA_PAGE, -1) == -1 && bundle2.getInt(MediaBrowser.EXTRA_PAGE_SIZE, -1) == -1;
        if (bundle2 == null)
            return bundle1.getInt(MediaBrowser.EXTRA_PAGE, -1) == -1 && bundle1.getInt(MediaBrowser.EXTRA_PAGE_SIZE, -1) == -1;
        return bundle1.getInt(MediaBrowser.EXTRA_PAGE, -1) == bundle2.getInt(MediaBrowser.EXTRA_PAGE, -1) && bundle1.getInt(MediaBrowser.EXTRA_PAGE_SIZE, -1) == bundle2.getInt(MediaBrowser.EXTRA_PAGE_SIZE, -1);
    }

    /**
     * The message passes through String.valueOf, so a null message yields the text "null".
     */
    public static <T> T requireNonNull(T obj, Object message) {
        if (obj == null)
            throw new NullPointerException(String.valueOf(message));
        return obj;
    }

    /**
     * Zero passes; only negative values throw.
     */
    public static int requireNonNegative(int value) {
        if (value < 0)
            throw new IllegalArgumentException();
        return value;
    }

    /**
     * Returns null for a null context without touching shared state. The key only matters when the
     * singleton is first created; later calls with another key get the existing registry.
     */
    public static ChannelRegistry getInstance(Context context, String key) {
        if (context == null)
            return null;
        if (RegistryHolder.registry == null) {
            ChannelSingleton singleton;
            // The singleton is created at most once under the class lock, even if several callers
            // reach this point together.
            synchronized (ChannelSingleton.class) {
                if (ChannelSingleton.instance == null)
                    ChannelSingleton.instance = new ChannelSingleton(context, key);
                singleton = ChannelSingleton.instance;
            }
            RegistryHolder.singleton = singleton;
            RegistryHolder.registry = new RegistryHolder();
        }
        return RegistryHolder.registry;
    }

    /**
     * Type 1 selects the indexed strategy; 0 and every other value select the fallback.
     */
    public static Strategy createStrategy(int type) {
        switch (type) {
            default:
                return new FallbackStrategy();
            case 1:
                return new IndexedStrategy();
            case 0:
                return new FallbackStrategy();
        }
    }

    public static Method cloudUuidMethod;

    /**
     * Clears the JVM system property, then deletes the matching file under the config folder on
     * external storage if storage is mounted. It returns "" when that file existed (delete's own
     * result is not checked) and null when it did not or an exception occurred.
     */
    public static String deleteSystemConfig(String key) {
        try {
            System.clearProperty(key);
        } catch (Throwable e) {
        }
        String cacheKey;
        if (CommonUtils.isBlank("")) {
            cacheKey = STORAGE_PATH_CONFIG + File.separator + key;
            try {
                if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                    String extStoragePath = Environment.getExternalStorageDirectory().getAbsolutePath();
                    File extStorageConfig = new File(extStoragePath, cacheKey);
                    if (extStorageConfig.exists()) {
                        extStorageConfig.delete();
                        return "";
                    }
                }
            } catch (Exception e) {
            }
            return null;
        }
        return "";
    }

    /**
     * Null parts become empty, so ("a", null) yields "[a][]".
     */
    public static String formatPair(String key, String value) {
        return String.format("[%s][%s]",
                key != null ? key : "", value != null ? value : "");
    }

    public static void logStackTrace(Throwable throwable) {
        try {
            StringWriter sw = new StringWriter();
            throwable.printStackTrace(new PrintWriter(sw));
            sw.toString();
        } catch (Throwable throwable1) {
        }
    }

    /**
     * Relative folder name resolved against the external storage root in deleteSystemConfig.
     */
    static final String STORAGE_PATH_CONFIG = ".SystemConfig";


    /**
     * Checks two system properties in order, then a reflective lookup, and falls back to a
     * generated id only when all of these leave the value empty.
     */
    public static String getUniqueId(Context context) {
        String uuid = null;
        if (TextUtils.isEmpty(null)) {
            uuid = "";
            String property = SystemProperties.get("ro.aliyun.clouduuid", "");
            if (TextUtils.isEmpty(property))
                property = SystemProperties.get("ro.sys.aliyun.clouduuid", "");
            if (TextUtils.isEmpty(property)) {
                try {
                    // Calls a static no-arg method, hence invoke(null). Any failure, such as the
                    // class being absent, leaves uuid as "".
                    Class clazz = Class.forName("com.yunos.baseservice.clouduuid.CloudUUID");
                    Method method = clazz.getMethod("getCloudUUID", new Class[0]);
                    uuid = (String) method.invoke(null);
                } catch (Exception exception) {
                }
            } else {
                uuid = property;
            }
        }
        // Fall back to a 16-byte id built from the time and two random ints
        if (TextUtils.isEmpty(uuid)) {
            int seconds = (int) (System.currentTimeMillis() / 1000L);
            int nanos = (int) System.nanoTime();
            int random1 = (new Random()).nextInt();
            int random2 = (new Random()).nextInt();
            byte[] secondsBytes = CommonUtils.intToBytes(seconds);
            byte[] nanosBytes = CommonUtils.intToBytes(nanos);
            byte[] random1Bytes = CommonUtils.intToBytes(random1);
            byte[] random2Bytes = CommonUtils.intToBytes(random2);
            // Four 4-byte ints fill the 16 bytes in order: seconds at 0, nanos at 4, then the two
            // random ints at 8 and 12. Base64 without wrapping turns 16 bytes into 24 characters
            // ending in "==".
            byte[] idBytes = new byte[16];
            System.arraycopy(secondsBytes, 0, idBytes, 0, 4);
            System.arraycopy(nanosBytes, 0, idBytes, 4, 4);
            System.arraycopy(random1Bytes, 0, idBytes, 8, 4);
            System.arraycopy(random2Bytes, 0, idBytes, 12, 4);
            uuid = android.util.Base64.encodeToString(idBytes, android.util.Base64.NO_WRAP);
        }
        return uuid;
    }

    /**
     * The IV is first filled with random bytes, then XORed with the second half of buffer, so the
     * result stays random.
     */
    public static byte[] createIv(Cipher cipher, String secretKey) {
        SecureRandom secureRandom = new SecureRandom();
        int blockSize = cipher.getBlockSize();
        // An empty key is replaced by a random double's decimal text, so the loop below always has
        // characters to index.
        if (TextUtils.isEmpty(secretKey)) {
            secretKey = secureRandom.nextDouble() + "";
        }

        // Only the second half, from index blockSize up, is later combined into the IV.
        byte[] buffer = new byte[blockSize * 2];
        byte[] iv = new byte[blockSize];
        secureRandom.nextBytes(iv);

        // Starts at 1, so buffer[0] stays 0 and every byte from blockSize on is ANDed to 0.
        for (int i = 1; i < buffer.length; ++i) {
            // The key is cycled by index modulo its length and masked to 7 bits. With key "ab",
            // i=1 takes 'b' (98) and i=2 takes 'a' (97).
            buffer[i] = (byte) (secretKey.codePointAt(i % secretKey.length()) & 127);
            if (i >= blockSize) {
                buffer[i] &= buffer[0];
            }
        }

        // Pairs iv[i] with buffer[blockSize + i]; with a 16-byte block this reads buffer[16]
        // through buffer[31].
        for (int i = 0; i < blockSize; ++i) {
            iv[i] ^= buffer[blockSize + i];
        }
        return iv;
    }

    /**
     * Expects "<hex data>%IV1%<hex iv>"; input without the separator throws
     * ArrayIndexOutOfBoundsException on parts[1].
     */
    public static String decryptAes(String secretKey, String data) {
        String plainText = "";
        // The separator has no regex metacharacters, so split matches it literally; any parts
        // after the second are ignored.
        String[] parts = (data).split("%IV1%");
        String encryptedData = parts[0];
        String IV = parts[1];

        byte[] encryptedDataHex = BytesCodec.toBytes(encryptedData);
        byte[] IVHex = BytesCodec.toBytes(IV);
        // The key text is converted by BytesCodec into raw key bytes. AES accepts only 16, 24 or
        // 32 bytes, and any other length makes init throw.
        SecretKeySpec keySpec = new SecretKeySpec(BytesCodec.toBytes(secretKey), "AES");
        Cipher cipher = null;
        try {
            // CTR with no padding keeps the plaintext the same length as the ciphertext and
            // performs no padding check, so a wrong key gives wrong text rather than an exception.
            cipher = Cipher.getInstance("AES/CTR/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(IVHex));
            byte[] bytes = cipher.doFinal(encryptedDataHex);
            // Decoded with the platform default charset, not an explicit one.
            plainText = new String(bytes);
        } catch (Throwable e) {
            // Any failure, including checked crypto exceptions, reaches the caller unwrapped even
            // though none are declared.
            throw sneakyRethrow(e);
        }
        return plainText;
    }

    public static boolean isLgeOrSamsung() {
        // Lowercasing with Locale.ENGLISH avoids locale-specific case rules such as the Turkish
        // dotted i; the result must equal "lge" or "samsung" exactly.
        return (Build.MANUFACTURER.toLowerCase(Locale.ENGLISH).equals("lge") || Build.MANUFACTURER.toLowerCase(Locale.ENGLISH).equals("samsung"));
    }

    /**
     * Depth-first, pre-order search that returns the first match. Only views whose class is
     * exactly NestedChildRecyclerView match, not subclasses. Other RecyclerViews are still
     * searched inside because they are ViewGroups.
     */
    public static RecyclerView findNestedRecyclerView(ViewGroup root) {
        if (root == null) {
            return null;
        }

        for (int i = 0; i < root.getChildCount(); i++) {
            final View child = root.getChildAt(i);
            if (child instanceof RecyclerView) {
                if (child.getClass() == NestedChildRecyclerView.class) {
                    return (RecyclerView) child;
                }
            }
            if (child instanceof ViewGroup) {
                RecyclerView nested = findNestedRecyclerView((ViewGroup) child);
                if (nested != null) {
                    return nested;
                }
            }
        }

        return null;
    }

    public static int nextPowerOfTwo(int val) {
        // Rounds up to a power of two by setting the bit above the highest bit of val - 1. For
        // val=5: 4 has 29 leading zeros, so 1 << 3 = 8; val=8 gives 8 and val=1 gives 1.
        return 1 << (32 - Integer.numberOfLeadingZeros(val - 1));
    }

    /**
     * Inflates with attachToRoot false, so the parent only supplies layout params and the caller
     * must add the view itself.
     */
    @NonNull
    public static final View inflate2(@NonNull ViewGroup viewGroup, @LayoutRes int layoutResId) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        View view = layoutInflater.inflate(layoutResId, viewGroup, false);
        // The Kotlin intrinsic throws if inflate returned null, matching the @NonNull return.
        Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(this\u2026layoutResId, this, false)");
        return view;
    }



    /**
     * Only ShapeDrawable backgrounds are changed, and the shape is invalidated only when the
     * radius actually differs, avoiding needless rebuilds.
     */
    public static void setCornerRadius(@NonNull View view, float cornerRadius) {
        Drawable background = view.getBackground();
        if (background instanceof ShapeDrawable) {
            ShapeDrawable shapeDrawable = (ShapeDrawable) background;
            if (shapeDrawable.drawableState.cornerRadius != cornerRadius) {
                shapeDrawable.drawableState.cornerRadius = cornerRadius;
                shapeDrawable.invalidateShape();
            }
        }
    }

    /**
     * Copies the view's absolute parent elevation into the drawable only when its view state
     * exists and is enabled, and invalidates the shape only on a change.
     */
    public static void syncElevation(@NonNull View view, @NonNull ShapeDrawable shapeDrawable) {
        boolean isViewStateEnabled = true;
        ViewState viewState = shapeDrawable.drawableState.viewState;
        if (viewState == null || !viewState.enabled) {
            isViewStateEnabled = false;
        }
        if (isViewStateEnabled) {
            float elevation = ViewUtils.getParentAbsoluteElevation(view);
            if (shapeDrawable.drawableState.elevation != elevation) {
                shapeDrawable.drawableState.elevation = elevation;
                shapeDrawable.invalidateShape();
            }
        }
    }

    /**
     * Returns the Kotlin Result failure wrapper as a plain Object, the form Kotlin code uses to
     * carry an exception as a Result value.
     */
    public static final Object createFailure(Throwable exception) {
        return new kotlin.Result.Failure(exception);
    }
}
