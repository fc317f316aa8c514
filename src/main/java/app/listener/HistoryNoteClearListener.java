package app.listener;

import android.view.View;
import android.widget.EditText;

import cn.belrotec.score.module.main.model.HistroyFocuseActivity;

/**
 * 清空 in the note dialog of the football follow history: empties the note field.
 */
public class HistoryNoteClearListener implements View.OnClickListener {
    public final EditText editText;

    public HistoryNoteClearListener(HistroyFocuseActivity activity, EditText editText) {
        this.editText = editText;
    }

    @Override
    public void onClick(View v) {
        editText.setText("");
    }
}
