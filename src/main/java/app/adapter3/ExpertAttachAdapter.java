/*
 * Binds each ExpertAttachBean.ListBean row of an expert list. Each row gets an avatar loaded by
 * Glide, the nickname, the profile text with a fixed fallback, a follow button whose state mirrors
 * the gz flag, and two optional badge images chosen from frame_month and frame_week. Implementing
 * LoadMoreModule lets the library's load-more support be attached to this adapter.
 */
package app.adapter3;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import app.football.adapter.ImageOptions;

import cn.belrotec.score.module.expert.bean.ExpertAttachBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import net.ybsm.yqds.R;

public class ExpertAttachAdapter extends com.chad.library.adapter.base.BaseQuickAdapter implements com.chad.library.adapter.base.module.LoadMoreModule {

    public ExpertAttachAdapter() {
        super(R.layout.item_expert_attach_item);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // The list must hold only ListBean items; any other item type throws ClassCastException
        // here.
        ExpertAttachBean.ListBean bean = (ExpertAttachBean.ListBean) item;

        // The default profile drawable covers both a null avatar URL (fallback) and a failed load
        // (error), added on top of whatever ImageOptions.requestOptions already sets.
        RequestOptions options = ImageOptions.requestOptions(R.drawable.expert_defaultprofile)
                .fallback(R.drawable.expert_defaultprofile) // load url 为空的时候
                .error(R.drawable.expert_defaultprofile);// 错误图

        ImageView imageView = helper.getView(R.id.iv_avater1);
        Glide.with(helper.itemView.getContext())
                .load(bean.getHeadimg())
                .apply(options)
                .into(imageView);



        helper.setText(R.id.tv_expert_name, bean.getNick());

        String profile =bean.getProfile();
        // Null and empty profiles both get the fixed placeholder text.
        if (TextUtils.isEmpty(profile)){
            profile="暂无个人简介";
        }
        helper.setText(R.id.tv_expert_prefio, profile);

        Button buttonAtten = helper.getView(R.id.check_atten);
        // Only gz equal to 1 counts as followed; any other value shows the unfollowed text with
        // selected false. Both state and text are set on every bind because a recycled row keeps
        // the previous bean's values.
        boolean isGuanZhu = bean.getGz() == 1;//是否已关注
        buttonAtten.setSelected(isGuanZhu);
        if (isGuanZhu) {
            buttonAtten.setText("已关注");
        } else {
            buttonAtten.setText("关注");
        }


        ImageView imageBgView = helper.getView(R.id.iv_expert_bg);
        int image = bean.getFrame_month();//专家头像框
        int imgResId = 0;
        // Values 1, 2 and 3 pick one of three badges; any other non-zero value keeps imgResId at 0
        // while the view is still shown.
        if (image == 1) {
            imgResId = R.drawable.champion_weekly1;
        } else if (image == 2) {
            imgResId = R.drawable.champion_weekly2;
        } else if (image == 3) {
            imgResId = R.drawable.champion_weekly3;
        }
        // Visibility is set in both branches because a recycled view may carry the previous row's
        // setting; INVISIBLE keeps the badge's space in the layout.
        if (image == 0){
            imageBgView.setVisibility(View.INVISIBLE);
        }else {
            imageBgView.setVisibility(View.VISIBLE);
            imageBgView.setImageResource(imgResId);
        }

        ImageView headView = helper.getView(R.id.iv_monthly);
        int headImg = bean.getFrame_week();
        int headId = 0;
        // Same mapping as the badge above, but driven by frame_week and applied to the iv_monthly
        // view.
        if (headImg == 1) {
            headId = R.drawable.champion_monthly1;
        } else if (headImg == 2) {
            headId = R.drawable.champion_monthly2;
        } else if (headImg == 3) {
            headId = R.drawable.champion_monthly3;
        }
        if (headImg == 0){
            headView.setVisibility(View.INVISIBLE);
        }else {
            headView.setVisibility(View.VISIBLE);
            headView.setImageResource(headId);
        }


    }
}
