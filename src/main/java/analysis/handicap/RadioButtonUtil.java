package analysis.handicap;

import android.view.View;
import android.widget.RadioButton;

public final class RadioButtonUtil {

    // Sets text and visibility on the button, then returns the next view looked up by id
    public static View bindRadioButton(RadioButton btn, String text, int visible, View v, int id) {
        btn.setText(text);
        btn.setVisibility(visible);
        return v.findViewById(id);
    }
}
