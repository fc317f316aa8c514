package listener;

import androidx.lifecycle.Observer;

import cn.belrotec.score.module.MainActivity;

/**
 * The main screen's reactions to the app-wide live data: 0 "switchWritePlan" opens the expert
 * tab's arena, 1 "switchWorldCup" opens the decision tab, 2 "reChangMember" marks the mine tab,
 * 3 "APPTYPE" and 4 "REFRESHWORLDCUP" re-apply which tabs show.
 */
public class SwitchObserver implements Observer<Object> {

    public static final int TAB_AI = 1;
    public static final int TAB_EXPERT = 3;
    public static final int TAB_MINE = 4;

    public final MainActivity activity;
    public final int kind;

    public SwitchObserver(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                activity.switchFragment(TAB_EXPERT, 0, 2);
                break;
            case 1:
                activity.switchFragment(TAB_AI, 0, 0);
                break;
            case 2:
                if (Boolean.TRUE.equals(value)) {
                    activity.mBinding.tabLayout.showDot(TAB_MINE);
                } else {
                    activity.mBinding.tabLayout.hideMsg(TAB_MINE);
                }
                break;
            default:
                activity.updateTabVisibility();
                break;
        }
    }
}
