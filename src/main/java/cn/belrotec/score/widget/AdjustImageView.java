/*
 * Each of the three constructors calls setAdjustViewBounds(true) right after super, so views made
 * in code and views inflated from XML behave alike; the effect shows when a dimension is
 * wrap_content.
 */
package cn.belrotec.score.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/** An image view that keeps its drawable's aspect ratio. */
public class AdjustImageView extends AppCompatImageView {

    public AdjustImageView(Context context) {
        super(context);
        setAdjustViewBounds(true);
    }

    public AdjustImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdjustViewBounds(true);
    }

    public AdjustImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setAdjustViewBounds(true);
    }
}
