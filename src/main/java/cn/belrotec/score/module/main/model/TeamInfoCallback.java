/*
 * Fills a team profile screen from one team-info response. The parsed TeamBaseInfoBean is stored
 * on the activity, and the header logo and four caption lines are set from it. The activity's
 * first fragment receives the bean and a list of label and value rows. Faults return false and the
 * end hook does nothing.
 */
package cn.belrotec.score.module.main.model;

import app.databinding.ProfileTabsBinding;
import app.fragment.TeamBaseInfoFragment;
import app.net.ResponseCallback;
import app.util.JsonParser;

import cn.belrotec.score.module.main.model.team.Bean.TeamBaseInfoBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import net.ybsm.yqds.R;

import org.json.JSONException;

public class TeamInfoCallback implements ResponseCallback {

    public final TeamInfoActivity activity;

    public TeamInfoCallback(TeamInfoActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSuccess(String json) throws JSONException {
        TeamBaseInfoBean teamBaseInfoBean = JsonParser.fromJsonClass(json, TeamBaseInfoBean.class);
        // Stored before use; every later read goes through activity.teamBaseInfo.
        activity.teamBaseInfo = teamBaseInfoBean;
        // team_icon appears while the logo loads, when its URL is null and when loading fails.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.team_icon).fallback(R.drawable.team_icon)
                .error(R.drawable.team_icon);
        ProfileTabsBinding binding = activity.mBinding;
        Glide.with(activity.getBaseContext()).load(activity.teamBaseInfo.getLogo()).apply(options).into(binding.coverImage);
        binding.thirdTabText.setText(activity.teamBaseInfo.getName_cn());
        // City, home ground and founding date each fill one caption line through a Chinese label
        // format; the team's Chinese name goes into thirdTabText above.
        binding.firstTabText.setText(String.format("所在城市:%s", activity.teamBaseInfo.getArea()));
        binding.secondTabText.setText(String.format("所在主场:%s", activity.teamBaseInfo.getGym()));
        binding.fourthTabText.setText(String.format("成立时间:%s", activity.teamBaseInfo.getFounding()));
        // Assumes the activity's first fragment is a TeamBaseInfoFragment; any other type makes
        // this cast throw.
        TeamBaseInfoFragment teamBaseInfoFragment = (TeamBaseInfoFragment) activity.fragments.get(0);
        // The fragment gets the same bean, and every row below reads its value from this
        // reference.
        teamBaseInfoFragment.baseInfo = activity.teamBaseInfo;
        // Nineteen rows in display order, each pairing a Chinese label with one field of the bean.
        ArrayList<TeamBaseInfoBean.BaseBean> list = new ArrayList<>();
        list.add(teamBaseInfoFragment.createBaseItem("中文名",teamBaseInfoFragment.baseInfo.getName_cn()));
        list.add(teamBaseInfoFragment.createBaseItem("英文名",teamBaseInfoFragment.baseInfo.getName_en()));
        list.add(teamBaseInfoFragment.createBaseItem("简介",teamBaseInfoFragment.baseInfo.getDesc()));
        list.add(teamBaseInfoFragment.createBaseItem("运动项目",teamBaseInfoFragment.baseInfo.getName_cn()));
        list.add(teamBaseInfoFragment.createBaseItem("角逐赛事",teamBaseInfoFragment.baseInfo.getName_cn()));
        list.add(teamBaseInfoFragment.createBaseItem("所属地区",teamBaseInfoFragment.baseInfo.getArea()));
        list.add(teamBaseInfoFragment.createBaseItem("成立时间",teamBaseInfoFragment.baseInfo.getFounding()));
        list.add(teamBaseInfoFragment.createBaseItem("主场馆",teamBaseInfoFragment.baseInfo.getGym()));
        list.add(teamBaseInfoFragment.createBaseItem("容纳人数",teamBaseInfoFragment.baseInfo.getCapacity()));
        list.add(teamBaseInfoFragment.createBaseItem("拥有者",teamBaseInfoFragment.baseInfo.getOnwner()));
        list.add(teamBaseInfoFragment.createBaseItem("现任主教练",teamBaseInfoFragment.baseInfo.getCoach()));
        list.add(teamBaseInfoFragment.createBaseItem("知名人物",teamBaseInfoFragment.baseInfo.getFamous_man()));
        list.add(teamBaseInfoFragment.createBaseItem("主要荣誉",teamBaseInfoFragment.baseInfo.getHornor()));
        list.add(teamBaseInfoFragment.createBaseItem("现任队长",teamBaseInfoFragment.baseInfo.getTeam_leader()));
        list.add(teamBaseInfoFragment.createBaseItem("编号",teamBaseInfoFragment.baseInfo.getNumber()));
        list.add(teamBaseInfoFragment.createBaseItem("主席",teamBaseInfoFragment.baseInfo.getChair_man()));
        list.add(teamBaseInfoFragment.createBaseItem("球衣赞助商",teamBaseInfoFragment.baseInfo.getClothes_support()));
        list.add(teamBaseInfoFragment.createBaseItem("球衣胸前广告",teamBaseInfoFragment.baseInfo.getClothes_front_support()));
        list.add(teamBaseInfoFragment.createBaseItem("球衣衣袖广告",teamBaseInfoFragment.baseInfo.getClothes_arm_support()));
        // setNewData replaces whatever list the fragment's adapter showed before with these rows.
        teamBaseInfoFragment.adapter.setNewData(list);
    }

    @Override
    public boolean onFault(String message) {
        return false;
    }

    @Override
    public void onEnd() {

    }
}
