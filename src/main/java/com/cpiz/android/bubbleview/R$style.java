/*
 * Holds int constants that identify animation styles, one for each arrow direction plus None.
 */
package com.cpiz.android.bubbleview;

public final class R$style
{
    public static final int AnimationArrowDown;
    public static final int AnimationArrowLeft;
    public static final int AnimationArrowNone;
    public static final int AnimationArrowRight;
    public static final int AnimationArrowUp;

    /**
     * These finals are assigned here rather than at declaration, so they are not compile-time
     * constants and callers read them at run time.
     */
    static
    {
        AnimationArrowDown = 2131820559;
        AnimationArrowLeft = 2131820560;
        AnimationArrowNone = 2131820561;
        AnimationArrowRight = 2131820562;
        AnimationArrowUp = 2131820563;
    }
}
