/*
 * Handles the server reply to a follow request for the current match. On success it flips the
 * follow checkbox, builds a cell with the match id and the new follow state, hands it to the
 * activity's basketball data to toggle focus, and then posts a refresh event to the match list.
 */
package lanmelix;

import message.MessageEvent;

import message.MessageCenter;

import cn.belrotec.score.module.main.bean.basketball.BasketBallCellInfo;
import cn.belrotec.score.module.main.model.basketball.detail.MatchBasketBallDetailActivity;

import app.net.ResponseCallback;

public class FollowResultCallback implements ResponseCallback {

    public final MatchBasketBallDetailActivity activity;

    public FollowResultCallback(MatchBasketBallDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        // 切换关注状态
        activity.mBinding.followCheckedImage.setChecked(
                !activity.mBinding.followCheckedImage.isChecked());

        // 更新关注状态
        BasketBallCellInfo cellInfo = new BasketBallCellInfo();
        // This is read after the flip above, so 1 means the match is now followed and 0 means it
        // is not.
        cellInfo.setForce(activity.mBinding.followCheckedImage.isChecked() ? 1 : 0);
        cellInfo.setId(activity.matchId);
        activity.basketballData.toggleFocus(cellInfo);

        // 发送刷新事件
        MessageEvent event = new MessageEvent();
        event.action = "refreshlist";
        // The event is posted only after local state is updated, so anything that refreshes on it
        // sees the new focus state.
        MessageCenter.getInstance().post("matchmain", event);
    }

    @Override
    public boolean onFault(String exception) {
        return false;
    }

    @Override
    public void onEnd() {

    }
}
