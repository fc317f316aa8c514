/*
 * Empties the EditText passed to the constructor by setting its text to an empty string each time
 * the view this listener is attached to is tapped.
 */
package app.basketball.callbacks;

import android.view.View;
import android.widget.EditText;

import cn.belrotec.score.module.main.model.basketball.BasketBallLiveFragment;

/**
 * 清除输入框内容的点击监听器
 */
public class ClearTextClickListener implements View.OnClickListener {

    public final EditText input;

    public ClearTextClickListener(BasketBallLiveFragment presenter, EditText input) {
        this.input = input;
    }

    @Override
    public void onClick(View v) {
        input.setText("");
    }

}
