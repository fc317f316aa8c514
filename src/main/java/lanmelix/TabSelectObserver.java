/*
 * Observes one LiveData stream for the basketball member fragment. The index fixed at construction
 * picks how each emitted value is handled. Branches 0, 3 and default turn a title into a position
 * in tabTitles by linear search, falling back to 0 when nothing matches. Branches 0 and 3 only
 * record that position and set pendingLoginBuy, while default switches the visible tab at once.
 * Branches 1 and 2 take a Boolean and call requestMemberData.
 */
package lanmelix;

import app.databinding.FragmentZqLiveMemberBinding;

import android.text.TextUtils;

import cn.belrotec.score.module.mine.model.member.UserMemberConString;

import java.util.Objects;

public final class TabSelectObserver implements androidx.lifecycle.Observer {
    /**
     * Values 0 to 3 each have their own branch, and any other value uses the default branch.
     */
    public final int index;
    public final cn.belrotec.score.module.main.model.basketball.detail.BasketballMemberFragment owner;

    @Override
    public final void onChanged(Object obj) {
        int position = 0;
        // index 选择对应的回调处理
        switch (index) {
            case 0: {
                cn.belrotec.score.module.main.model.basketball.detail.BasketballMemberFragment fragment = this.owner;
                String item = (String) obj;
                // The emitted display text is turned back into its key through menuTitleMap before
                // searching, because tabTitles is matched against keys here.
                String titleKey = (String) fragment.findKeyByValue(fragment.menuTitleMap, item);
                int size = fragment.tabTitles.size();
                // Example: with tabTitles [A, B, C], key B stops at position 1, and a key not in
                // the list ends at position 0.
                while (true) {
                    if (position >= size) {
                        position = 0;
                        break;
                    } else if (fragment.tabTitles.get(position).equals(titleKey)) {
                        break;
                    } else {
                        position++;
                    }
                }
                fragment.currentPosition = position;
                fragment.pendingLoginBuy = true;
                return;
            }
            case 1: {
                cn.belrotec.score.module.main.model.basketball.detail.BasketballMemberFragment fragment = this.owner;
                Boolean value = (Boolean) obj;
                Objects.requireNonNull(fragment);
                // Only true acts: it restores the current tab index as the pending position and
                // reloads. False leaves the fragment unchanged.
                if (value.booleanValue()) {
                    fragment.pendingLoginBuy = true;
                    fragment.currentPosition = fragment.currentTabIndex;
                    fragment.requestMemberData();
                    return;
                }
                return;
            }
            case 2: {
                cn.belrotec.score.module.main.model.basketball.detail.BasketballMemberFragment fragment = this.owner;
                Boolean value = (Boolean) obj;
                // The emitted Boolean is not read, so any emission triggers a reload.
                fragment.requestMemberData();
                return;
            }
            case 3: {
                cn.belrotec.score.module.main.model.basketball.detail.BasketballMemberFragment fragment = this.owner;
                String title = (String) obj;
                Objects.requireNonNull(fragment);
                // A null or empty title returns before the search, so currentPosition keeps its
                // previous value.
                if (TextUtils.isEmpty(title)) {
                    return;
                }
                // The incoming title is translated through mVipBasketBallHashMap, and the result
                // is what is matched against tabTitles.
                String tabTitle = UserMemberConString.mVipBasketBallHashMap.get(title);
                int size = fragment.tabTitles.size();
                while (true) {
                    if (position >= size) {
                        position = 0;
                        break;
                    } else if (fragment.tabTitles.get(position).equals(tabTitle)) {
                        break;
                    } else {
                        position++;
                    }
                }
                fragment.currentPosition = position;
                fragment.pendingLoginBuy = true;
                return;
            }
            default: {
                cn.belrotec.score.module.main.model.basketball.detail.BasketballMemberFragment fragment = this.owner;
                String title = (String) obj;
                Objects.requireNonNull(fragment);
                if (TextUtils.isEmpty(title)) {
                    return;
                }
                int size = fragment.tabTitles.size();
                while (true) {
                    if (position >= size) {
                        position = 0;
                        break;
                    } else if (fragment.tabTitles.get(position).equals(title)) {
                        break;
                    } else {
                        position++;
                    }
                }
                // Unlike branches 0 and 3, which only store the position for later, this branch
                // selects the tab in the layout and runs onTabSelect immediately.
                fragment.mBinding.tabLayout.setCurrentTab(position);
                fragment.onTabSelect(position);
                return;
            }
        }
    }
    
    public TabSelectObserver(cn.belrotec.score.module.main.model.basketball.detail.BasketballMemberFragment basketballMemberFragment, int index) {
        this.index = index;
        this.owner = basketballMemberFragment;
    }
}
