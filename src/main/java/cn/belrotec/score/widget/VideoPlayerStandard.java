/*
 * A video player view built on the JZVideo standard player: it supplies its own layout, clips its
 * drawing to a rounded rectangle, and sets the orientation used when it enters fullscreen. Each
 * state callback first runs the library's behaviour and then reports the event to an optional
 * VideoStateListener. A tap on the start button while the state is -1 or 0 also sends playID to
 * the listener. A tap on the fullscreen button sets the fullscreen flag, which gotoFullscreen
 * reads when it picks the screen orientation.
 */
package cn.belrotec.score.widget;

import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;
import app.ui.listeners.VideoStateListener;

import app.util.DisplayUtils;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import net.ybsm.yqds.R;

/**
 * Demonstrate the function surrounding video Playback
 */
public class VideoPlayerStandard extends JzvdStd
{
    /**
     * Starts at 2 pixels; init replaces it with 2dp converted to pixels.
     */
    private int radius =2;
    public MaskImageView ivCover;

    private VideoStateListener mListener;
    /**
     * Passed unchanged to onPlayRequested so the listener can tell which player asked to play.
     */
    public int playID=0;

    /**
     * Used by gotoFullscreen in place of the library's default orientation when the fullscreen
     * flag is true.
     */
    public int SELF_FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
    /**
     * Set by onClick on the fullscreen button: false when screen is 1, true otherwise.
     */
    public boolean fullscreen=false;

    public VideoPlayerStandard(Context context){ super(context); }

    public VideoPlayerStandard(Context context, AttributeSet attrs){ super(context, attrs); }

    @Override
    public int getLayoutId()
    {
        return R.layout.layout_video_player_std;
    }
    @Override
    public void autoQuitFullscreen()
    {
        // The player leaves fullscreen only when more than 2000 ms have passed since the last
        // automatic change, state is 5 or 6, and screen is 1.
        if ((System.currentTimeMillis() - Jzvd.lastAutoFullscreenTime) > 2000
                && (state == 5 || state == 6) && screen == 1
        )
        {
            // The timestamp is updated before backPress so that any further call within the next
            // 2000 ms does nothing.
            Jzvd.lastAutoFullscreenTime = System.currentTimeMillis();
            Jzvd.backPress();
        }
    }

    @Override
    public void init(Context context)
    {
        super.init(context);
        ivCover = findViewById(R.id.iv_cover);
        // This is a static library flag, so turning off progress saving here affects every player,
        // not just this one.
        Jzvd.SAVE_PROGRESS=false;
        // The 2dp radius is converted to pixels for the current density; for example, at density 3
        // it becomes 6 pixels.
        radius = DisplayUtils.dpToPx(context,2);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // A new path is built on every draw, so size changes are picked up without any caching.
        Path path = new Path();
        //指定裁剪区域重绘 实现圆角矩形背景 -start
        if(radius>0) {
            RectF rect = new RectF(
                    0,
                    0,
                    this.getMeasuredWidth(),
                    this.getMeasuredHeight());
            //设置圆角弧度
            path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        }else{
            RectF rect = new RectF(
                    0,
                    0,
                    this.getMeasuredWidth(),
                    this.getMeasuredHeight());
            //设置圆角弧度
            path.addRoundRect(rect, new float[]{
                    radius,radius,
                    radius,radius,
                    radius,radius,
                    radius,radius,
            }, Path.Direction.CW);

            canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        }
        // The clip is set before the children draw, so they are cut to the rounded shape.
        canvas.clipPath(path);
        //指定裁剪区域重绘 实现圆角矩形背景 -end
        super.dispatchDraw(canvas);
    }

