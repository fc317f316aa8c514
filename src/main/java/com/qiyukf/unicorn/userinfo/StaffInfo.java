/*
 * Mutable record of one staff member's session details. Callers set its public fields directly,
 * and the constructor sets only id.
 */
package com.qiyukf.unicorn.userinfo;

/**
 * 在线客服数据结构
 */
public final class StaffInfo {

    public long id;
    // 客服类型
    public int staffType;
    // 客服ID
    public long staffId;
    // 客服组 ID
    public long groupId;

    public String avatar;

    public String nickname;

    public String nick;

    public String sessionId;

    public int sessionType;

    public StaffInfo(long currentId) {
        this.id = currentId;
    }

    @Override
    public final String toString() {
        // Only id, staffType, staffId and groupId are printed; the names, avatar and session
        // fields are left out.
        return "id:" + id + ", staffType:" + staffType + ", staffId:" + staffId
                + ", groupId:" + groupId;
    }

}
