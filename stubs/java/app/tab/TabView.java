// Stand-in for the tab view of q.rorbin:VerticalTabLayout, which no registry serves: one tab of
// CVerticalTabLayout, showing its title in the normal or selected colour.
package app.tab;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import tabs.TabTitle;

public class TabView extends TextView {
    public final TabTitle title;

    public TabView(Context context, TabTitle title) {
        super(context);
        this.title = title;
        setGravity(Gravity.CENTER);
        if (title != null) {
            setText(title.title);
            if (title.textSize > 0) {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, title.textSize);
            }
        }
        setChecked(false);
    }

    public void setChecked(boolean checked) {
        setSelected(checked);
        if (title != null) {
            setTextColor(checked ? title.selectedColor : title.normalColor);
        }
    }
}
