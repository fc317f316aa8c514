/*
 * Empties the search input it was built with each time the clear control is clicked.
 */
package app.basketball.callbacks;

import android.view.View;
import android.widget.EditText;

import cn.belrotec.score.module.main.model.basketball.BasketBallHistroyFocuseActivity;

/**
 * 清除搜索输入框
 */
public class SearchClearClickListener implements View.OnClickListener {

    public final EditText editText;

    public SearchClearClickListener(BasketBallHistroyFocuseActivity activity, EditText editText) {
        this.editText = editText;
    }

    @Override
    public void onClick(View v) {
        editText.setText("");
    }

}
