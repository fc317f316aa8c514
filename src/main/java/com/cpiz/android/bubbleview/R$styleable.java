/*
 * Pairs the BubbleStyle attribute array with index constants into it, so code that reads styled
 * attributes can fetch each bubble setting by its position.
 */
package com.cpiz.android.bubbleview;

public final class R$styleable
{
    /**
     * Holds the 15 attribute values of R$attr in field order.
     */
    public static final int[] BubbleStyle;
    /**
     * Each index names its attribute's slot in BubbleStyle; for example, index 4 selects
     * 2130903171, the value of R$attr.bb_arrowTo.
     */
    public static final int BubbleStyle_bb_arrowDirection = 0;
    public static final int BubbleStyle_bb_arrowHeight = 1;
    public static final int BubbleStyle_bb_arrowPosDelta = 2;
    public static final int BubbleStyle_bb_arrowPosPolicy = 3;
    public static final int BubbleStyle_bb_arrowTo = 4;
    public static final int BubbleStyle_bb_arrowWidth = 5;
    public static final int BubbleStyle_bb_borderColor = 6;
    public static final int BubbleStyle_bb_borderWidth = 7;
    public static final int BubbleStyle_bb_cornerBottomLeftRadius = 8;
    public static final int BubbleStyle_bb_cornerBottomRightRadius = 9;
    public static final int BubbleStyle_bb_cornerRadius = 10;
    public static final int BubbleStyle_bb_cornerTopLeftRadius = 11;
    public static final int BubbleStyle_bb_cornerTopRightRadius = 12;
    public static final int BubbleStyle_bb_fillColor = 13;
    public static final int BubbleStyle_bb_fillPadding = 14;

    /**
     * Built once when the class loads; every reader shares this one array.
     */
    static
    {
        BubbleStyle = new int[] { 2130903167, 2130903168, 2130903169, 2130903170, 2130903171, 2130903172, 2130903173, 2130903174, 2130903175, 2130903176, 2130903177, 2130903178, 2130903179, 2130903180, 2130903181 };
    }
}
