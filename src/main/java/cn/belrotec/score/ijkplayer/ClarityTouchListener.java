package cn.belrotec.score.ijkplayer;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/** Keeps touches on the source list inside the list, so the panel behind it does not take them. */
public class ClarityTouchListener extends RecyclerView.SimpleOnItemTouchListener {
    public final VideoPlayerControllerPanel panel;

    public ClarityTouchListener(VideoPlayerControllerPanel panel) {
        this.panel = panel;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        rv.getParent().requestDisallowInterceptTouchEvent(true);
        return false;
    }
}
