/*
 * Holds int constants that identify the pop show and hide animation resources, one of each for up,
 * down, left, right and center.
 */
package com.cpiz.android.bubbleview;

public final class R$anim
{
    public static final int pop_hide_center = 2130772017;
    public static final int pop_hide_down = 2130772018;
    public static final int pop_hide_left = 2130772019;
    public static final int pop_hide_right = 2130772020;
    public static final int pop_hide_up = 2130772021;
    public static final int pop_show_center = 2130772022;
    public static final int pop_show_down = 2130772023;
    public static final int pop_show_left = 2130772024;
    public static final int pop_show_right = 2130772025;
    public static final int pop_show_up = 2130772026;
}
