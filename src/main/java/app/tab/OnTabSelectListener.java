/*
 * Callbacks a tab bar calls with the position of the tapped tab.
 */
package app.tab;

public interface OnTabSelectListener {

    void onTabSelect(int position);

    void onTabReselect(int position);
}
