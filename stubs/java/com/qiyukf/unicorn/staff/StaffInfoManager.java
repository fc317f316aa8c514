// Stand-in for Qiyu customer service (NetEase com.qiyukf.unicorn.staff.StaffInfoManager), which no registry serves: the chat service isn't
// rebuilt, so this plain stand-in keeps what the app hands it and lets the app and the tree's qiyukf files run.
package com.qiyukf.unicorn.staff;

import com.qiyukf.unicorn.userinfo.StaffInfo;
import java.util.HashMap;
import java.util.Map;

/** The staff serving each session, by session id. */
public final class StaffInfoManager {
    private static final StaffInfoManager INSTANCE = new StaffInfoManager();
    private final Map<String, StaffInfo> mStaff = new HashMap<>();

    public static StaffInfoManager getInstance() {
        return INSTANCE;
    }

    public synchronized StaffInfo findStaffInfo(String sessionId) {
        return mStaff.get(sessionId);
    }

    public synchronized void putStaffInfo(String sessionId, StaffInfo info) {
        mStaff.put(sessionId, info);
    }
}
