/*
 * Runnable posted by GuideBuilder.build() that shows the guide's first page, notifies the state
 * listener and then saves pageIndex + 1 under the label.
 */
package app.guide;

/**
 * show first page
 */
public class ShowPageTask implements Runnable {

    public final GuideController guide;

    public final int pageIndex;

    public ShowPageTask(GuideController guide, int pageIndex) {
        this.guide = guide;
        this.pageIndex = pageIndex;
    }

    @Override
    public void run() {
        if (null == guide.pages || guide.pages.size() == 0) {
            // A null or empty page list fails here on the UI thread when the task runs, not inside
            // build().
            throw new IllegalStateException("there is no guide to show!! Please add at least one Page.");
        }
        // Display starts at page 0 whatever pageIndex holds; pageIndex only affects the saved
        // value, so 0 stores 1.
        guide.currentPage = 0;

        guide.showCurrentPage();

        if (null != guide.listener) {
            guide.listener.onShowed(guide);
        }

        // 写入sp，下次不显示
        guide.preferences.edit().putInt(guide.label, pageIndex + 1).apply();
    }
}
