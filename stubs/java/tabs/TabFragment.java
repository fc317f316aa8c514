// Stand-in for a piece of q.rorbin:VerticalTabLayout, which no registry serves: what a tab
// adapter hands the vertical tab layout for one tab.
package tabs;

public interface TabFragment {
}
