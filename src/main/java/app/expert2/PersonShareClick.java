/*
 * Builds share text for an expert's profile and opens the share window with it. The title combines
 * the app name and the expert's nickname. The content joins the profile text with an honour
 * summary built from the honour list's longest red streak, its king entry and its recent record,
 * separated by semicolons. Clicks do nothing until personInfo has loaded.
 */
package app.expert2;

import android.text.TextUtils;
import android.view.View;

import cn.belrotec.score.module.expert.ExpertPersonDetailActivity;
import cn.belrotec.score.module.expert.bean.ExpertPersionInfoBean;
import cn.belrotec.score.view.ShareCommentWindow;

import net.ybsm.yqds.R;

/**
 * 分享
 */
public class PersonShareClick implements View.OnClickListener {

    public final ExpertPersonDetailActivity personActivity;

    public PersonShareClick(ExpertPersonDetailActivity personActivity) {
        this.personActivity = personActivity;
    }

    @Override
    public void onClick(View v) {
        // Clicks that arrive before the profile info exists are ignored.
        if (personActivity.personInfo == null) {
            return;
        }
        String title = String.format("【%s】%s,彩足专家", personActivity.getString(R.string.app_name), personActivity.personInfo.getUser().getNick());
        StringBuilder content = new StringBuilder();
        if (!TextUtils.isEmpty(personActivity.personInfo.getUser().getProfile())) {
            content.append(personActivity.personInfo.getUser().getProfile()).append(";");
        }
        String honour = "";
        ExpertPersionInfoBean.HonourlstBean honourlstBean = personActivity.personInfo.getHonourlst();
        if (honourlstBean != null) {
            //历史成绩
            String red = honourlstBean.getRed();
            if (!TextUtils.isEmpty(red)) {
                honour = String.format("历史最长%s连红", red);
            }
            ExpertPersionInfoBean.HonourlstBean.KingBean king = honourlstBean.getKing();
            if (king != null) {
                // The leading semicolon is added even when no streak text was set, so the summary
                // can begin with ';'.
                honour = honour + ";" + String.format("%d%s", king.getA(), king.getB());
            }
            //最近战绩
            String recent = honourlstBean.getRecent();
            if (!TextUtils.isEmpty(recent)) {
                // The recent value fills both placeholders, so a recent value of 5 gives 近5中5.
                honour = honour + ";" + String.format("近%s中%s", recent, recent);
            }
        }
        content.append(String.format("%s", honour));
        ShareCommentWindow.showShare(title, content.toString(), personActivity.personInfo.getShare_url(), null);

    }

}
