// Stand-in for the R class of the com.renmelin.addressselector library, which no registry serves: its resources are
// defined in the app's res, so each id here is the app's.
package com.renmelin.addressselector;

public final class R {
    public static final class color {
        public static final int ff5000 = net.ybsm.yqds.R.color.ff5000;
        public static final int v666666 = net.ybsm.yqds.R.color.v666666;
    }
    public static final class id {
        public static final int tvName = net.ybsm.yqds.R.id.tvName;
        public static final int tvSelected = net.ybsm.yqds.R.id.tvSelected;
    }
    public static final class layout {
        public static final int item_region_recycleview = net.ybsm.yqds.R.layout.item_region_recycleview;
    }
}
