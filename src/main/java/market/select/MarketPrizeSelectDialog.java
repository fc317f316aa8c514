/*
 * A full-width dialog at the bottom of the screen lets the user pick a prize range with a
 * two-thumb seek bar and shows how many plans fall inside it. show() stores the plan list, takes
 * the largest getProp_num as maxPrize, then either resets the bar or recounts with the current
 * bounds. Seek bar moves arrive through onRange, and each path ends in updateRange. updateRange
 * clamps and rounds the bounds and writes the count into selectView. The class builds and owns its
 * own Dialog, so showing and dismissing act on that field.
 */
package market.select;

import android.text.Html;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import cn.belrotec.score.module.home.bean.HomePagePlanBean;
import cn.belrotec.score.widget.DoubleSlideSeekBar;

import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

public class MarketPrizeSelectDialog extends DialogFragment implements View.OnClickListener, DoubleSlideSeekBar.onRangeListener {

    public Dialog dialog;
    public View contentView;
    public Callback callback;
    public TextView defaultView;
    public TextView resetView;
    public TextView selectView;

    public DoubleSlideSeekBar seekBar;

    /**
     * Starts empty, so the reset() run by the constructor counts zero plans until show() replaces
     * the list.
     */
    public List<HomePagePlanBean> planList = new ArrayList<>();
    public int maxPrize;
    public int lowPrize;
    public int bigPrize;

    /**
     * Everything is built at once, while maxPrize is still 0, so the first reset() sets both
     * thumbs to 0.
     */
    public MarketPrizeSelectDialog(Context context) {

        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_market_prize_select, null);

        dialog = new Dialog(context, R.style.UserHelpHotdialog);
        dialog.setContentView(contentView);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is set to the full screen width in pixels, so the window spans the screen at
        // the bottom edge.
        lp.width = context.getResources().getDisplayMetrics().widthPixels;

        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        dialog.setCanceledOnTouchOutside(true);

        defaultView = (TextView) contentView.findViewById(R.id.tv_default);
        defaultView.setOnClickListener(this);
        resetView = (TextView) contentView.findViewById(R.id.tv_reset);
        resetView.setOnClickListener(this);

        selectView = (TextView) contentView.findViewById(R.id.tv_select);
        seekBar = (DoubleSlideSeekBar) contentView.findViewById(R.id.dssb_seekbar);
        seekBar.setOnRangeListener(this);

        ((Button) contentView.findViewById(R.id.btn_confirm)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is optional; the dialog closes whether or not one is set.
                if (callback != null) {
                    callback.onConfirm();
                }
                dialog.dismiss();
            }
        });

        contentView.findViewById(R.id.vw_space).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        reset();
    }

    /**
     * Low is clamped at 0 and big at maxPrize, and both are rounded to whole numbers. Plans are
     * counted when their prop_num lies in the inclusive range. Example: low 2.6, big 10.4,
     * maxPrize 8 gives 3..8, so plans priced 3, 5 and 9 count 2.
     */
    public final void updateRange(float lowProgress, float bigProgress) {
        if (lowProgress<0){
            lowProgress = 0;
        }
        if (bigProgress>maxPrize){
            bigProgress = maxPrize;
        }
        lowPrize = Integer.parseInt(String.format("%.0f",lowProgress));
        bigPrize = Integer.parseInt(String.format("%.0f",bigProgress));
        Log.d("MarketPrizeSelectDialog", "lowPrize:" +lowPrize +"bigPrize:" + bigPrize);
        int selNum = 0;
        for (int i = 0; i < planList.size(); i++) {
            // Each plan's prop_num must be an integer string, or parseInt throws
            // NumberFormatException.
            int prize = Integer.parseInt(planList.get(i).getProp_num());
            if (lowPrize<=prize && bigPrize>=prize) {
                selNum++;
            }
        }
        selectView.setText(Html.fromHtml(String.format("已选择:<font color=\"#E65353\">%d</font>场", selNum), Html.FROM_HTML_MODE_LEGACY));
    }

    public void show(List<HomePagePlanBean> planList, boolean shouldReset) {
        this.planList = planList;
        // An empty list leaves maxPrize at 0.
        int maxPrize = 0;
        for (int i = 0; i < planList.size(); i++) {
            int prize = Integer.parseInt(planList.get(i).getProp_num());
            if (prize > maxPrize){
                maxPrize = prize;
            }
        }
        this.maxPrize = maxPrize;
        if (shouldReset){
            // The reset is posted to the seek bar's queue, so it runs after this method returns
            // and the dialog is shown.
            seekBar.post(new Runnable() {
                @Override
                public void run() {
                    reset();
                }
            });
        } else {
            // The previous bounds are recounted against the new list, and bigPrize is capped at
            // the new maxPrize; the thumbs themselves are not moved.
            updateRange(lowPrize,bigPrize);
        }
        dialog.show();
    }

    public final void reset(){
        seekBar.setStartNum(0);
        seekBar.setEndNum(maxPrize);
        seekBar.notifyRefresh();
        updateRange(0,maxPrize);
    }

    @Override
    public void dismiss() {
        dialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        // The default view and the reset view both do the same as reset().
        if (v == defaultView) {
            seekBar.setStartNum(0);
            seekBar.setEndNum(maxPrize);
            seekBar.notifyRefresh();
            updateRange(0,maxPrize);
        }
        if (v == resetView) {
            seekBar.setStartNum(0);
            seekBar.setEndNum(maxPrize);
            seekBar.notifyRefresh();
            updateRange(0,maxPrize);
        }
    }

    @Override
    public void onRange(float leftValue, float rightValue) {
        Log.d("MarketPrizeSelectDialog", "onRange: "+leftValue+":"+rightValue);
        updateRange(leftValue,rightValue);
    }

    public interface Callback{
        void onConfirm();
    }
}
