/*
 * Handles a successful follow request for the match shown in MatchDetailActivity. It flips the
 * follow checkbox and records the new state in the activity's football data. It then posts a
 * "refreshlist" event on the "matchmain" channel so listening lists reload. Failure and end
 * callbacks do nothing.
 */
package app.comment.ui2;

import message.MessageEvent;

import message.MessageCenter;

import app.databinding.ProfileFragmentBinding;
import app.net.ResponseCallback;

import cn.belrotec.score.module.main.bean.FootballCellInfo;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;

public class FollowStatusCallback implements ResponseCallback {
  public final MatchDetailActivity activity;

  public FollowStatusCallback(MatchDetailActivity matchDetailActivity) {
    this.activity = matchDetailActivity;
  }

  @Override
  public void onSuccess(String response) {
    // The checkbox is flipped only after the server replies, so the read below sees the new state:
    // checked gives force 1, unchecked gives 0.
    activity.mBinding.followCheckedImage.setChecked(!activity.mBinding.followCheckedImage.isChecked());
    FootballCellInfo cellInfo = new FootballCellInfo();
    cellInfo.setForce(activity.mBinding.followCheckedImage.isChecked() ? 1 : 0);
    cellInfo.setId(activity.matchId);
    activity.footballData.toggleFocus(cellInfo);
    MessageEvent message = new MessageEvent();
    message.type = "refreshlist";
    MessageCenter.getInstance().post("matchmain", message);
  }

  @Override
  public boolean onFault(String errMsg) {
    // On failure the checkbox keeps its old state, since it is only flipped in onSuccess.
    return false;
  }

  @Override
  public void onEnd() {

  }
}
