// Stand-in for the R class of the com.selnotia.library library, which no registry serves: its resources are
// defined in the app's res, so each id here is the app's.
package com.selnotia.library;

public final class R {
    public static final class color {
        public static final int tab_normal_color = net.ybsm.yqds.R.color.tab_normal_color;
        public static final int tab_select_color = net.ybsm.yqds.R.color.tab_select_color;
        public static final int tab_text_color = net.ybsm.yqds.R.color.tab_text_color;
    }
    public static final class styleable {
        public static final int[] YPKTabLayoutView = net.ybsm.yqds.R.styleable.YPKTabLayoutView;
        public static final int YPKTabLayoutView_arcControlX = net.ybsm.yqds.R.styleable.YPKTabLayoutView_arcControlX;
        public static final int YPKTabLayoutView_select_tab_color = net.ybsm.yqds.R.styleable.YPKTabLayoutView_select_tab_color;
        public static final int YPKTabLayoutView_select_tab_end_color = net.ybsm.yqds.R.styleable.YPKTabLayoutView_select_tab_end_color;
        public static final int YPKTabLayoutView_select_tab_start_color = net.ybsm.yqds.R.styleable.YPKTabLayoutView_select_tab_start_color;
        public static final int YPKTabLayoutView_show_indicator = net.ybsm.yqds.R.styleable.YPKTabLayoutView_show_indicator;
        public static final int YPKTabLayoutView_show_indicator_select = net.ybsm.yqds.R.styleable.YPKTabLayoutView_show_indicator_select;
        public static final int YPKTabLayoutView_tabSelectTextColor = net.ybsm.yqds.R.styleable.YPKTabLayoutView_tabSelectTextColor;
        public static final int YPKTabLayoutView_tabTextColor = net.ybsm.yqds.R.styleable.YPKTabLayoutView_tabTextColor;
        public static final int YPKTabLayoutView_tabTextSize = net.ybsm.yqds.R.styleable.YPKTabLayoutView_tabTextSize;
        public static final int YPKTabLayoutView_tab_indicator_height = net.ybsm.yqds.R.styleable.YPKTabLayoutView_tab_indicator_height;
        public static final int YPKTabLayoutView_tab_indicator_spacing = net.ybsm.yqds.R.styleable.YPKTabLayoutView_tab_indicator_spacing;
        public static final int YPKTabLayoutView_tab_indicator_width = net.ybsm.yqds.R.styleable.YPKTabLayoutView_tab_indicator_width;
        public static final int YPKTabLayoutView_tab_scale_height = net.ybsm.yqds.R.styleable.YPKTabLayoutView_tab_scale_height;
        public static final int YPKTabLayoutView_tab_view_bg = net.ybsm.yqds.R.styleable.YPKTabLayoutView_tab_view_bg;
        public static final int YPKTabLayoutView_tab_view_end_color = net.ybsm.yqds.R.styleable.YPKTabLayoutView_tab_view_end_color;
        public static final int YPKTabLayoutView_tab_view_start_color = net.ybsm.yqds.R.styleable.YPKTabLayoutView_tab_view_start_color;
        public static final int YPKTabLayoutView_view_bg_rBottomLeftRadius = net.ybsm.yqds.R.styleable.YPKTabLayoutView_view_bg_rBottomLeftRadius;
        public static final int YPKTabLayoutView_view_bg_rBottomRadius = net.ybsm.yqds.R.styleable.YPKTabLayoutView_view_bg_rBottomRadius;
        public static final int YPKTabLayoutView_view_bg_rBottomRightRadius = net.ybsm.yqds.R.styleable.YPKTabLayoutView_view_bg_rBottomRightRadius;
        public static final int YPKTabLayoutView_view_bg_rLeftRadius = net.ybsm.yqds.R.styleable.YPKTabLayoutView_view_bg_rLeftRadius;
        public static final int YPKTabLayoutView_view_bg_rRadius = net.ybsm.yqds.R.styleable.YPKTabLayoutView_view_bg_rRadius;
        public static final int YPKTabLayoutView_view_bg_rRightRadius = net.ybsm.yqds.R.styleable.YPKTabLayoutView_view_bg_rRightRadius;
        public static final int YPKTabLayoutView_view_bg_rTopLeftRadius = net.ybsm.yqds.R.styleable.YPKTabLayoutView_view_bg_rTopLeftRadius;
        public static final int YPKTabLayoutView_view_bg_rTopRadius = net.ybsm.yqds.R.styleable.YPKTabLayoutView_view_bg_rTopRadius;
        public static final int YPKTabLayoutView_view_bg_rTopRightRadius = net.ybsm.yqds.R.styleable.YPKTabLayoutView_view_bg_rTopRightRadius;
    }
}
