// Stand-in for the address selector library's picker (com.renmelin.addressselector), which no registry serves: a dialog
// that lists the provinces, then the chosen province's cities, then the city's districts through the library's
// RegionAdapter, and hands the three names to the OnSelectorListener. Its regions are a short built-in list.
package com.renmelin.addressselector;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renmelin.addressselector.api.OnSelectorListener;
import com.renmelin.addressselector.core.RegionAdapter;
import com.renmelin.addressselector.core.RegionBean;

import java.util.ArrayList;
import java.util.List;

public class AddressSelectorDialog extends Dialog {
    /** Province, its cities, and each city's districts after a colon. */
    private static final String[][] REGIONS = {
            {"北京市", "北京市:东城区,西城区,朝阳区,海淀区"},
            {"上海市", "上海市:黄浦区,徐汇区,浦东新区"},
            {"广东省", "广州市:越秀区,天河区,海珠区", "深圳市:福田区,南山区,宝安区"},
            {"浙江省", "杭州市:上城区,西湖区,滨江区", "宁波市:海曙区,鄞州区"},
    };

    public AddressSelectorDialog(Context context, OnSelectorListener listener) {
        super(context);
        List<RegionBean> regions = regions();
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        TextView title = new TextView(context);
        title.setText("请选择所在地区");
        title.setTextColor(0xFF333333);
        title.setTextSize(16);
        title.setGravity(Gravity.CENTER);
        title.setPadding(pad, pad, pad, pad);
        root.addView(title);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        RegionAdapter adapter = new RegionAdapter(context);
        adapter.setListener((level, province, city, district) -> {
            if (level == 1) {
                adapter.setData(regions, 2, province, null, null);
            } else if (level == 2) {
                adapter.setData(regions, 3, province, city, null);
            } else {
                listener.onSelector(province, city, district);
                dismiss();
            }
        });
        list.setAdapter(adapter);
        adapter.setData(regions, 1, null, null, null);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (360 * context.getResources().getDisplayMetrics().density)));
        setContentView(root);
    }

    private static List<RegionBean> regions() {
        List<RegionBean> out = new ArrayList<>();
        for (String[] p : REGIONS) {
            RegionBean province = named(p[0]);
            for (int i = 1; i < p.length; i++) {
                String[] cityAndDistricts = p[i].split(":");
                RegionBean city = named(cityAndDistricts[0]);
                for (String d : cityAndDistricts[1].split(",")) {
                    city.children.add(named(d));
                }
                province.children.add(city);
            }
            out.add(province);
        }
        return out;
    }

    private static RegionBean named(String name) {
        RegionBean r = new RegionBean();
        r.name = name;
        return r;
    }
}
