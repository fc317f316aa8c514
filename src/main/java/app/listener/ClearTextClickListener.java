/*
 * Click handler that empties the EditText it was built with, setting its text to an empty string
 * each time the attached view is tapped.
 */
package app.listener;

import android.view.View;
import android.widget.EditText;

import cn.belrotec.score.module.main.model.MatchFocuseFragment;

public class ClearTextClickListener implements View.OnClickListener {

    public final EditText editText;

    public ClearTextClickListener(MatchFocuseFragment fragment, EditText editText) {
        this.editText = editText;
    }

    @Override
    public void onClick(View view) {
        editText.setText("");
    }

}
