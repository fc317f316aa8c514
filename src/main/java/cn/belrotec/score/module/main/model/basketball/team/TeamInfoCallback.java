/*
 * Handles the team-details response for BasketTeamInfoActivity: it parses the body into a
 * TeamBasketBaseInfoBean, shows logo, name, city, arena and league in the activity header, and
 * builds the label/value rows of the basic-info page. The bean is shared by storing it on both the
 * activity and the first fragment. The fragment's adapter then receives a freshly built list of
 * rows.
 */
package cn.belrotec.score.module.main.model.basketball.team;

import app.team.TeamBaseInfoFragment;

import app.net.ResponseCallback;

import app.util.JsonParser;

import android.text.TextUtils;

import cn.belrotec.score.module.main.model.basketball.team.Bean.TeamBasketBaseInfoBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import net.ybsm.yqds.R;

import org.json.JSONException;

public class TeamInfoCallback implements ResponseCallback {
    public final BasketTeamInfoActivity activity;

    public TeamInfoCallback(BasketTeamInfoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(final String model) throws JSONException {
        // Stored on the activity first because every line below reads it back through
        // activity.teamInfo.
        activity.teamInfo = JsonParser.fromJsonClass(model, TeamBasketBaseInfoBean.class);
        // team_icon covers the loading, null-URL and failed-load cases, so the avatar shows the
        // default icon in each of them.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.team_icon)
                .fallback(R.drawable.team_icon)
                .error(R.drawable.team_icon);
        Glide.with(activity.getBaseContext()).load(activity.teamInfo.getLogo()).apply(requestOptions).into(activity.mBinding.imageAvatar);
        activity.mBinding.textView3.setText(activity.teamInfo.getName_cn());
        activity.mBinding.textView1.setText(String.format("所在城市:%s", activity.teamInfo.getCity_cn()));
        activity.mBinding.textView2.setText(String.format("所在主场:%s", activity.teamInfo.getGymnasium_cn()));
        activity.mBinding.textView4.setText(String.format("所在联赛:%s", activity.teamInfo.getLeague_name()));
        // The cast relies on the activity putting TeamBaseInfoFragment first in fragments, and
        // that fragment's adapter must already exist when this runs.
        TeamBaseInfoFragment fragment = (TeamBaseInfoFragment) activity.fragments.get(0);
        fragment.teamInfo = activity.teamInfo;
        // Rows keep this fixed order; eleven are always added, so a null or empty introduction
        // gives 11 rows and a non-empty one gives 12.
        ArrayList<TeamBasketBaseInfoBean.BaseBean> list = new ArrayList<>();
        list.add(fragment.createBaseItem("国语名", fragment.teamInfo.getName_cn()));
        list.add(fragment.createBaseItem("粤语名", fragment.teamInfo.getName_big()));
        list.add(fragment.createBaseItem("主教练", fragment.teamInfo.getHead_coach_cn()));
        list.add(fragment.createBaseItem("赛区", fragment.teamInfo.getDivision_cn()));
        list.add(fragment.createBaseItem("所在城市", fragment.teamInfo.getCity_cn()));
        list.add(fragment.createBaseItem("体育馆", fragment.teamInfo.getGymnasium_cn()));
        list.add(fragment.createBaseItem("容纳人数", fragment.teamInfo.getCapacity()));
        list.add(fragment.createBaseItem("加入联赛", fragment.teamInfo.getJoin_year()));
        list.add(fragment.createBaseItem("所在联盟", fragment.teamInfo.getConference_cn()));
        list.add(fragment.createBaseItem("夺冠次数", fragment.teamInfo.getChampion_count()));
        list.add(fragment.createBaseItem("夺冠赛季", fragment.teamInfo.getChamp_season()));
        if (!TextUtils.isEmpty(fragment.teamInfo.getIntroduce())) {
            list.add(fragment.createBaseItem("球队介绍", fragment.teamInfo.getIntroduce()));
        }
        // Because the list is rebuilt on every response, the adapter is given the complete set of
        // rows each time.
        fragment.adapter.setNewData(list);
    }

    @Override
    public boolean onFault(String msg) {
        return false;
    }

    @Override
    public void onEnd() {

    }
}
