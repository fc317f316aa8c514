/*
 * Selects the tab for RankListPopup's currentPage, reading the value when run rather than when
 * created.
 */
package app.dialog;

//选中当前页对应的tab
public class TabSelectRunnable implements Runnable {
    public final RankListPopup popup;

    public TabSelectRunnable(RankListPopup rankListPopup) {
        this.popup = rankListPopup;
    }
    @Override
    public void run() {
        this.popup.tabLayout.setTabSelected(this.popup.currentPage);
    }
}
