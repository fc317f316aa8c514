/*
 * Applies the map returned by the filter popup to the filter activity. It saves the range and size
 * filters, then copies the two selected option lists into the football data.
 */
package app.listener;

import cn.belrotec.score.module.main.model.FilterActivity;
import cn.belrotec.score.view.FilterPopupWindow;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 筛选项选择监听器
 */
public class FilterSelectListener implements FilterPopupWindow.ButtonListener {
    public final FilterActivity activity;


    public FilterSelectListener(FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setOnItemClick(Object filterMap) {
        // The map is stored before the two save calls, so the activity already holds the new
        // selection when they run.
        activity.savedFilters = (Map) filterMap;
        activity.saveRangeFilter();
        activity.saveSizeFilter();

        // In a non-empty map, a missing key keeps the previous selection. An empty map resets both
        // selections to new empty lists.
        if(activity.savedFilters.size() != 0){
            List<String> list = activity.savedFilters.get("\u6518\u7403");
            if(list != null) activity.footballData.selectedHandicap = list;
            list = activity.savedFilters.get("大小");
            if(list != null) activity.footballData.selectedOverUnder = list;
        }
        else{
            activity.footballData.selectedHandicap = new ArrayList<>();
            activity.footballData.selectedOverUnder = new ArrayList<>();
        }
    }
}
