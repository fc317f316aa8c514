/*
 * Holds int constants that identify the bb_ styling attributes of a bubble: arrow direction, size,
 * position and target, border color and width, corner radii, fill color and fill padding.
 */
package com.cpiz.android.bubbleview;

public final class R$attr
{
    /**
     * The values run consecutively in alphabetical order, and R$styleable.BubbleStyle lists the
     * same values in the same order, so each index there matches a field here.
     */
    public static final int bb_arrowDirection = 2130903167;
    public static final int bb_arrowHeight = 2130903168;
    public static final int bb_arrowPosDelta = 2130903169;
    public static final int bb_arrowPosPolicy = 2130903170;
    public static final int bb_arrowTo = 2130903171;
    public static final int bb_arrowWidth = 2130903172;
    public static final int bb_borderColor = 2130903173;
    public static final int bb_borderWidth = 2130903174;
    public static final int bb_cornerBottomLeftRadius = 2130903175;
    public static final int bb_cornerBottomRightRadius = 2130903176;
    public static final int bb_cornerRadius = 2130903177;
    public static final int bb_cornerTopLeftRadius = 2130903178;
    public static final int bb_cornerTopRightRadius = 2130903179;
    public static final int bb_fillColor = 2130903180;
    public static final int bb_fillPadding = 2130903181;
}
