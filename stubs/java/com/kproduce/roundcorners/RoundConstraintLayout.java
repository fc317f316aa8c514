// Stand-in for RoundCorners (com.kproduce.roundcorners.RoundConstraintLayout), which no registry serves: the app's code
// and layouts use it as a plain ConstraintLayout, so it adds no rounded clipping.
package com.kproduce.roundcorners;

import android.content.Context;
import android.util.AttributeSet;

public class RoundConstraintLayout extends androidx.constraintlayout.widget.ConstraintLayout {
    public RoundConstraintLayout(Context context) {
        super(context);
    }

    public RoundConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
