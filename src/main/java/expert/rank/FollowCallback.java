/*
 * Handles a successful follow-related request for one expert. It flips the button's selected state
 * and label, and when type is 1 it also asks in an alert whether to turn on push for that expert.
 * Every success then posts an EXPERTATTENREFRESH event carrying the type and uid on the
 * ExpertAtten channel. onFault and onEnd add no handling of their own.
 */
package expert.rank;

import message.MessageEvent;

import message.MessageCenter;

import android.widget.Button;

import app.dialog.CommonAlertBuilder;

import app.net.ResponseCallback;

import cn.belrotec.score.module.expert.bean.ExpertAttenObeverBean;

import org.json.JSONException;

public class FollowCallback implements ResponseCallback {
    public final Button followButton;
    public final int type;
    public final int uid;
    public final String expertName;
    public final ExpertRankFragment3 owner;

    public FollowCallback(ExpertRankFragment3 fragment, Button followButton, int followType, int expertUid, String expertName) {
        this.owner = fragment;
        this.followButton = followButton;
        this.type = followType;
        this.uid = expertUid;
        this.expertName = expertName;
    }

    @Override
    public boolean onFault(String respString) {
        return false;
    }

    @Override
    public void onEnd() {

    }

    @Override
    public void onSuccess(String respString) throws JSONException {
        // The label is read back after the toggle, so the selected state always shows the followed
        // text and the unselected state shows the follow text.
        followButton.setSelected(!followButton.isSelected());
        followButton.setText(followButton.isSelected() ? "已关注" : "关注");

        if (type == 1) {
            String message = String.format("您已关注%s,是否第一时间向您推送文章?", expertName);
            CommonAlertBuilder alertBuilder = new CommonAlertBuilder(owner.getContext());
            alertBuilder.create();
            alertBuilder.setTitle("系统提示");
            alertBuilder.setMessage(message);
            // Yes sends the push request with this expert's uid, and no hands off to a listener
            // built only from the fragment. The alert is created and configured before show, so
            // the buttons are present when it appears.
            alertBuilder.setPositiveButton("是", new PurchaseClickListener(owner, uid));
            alertBuilder.setNegativeButton("否", new NoOpClickListener(owner));
            alertBuilder.show();
        }

        ExpertAttenObeverBean expertAttenObeverBean = new ExpertAttenObeverBean();
        expertAttenObeverBean.setType(type);
        expertAttenObeverBean.setUid(uid);
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.action = "EXPERTATTENREFRESH";
        messageEvent.data = expertAttenObeverBean;
        MessageCenter.getInstance().post("ExpertAtten",messageEvent);
    }
}
