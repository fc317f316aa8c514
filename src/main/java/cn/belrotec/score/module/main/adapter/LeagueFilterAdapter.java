/*
 * Builds a sectioned league picker for a RecyclerView. The constructor flattens a map of category
 * keys to league lists into one row list, with a header row before each category's league rows. It
 * records each header's index so getSectionPosition can map a section title to a scroll position.
 * Header rows get a title view, and league rows get a CheckedTextView. Tapping a league row's
 * checkbox flips it and reports the row position, new state and bound FilterLeagueData to the
 * OnItemCheckedListener.
 */
package cn.belrotec.score.module.main.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.main.bean.FilterLeagueData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.ybsm.yqds.R;

public class LeagueFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    /**
     * Each row is a map. Header rows hold type "head" and a String name. League rows hold their
     * category key as type and a FilterLeagueData as name.
     */
    public List<Map<String, Object>> items = new ArrayList<>();
    /**
     * Holds one adapter index per header, in the same order as sectionKeys, so index k in one list
     * matches index k in the other.
     */
    public List<Integer> headerPositions = new ArrayList<>();
    public List<String> sectionKeys = new ArrayList<>();
    public LayoutInflater inflater;
    public OnItemCheckedListener listener;
    public int itemLayoutRes = 0;
    public Context context;
    public interface OnItemCheckedListener {
        void onItemChecked(int position, boolean isChecked, Object item);
    }

    /**
     * An unknown title makes indexOf return -1, get(-1) throws, and the catch returns 0, which is
     * the first row.
     */
    public int getSectionPosition(String title) {
        try {
            return headerPositions.get(sectionKeys.indexOf(title));
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Example: data {A:[x,y], B:[z]} gives rows [head A, x, y, head B, z] and headerPositions [0,
     * 3], so getSectionPosition("B") returns 3.
     */
    public LeagueFilterAdapter(Context context, Map<String, List<FilterLeagueData>> data, int itemRes) {
        Log.e("CityChooseRecyclerAdapt", "MatchFilterAllAdapter: " );
        inflater = LayoutInflater.from(context);
        this.context = context;
        // Sections follow the map's keySet iteration order, so an insertion-ordered map keeps the
        // caller's order and a plain HashMap does not.
        List<String> categories = new ArrayList<>(data.keySet());
        for (String category : categories) {
            // Adding the size before the header is appended records the index that the header will
            // occupy.
            headerPositions.add(items.size());
            Map<String, Object> itemHead = new HashMap<>();
            itemHead.put("type", "head");
            itemHead.put("name", category);
            items.add(itemHead);
            List<FilterLeagueData> childItems = data.get(category);
            for (int i = 0; i < childItems.size(); i++) {
                Map<String, Object> childItem = new HashMap<>();
                childItem.put("type", category);
                childItem.put("name", childItems.get(i));
                items.add(childItem);
            }
        }
        sectionKeys = categories;
        itemLayoutRes = itemRes;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Map<String, Object> item = items.get(position);
        // A row with a null or empty type is drawn as a league row.
        if(TextUtils.isEmpty((String) item.get("type"))){
            return TYPE_ITEM;
        }
        if ("head".equals((String) item.get("type"))) {
            return TYPE_HEADER;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // The bound index is kept on the holder because onClick reports it to the listener.
        itemViewHolder.position = position;
        Map<String, Object> item = items.get(position);
        Object nameEntry = item.get("name");
        itemViewHolder.boundItem = nameEntry;
        if (itemViewHolder.nameText != null) {
            // Only header rows are expected to have tv_name. For item rows, nameEntry is a
            // FilterLeagueData and this cast to String would fail if the item layout contains
            // tv_name.
            String title = (String) nameEntry;
            // A section keyed "!" gets a leading icon and a fixed display title. Every other
            // header has its drawable cleared, because recycled views may still carry the icon.
            if("!".equals(title)){
                Drawable drawable = context.getResources().getDrawable(R.drawable.selection_pic2);
                itemViewHolder.nameText.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
                itemViewHolder.nameText.setCompoundDrawablePadding(0);
                title = "热门赛事";
            }else {
                itemViewHolder.nameText.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                itemViewHolder.nameText.setCompoundDrawablePadding(0);
            }
            itemViewHolder.nameText.setText(title);
        }
        if (itemViewHolder.checkBox != null){

            // Only item rows have a checkbox, and for those rows nameEntry is always the
            // FilterLeagueData added in the constructor.
            FilterLeagueData leagueData = (FilterLeagueData) nameEntry;
            // The checked state is read from the bean on every bind. A toggle survives a rebind
            // only if the listener writes it back into the FilterLeagueData.
            itemViewHolder.checkBox.setChecked(leagueData.isSelect());
            itemViewHolder.checkBox.setText(leagueData.getLeague_name());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewHolder viewHolder = null;
        switch (viewType) {
            case TYPE_HEADER:
                // Inflating with a null parent means the root's layout_ attributes are not applied
                // from the XML.
                viewHolder = new ItemViewHolder(inflater.inflate(R.layout.item_grid_title, null, false), viewType);
                break;
            case TYPE_ITEM:
                viewHolder = new ItemViewHolder(inflater.inflate(itemLayoutRes, null, false), viewType);
                break;
        }
        return viewHolder;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nameText;
        public CheckedTextView checkBox;
        public int position;
        public Object boundItem;

        public ItemViewHolder(View itemView, int viewType) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_name);
            switch (viewType) {
                case TYPE_ITEM:
                    // League layouts must contain R.id.checkbox, or the setOnClickListener call
                    // fails with the view being null.
                    checkBox = itemView.findViewById(R.id.checkbox);
                    checkBox.setOnClickListener(this);
                    break;
            }
        }

        @Override
        public void onClick(View v) {
            // With no listener set, a tap does nothing, and the checkbox is not even toggled.
            if (listener != null && checkBox != null) {
                // The view is flipped first, so the listener receives the new checked state.
                checkBox.setChecked(!checkBox.isChecked());
                listener.onItemChecked(position, checkBox.isChecked(), boundItem);
            }
        }
    }
}
