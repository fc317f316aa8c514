/*
 * Response handler for the team recent-matches request. On success it parses the JSON into the
 * fragment's recentInfo, rebuilds the fragment's list and sets the title from the league's current
 * season followed by its short name. onEnd does nothing, and onFault returns false.
 */
package app.fragment;

import app.net.ResponseCallback;

import app.util.JsonParser;

import cn.belrotec.score.module.main.model.team.Bean.TeamRecentInfoBean;

import org.json.JSONException;

public class TeamRecentInfoCallback implements ResponseCallback {

        public final TeamRecentInfoFragment fragment;

        public TeamRecentInfoCallback(TeamRecentInfoFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onSuccess(String data) throws JSONException {
            // Parsing runs before any fragment state changes, so a JSONException thrown here
            // leaves recentInfo and the shown list as they were.
            TeamRecentInfoBean recentInfo = JsonParser.fromJsonClass(data, TeamRecentInfoBean.class);
            fragment.recentInfo = recentInfo;
            fragment.refreshList();

            // Joins the two strings with no separator; for example, "S1" and "Lg" give "S1Lg".
            fragment.mBinding.titleText.setText(String.format("%s%s", fragment.recentInfo.getLeague().getCurr_season(), fragment.recentInfo.getLeague().getName_cn_short()));
        }

        @Override
        public void onEnd() {

        }

        @Override
        public boolean onFault(String errMsg) {
            return false;
        }
    }
