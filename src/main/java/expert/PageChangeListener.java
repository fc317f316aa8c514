package expert;

import androidx.viewpager.widget.ViewPager;

/**
 * Page listener of the collection tabs; page changes need no action there.
 */
public class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
}
