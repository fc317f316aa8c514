/*
 * Supplies a tab's title and its normal and selected icon resource ids.
 */
package app.tab;

public interface TabItem {
    int getIconResId();
    int getSelectedIconResId();
    String getTitle();
}
