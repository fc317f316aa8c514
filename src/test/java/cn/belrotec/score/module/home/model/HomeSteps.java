package cn.belrotec.score.module.home.model;

import static cn.belrotec.score.AppScreens.*;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import app.net.ApiClient;
import cn.belrotec.score.AppScreens;
import stubs.server.BackendServer;

/** Test support of the home part (F-HOME): a swipe, the views of a type, what a screen shows with a size, the stand-in with promotions. */
public final class HomeSteps {
    private HomeSteps() {
    }

    /**
     * A finger's swipe across the shown view, from one point of it to another (fractions of its width and height), as a
     * press, moves and a release: right to left turns a banner's page, top to bottom pulls a list to reload.
     */
    public static void swipe(View v, float fromX, float fromY, float toX, float toY) throws Exception {
        Rect r = new Rect();
        if (!v.isShown() || !v.getGlobalVisibleRect(r) || r.isEmpty()) throw new AssertionError(v + " is not shown");
        View root = v.getRootView();
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i <= 12; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 12 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            float f = Math.max(0, i - 1) / 10f;
            MotionEvent e = MotionEvent.obtain(t, t + i * 16L, action, r.left + r.width() * (fromX + (toX - fromX) * f),
                    r.top + r.height() * (fromY + (toY - fromY) * f), 0);
            e.setSource(InputDevice.SOURCE_TOUCHSCREEN);
            root.dispatchTouchEvent(e);
        }
        settle(1000);
    }

    /** The views of that type under root, in the order they are drawn. */
    public static <T extends View> List<T> viewsOf(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(viewsOf(((ViewGroup) root).getChildAt(i), type));
        }
        return out;
    }

    /** Whether a text view under root holds the text and shows with a size (its lists scrolled to it as a user looks). */
    public static boolean shows(View root, String text) throws Exception {
        return find(root, c -> c instanceof TextView && ((TextView) c).getText().toString().contains(text) && c.getWidth() > 0 && c.getHeight() > 0) != null;
    }

    /** The stand-in restarted on a copy of its data with a floating gift pack, a popup and a VIP whose last day runs. */
    public static void serveWithPromotions(AppScreens.Backend backend) throws Exception {
        String data = new String(Files.readAllBytes(Paths.get(BackendServer.DEFAULT_DATA)), StandardCharsets.UTF_8)
                .replace("\"banners\": [", "\"banners\": [{\"id\":\"8\",\"place\":\"float\",\"title\":\"新人礼包\",\"openType\":3,"
                        + "\"extra\":{\"page\":\"mall.giftbag.detail\",\"id\":\"1\",\"expire_hours\":24}},{\"id\":\"9\",\"place\":\"alert\","
                        + "\"title\":\"限时礼包\",\"openType\":3,\"extra\":{\"page\":\"mall.giftbag.detail\",\"id\":\"2\"}},")
                .replaceFirst("(\"password\":\"vip2026\".*?)\"is_vip\":0", "$1\"is_vip\":1,\"vip_total_day\":\"1\",\"is_use_free\":1");
        Path file = Files.createTempFile("data", ".json");
        Files.write(file, data.getBytes(StandardCharsets.UTF_8));
        backend.server.stop();
        backend.server = BackendServer.start(0, file.toString());
        ApiClient.baseUrlOverride = backend.server.baseUrl();
        ApiClient.serviceCache.clear();
    }
}
