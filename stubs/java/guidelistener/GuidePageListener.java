// Stand-in for the first-run guide library (see guidepage.GuideStep): called with the index of each page as it shows.
package guidelistener;

public interface GuidePageListener {
    void onPageChanged(int position);
}
