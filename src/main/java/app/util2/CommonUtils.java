package app.util2;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import java.util.function.Function;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.football.stats.AllPolicyBannerView;
import app.football.stats.MatchStatsView;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.module.main.bean.FootballCellInfo;
import net.ybsm.yqds.R;
import ui.page.BasePage;

/** Colours, phone numbers, small text checks, the WeChat app ids and the match row's embedded page. */
public class CommonUtils {

    public static final int DEFAULT_COLOR = Color.BLACK;

    /** "#RRGGBB" or "#AARRGGBB"; null or a bad value gives black. */
    public static int parseColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return DEFAULT_COLOR;
        }
        try {
            return Color.parseColor(color.startsWith("#") ? color : "#" + color);
        } catch (IllegalArgumentException e) {
            return DEFAULT_COLOR;
        }
    }

    /** The given colour, or the colour resource when none is given or it is not a colour. */
    public static int getColorOrDefault(String color, int defaultColorRes) {
        if (!TextUtils.isEmpty(color)) {
            try {
                return Color.parseColor(color.startsWith("#") ? color : "#" + color);
            } catch (IllegalArgumentException ignored) {
            }
        }
        return getResourceColor(defaultColorRes);
    }

    public static int getResourceColor(int colorRes) {
        return ContextCompat.getColor(BaseApplication.appContext, colorRes);
    }

    public static int withAlpha(int color, int alpha) {
        return (color & 0x00FFFFFF) | ((alpha & 0xFF) << 24);
    }

    /** "#AARRGGBB". */
    public static String colorToHex(int color) {
        return String.format("#%08X", color);
    }

    /** Mainland mobile numbers: 11 digits starting with 1. */
    public static boolean isMobileNumber(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    /** "138****1234" for an 11-digit number; other text is returned as it is. */
    public static String maskPhoneNumber(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** True when the text holds an emoji or another character outside the basic plane. */
    public static boolean isValidXmlText(String text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            if (Character.isSupplementaryCodePoint(cp) || (cp >= 0x2600 && cp <= 0x27BF)) {
                return true;
            }
            i += Character.charCount(cp);
        }
        return false;
    }

    /** Big-endian bytes of the value. */
    public static byte[] intToBytes(int value) {
        return new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }

    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) BaseApplication.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The WeChat app id the app registers with (string resource wechat_app_id). */
    public static String getWxAppId() {
        return BaseApplication.appContext.getString(R.string.wechat_app_id);
    }

    /** The WeChat mini program the app opens (string resource wechat_mini_program_id). */
    public static String getMiniProgramAppId() {
        return BaseApplication.appContext.getString(R.string.wechat_mini_program_id);
    }

    /**
     * Fills the row's ll_multiple container with the page of its multiple type: 1 the stats page,
     * 2 the policy banner; 0 hides it.
     */
    public static void bindMultipleView(FootballCellInfo info, BaseViewHolder helper, Context context) {
        FrameLayout parent = helper.getView( R.id.ll_multiple);
        if (info.getMultipleType() == 0) {
            parent.setVisibility(View.GONE);
        } else {
            parent.setVisibility(View.VISIBLE);
        }

        // Types 1 and 2 each keep exactly one embedded page at index 0 of the container; type 0
        // only hides the container and leaves any old child in place.
        if (info.getMultipleType() == 1) {
            bindPage(parent, info, MatchStatsView.class, MatchStatsView::new, context);
        }
        if (info.getMultipleType() == 2) {
            bindPage(parent, info, AllPolicyBannerView.class, AllPolicyBannerView::new, context);
        }
    }

    /** Keeps one page of the given kind at index 0 of the container, bound to the row's match. */
    private static void bindPage(FrameLayout parent, FootballCellInfo info, Class<? extends BasePage> kind,
                                 Function<Context, BasePage> create, Context context) {
        View currentView = parent.getChildAt(0);
        BasePage basePage;
        if (currentView != null) {
            if (kind.isInstance(currentView)) {
                // When the existing page has a null parameter, it is bound in place below and
                // not added again, since it is still attached to the parent.
                basePage = (BasePage) currentView;
                Object parame = basePage.getObjectParame();
                if (parame != null) {
                    // A view already bound to this same match id is left untouched, which
                    // keeps the embedded page from being rebuilt on every rebind while
                    // scrolling.
                    if (info.getId().equals(parame)) return;
                    // A recycled view holding a different match is rebound in place and not
                    // re-added, since it is already child 0 of the container.
                    basePage.setObjectParame(info);
                    return;
                }
                basePage.setObjectParame(info);
                return;
            } else {
                // A child of the other kind is dropped so that index 0 always holds the page
                // matching the current multiple type.
                parent.removeViewAt(0);
                basePage = create.apply(context);
            }
        } else {
            basePage = create.apply(context);
        }
        basePage.setObjectParame(info);
        parent.addView(basePage, 0);
    }
}
