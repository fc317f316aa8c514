/*
 * Loops two rows of adapter items in a vertical LinearLayout: each cycle slides both rows up by
 * one row height together. When the slide ends it clears their offsets, refills the top child with
 * the next items and moves it below the other. start posts AnimRunnable, which runs a slide and
 * reposts itself every mGap ms; stop removes that callback and cancels any running slide.
 * setAdapter must come before start, which reads the adapter's counts.
 */
package cn.belrotec.score.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import net.ybsm.yqds.R;

public class NoticeView extends LinearLayout {
    private View mFirstView;
    private View mSecondView;
    private final int mGap = 4000;
    private final int mAnimDuration = 1000;
    /**
     * Row height in pixels and the distance of each slide; 50dp until onMeasure replaces it.
     */
    private float mAdverHeight = 0;
    /**
     * Index of the item in the bottom row before wrapping: with 3 items the rows show 0,1 then 1,2
     * then 2,0, since 3 % 3 is 0.
     */
    private int mPosition1;
    private int mPosition2;
    private NoticeAdapter mAdapter;
    /**
     * A single instance, so removeCallbacks in stop finds the pending post.
     */
    private AnimRunnable mRunnable = new AnimRunnable();
    private AnimatorSet mAnimSet;
    /**
     * Keeps start from posting the runnable a second time.
     */
    private boolean isStarted;
    private Paint mPaint;
    private final float TEXTSIZE = 20;
    private final float jdAdverHeight = 50;

    public NoticeView(Context context) {
        this(context, null);
    }

    public NoticeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoticeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        setOrientation(LinearLayout.VERTICAL);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NoticeView);

        mAdverHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, jdAdverHeight,
                getResources().getDisplayMetrics());
        int gap = typedArray.getInteger(1, mGap);
        int duration = typedArray.getInteger(0, mAnimDuration);

        typedArray.recycle();
       
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        mPaint.setColor(Color.WHITE);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TEXTSIZE,
                getResources().getDisplayMetrics()));
        //设置为空心
        mPaint.setStyle(Paint.Style.STROKE);
        int y = getHeight() * 2 / 3;
        canvas.drawText("恭喜你中了5000w大奖", 20, y, mPaint);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching ends the loop; start must be called again to resume it after reattaching.
        stop();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    private void performSwitch() {

        // Each animator runs from the row's current offset to one row height higher, so both rows
        // move up together.
        ObjectAnimator firstAnim = ObjectAnimator.ofFloat(mFirstView, "translationY", mFirstView.getTranslationY() - mAdverHeight);
        ObjectAnimator secondAnim = ObjectAnimator.ofFloat(mSecondView, "translationY", mSecondView.getTranslationY() - mAdverHeight);

        AnimatorSet animSet = new AnimatorSet();
        mAnimSet = animSet;
        animSet.playTogether(firstAnim, secondAnim);
        animSet.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                // The offsets go back to 0 because the reorder below already places the old bottom
                // row at the top; keeping them would leave both rows shifted up.
                mFirstView.setTranslationY(0);
                mSecondView.setTranslationY(0);

                // Children swap order every cycle while mFirstView and mSecondView keep their
                // original views, so the row that slid out is taken by index.
                View firstView = getChildAt(0);
                mPosition1++;
                mPosition2++;

                // An empty list counts as 1 so the modulo never divides by zero; its getter then
                // returns null and the placeholder shows.
                int count1 = mAdapter.getList1Count();
                if (count1 == 0)
                    count1 = 1;
                int count2 = mAdapter.getList2Count();
                if (count2 == 0)
                    count2 = 1;
                mAdapter.setItem(firstView, mAdapter.getList1Item(mPosition1 % count1), mAdapter.getList2Item(mPosition2 % count2));
                // With two children, re-adding at index 1 makes the refilled row the bottom one.
                removeView(firstView);
                addView(firstView, 1);
            }
        });
        animSet.setDuration(mAnimDuration);
        animSet.start();
    }

    private void setupAdapter() {

        // A new adapter stops the pending switch of the old rows; start() schedules it again.
        stop();
        removeAllViews();
        // Two rows only when some list has more than one item, the same test start uses; otherwise
        // a single row is shown and never switches.
        if ((mAdapter.getList1Count() > 1 || mAdapter.getList2Count() > 1)) {
            mFirstView = mAdapter.getView(this);
            mSecondView = mAdapter.getView(this);
            mAdapter.setItem(mFirstView, mAdapter.getList1Item(0),mAdapter.getList2Item(0));
            // A list with one item shows item 0 in both rows.
            mAdapter.setItem(mSecondView, mAdapter.getList1Item(mAdapter.getList1Count() > 1 ? 1 : 0),
                    mAdapter.getList2Item(mAdapter.getList2Count() > 1 ? 1 : 0));
            addView(mFirstView);
            addView(mSecondView);
            mPosition1 = 1;
            mPosition2 = 1;
            isStarted = false;
        } else {
            mFirstView = mAdapter.getView(this);
            mAdapter.setItem(mFirstView, mAdapter.getList1Item(0),mAdapter.getList2Item(0));
            addView(mFirstView);
        }
    }

    public class AnimRunnable implements Runnable {
        private AnimRunnable() {}

        @Override
        public void run() {
            performSwitch();
            // The next switch is posted when this one starts, so switches are mGap ms apart and
            // the 1000 ms slide ends well before the next.
            postDelayed(this, mGap);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With wrap_content, the height is forced to 50dp. Otherwise the row height follows the
        // height just measured, so it is known before the first layout.
        if (LayoutParams.WRAP_CONTENT == getLayoutParams().height) {
            getLayoutParams().height = (int) mAdverHeight;
        } else {
            mAdverHeight = getMeasuredHeight();
        }
        // Each row gets exactly the slide distance as its height, so one slide moves one whole row
        // out.
        if (mFirstView != null)
            mFirstView.getLayoutParams().height = (int) mAdverHeight;
        if (mSecondView != null)
            mSecondView.getLayoutParams().height = (int) mAdverHeight;
    }

    public void setAdapter(NoticeAdapter adapter) {
        mAdapter = adapter;
        setupAdapter();
    }

    /**
     * 开始轮播广告
     */
    public void start() {
        if (!isStarted && (mAdapter.getList1Count() > 1 || mAdapter.getList2Count() > 1)) {
            isStarted = true;
            postDelayed(mRunnable, mGap);
        }
    }

    /**
     * 停止轮播
     */
    public void stop() {
        removeCallbacks(mRunnable);
        // A slide still running ends now, so its end handler moves the rows it slid, not new ones.
        if (mAnimSet != null)
            mAnimSet.cancel();
        isStarted = false;
    }
}