    @Override
    public void gotoFullscreen()
    {
        // The old parent, index, layout params and size are recorded before the view is removed,
        // and the parent is pushed onto CONTAINER_LIST, so the library can return the view to its
        // place when it leaves fullscreen.
        gotoFullscreenTime = System.currentTimeMillis();
        ViewGroup vg = (ViewGroup) getParent();
        jzvdContext = vg.getContext();
        blockLayoutParams = this.getLayoutParams();
        blockIndex = vg.indexOfChild(this);
        blockWidth = this.getWidth();
        blockHeight = this.getHeight();
        vg.removeView(this);
        cloneAJzvd(vg);
        Jzvd.CONTAINER_LIST.add(vg);

        // The player is reattached to the activity's decor view, filling it in both directions.
        final ViewGroup contentView = (ViewGroup) JZUtils.scanForActivity(jzvdContext).getWindow().getDecorView();
        contentView.addView(this, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        setScreenFullscreen();

        JZUtils.hideSystemUI(jzvdContext);

        // The library's global orientation is the default; SELF_FULLSCREEN_ORIENTATION is used
        // instead only when the fullscreen flag is true.
        int result = Jzvd.FULLSCREEN_ORIENTATION;
        if(fullscreen)
            result = SELF_FULLSCREEN_ORIENTATION;
        JZUtils.setRequestedOrientation(jzvdContext, result);

        JZUtils.hideStatusBar(jzvdContext);
    }

    @Override
    public void onClick(View v)
    {
        int i = v.getId();
        // Only a start tap in state -1 or 0 notifies the listener, but super.onClick still runs
        // for every click, so the library's own handling always happens as well.
        if (i == R.id.start)
        {
            Log.e("JZVD", "state: "+state);
            if(state==-1 || state==0)
            {
                if(mListener!=null)
                    mListener.onPlayRequested(playID);
            }
        }
        else if (i == R.id.fullscreen)
        {
            if (screen == 1)
            {
                //quit fullscreen
                fullscreen = false;
            }
            else
            {
                fullscreen = true;
            }
        }
        super.onClick(v);
    }

    @Override
    public void setScreenFullscreen()
    {
        super.setScreenFullscreen();
        // The battery and time layout is hidden every time the player enters fullscreen.
        batteryTimeLayout.setVisibility(View.GONE);
    }

    @Override
    public void onError(int what, int extra)
    {
        super.onError(what, extra);
    }

    @Override
    public void onInfo(int what, int extra)
    {
        super.onInfo(what, extra);
        Log.i("JZVD" ,"onInfo...");
    }

    @Override
    public void startVideo() {
        // The listener is notified after the library has started the video.
        super.startVideo();
        Log.i("JZVD" ,"startVideo...");
        if(mListener != null)
            mListener.onStart();
    }
    @Override
    public void onStateNormal() {
        super.onStateNormal();
        if(mListener != null)
            mListener.onNormal();
    }
    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        Log.i("JZVD" ,"onStatePreparing...");
        if(mListener != null)
            mListener.onPreparing();
    }
    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        Log.i("JZVD" ,"onStatePlaying...");
        if(mListener != null)
            mListener.onPlaying();
    }
    @Override
    public void onStatePause() {
        super.onStatePause();
        Log.i("JZVD" ,"onStatePause...");
        if(mListener != null)
            mListener.onPause();
    }

    @Override
    public void startDismissControlViewTimer()
    {
        super.startDismissControlViewTimer();
        Log.i("JZVD" ,"startDismissControlViewTimer...");
        if(mListener != null)
            mListener.onControlsTimer();
    }

    @Override
    public void onStateAutoComplete()
    {
        super.onStateAutoComplete();

        if(mListener != null)
            mListener.onAutoComplete();
    }

    @Override
    public void onStateError() {
        super.onStateError();
    }

    /**
     * The listener may be null; every callback checks for null before using it.
     */
    public void setVideoStateListener(VideoStateListener mListener) {
        this.mListener = mListener;
    }

    public VideoStateListener getListener() {
        return mListener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The listener is told of every touch before the library handles it, and the library's
        // result is returned.
        if(mListener != null)
            mListener.onTouch();
        return super.onTouch(v, event);
    }
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        // super is not called, so only the progress value is reported to the listener and the base
        // class never receives this event.
        if(mListener != null){
            mListener.onProgressChanged(progress);
        }
    }
}
