// Stand-in for VerticalTabLayout (q.rorbin:VerticalTabLayout), which no registry serves: a
// scrolling column of fixed-height tabs built from a TabPagerSource; the selected tab is filled
// with the indicator colour, and taps are reported to the listeners.
package cn.belrotec.score.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

import app.pager.TabPagerSource;
import app.tab.TabView;
import tabs.TabFragment;
import tabs.TabTitle;

public class CVerticalTabLayout extends ScrollView {

    public interface OnTabSelectedListener {
        void onTabSelected(TabView tab, int position);

        void onTabReselected(TabView tab, int position);
    }

    private final LinearLayout tabStrip;
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private final int mTabHeight;
    private int indicatorColor = Color.BLUE;
    private int selected = -1;

    public CVerticalTabLayout(Context context) {
        this(context, null);
    }

    public CVerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The library reads tab height and indicator colour from its XML attributes; this stub
        // reads neither from attrs, and always uses 30dp tabs and blue until setIndicatorColor.
        mTabHeight = Math.round(30 * context.getResources().getDisplayMetrics().density);
        tabStrip = new LinearLayout(context);
        tabStrip.setOrientation(LinearLayout.VERTICAL);
        addView(tabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.remove(listener);
    }

    public void setIndicatorColor(int color) {
        indicatorColor = color;
        if (selected >= 0) {
            tabStrip.getChildAt(selected).setBackgroundColor(color);
        }
    }

    public int getmTabHeight() {
        return mTabHeight;
    }

    public void setTabAdapter(TabPagerSource adapter) {
        tabStrip.removeAllViews();
        selected = -1;
        for (int i = 0; i < adapter.getCount(); i++) {
            TabFragment tab = adapter.getFragment(i);
            TabView view = new TabView(getContext(), tab instanceof TabTitle ? (TabTitle) tab : adapter.getPageTitle(i));
            final int position = i;
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setTabSelected(position);
                }
            });
            tabStrip.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mTabHeight));
        }
    }

    /** Selects the tab at position and tells the listeners; selecting the current tab again is a reselect. */
    public void setTabSelected(int position) {
        if (position < 0 || position >= tabStrip.getChildCount()) {
            return;
        }
        TabView tab = (TabView) tabStrip.getChildAt(position);
        if (position == selected) {
            for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
                l.onTabReselected(tab, position);
            }
            return;
        }
        if (selected >= 0) {
            TabView old = (TabView) tabStrip.getChildAt(selected);
            old.setChecked(false);
            old.setBackgroundColor(Color.TRANSPARENT);
        }
        selected = position;
        tab.setChecked(true);
        tab.setBackgroundColor(indicatorColor);
        for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
            l.onTabSelected(tab, position);
        }
    }
}
