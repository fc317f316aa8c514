package expert.rank;

import static cn.belrotec.score.AppScreens.*;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.shadows.ShadowDialog;

import com.selnotia.library.view.YPKTabLayoutView;

import cn.belrotec.score.module.MainActivity;

/** Test support for part 22 (the expert tab): steps that AppScreens lacks. */
public final class ExpertSteps {
    private ExpertSteps() {
    }

    /** The expert tab of the bottom bar; its rank rules, shown at the first visit, closed with their close button. */
    public static ExpertMainFragment expertTab(MainActivity main) throws Exception {
        tab(main, 3);
        settle(1500);
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) tap(shown.get(i).getWindow().getDecorView(), "tv_close");
        }
        return (ExpertMainFragment) main.expertFragment;
    }

    /** The page of a ViewPager under root (by id name) that shows now: the one a user sees and taps in. */
    public static View page(View root, String pagerId) {
        android.view.ViewGroup pager = (android.view.ViewGroup) view(root, pagerId);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return pager.getChildAt(i);
        }
        throw new AssertionError("no page shows in " + pagerId);
    }

    /**
     * Taps a title of the expert tab's title bar (0 彩旺榜, 1 红单市场, 2 竞技场). The bar draws its titles side by side
     * in one view, so the finger goes to the centre of that title's part of the view (AppScreens.tap only touches a
     * view's centre); the view must show with an area and no dialog may be over it.
     */
    public static void title(ExpertMainFragment expert, int index) throws Exception {
        YPKTabLayoutView bar = expert.mBinding.tabLayoutView;
        Rect shown = new Rect();
        if (!bar.isShown() || !bar.getGlobalVisibleRect(shown) || shown.isEmpty()) throw new AssertionError("the title bar doesn't show");
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) throw new AssertionError("the title bar is under a dialog");
        int count = expert.tabTitles.size();
        float x = shown.left + shown.width() * (2 * index + 1) / (2f * count), y = shown.exactCenterY();
        View root = bar.getRootView();
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        down.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        up.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        frames(root, 1500);
    }

    /**
     * Lets the window run as the display runs it: frames drawn while time passes. The title bar turns its pager
     * with a smooth scroll, which moves only when a frame is drawn (ViewPager.computeScroll); AppScreens.settle draws
     * none, which would leave the pager between two pages.
     */
    public static void frames(View root, long millis) throws Exception {
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888));
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            root.draw(canvas);
            settle(50);
        }
    }
}
