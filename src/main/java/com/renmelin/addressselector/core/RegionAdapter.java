/*
 * Shows one level of a three-level region tree (provinces, their city children, and those cities'
 * district children) in a RecyclerView, and tracks which row at that level is checked. setData
 * sets the level and the chosen names, turns the names into indices with the find methods, and
 * rebuilds the checked flags for that level. getItemCount and onBindViewHolder then follow the
 * same indices down the tree to reach the list being shown. A row click moves the single check
 * mark to that row, records its name for the current level and passes the level with all three
 * names to the OnRegionSelectListener. setData must run before the list is shown, since binding
 * reads the flags it creates.
 */
package com.renmelin.addressselector.core;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renmelin.addressselector.R;

import java.util.ArrayList;
import java.util.List;

public class RegionAdapter extends RecyclerView.Adapter<RegionAdapter.RegionViewHolder> {
    private Context context;
    // 保存数据
    private List<RegionBean> regions;
    /**
     * One flag per row of each level, sized by setData to that level's row count; at most one is
     * true, and binding reads them by row position.
     */
    private List<Boolean> provinceChecked;
    private List<Boolean> cityChecked;
    private List<Boolean> districtChecked;

    /**
     * 1 shows provinces and 2 shows the cities of provinceIndex; getItemCount and onBindViewHolder
     * treat any other value as the district level.
     */
    private int level;
    private String provinceName;
    private String cityName;
    private String districtName;

    /**
     * Positions resolved from the names in setData; -1 means the name was empty or not found,
     * which makes the dependent levels show no rows.
     */
    private int provinceIndex;
    private int cityIndex;
    private int districtIndex;

    private OnRegionSelectListener listener;
    public interface OnRegionSelectListener {
        /**
         * Called on every row click; level is the level clicked, and the names are the adapter's
         * current three names, including ones kept from setData.
         */
        void onRegionSelected(int level,String province, String city, String district);

    }

    // 根据省名查找省索引
    public int findProvinceIndex(String provinceName) {
        // Linear scan over the top-level entries; the first exact name match wins, so with
        // duplicate province names the earlier one is used.
        if (regions == null || TextUtils.isEmpty(provinceName)) {
            return -1;
        }
        for (int i = 0; i < regions.size(); i++) {
            if (regions.get(i).name.equals(provinceName)) {
                return i;
            }
        }
        return -1;
    }

    // 根据省名和市名查找市索引
    public int findCityIndex(String provinceName, String cityName) {
        if (TextUtils.isEmpty(provinceName) || TextUtils.isEmpty(cityName) || regions == null) {
            return -1;
        }
        // Returns the city's position inside its own province's children, not a position across
        // all cities; e.g. if the city is the second child of the third province, the result is 1.
        for (int i = 0; i < regions.size(); i++) {
            if (regions.get(i).name.equals(provinceName) && regions.get(i) != null && regions.get(i).children != null) {
                for (int j = 0; j < regions.get(i).children.size(); j++) {
                    if (regions.get(i).children.get(j).name.equals(cityName)) {
                        return j;
                    }
                }
            }
        }
        return -1;
    }

    // 根据省名和市名和区名查找区索引
    public int findDistrictIndex(String provinceName, String cityName, String districtName) {
        // districtName is not checked here; an empty or null name simply matches no district, so
        // the result is -1.
        if (TextUtils.isEmpty(provinceName) || TextUtils.isEmpty(cityName) || regions == null) {
            return -1;
        }
        for (int i = 0; i < regions.size(); i++) {
            if (regions.get(i).name.equals(provinceName) && regions.get(i) != null && regions.get(i).children != null) {
                for (int j = 0; j < regions.get(i).children.size(); j++) {
                    if (regions.get(i).children.get(j).name.equals(cityName) && regions.get(i).children.get(j) != null && regions.get(i).children.get(j).children != null) {
                        for (int k = 0; k < regions.get(i).children.get(j).children.size(); k++) {
                            if (regions.get(i).children.get(j).children.get(k).name.equals(districtName)) {
                                return k;
                            }
                        }
                    }
                }
            }
        }
        return -1;
    }

