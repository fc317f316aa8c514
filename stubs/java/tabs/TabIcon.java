// Stand-in for a piece of q.rorbin:VerticalTabLayout, which no registry serves: a tab's icon
// (the app's adapters give none).
package tabs;

public class TabIcon {
}
