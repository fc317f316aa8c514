/*
 * Lets the user switch the video player's source. A label shows the selected source's type;
 * tapping it fills a list for the current display mode and slides the list frame in. Picking an
 * entry marks it, tells the registered listener whether the choice changed, updates the label and
 * slides the frame out. Sources are kept only when there are more than one, and both list builders
 * and the label's visibility depend on that. setSourceList() must run before setNiceVideoPlayer()
 * for the player to receive the selected source's path.
 */
package cn.belrotec.score.ijkplayer;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.databinding.SettingsPanelBinding;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.football.adapter.MultiTypeListAdapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.module.main.model.datail.detailBean.PlaySourceBean;

import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

/**
 * 视频播放器的清晰度（播放源）切换面板。
 * displayMode 为 10 时是普通模式，为 11 时是全屏模式。
 */
public class VideoPlayerControllerPanel extends FrameLayout implements View.OnClickListener, OnItemClickListener {

    public SettingsPanelBinding binding;

    /**
     * Replaced by a new adapter each time a list is built, with this panel as its item-click
     * listener.
     */
    public MultiTypeListAdapter clarityAdapter;
    /**
     * Index of the entry shown as checked; item clicks compare the tapped position with it to
     * choose which listener method runs.
     */
    public int currentCheckedIndex;
    public VideoPlayer player;
    public Context context;

    /**
     * Used on every item click without a null check, so it must be set before the list can be
     * tapped.
     */
    public OnClarityCheckedListener clarityListener;

    /**
     * Written only in setSourceList() and read by setNiceVideoPlayer(); item clicks update
     * currentCheckedIndex but leave this unchanged.
     */
    public int sourceIndex;
    public List<PlaySourceBean> sources;

    public int displayMode = 10;


    /**
     * onClaritySelected receives the new position before currentCheckedIndex is updated, so
     * getmCurrentCheckedIndex() still returns the old index during that call.
     */
    public interface OnClarityCheckedListener{
        void onSameClaritySelected();
        void onClaritySelected(int pos);
    }

