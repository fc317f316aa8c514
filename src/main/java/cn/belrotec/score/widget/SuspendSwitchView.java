/*
 * A floating list overlay that inflates a layout holding one RecyclerView, shows itself whenever
 * its list, its selection or a row tap changes, and hides itself about one second later. Each of
 * these calls goes through setTopBottomVisible(true), which restarts a shared CountDownTimer; when
 * the timer finishes, the same method hides the view and cancels the timer. Row taps are passed to
 * the registered listener as an adapter position before the adapter marks that row as selected.
 */
package cn.belrotec.score.widget;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.adapter4.SuspendSwitchAdapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.ybsm.yqds.R;

public class SuspendSwitchView extends FrameLayout {

    private final Context context;
    private RecyclerView rvSuspend;
    /**
     * Created only once, by initRecyclerView, during construction; the public setters use it
     * without a null check, so they rely on initView having run.
     */
    private SuspendSwitchAdapter supenedAdapter = null;
    private OnSelectClickListener onSelectClickListener;

    /**
     * 关闭浮层的计时器
     */
    private CountDownTimer mDismissTopBottomCountDownTimer;

    public SuspendSwitchView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public SuspendSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public SuspendSwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    /**
     * The null guard keeps any repeat call from replacing the adapter and dropping its data and
     * click listener; rvSuspend must already be found by initView.
     */
    private void initRecyclerView(){
        if(supenedAdapter == null){
            supenedAdapter = new SuspendSwitchAdapter();
            rvSuspend.setLayoutManager(new LinearLayoutManager(context));
            rvSuspend.setAdapter(supenedAdapter);
            supenedAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter,view,position));
        }
    }

    /**
     * The listener hears of the tap first, then the row is highlighted, and the timer restarts so
     * the overlay stays on screen for another full second.
     */
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if(onSelectClickListener!=null)
            onSelectClickListener.setOnItemSelectClick(position);
        supenedAdapter.selectPosition(position);
        setTopBottomVisible(true);
    }

    private void initView(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout and the
        // RecyclerView is found under its root.
        ViewDataBinding viewDataBinding =   DataBindingUtil.inflate(layoutInflater, R.layout.layout_view_suspend, this, true);
        rvSuspend = viewDataBinding.getRoot().findViewById(R.id.rv_suspend);
        initRecyclerView();
    }

    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener){
        this.onSelectClickListener = onSelectClickListener;
    }

    /**
     * Besides selecting the row, this shows the overlay and restarts the one-second countdown.
     */
    public void setSelectedPosition(int position){
        supenedAdapter.selectPosition(position);
        setTopBottomVisible(true);
    }

    /**
     * Replaces the whole adapter list; the list is a raw type, so its element type is not checked
     * here.
     */
    public void updateSupendList(List data){
        supenedAdapter.setList(data);
        setTopBottomVisible(true);
    }
    /**
     * Showing restarts the countdown and hiding cancels it, so a hidden overlay never has a
     * running timer.
     */
    private void setTopBottomVisible(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
        if (visible) {
            startDismissTopBottomTimer();
        } else {
            cancelDismissTopBottomTimer();
        }
    }
    /**
     * 开启top，bottom自动消失timer
     */
    private void startDismissTopBottomTimer() {
        // Cancelling first makes each call count down a full 1000 ms again instead of leaving an
        // earlier countdown running.
        cancelDismissTopBottomTimer();
        if (mDismissTopBottomCountDownTimer == null) {
            // The timer is created lazily and reused; with 1000 ms both as total and interval,
            // onTick does nothing and onFinish hides the view after about one second.
            mDismissTopBottomCountDownTimer = new CountDownTimer(1000, 1000) {
                @Override
                public void onTick(long l) {
                }
                @Override
                public void onFinish() {
                    setTopBottomVisible(false);
                }
            };
        }
        mDismissTopBottomCountDownTimer.start();
    }
    /**
     * 关闭top, bottom自动消失的timer
     */
    private void cancelDismissTopBottomTimer() {
        if (mDismissTopBottomCountDownTimer != null) {
            mDismissTopBottomCountDownTimer.cancel();
        }
    }
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the countdown so onFinish cannot change the visibility of a view that has left the
        // window.
        if (mDismissTopBottomCountDownTimer != null) {
            mDismissTopBottomCountDownTimer.cancel();
        }
    }

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface OnSelectClickListener{
        void setOnItemSelectClick(int position);
    }
}
