// Stand-in for BubbleView (com.cpiz.android.bubbleview.RelativePos), which no registry serves: where a bubble
// sits against its anchor, horizontally (0 centred, 1 to the left, 2 to the right, 3 left edges aligned,
// 4 right edges aligned) and vertically (0 centred, 1 above, 2 below, 3 tops aligned, 4 bottoms aligned).
package com.cpiz.android.bubbleview;

public class RelativePos {
    public static final int CENTER_HORIZONTAL = 0;
    public static final int TO_LEFT_OF = 1;
    public static final int TO_RIGHT_OF = 2;
    public static final int ALIGN_LEFT = 3;
    public static final int ALIGN_RIGHT = 4;
    public static final int CENTER_VERTICAL = 0;
    public static final int ABOVE = 1;
    public static final int BELOW = 2;
    public static final int ALIGN_TOP = 3;
    public static final int ALIGN_BOTTOM = 4;

    private final int mHorizontalRelate;
    private final int mVerticalRelate;

    public RelativePos(int horizontalRelate, int verticalRelate) {
        mHorizontalRelate = horizontalRelate;
        mVerticalRelate = verticalRelate;
    }

    public int getHorizontalRelate() {
        return mHorizontalRelate;
    }

    public int getVerticalRelate() {
        return mVerticalRelate;
    }
}
