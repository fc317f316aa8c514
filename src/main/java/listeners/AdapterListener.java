package listeners;

import app.ui.listeners.PlayCountListener;

import cn.belrotec.score.module.mine.model.footballinfo.UserRealInfoActivity;

/** The player listener of the collected videos list. */
public class AdapterListener extends PlayCountListener {
    public AdapterListener(UserRealInfoActivity activity) {
    }
}
