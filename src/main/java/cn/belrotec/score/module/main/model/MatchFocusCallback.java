package cn.belrotec.score.module.main.model;

import app.net.ResponseCallback;

import cn.belrotec.score.module.main.bean.FootballCellInfo;

/**
 * Answer to the star of a row in the football live list: on success the match's follow state
 * (type 1 follow, 2 unfollow) goes into the fragment's football store.
 */
public class MatchFocusCallback implements ResponseCallback {
    public final MatchLiveFragment fragment;
    public final int matchId;
    public final int type;

    public MatchFocusCallback(MatchLiveFragment fragment, int matchId, int type) {
        this.fragment = fragment;
        this.matchId = matchId;
        this.type = type;
    }

    @Override
    public void onSuccess(String json) {
        FootballCellInfo info = new FootballCellInfo();
        info.setForce(type == 1 ? 1 : 0);
        info.setId(String.valueOf(matchId));
        fragment.footballData.toggleFocus(info);
    }

    @Override
    public boolean onFault(String message) {
        return false;
    }

    @Override
    public void onEnd() {
    }
}
