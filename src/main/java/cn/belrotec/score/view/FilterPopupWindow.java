/*
 * Shows a filter panel built from the bundled filter.json asset. Each group becomes a header node
 * with text nodes and checkable leaf nodes, shown in a three-column RecyclerView. Selections
 * passed in through setFilterData mark matching leaves as checked while the tree is built.
 * itemsByTitle keeps each title's leaves so confirm can read their checked flags back into
 * selectedValues for the ButtonListener. Reset rebuilds the tree with no prior selection, and the
 * panel hides by setting itself GONE rather than being a real popup window.
 */
package cn.belrotec.score.view;

import app.dialog.FilterSpanLookup;
import app.dialog.FilterOptionCheckListener;

import app.util.JsonParser;
import app.util.ScreenshotUtils;

import app.comment.tree.GroupNode;
import app.comment.tree.NodeTypeAdapter;

import com.chad.library.adapter.base.entity.node.BaseNode;

import com.google.gson.reflect.TypeToken;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.base.FilterBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.ybsm.yqds.R;

public class FilterPopupWindow extends FrameLayout {

    public Context context;

    public View rootView;

    public RecyclerView recyclerView;
    public NodeTypeAdapter adapter;

    /**
     * Parsed asset content, replaced on every load.
     */
    public List<FilterBean> filterBeans;


    public TextView resetButton;
    public TextView confirmButton;
    public ButtonListener buttonListener;

    // 用于快速查找同一标题下的条目
    public Map<String, List<GroupNode.LeafNode>> itemsByTitle = new HashMap<>();
    // 用于存储每个标题选中的状态
    public Map<String, List<String>> selectedValues = new HashMap<>();
    /**
     * Prior selections keyed by title without its trailing colon; held by reference, so reset also
     * empties the caller's map.
     */
    public Map<String, List<String>> filterData;
    /**
     * Top-level group nodes given to the adapter. loadFilterData appends to this list, so it must
     * be emptied or replaced before each rebuild.
     */
    public ArrayList<BaseNode> displayItems = new ArrayList<>();

    /**
     * 按钮监听
     */
    public interface ButtonListener {
        /**
         * Receives selectedValues on confirm as an Object: a Map<String, List<String>>, the same
         * instance on every confirm.
         */
        void setOnItemClick(Object o);
    }

