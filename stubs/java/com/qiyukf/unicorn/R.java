// Stand-in for the R class of the com.qiyukf.unicorn library, which no registry serves: its resources are
// defined in the app's res, so each id here is the app's.
package com.qiyukf.unicorn;

public final class R {
    public static final class string {
        public static final int ysf_system_message_name = net.ybsm.yqds.R.string.ysf_system_message_name;
    }
}
