/*
 * Binds each banner page, a list of league entries, into a fixed grid of six slots, where each
 * slot has a layout, a name text and a circular logo. The holder gathers the views of each kind
 * into three lists in slot order, so index i refers to the same slot in all three. onBindView tags
 * each shown slot with its page position and slot index. The holder's click handler reads those
 * tags back and fetches the entry from the banner adapter held by the handler's fragment. It then
 * opens the league home screen with that entry, and only does so while listener is set.
 */
package data.league.adapter;

import app.databinding.HomeBaseBinding;

import app.data.fragment.DataFragment.BannerClickHandler;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.info.bean.HotDataBean;
import cn.belrotec.score.module.info.model.DataLeagueHomeActivity;
import cn.belrotec.score.widget.CircleImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

public class DataBannerAdapter extends BannerAdapter<List<HotDataBean>, RecyclerView.ViewHolder> {

    /**
     * Context used for every Glide request in onBindView.
     */
    public Context context;

    /**
     * onClick casts this to BannerClickHandler, so anything assigned here must be of that type;
     * while it is null, slot clicks do nothing.
     */
    public BannerClickListener listener;
    /**
     * Declares no methods and serves only as the declared type of the listener field.
     */
    public interface BannerClickListener{

    }


    /**
     * Each element of data is one banner page, and each page is the list of entries for its six
     * slots.
     */
    public DataBannerAdapter(Context mContext, List<List<HotDataBean>> data) {
        super(data);
        this.context = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The inflated layout must contain the six ll_team, tv_league_name and iv_league_icon ids
        // that BannerHolder looks up.
        return new BannerHolder(BannerUtils.getView(parent, R.layout.layout_data_banner));
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, List<HotDataBean> data, int position, int size) {

        BannerHolder bannerHolder = (BannerHolder)holder;

        // The loop always runs over six slots and ignores entries past index 5; for a page of 4
        // entries, slots 0 to 3 are filled and slots 4 and 5 are made INVISIBLE, so they keep
        // their space in the grid.
        for (int i=0; i<6; i++) {
            if (data.size()>i){
                HotDataBean bean = data.get(i);
                bannerHolder.layouts.get(i).setVisibility(View.VISIBLE);
                bannerHolder.leagueNames.get(i).setText(bean.getName_cn_short());

                // One drawable is used as the placeholder, the fallback for a null model and the
                // error image.
                RequestOptions options = new RequestOptions().placeholder(R.drawable.team_icon)
                        .fallback(R.drawable.team_icon).error(R.drawable.team_icon);
                ImageView logoView = bannerHolder.logos.get(i);
                // If the first load throws, a second request with the same options goes into the
                // same view, so the loop goes on to the remaining slots.
                try {
                    Glide.with(context).load(bean.getLogo()).apply(options).into(logoView);
                }catch (Exception e){
                    Glide.with(context).load("").apply(options).into(logoView);
                }
                // onClick reads these two tags back to locate the entry, so they must be set on
                // every visible slot.
                bannerHolder.layouts.get(i).setTag(R.id.tag_banner_pos,position);
                bannerHolder.layouts.get(i).setTag(R.id.tag_banner_index,i);


            }else {
                //不足6个的，不显示
                bannerHolder.layouts.get(i).setVisibility(View.INVISIBLE);
            }
        }

    }

    public class BannerHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public List<LinearLayout> layouts = new ArrayList<>();
        public List<TextView> leagueNames = new ArrayList<>();
        public List<CircleImageView> logos = new ArrayList<>();

        public BannerHolder(@NonNull View itemView) {
            super(itemView);

            // The order of these adds fixes the slot index that onBindView and onClick use, so the
            // three view lists must be filled in the same ll/tv/iv order, from 1 to 6.
            LinearLayout layout1 = itemView.findViewById(R.id.ll_team_1);
            layout1.setOnClickListener(this);
            layouts.add(layout1);
            LinearLayout layout2 = itemView.findViewById(R.id.ll_team_2);
            layout2.setOnClickListener(this);
            layouts.add(layout2);
            LinearLayout layout3 = itemView.findViewById(R.id.ll_team_3);
            layout3.setOnClickListener(this);
            layouts.add(layout3);
            LinearLayout layout4 = itemView.findViewById(R.id.ll_team_4);
            layout4.setOnClickListener(this);
            layouts.add(layout4);
            LinearLayout layout5 = itemView.findViewById(R.id.ll_team_5);
            layout5.setOnClickListener(this);
            layouts.add(layout5);
            LinearLayout layout6 = itemView.findViewById(R.id.ll_team_6);
            layout6.setOnClickListener(this);
            layouts.add(layout6);

            TextView leagueName1 = itemView.findViewById(R.id.tv_league_name1);
            leagueNames.add(leagueName1);
            TextView leagueName2 = itemView.findViewById(R.id.tv_league_name2);
            leagueNames.add(leagueName2);
            TextView leagueName3 = itemView.findViewById(R.id.tv_league_name3);
            leagueNames.add(leagueName3);
            TextView leagueName4 = itemView.findViewById(R.id.tv_league_name4);
            leagueNames.add(leagueName4);
            TextView leagueName5 = itemView.findViewById(R.id.tv_league_name5);
            leagueNames.add(leagueName5);
            TextView leagueName6 = itemView.findViewById(R.id.tv_league_name6);
            leagueNames.add(leagueName6);

            CircleImageView logoView1 = itemView.findViewById(R.id.iv_league_icon1);
            logos.add(logoView1);
            CircleImageView logoView2 = itemView.findViewById(R.id.iv_league_icon2);
            logos.add(logoView2);
            CircleImageView logoView3 = itemView.findViewById(R.id.iv_league_icon3);
            logos.add(logoView3);
            CircleImageView logoView4 = itemView.findViewById(R.id.iv_league_icon4);
            logos.add(logoView4);
            CircleImageView logoView5 = itemView.findViewById(R.id.iv_league_icon5);
            logos.add(logoView5);
            CircleImageView logoView6 = itemView.findViewById(R.id.iv_league_icon6);
            logos.add(logoView6);
        }

        @Override
        public void onClick(View v) {
            Log.e("DataBannerAdapter", "onClick: ");
            if (listener != null){
                // The clicked view is matched to its slot by reference, and only the matching
                // layout goes on to open a screen.
                for (int i=0; i<layouts.size(); i++){
                    if (layouts.get(i)==v){
                        // Both tags are written in onBindView, so a slot must have been bound
                        // before its click is handled.
                        int bannerPos = (int) v.getTag(R.id.tag_banner_pos);
                        int pos = (int) v.getTag(R.id.tag_banner_index);
                        BannerClickHandler handler = (BannerClickHandler) listener;
                        // The entry is looked up again from the banner adapter's current data by
                        // page position and slot index, not kept in the holder.
                        HotDataBean bean = (HotDataBean) ((List) handler.fragment.mBinding.banner
                                .getAdapter().getData(bannerPos)).get(pos);
                        // The fragment's context is passed twice, the second time cast to
                        // Activity, so the fragment must be attached to an Activity when a slot is
                        // clicked.
                        DataLeagueHomeActivity.start(handler.fragment.getContext(),
                                (Activity) handler.fragment.getContext(), bean);
                    }
                }


            }
        }
    }


}
