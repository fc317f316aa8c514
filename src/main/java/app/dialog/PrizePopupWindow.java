/*
 * Shows a full-screen award popup. Its share action captures the content area with the QR code
 * briefly visible and hands the saved file to a share window, and its cancel action asks for
 * confirmation before closing. A back key press on the content view closes it, and dismiss also
 * unregisters any receiver held in broadcastReceiver. showAsDropDown sizes the window from the
 * anchor's bottom to the screen bottom, and the rank rows get extra margins written after the
 * views are posted.
 */
package app.dialog;

import broadcast.BroadcastManager;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.DisplayUtils;
import app.util.ScreenshotUtils;

import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.view.ShareCommentWindow;

import net.ybsm.yqds.R;

public class PrizePopupWindow extends PopupWindow {
    /**
     * Never assigned in this class; dismiss releases it through the shared broadcast manager.
     */
    public BroadcastReceiver broadcastReceiver;
    public Context context;
    public View contentView;
    public TextView contentText;
    public ConstraintLayout contentLayout;
    public TextView dateText;
    public TextView nameText;
    public LinearLayout qrcodeLayout;
    public TextView rewardText;
    public TextView reward2Text;
    public TextView reward3Text;
    public TextView rankText;
    public final RelativeLayout rankLayout;
    public RelativeLayout cancelLayout;
    public RelativeLayout shareLayout;
    public RelativeLayout rankListLayout;

    public PrizePopupWindow(Activity context) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.popup_expert_winner, null);

        shareLayout = contentView.findViewById(R.id.rl_share);
        cancelLayout = contentView.findViewById(R.id.rl_cancel);
        contentLayout = contentView.findViewById(R.id.rl_content);
        qrcodeLayout = contentView.findViewById(R.id.ll_qrcode);
        // INVISIBLE keeps the QR block's space, so showing it for a screenshot does not shift the
        // rest of the layout.
        qrcodeLayout.setVisibility(View.INVISIBLE);


        contentText = contentView.findViewById(R.id.tv_content);
        rewardText =  contentView.findViewById(R.id.tv_reward);
        reward2Text =  contentView.findViewById(R.id.tv_reward2);
        reward3Text =  contentView.findViewById(R.id.tv_reward3);
        nameText =  contentView.findViewById(R.id.tv_name);
        dateText =  contentView.findViewById(R.id.tv_date);
        rankText =  contentView.findViewById(R.id.tv_rank);
        rankLayout = contentView.findViewById(R.id.rl_rank);
        rankListLayout = contentView.findViewById(R.id.rl_rank_list);

        contentView.findViewById(R.id.popup_goods_noview);



        // Returning true consumes every key event on the content view, including other keys and
        // the back key's ACTION_UP; only the back key's down event dismisses.
        contentView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
                    dismiss();
                }
                return true;
            }
        });
        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The QR code is visible only around the capture call, which returns the saved
                // file name before the block is hidden again, so it appears in the image but not
                // on screen.
                qrcodeLayout.setVisibility(View.VISIBLE);
                String filename = ScreenshotUtils.saveViewScreenshot(contentLayout);
                qrcodeLayout.setVisibility(View.INVISIBLE);
                ShareCommentWindow.showShare("title","content","linkUrl",filename);
            }
        });


        cancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String msg =  String.format("取消后将无法再分享此奖状，是否取消");
                // A new confirmation dialog is built on each tap; the positive button closes this
                // popup and the negative one leaves it open.
                final CommonAlertBuilder builder = new CommonAlertBuilder(context);
                builder.create();
                builder.setTitle("");
                builder.setMessage(msg);
                builder.setPositiveButton("", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Inside this anonymous listener, dismiss() resolves to the popup's own
                        // dismiss, so confirming closes the award popup and releases its receiver.
                        dismiss();
                    }

                });
                builder.setNegativeButton("", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
                builder.show();
            }
        });





        this.setContentView(contentView);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setFocusable(false);
        this.setOutsideTouchable(true);
        this.setTouchable(true);
        this.update();

        // Posted so the margins are written once the views are attached and have layout params: 14
        // dp top and bottom for the rank row, 90 dp top for the rank list, converted to pixels
        // with each view's context.
        rankLayout.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rankLayout.getLayoutParams();
                layoutParams.topMargin = DisplayUtils.dpToPx(rankLayout.getContext(),14);
                layoutParams.bottomMargin = DisplayUtils.dpToPx(rankLayout.getContext(),14);
            }
        });
        rankListLayout.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rankListLayout.getLayoutParams();
                layoutParams.topMargin = DisplayUtils.dpToPx(rankListLayout.getContext(),90);

            }
        });



    }







    @Override
    public void dismiss() {
        // Clearing the field after unregistering means a second dismiss does not unregister the
        // same receiver again.
        if (broadcastReceiver != null) {
            BroadcastManager.getInstance(BaseApplication.context).unregister(broadcastReceiver);
            broadcastReceiver = null;
        }
        super.dismiss();
    }

    @Override
    public void showAsDropDown(View anchor) {

        // Example: an anchor whose top is at 200 px and whose height is 100 gives anchorBottom
        // 300; on a 2000 px screen the margin is 1700, and with a 60 px status bar the height
        // becomes 1760.
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int anchorBottom = location[1] + anchor.getHeight();
        int screenHeight = DisplayUtils.getScreenHeight(context);
        int margin = screenHeight - anchorBottom;

        int statusBarHeight = DisplayUtils.getStatusBarHeight(context);

        this.setHeight(margin + statusBarHeight);
        super.showAsDropDown(anchor);
    }

    public final String typeLabel(int state) {
        switch (state) {
            case 1:
                return "";
            case 2:
                return "";
            case 3:
                return "";
            default:
                return "";
        }
    }


}