    public VideoPlayerControllerPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public VideoPlayerControllerPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The first switch sets backgrounds and rebuilds the list with the mode's layout. The second
     * sets visibility: the close button and content layout show in mode 10, the option layout in
     * mode 11. Any other value only stores the field. In both modes the label shows only when more
     * than one source is stored.
     */
    public void setDisplayMode(int displayMode){
        this.displayMode = displayMode;
        switch (displayMode) {
            case 10:
                binding.frameLayout.setBackgroundResource(R.drawable.broadcast_pic18a);
                binding.toolbar.setBackgroundResource(R.drawable.broadcast_pic15);
                binding.checkBox.setCompoundDrawablesWithIntrinsicBounds(R.drawable.cb_selector4, 0, 0, 0);
                setClarityGrade(currentCheckedIndex);
                break;
            case 11:
                binding.frameLayout.setBackgroundResource(R.drawable.broadcast_pic18);
                binding.toolbar.setBackgroundResource(R.drawable.broadcast_pic17);
                binding.checkBox.setCompoundDrawablesWithIntrinsicBounds(R.drawable.cb_selector5, 0, 0, 0);
                setClarityFullGrade(currentCheckedIndex);
                break;
        }
        switch (displayMode) {
            case 10:
                binding.closeButton.setVisibility(View.VISIBLE);
                if (sources != null && sources.size() > 1) {
                    binding.descText.setVisibility(View.VISIBLE);
                } else {
                    binding.descText.setVisibility(View.GONE);
                }
                binding.contentLayout.setVisibility(View.VISIBLE);
                binding.optionLayout.setVisibility(View.GONE);
                break;
            case 11:
                binding.closeButton.setVisibility(View.GONE);
                if (sources != null && sources.size() > 1) {
                    binding.descText.setVisibility(View.VISIBLE);
                } else {
                    binding.descText.setVisibility(View.GONE);
                }
                binding.contentLayout.setVisibility(View.GONE);
                binding.optionLayout.setVisibility(View.VISIBLE);
                break;
        }
    }
    /**
     * 把布局文件解析到XML文件中，并且做一些简单的UI初始化
     * @param context 创建此View的Context
     */
    public final void initView(Context context) {
        this.context = context;
        binding = (SettingsPanelBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_video_player_controller_view, this, true);
        binding.descText.setOnClickListener(this);
        // The frame starts invisible and is given the slide-out animation, so the list stays
        // hidden until the label is tapped.
        binding.frameLayout.setVisibility(View.INVISIBLE);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.dialog_right_out);
        binding.frameLayout.startAnimation(animation);
        binding.listView.setLayoutManager(new LinearLayoutManager(this.context));
        binding.listView.addOnItemTouchListener(new ClarityTouchListener(this));
    }

    public SettingsPanelBinding getBinding() {
        return binding;
    }

    /**
     * 设置清晰度等级列表
     */
    public void setSourceList(List<PlaySourceBean> sources, int currentSelectedIndex) {
        // With one source or none, the lists and indices are not stored, sources is set to null and
        // the grade builders return early.
        if (sources.size() > 1) {
            this.sources = sources;
            this.sourceIndex = currentSelectedIndex;
            this.currentCheckedIndex = currentSelectedIndex;
            // currentSelectedIndex must be a valid index into sources; the label then shows that
            // source's type.
            binding.descText.setText(sources.get(currentSelectedIndex).getType());

        } else {
            this.sources = null;
            binding.descText.setVisibility(GONE);
        }
    }

    /**
     * Hands the selected source's path to the player, which also clears its headers; with fewer
     * than two sources the player's path is left unchanged.
     */
    public void setNiceVideoPlayer(VideoPlayer player) {
        this.player = player;
        if (sources != null && sources.size() > 1) {
            player.setPath(sources.get(sourceIndex).getSource());
        }
    }

    public void setOnClarityCheckedListener(OnClarityCheckedListener l){
        this.clarityListener = l;
    }



    public int getmCurrentCheckedIndex() {
        return currentCheckedIndex;
    }

    public void setmCurrentCheckedIndex(int currentCheckedPostion){
        this.currentCheckedIndex = currentCheckedPostion;
    }

    public void setPath(String path){
        // Does nothing until setNiceVideoPlayer() has supplied a player.
        if (player != null){
            player.setPath(path);
        }
    }

    @Override
    public void onClick(View v) {
        // Each tap on the label rebuilds the list from currentCheckedIndex, so item checks are
        // built fresh. The frame becomes visible when the slide-in starts and stays visible when
        // it ends.
        if (v == binding.descText) {

            switch (displayMode) {
                case 10:
                    setClarityGrade(currentCheckedIndex);
                    break;
                case 11:
                    setClarityFullGrade(currentCheckedIndex);
                    break;
            }


            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.dialog_right_in);
            binding.frameLayout.startAnimation(animation);
            animation.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                    binding.frameLayout.setVisibility(VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {


                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    binding.frameLayout.setVisibility(View.VISIBLE);
                }
            });
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int pos) {
        // Checks only the tapped position and clears all others; every adapter item is cast to
        // ClarityItem.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ((ClarityItem) adapter.getItem(i)).checked = pos == i;
        }

        // Example: with 0 checked, tapping 2 calls onClaritySelected(2), stores 2 and shows the
        // type of source 2; tapping 2 again then calls onSameClaritySelected().
        if (pos != currentCheckedIndex){
            clarityListener.onClaritySelected(pos);

            currentCheckedIndex = pos;
            binding.descText.setText(sources.get(pos).getType());
        }else {
            clarityListener.onSameClaritySelected();

        }

        // In both cases the frame slides out and is set GONE when the animation ends, unlike the
        // INVISIBLE state it starts in.
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.dialog_right_out);
        binding.frameLayout.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //动画结束时设置隐藏视图
                binding.frameLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 设置清晰度等级列表
     */
    public void setClarityFullGrade(int currentSelectedIndex){
        // Returns before touching currentCheckedIndex when no sources are stored.
        if(sources == null){
            return;
        }
        this.currentCheckedIndex = currentSelectedIndex;
        List<ClarityItem> items = new ArrayList<>();
        for (int i = 0; i < sources.size(); i++) {
            PlaySourceBean qualityBean = sources.get(i);
            ClarityItem clarityItem = new ClarityItem();
            clarityItem.name = qualityBean.getType();
            clarityItem.checked = i == currentSelectedIndex;
            items.add(clarityItem);
        }
        // The old adapter is emptied before a new one with the full-screen item layout takes its
        // place.
        if (clarityAdapter != null){
            clarityAdapter.setList(null);
        }
        this.clarityAdapter = new MultiTypeListAdapter(R.layout.item_change_full_clarity, 0);
        binding.listView.setAdapter(clarityAdapter);
        clarityAdapter.setOnItemClickListener(this);
        clarityAdapter.setList(items);
        // Scrolls the checked entry into view; the margins of 10 are written in pixels to the
        // list's existing layout params.
        binding.listView.scrollToPosition(currentCheckedIndex);
        ViewGroup.MarginLayoutParams params2 = (ViewGroup.MarginLayoutParams) binding.listView.getLayoutParams();
        params2.topMargin = 10;
        params2.bottomMargin = 10;
    }

    /**
     * 设置清晰度等级列表
     */
    public void setClarityGrade(int currentSelectedIndex){
        if(sources == null){
            return;
        }
        this.currentCheckedIndex = currentSelectedIndex;
        List<ClarityItem> items = new ArrayList<>();
        for (int i = 0; i < sources.size(); i++) {
            PlaySourceBean qualityBean = sources.get(i);
            ClarityItem clarityItem = new ClarityItem();
            clarityItem.name = qualityBean.getType();
            clarityItem.checked = i == currentSelectedIndex;
            items.add(clarityItem);
        }
        if (clarityAdapter != null){
            clarityAdapter.setList(null);
        }
        // Builds the list the same way as setClarityFullGrade(), except for the item layout and
        // the margins, which are 20 pixels here instead of 10.
        clarityAdapter= new MultiTypeListAdapter(R.layout.item_change_clarity, 0);
        binding.listView.setAdapter(clarityAdapter);
        clarityAdapter.setOnItemClickListener(this);
        clarityAdapter.setList(items);
        binding.listView.scrollToPosition(currentCheckedIndex);
        ViewGroup.MarginLayoutParams params2 = (ViewGroup.MarginLayoutParams) binding.listView.getLayoutParams();
        params2.topMargin = 20;
        params2.bottomMargin = 20;
    }


}
