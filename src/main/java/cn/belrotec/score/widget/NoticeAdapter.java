/*
 * Feeds NoticeView with rows built from two lists of broadcast beans; each inflated row holds a
 * ts_zixun text view filled from list 1 and a ts_gonggao text view filled from list 2. getView
 * inflates a row and wires its clicks once, and setItem refills it any number of times, storing
 * each bean as its view's tag. A click reads that tag back and hands it to the listener with type
 * 2 for ts_zixun and type 1 for ts_gonggao.
 */
package cn.belrotec.score.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.belrotec.score.module.home.bean.HomePageWholeV2Bean;

import java.util.List;

import net.ybsm.yqds.R;

public class NoticeAdapter {
    private List<HomePageWholeV2Bean.BroadcastBean> mDataList1;
    private List<HomePageWholeV2Bean.BroadcastBean> mDataList2;
    private OnItemClickLitener listener;

    public NoticeAdapter(List<HomePageWholeV2Bean.BroadcastBean> mDataList1, List<HomePageWholeV2Bean.BroadcastBean> mDataList2) {
        this.mDataList1 = mDataList1;
        this.mDataList2 = mDataList2;
        // Either list being null fails construction, so the item getters can call size() directly.
        if (mDataList1 == null)
            throw new RuntimeException("nothing to show");
        if (mDataList2 == null)
            throw new RuntimeException("nothing to show");
    }

    private void initListen(View child) {
        child.findViewById(R.id.ts_gonggao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so it may be set after rows exist; a view
                // whose tag is null, from a null item or not yet filled, ignores the click.
                if (listener != null && view.getTag() != null) {
                    HomePageWholeV2Bean.BroadcastBean tag = (HomePageWholeV2Bean.BroadcastBean) view.getTag();
                    listener.onClick(1, tag);
                }

            }
        });
        child.findViewById(R.id.ts_zixun).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null && view.getTag() != null) {
                    HomePageWholeV2Bean.BroadcastBean tag = (HomePageWholeV2Bean.BroadcastBean) view.getTag();
                    listener.onClick(2, tag);
                }
            }
        });
    }

    public int getList1Count() {
        if (mDataList1 == null)
            return 0;
        return mDataList1.size();
    }

    /**
     * An empty list yields null, which setItem shows as the placeholder text; on a non-empty list
     * the position must be in range, which NoticeView ensures with a modulo of the count.
     */
    public HomePageWholeV2Bean.BroadcastBean getList1Item(int postion) {
        return mDataList1.size() == 0 ? null : mDataList1.get(postion);
    }

    public int getList2Count() {
        if (mDataList2 == null)
            return 0;
        return mDataList2.size();
    }

    public HomePageWholeV2Bean.BroadcastBean getList2Item(int postion) {
        return mDataList2.size() == 0 ? null : mDataList2.get(postion);
    }

    public View getView(NoticeView parent) {
        View child = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_textview_looper, null);
        initListen(child);
        return child;
    }

    public void setItem(View child, HomePageWholeV2Bean.BroadcastBean item1, HomePageWholeV2Bean.BroadcastBean item2) {
        TextView tvZiXun = child.findViewById(R.id.ts_zixun);
        tvZiXun.setText(item1 == null ? "暂无信息" : item1.getTitle());
        tvZiXun.setTag(item1);

        TextView tvGonggao = child.findViewById(R.id.ts_gonggao);
        tvGonggao.setText(item2 == null ? "暂无信息" : item2.getTitle());
        tvGonggao.setTag(item2);
    }

    public void setOnItemClickListener(OnItemClickLitener listener) {
        this.listener = listener;
    }

    public interface OnItemClickLitener {
        void onClick(int type, HomePageWholeV2Bean.BroadcastBean item);
    }
}
