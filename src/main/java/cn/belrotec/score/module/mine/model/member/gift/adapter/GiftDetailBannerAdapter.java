/*
 * Banner adapter for the gift center detail screen. Each page is a whole
 * UserVipGiftCenterDetailBean, and only its nested right_banner part is drawn. onCreateHolder
 * inflates the item layout and ImageTitleHolder looks up its views once. onBindView then fills the
 * card image through Glide and the title, description and lock texts for each page. Both
 * constructors hand the base adapter a null list, so the adapter starts with no page data of its
 * own.
 */
package cn.belrotec.score.module.mine.model.member.gift.adapter;

import app.football.adapter.ImageOptions;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.mine.model.member.gift.bean.UserVipGiftCenterDetailBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import net.ybsm.yqds.R;

public class GiftDetailBannerAdapter extends BannerAdapter<UserVipGiftCenterDetailBean, GiftDetailBannerAdapter.ImageTitleHolder> {

    private OnBannerChildClickListener onBannerChildClickListener;

    public GiftDetailBannerAdapter(OnBannerChildClickListener onBannerChildClickListener) {

        super(null);
        this.onBannerChildClickListener = onBannerChildClickListener;
    }

    /**
     * Leaves the child click listener null.
     */
    public GiftDetailBannerAdapter() {
        super(null);
    }

    @Override
    public void onBindView(ImageTitleHolder holder, UserVipGiftCenterDetailBean data, int position, int size) {
        // A page without right_banner is skipped entirely, so a recycled holder keeps the texts
        // and image from its previous bind.
        if (data.getRight_banner() == null) return;
        // The fallback image (used for a null URL) and the error image are both the default
        // profile drawable.
        RequestOptions options = ImageOptions.getOptions(R.drawable.expert_defaultprofile)
                .fallback(R.drawable.expert_defaultprofile)
                .error(R.drawable.expert_defaultprofile);
        Glide.with(holder.itemView.getContext()).load(data.getRight_banner().getIcon()).apply(options).into(holder.mCardImage);
        holder.mTvTitle.setText(data.getRight_banner().getTitle());
        holder.mTvDesc.setText(data.getRight_banner().getDesc());

        // Only is_unlock == 1 shows the unlocked label; 0 or any other value shows the locked one.
        holder.mTvLock.setText(data.getRight_banner().getIs_unlock() == 1 ? "已解锁" : "未解锁");
    }

    @Override
    public ImageTitleHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ImageTitleHolder(BannerUtils.getView(parent, R.layout.item_layout_gift_detail_banner));
    }

    @Override
    public ImageTitleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    public class ImageTitleHolder extends RecyclerView.ViewHolder {
        public ImageView mCardImage;
        public TextView mTvTitle;
        public TextView mTvDesc;
        public TextView mTvLock;
        public TextView mVipExpire;
        public TextView mVipLevelUpTips;
        public ProgressBar mProgressBar;
        public TextView source;
        public TextView message;

        /**
         * Looks up the views once per holder so binding does not search the tree again; onBindView
         * uses only the image, title, desc and lock views.
         */
        public ImageTitleHolder(View itemView) {
            super(itemView);
            mCardImage = itemView.findViewById(R.id.iv_cardImage);
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mTvDesc = itemView.findViewById(R.id.tv_desc);
            mTvLock = itemView.findViewById(R.id.tv_lock);
            mVipExpire = itemView.findViewById(R.id.tv_vipExpire);
            mVipLevelUpTips = itemView.findViewById(R.id.tv_vipLevelUpTips);
        }
    }
}