    public FilterPopupWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FilterPopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Builds the node tree from filter.json and hands it to the adapter, reading the asset on the
     * calling thread. It appends to displayItems and itemsByTitle instead of clearing them, so
     * callers must empty or replace both first, as reset and toggle do; otherwise every group
     * appears twice.
     */
    public final void loadFilterData() {
        String json = ScreenshotUtils.readAsset("filter.json");
        filterBeans = (List<FilterBean>) JsonParser.fromJson(json, new TypeToken<List<FilterBean>>() {
        }.getType());
        for (int i = 0; i < filterBeans.size(); i++) {
            FilterBean dto = filterBeans.get(i);
            // One group node per FilterBean, titled by its key.
            GroupNode parentLikeNode = new GroupNode();
            parentLikeNode.title = dto.getKey();

            ArrayList<BaseNode> children = new ArrayList<>();
            // Each title adds a text node followed by its value leaves, so children stays empty
            // only when the titles list is empty.
            for (int j = 0; j < dto.getTitles().size(); j++) {
                FilterBean.TitlesBean titlesBean = dto.getTitles().get(j);
                GroupNode.TextNode textNode = new GroupNode.TextNode();
                textNode.text = titlesBean.getTitle();
                children.add(textNode);
                List<GroupNode.LeafNode> sonList = new ArrayList<>();
                for (int k = 0; k < titlesBean.getVals().size(); k++) {
                    FilterBean.TitlesBean.ValsBean valsBean = titlesBean.getVals().get(k);
                    GroupNode.LeafNode leafNode = new GroupNode.LeafNode();
                    // Subtitle falls back to the raw value: val "2.5" with an empty message shows
                    // "2.5", while a non-empty message is shown instead. title always keeps the
                    // raw value, which is what confirm reports.
                    if (TextUtils.isEmpty(valsBean.getMessage())) {
                        leafNode.subtitle = valsBean.getVal();
                    } else {
                        leafNode.subtitle = valsBean.getMessage();
                    }
                    leafNode.title = valsBean.getVal();

                    String title = titlesBean.getTitle();
                    String val = valsBean.getVal();
                    boolean isVisible = false;

                    // A leaf starts checked only if filterData lists its value under the key for
                    // its title. That key drops the title's last character, e.g. {"大小": ["2.5"]}
                    // checks the leaf with val "2.5" under "大小：". The escaped title is matched the
                    // same way, and leaves under any other title are never pre-checked.
                    if (filterData != null) {
                        if ("\u6518\u7403\uff1a".equals(title)) {
                            List<String> selectedVal = filterData.get("\u6518\u7403");
                            if (selectedVal != null) {
                                for (int t = 0; t < selectedVal.size(); t++) {
                                    if (selectedVal.get(t).equals(val)) {
                                        isVisible = true;
                                        break;
                                    }
                                }
                            }

                        } else if ("大小：".equals(title)) {
                            List<String> selectedVal2 = filterData.get("大小");
                            if (selectedVal2 != null) {
                                for (int t = 0; t < selectedVal2.size(); t++) {
                                    if (selectedVal2.get(t).equals(val)) {
                                        isVisible = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    leafNode.checked = isVisible;

                    // parseBoolean is true only for "true" in any letter case; null or any other
                    // text gives false. The group's single_check string therefore sets enabled on
                    // every leaf of that group.
                    leafNode.enabled = Boolean.parseBoolean(dto.getSingle_check());
                    children.add(leafNode);
                    sonList.add(leafNode);
                }
                // Registers the leaves under the title with its colon. A title repeated in a later
                // group replaces the earlier list, so confirm sees only the last one.
                itemsByTitle.put(titlesBean.getTitle(), sonList);//关键代码，为了将一级key与子list关联
            }
            // Groups without titles use their flat valsBeans instead. These leaves take checked
            // from isChick and use message as subtitle with no fallback. They are not added to
            // itemsByTitle, so confirm never reads them.
            if (children.size() == 0) {
                for (int l = 0; l < dto.getValsBeans().size(); l++) {
                    FilterBean.TitlesBean.ValsBean valsBean = dto.getValsBeans().get(l);
                    GroupNode.LeafNode leafNode = new GroupNode.LeafNode();
                    leafNode.subtitle = valsBean.getMessage();
                    leafNode.title = valsBean.getVal();
                    leafNode.checked = valsBean.isChick();
                    leafNode.enabled = Boolean.parseBoolean(dto.getSingle_check());
                    children.add(leafNode);
                }
            }
            parentLikeNode.childNodes = children;
            displayItems.add(parentLikeNode);
        }
        // The adapter receives the whole list once, after every group is built.
        adapter.setList(displayItems);
    }


    public final void initView(Context context) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflates popup_goods_details attached to this FrameLayout, so the views below are looked
        // up from that inflated root.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.popup_goods_details, this, true);
        rootView = binding.getRoot();
        recyclerView = rootView.findViewById(R.id.selection_list);
        resetButton = rootView.findViewById(R.id.filter_reset);
        confirmButton = rootView.findViewById(R.id.filter_sure);
        //返回
        rootView.findViewById(R.id.popup_goods_noview).setOnClickListener(new DismissClickListener());
        // Hides on back-key down. It returns true for every key and action, so all key events
        // reaching the root are consumed, including the back key's up event.
        rootView.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        setVisibility(View.GONE);
                    }
                }
                return true;
            }
        });
        //重置数据
        resetButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset empties both lookups and the shared filterData, then rebuilds. All titled
                // leaves come back unchecked and flat groups return to isChick; the panel stays
                // visible and the listener is not told.
                itemsByTitle.clear();
                displayItems.clear();
                // filterData is still null if setFilterData was never called.
                if (filterData != null) {
                    filterData.clear();
                }
                loadFilterData();
            }
        });
        confirmButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener, confirm only hides the panel and selectedValues keeps its
                // old contents.
                if (buttonListener != null) {
                    // Collects the title (raw value) of each checked leaf. A title missing from
                    // itemsByTitle leaves its earlier entry in selectedValues untouched.
                    List<GroupNode.LeafNode> getList1 = itemsByTitle.get("\u6518\u7403\uff1a");
                    if (getList1 != null) {
                        ArrayList<String> arrayList = new ArrayList<>();
                        for (int i = 0; i < getList1.size(); i++) {
                            GroupNode.LeafNode leafNode = getList1.get(i);
                            if (leafNode.checked) {
                                arrayList.add(leafNode.title);
                            }
                        }
                        // Stored under the key one character shorter than the title, the same key
                        // loadFilterData reads, so this map can be fed back through setFilterData.
                        selectedValues.put("\u6518\u7403", arrayList);
                    }
                    // Example: with leaf 2.5 checked and 3.5 unchecked under "大小：",
                    // selectedValues["大小"] becomes ["2.5"].
                    List<GroupNode.LeafNode> getList2 = itemsByTitle.get("大小：");
                    if (getList2 != null) {
                        ArrayList<String> arrayList = new ArrayList<>();
                        for (int i = 0; i < getList2.size(); i++) {
                            GroupNode.LeafNode leafNode = getList2.get(i);
                            if (leafNode.checked) {
                                arrayList.add(leafNode.title);
                            }
                        }
                        selectedValues.put("大小", arrayList);
                    }
                    // The same map instance is passed on every confirm, and later confirms
                    // overwrite its lists.
                    buttonListener.setOnItemClick(selectedValues);
                }
                // Hides whether or not a listener was set.
                setVisibility(View.GONE);
            }
        });
        // Three-column grid; span sizes per node come from the FilterSpanLookup set below.
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        recyclerView.setLayoutManager(manager);
        adapter = new NodeTypeAdapter();
        recyclerView.setAdapter(adapter);
        // Child clicks are reported only for views registered through addChildClickViewIds, here
        // R.id.checkbox, and go to FilterOptionCheckListener together with this view.
        adapter.setOnItemChildClickListener(new FilterOptionCheckListener(this));
        adapter.setGridSpanSizeLookup(new FilterSpanLookup(this));
        adapter.addChildClickViewIds(R.id.checkbox);
        // The first build runs during construction, when filterData is still null, so only flat
        // groups can start checked (from isChick).
        loadFilterData();
    }

    /**
     * 显隐筛选页
     *
     * 
     */

    public void toggle() {
        // Showing rebuilds from scratch with new collections, so no node is duplicated and the
        // latest filterData is applied. itemsByTitle becomes an ArrayMap, which serves the put,
        // get and clear used here like any Map. Hiding keeps the current tree and its checks.
        if (this.getVisibility() == View.GONE) {
            //刷新列表
            displayItems = new ArrayList<>();
            itemsByTitle = new ArrayMap<>();
            loadFilterData();
            setVisibility(View.VISIBLE);
        } else {
            this.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the raw map by reference without copying. It is read on the next rebuild (showing via
     * toggle) and emptied by reset. Values must be lists of strings keyed by title without the
     * trailing colon.
     */
    public void setFilterData(Map selectFilterData) {
        filterData = selectFilterData;
    }

    /**
     * 按钮点击事件
     *
     * 
     */

    public void setNegativeButtonListener(ButtonListener listener) {
        // Keeps a single listener; a new call replaces it and null turns the confirm callback off.
        this.buttonListener = listener;
    }

    /**
     * 返回点击事件
     *
     * 
     */

    public class DismissClickListener implements OnClickListener {
        /**
         * Inner class, so it can hide the enclosing panel directly.
         */
        @Override
        public void onClick(View v) {
            setVisibility(View.GONE);
        }
    }

}
