// Stand-in for RoundCorners (com.kproduce.roundcorners.RoundButton), which no registry serves: the app's code
// and layouts use it as a plain Button, so it adds no rounded clipping.
package com.kproduce.roundcorners;

import android.content.Context;
import android.util.AttributeSet;

public class RoundButton extends android.widget.Button {
    public RoundButton(Context context) {
        super(context);
    }

    public RoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
