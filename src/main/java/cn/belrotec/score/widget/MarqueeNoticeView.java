/*
 * Cycles its child views one at a time at a fixed interval: each new child slides up from below
 * while the old one slides out the top, with an optional fade. Interval, animation length and
 * fading come from XML attributes and default to 5000 ms, 2000 ms and on. setViews swaps in the
 * children, wires their clicks to OnItemClickListener by position and starts flipping.
 */
package cn.belrotec.score.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import net.ybsm.yqds.R;

import java.util.List;

public class MarqueeNoticeView extends ViewFlipper {
    private Context mContext;
    private boolean isSetAlphaAnim = true;/*默认开启*/
    private OnItemClickListener onItemClickListener;
    private int interval = 5000;
    private int animDuration = 2000;

    public MarqueeNoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context, attrs, 0);
    }

    /**
     * TranslateAnimation type 1 is RELATIVE_TO_SELF, so offsets are in view heights. The in
     * animation moves from 1.0 (one height below) to 0, and the out animation from 0 to -1.0 (one
     * height above). AnimationSet(false) lets each animation keep its own interpolator.
     */
    private void init(Context context, AttributeSet root, int defaultStyle) {
        this.mContext = context;
        TypedArray a = context.obtainStyledAttributes(root, R.styleable.MarqueeNoticeView, defaultStyle, 0);
        this.isSetAlphaAnim = a.getBoolean(R.styleable.MarqueeNoticeView_mnvIsSetAlphaAnim, this.isSetAlphaAnim);
        this.interval = a.getInteger(R.styleable.MarqueeNoticeView_mnvInterval, this.interval);
        this.animDuration = a.getInteger(R.styleable.MarqueeNoticeView_mnvAnimDuration, this.animDuration);
        a.recycle();
        this.setFlipInterval(this.interval);  //间隔时间
        AlphaAnimation alphaIn = new AlphaAnimation(0.0F, 1.0F);
        alphaIn.setDuration((long) this.animDuration);
        AlphaAnimation animGone = new AlphaAnimation(1.0F, 0.0F);
        animGone.setDuration((long) this.animDuration);
        TranslateAnimation animIn = new TranslateAnimation(1, 0.0F, 1, 0.0F, 1, 1.0F, 1, 0.0F);
        TranslateAnimation animOut = new TranslateAnimation(1, 0.0F, 1, 0.0F, 1, 0.0F, 1, -1.0F);
        animIn.setDuration((long) this.animDuration);
        animOut.setDuration((long) this.animDuration);
        AnimationSet setIn = new AnimationSet(false);
        setIn.addAnimation(animIn);
        AnimationSet setOut = new AnimationSet(false);
        setOut.addAnimation(animOut);
        if (this.isSetAlphaAnim) {
            setIn.addAnimation(alphaIn);
            setOut.addAnimation(animGone);
        }

        this.setInAnimation(setIn);
        this.setOutAnimation(setOut);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * A null or empty list is ignored, which leaves the current children and flipping state as
     * they are. Otherwise all children are replaced, and each click reports its index and the view
     * at that index.
     */
    public void setViews(final List<View> views) {
        if (views != null && views.size() != 0) {
            this.removeAllViews();

            for (int i = 0; i < views.size(); ++i) {
                // Per-iteration copy of the index, so each listener keeps its own position after
                // the loop ends.
                final int position = i;
                views.get(i).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != onItemClickListener) {
                            onItemClickListener.onItemClick(position, views.get(position));
                        }
                    }
                });
                this.addView(views.get(i));
            }

            this.startFlipping();
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }
}