    public RegionAdapter(Context context) {
        this.context = context;
        this.provinceChecked = new ArrayList<>();
        this.cityChecked = new ArrayList<>();
        this.districtChecked = new ArrayList<>();
    }

    @Override
    public RegionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_region_recycleview, parent, false);
        return new RegionViewHolder(view);
    }



    /**
     * Binding reads the listener to decide whether to attach a click handler, so rows bound while
     * it is null get none until they are rebound.
     */
    public void setListener(OnRegionSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RegionViewHolder holder, int position) {
        // This empty list is replaced in every branch; it only gives checked a value before the
        // branches run.
        List<Boolean> checked = new ArrayList<>();
        if (level == 1) {
            checked = provinceChecked;

            if (regions == null) {
                return;
            }
            // Uses getAdapterPosition instead of the position argument; here it indexes the
            // province list directly.
            if (regions.get(holder.getAdapterPosition()) == null) {
                return;
            }

            holder.nameView.setText(regions.get(holder.getAdapterPosition()).name);
        } else if (level == 2) {
            checked = cityChecked;
            if (regions == null) {
                return;
            }
            // Without a resolved province there is no city list to read; getItemCount returns 0 in
            // the same case.
            if (provinceIndex == -1) {
                return;
            }
            if (regions.get(provinceIndex) == null) {
                return;
            }
            if (regions.get(provinceIndex).children == null) {
                return;
            }
            if (regions.get(provinceIndex).children.get(holder.getAdapterPosition()) == null) {
                return;
            }
            holder.nameView.setText(regions.get(provinceIndex).children.get(holder.getAdapterPosition()).name);
        } else {
            // Any level other than 1 or 2 lands here and reads the district list under
            // provinceIndex and cityIndex.
            checked = districtChecked;
            if (regions == null) {
                return;
            }
            if (provinceIndex == -1) {
                return;
            }
            if (cityIndex == -1) {
                return;
            }
            if (regions.get(provinceIndex) == null) {
                return;
            }
            if (regions.get(provinceIndex).children == null) {
                return;
            }
            if (regions.get(provinceIndex).children.get(cityIndex) == null) {
                return;
            }
            if (regions.get(provinceIndex).children.get(cityIndex).children == null) {
                return;
            }
            if (regions.get(provinceIndex).children.get(cityIndex).children.get(holder.getAdapterPosition()) == null) {
                return;
            }
            holder.nameView.setText(regions.get(provinceIndex).children.get(cityIndex).children.get(holder.getAdapterPosition()).name);
        }

        // Relies on checked having an entry for every row; setData builds it to the same size that
        // getItemCount reports, so setData must have run for this level.
        if (checked.get(holder.getAdapterPosition())) {
            holder.nameView.setTextColor(context.getResources().getColor(R.color.ff5000));
            holder.selectedView.setVisibility(View.VISIBLE);
        } else {
            holder.nameView.setTextColor(context.getResources().getColor(R.color.v666666));
            holder.selectedView.setVisibility(View.GONE);
        }
        if (listener != null) {
            // Copied into an effectively final local so the anonymous listener can capture it; it
            // is the same list object, so clicks change the adapter's own flags.
            List<Boolean> finalChecked = checked;
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clearing every flag before setting one keeps at most one row checked.
                    for (int i = 0; i < finalChecked.size(); i++) {
                        finalChecked.set(i, false);
                    }
                    finalChecked.set(holder.getAdapterPosition(), true);
                    // Rebinds all rows so the previously checked row loses its colour and marker.
                    notifyDataSetChanged();
                    // The name is taken from the row's displayed text, which binding set from the
                    // bean's name.
                    if (level == 1) {
                        provinceName = holder.nameView.getText().toString();
                    } else if (level == 2) {
                        cityName = holder.nameView.getText().toString();
                    } else {
                        districtName = holder.nameView.getText().toString();
                    }
                    listener.onRegionSelected(level,provinceName, cityName, districtName);
                }
            });
        }
    }


    // 设置数据并刷新选中状态
    public void setData(List<RegionBean> regions, int level, String provinceName, String cityName, String districtName) {
        // Stores the list reference itself, so later changes the caller makes to it show up on the
        // next bind or count.
        this.regions = regions;
        this.level = level;
        // All three names are stored here, and onRegionSelected reports them as the other names.
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.districtName = districtName;
        // Example: with provinceName "A" at position 3 and cityName "B" as the second child of
        // that province, provinceIndex is 3 and cityIndex is 1; a null districtName gives
        // districtIndex -1.
        provinceIndex = findProvinceIndex(provinceName);
        cityIndex = findCityIndex(provinceName, cityName);
        districtIndex = findDistrictIndex(provinceName, cityName, districtName);

        // Only the flag list of the requested level is rebuilt; the other two keep their earlier
        // contents.
        if (level == 1) {
            provinceChecked.clear();
            if (regions == null) {
                return;
            }
            for (int  i = 0; i < regions.size(); i++) {
                provinceChecked.add(false);
            }
            // Example: level 1 with 4 provinces and provinceIndex 2 gives [false, false, true,
            // false]; an unknown name leaves all four false.
            if (provinceIndex != -1) {
                provinceChecked.set(provinceIndex, true);
            }
        } else if (level == 2) {
            cityChecked.clear();
            if (regions == null) {
                return;
            }
            // These early returns leave the flag list empty and also skip the notifyDataSetChanged
            // at the end; getItemCount returns 0 for the same missing data.
            if (provinceIndex == -1) {
                return;
            }
            if (regions.get(provinceIndex) == null) {
                return;
            }
            if (regions.get(provinceIndex).children == null) {
                return;
            }
            for (int  i = 0; i < regions.get(provinceIndex).children.size(); i++) {
                cityChecked.add(false);
            }

            // Example: a province with 5 cities and cityIndex 1 gives [false, true, false, false,
            // false], and getItemCount then reports 5.
            if (cityIndex != -1) {
                cityChecked.set(cityIndex, true);
            }

        } else if (level == 3) {
            // Level 3 needs both indices; a level outside 1 to 3 rebuilds no flags at all.
            districtChecked.clear();
            if (regions == null) {
                return;
            }
            if (provinceIndex == -1) {
                return;
            }
            if (cityIndex == -1) {
                return;
            }
            if (regions.get(provinceIndex) == null) {
                return;
            }
            if (regions.get(provinceIndex).children == null) {
                return;
            }
            if (regions.get(provinceIndex).children.get(cityIndex) == null) {
                return;
            }
            if (regions.get(provinceIndex).children.get(cityIndex).children == null) {
                return;
            }
            for (int  i = 0; i < regions.get(provinceIndex).children.get(cityIndex).children.size(); i++) {
                districtChecked.add(false);
            }

            if (districtIndex != -1) {
                districtChecked.set(districtIndex, true);
            }
        }
        // Refreshes the list so the row count and rows follow the new level and flags.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The count follows the same path as binding: level 1 counts provinces, level 2 the
        // children of provinceIndex, any other level the children of cityIndex inside it; any
        // missing link yields 0.
        int count = 0;
        if (level == 1) {
            if (regions == null) {
                return 0;
            }
            count = regions.size();
        } else if (level == 2) {
            if (regions == null) {
                return 0;
            }
            if (provinceIndex == -1) {
                return 0;
            }
            if (regions.get(provinceIndex) == null) {
                return 0;
            }
            if (regions.get(provinceIndex).children == null) {
                return 0;
            }
            count = regions.get(provinceIndex).children.size();
        } else {
            if (regions == null) {
                return 0;
            }

            if (provinceIndex == -1) {
                return 0;
            }

            if (cityIndex == -1) {
                return 0;
            }

            if (regions.get(provinceIndex) == null) {
                return 0;
            }
            if (regions.get(provinceIndex).children == null) {
                return 0;
            }
            if (regions.get(provinceIndex).children.get(cityIndex) == null) {
                return 0;
            }
            if (regions.get(provinceIndex).children.get(cityIndex).children == null) {
                return 0;
            }
            count = regions.get(provinceIndex).children.get(cityIndex).children.size();
        }
        return count;
    }

    /**
     * Holds the row's name text and its selected marker, looked up once by id when the row is
     * inflated.
     */
    public class RegionViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView selectedView;
        public RegionViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tvName);
            selectedView = itemView.findViewById(R.id.tvSelected);
        }
    }
}
