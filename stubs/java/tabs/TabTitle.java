// Stand-in for a piece of q.rorbin:VerticalTabLayout, which no registry serves: a tab's title
// text with its selected and normal colours and text size (sp, 0 keeps the default).
package tabs;

public class TabTitle implements TabFragment {
    public String title;
    public int selectedColor;
    public int normalColor;
    public int textSize;

    public static class Builder {
        public String title;
        public int selectedColor;
        public int normalColor;
        public int textSize;

        public TabTitle build() {
            TabTitle t = new TabTitle();
            t.title = title;
            t.selectedColor = selectedColor;
            t.normalColor = normalColor;
            t.textSize = textSize;
            return t;
        }
    }
}
