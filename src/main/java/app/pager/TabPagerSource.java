package app.pager;

import tabs.TabFragment;
import tabs.TabIcon;
import tabs.TabTitle;

/**
 * tab 对应的 fragment
 */
public interface TabPagerSource {

    /**
     * 获取 fragment
     * @param position 位置
     */
    TabFragment getFragment(int position);

    /**
     * 获取 ID
     * @param position The tab position in the tab bar
     */
    int getItemId(int position);

    /**
     * 获取标题
     * @param position 位置
     */
    TabTitle getPageTitle(int position);

    /**
     * 获取 icon 图标
     * @param position 位置
     */
    TabIcon getPageIcon(int position);

    /**
     * 数量
     */
    int getCount();
}
