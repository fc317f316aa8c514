/*
 * Banner adapter that draws one membership level card per VipInfoBean on the member level detail
 * screen. Binding loads the card image through Glide and starts its lighting animation once the
 * view is laid out. It fills the expiry, upgrade tips and progress from the card's upgrade info
 * and sets up the pay button. The pay button reports clicks to an OnBannerChildClickListener,
 * which only the listener constructor sets; the list constructor leaves it null, so its cards get
 * no click handling.
 */
package cn.belrotec.score.module.mine.model.member.gift.adapter;

import app.football.adapter.ImageOptions;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.mine.model.member.gift.bean.MemberLevelDetailBean;
import cn.belrotec.score.widget.LightingAnimationView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

import net.ybsm.yqds.R;

public class ImageTitleAdapter extends BannerAdapter<MemberLevelDetailBean.VipInfoBean, ImageTitleAdapter.ImageTitleHolder> {

    private OnBannerChildClickListener onBannerChildClickListener;

    public ImageTitleAdapter(List<MemberLevelDetailBean.VipInfoBean> datas) {
        super(datas);
    }

    public ImageTitleAdapter(OnBannerChildClickListener onBannerChildClickListener) {

        super(null);
        this.onBannerChildClickListener = onBannerChildClickListener;
    }

    @Override
    public void onBindView(ImageTitleHolder holder, MemberLevelDetailBean.VipInfoBean data, int position, int size) {
        // These options give the card image a placeholder, fallback and error image.
        RequestOptions options = ImageOptions.getOptions(R.drawable.expert_defaultprofile)
                .fallback(R.drawable.expert_defaultprofile)
                .error(R.drawable.expert_defaultprofile);
        Glide.with(holder.itemView.getContext()).load(data.getCardImage()).apply(options).into(holder.mCardImage);
        MemberLevelDetailBean.VipInfoBean.VipUpInfoBean vipUpInfo = data.getVipUpInfo();
        // 卡片图片布局完成后启动一次光效动画
        holder.mCardImage.post(new Runnable() {
            @Override
            public void run() {
                if (holder.mCardImage.getmValueAnimator() == null) {
                    holder.mCardImage.startLightingAnimation();
                }
            }
        });

        // Without upgrade info, the expiry, tips and progress views are not touched and keep
        // whatever a recycled holder showed before.
        if (vipUpInfo != null) {
            MemberLevelDetailBean.VipInfoBean.VipUpInfoBean vipUpInfoTem = data.getVipUpInfo();
            try {
                holder.mVipExpire.setText(vipUpInfoTem.getVipExpire());
                holder.mVipLevelUpTips.setText(vipUpInfoTem.getVipLevelUpTips());
                // The percentage arrives as a string: "45" sets progress 45, while "45%", "" or
                // null throw NumberFormatException and the catch sets 0. The two texts above are
                // already set by then.
                holder.mProgressBar.setProgress(Integer.parseInt(vipUpInfoTem.getVipLevelUpPer()));
            } catch (NumberFormatException e) {
                holder.mProgressBar.setProgress(0);
            }
        }

        // An is_vip of 1 labels the button for a faster upgrade; any other value labels it for
        // renewing to keep the level.
        holder.mVipPayType.setText(data.getIsVip() == 1 ? "加速升级" : "续费保级");
        // The button hides when the card's level exceeds its position plus one: level 3 at
        // position 0 gives 3 > 1, so it is hidden; level 3 at position 2 gives 3 > 3, which is
        // false, so it is shown.
        holder.mVipPayType.setVisibility(data.getVipLevel() > position + 1 ? View.GONE : View.VISIBLE);
        if (onBannerChildClickListener != null) {
            holder.mVipPayType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens rather than captured at bind
                    // time, so it stays current after items move. A holder no longer bound reports
                    // NO_POSITION and is ignored.
                    int adapterPositon = holder.getAdapterPosition();
                    if (adapterPositon == RecyclerView.NO_POSITION) return;
                    onBannerChildClickListener.onBannerChildClick(v, adapterPositon);
                }
            });
        }
    }

    @Override
    public ImageTitleHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ImageTitleHolder(BannerUtils.getView(parent, R.layout.item_layout_image_title_banner));
    }

    @Override
    public ImageTitleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    public class ImageTitleHolder extends RecyclerView.ViewHolder {
        public LightingAnimationView mCardImage;
        public TextView mVipPayType;
        public TextView mVipExpire;
        public TextView mVipLevelUpTips;
        public ProgressBar mProgressBar;
        public TextView source;
        public TextView message;

        /**
         * Only five views are looked up; binding uses the image, pay type, progress, expiry and
         * tips views.
         */
        public ImageTitleHolder(View itemView) {
            super(itemView);
            mCardImage = itemView.findViewById(R.id.iv_cardImage);
            mVipPayType = itemView.findViewById(R.id.tv_vipPayType);
            mProgressBar = itemView.findViewById(R.id.pb_level);
            mVipExpire = itemView.findViewById(R.id.tv_vipExpire);
            mVipLevelUpTips = itemView.findViewById(R.id.tv_vipLevelUpTips);
        }
    }
}
