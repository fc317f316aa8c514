/*
 * Holds a label together with a list of strings. The getter returns the stored list itself, and
 * the setter keeps the reference it is given.
 */
package com.qiyukf.unicorn.userinfo;

import java.util.List;

/**
 * 此类定义一个键值对
 *
 */
public final class KeyedStringList {

    private String label;

    private List<String> members;

    public final String getLabel() {
        return label;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final List<String> getMembers() {
        return members;
    }

    public final void setMembers(List<String> members) {
        this.members = members;
    }
}
