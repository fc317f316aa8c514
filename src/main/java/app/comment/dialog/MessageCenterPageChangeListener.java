/*
 * Receives page scroll, selection and scroll-state events from a ViewPager for the message center
 * screen. It keeps no reference to the activity it is given, and none of its callbacks change any
 * state.
 */
package app.comment.dialog;

import androidx.viewpager.widget.ViewPager;

import cn.belrotec.score.module.mine.model.MessageCenterActivity;

public class MessageCenterPageChangeListener implements ViewPager.OnPageChangeListener {

    public MessageCenterPageChangeListener(MessageCenterActivity activity) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
