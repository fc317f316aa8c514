package ui.page

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.SlidingTabLayout

/**
 * Binds a SlidingTabLayout to a ViewPager2 (the served tab library only takes a ViewPager): the tab
 * strip drives an unattached ViewPager holding one empty page per title, and that pager and the
 * ViewPager2 follow each other's selected page; scrolling the ViewPager2 moves the indicator.
 */
fun SlidingTabLayout.setViewPager(pager: ViewPager2, titles: List<String>) {
    val mirror = ViewPager(context)
    mirror.adapter = object : PagerAdapter() {
        override fun getCount() = titles.size
        override fun isViewFromObject(view: View, item: Any) = view === item
        override fun instantiateItem(container: ViewGroup, position: Int): Any = position
        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {}
    }
    mirror.currentItem = pager.currentItem
    setViewPager(mirror, titles.toTypedArray())
    mirror.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            if (pager.currentItem != position) pager.currentItem = position
        }
    })
    pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, offset: Float, offsetPixels: Int) {
            this@setViewPager.onPageScrolled(position, offset, offsetPixels)
        }

        override fun onPageSelected(position: Int) {
            if (mirror.currentItem != position) mirror.currentItem = position
        }
    })
}
