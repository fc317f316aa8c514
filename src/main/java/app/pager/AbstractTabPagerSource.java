/*
 * Supplies defaults for the tab pager source contract, returning id 0 and a null title and icon
 * for every position.
 */
package app.pager;

import tabs.TabIcon;
import tabs.TabTitle;

/**
 * 实现 TabPagerSource 接口的抽象类
 */
public abstract class AbstractTabPagerSource implements TabPagerSource {
    @Override
    public int getItemId(int position) {
        return 0;
    }

    @Override
    public TabTitle getPageTitle(int position) {
        return null;
    }

    @Override
    public TabIcon getPageIcon(int position) {
        return null;
    }
}
