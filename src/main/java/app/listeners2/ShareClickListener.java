/*
 * Click handler whose behaviour depends on its action code, with one shared instance for each of
 * codes 0, 1 and 2. Code 0 reads the world-cup share settings from the app config cache. It opens
 * the share window with their title, description, invite URL and icon, falling back to empty
 * strings when the config or its share block is missing. Codes 1 and 2 do nothing.
 */
package app.listeners2;

import android.view.View;

import app.util.AppConfigCache;

import cn.belrotec.score.module.base.LoginSignBean;
import cn.belrotec.score.module.mine.model.bean.WxShareBean;
import cn.belrotec.score.view.ShareCommentWindow;

public final class ShareClickListener implements View.OnClickListener {
    /**
     * Sharing instances works because each one holds no state beyond its final action code.
     */
    public static final ShareClickListener SHARE = new ShareClickListener(0);
    public static final ShareClickListener CLOSE = new ShareClickListener(1);
    public static final ShareClickListener OTHER = new ShareClickListener(2);
    public final int action;
    public ShareClickListener(int action){
        this.action = action;
    }
    
    @Override
    public final void onClick(View it) {
        switch(action){
            case 0: {
                LoginSignBean.WorldcupBean worldcupBean = AppConfigCache.getInstance().worldcupConfig;
                String title = "";
                String desc;
                String inviteUrl;
                String icon;
                // Both the config and its share block must be present; otherwise title keeps its
                // initial empty value and the else branch empties the other three.
                if (worldcupBean != null && AppConfigCache.getInstance().worldcupConfig.getWx_share() != null) {
                    WxShareBean wxShareBean = AppConfigCache.getInstance().worldcupConfig.getWx_share();
                    icon = wxShareBean.getIcon();
                    title = wxShareBean.getTitle();
                    desc = wxShareBean.getDesc();
                    inviteUrl = wxShareBean.getInvite_url();
                } else {
                    inviteUrl = "";
                    icon = "";
                    desc = "";
                }
                // The fourth argument is always passed as null.
                ShareCommentWindow.showWithThumb(title, desc, inviteUrl, null, icon);
                return;
            }
            case 1:
                // no action for this click
                return;
            default:
                // The pay-orders alert's button handler (MemberLevelDetailActivityDoPayOrdersRequestClosure) is empty.
                return;
        }
    }
}
