/*
 * Click listener whose onClick does nothing; the fragment argument is not stored.
 */
package app.search;

import android.view.View;

import cn.belrotec.score.module.main.model.search.UserSearchFragment;

public class NoopClickListener implements View.OnClickListener {
    public NoopClickListener(UserSearchFragment userSearchFragment) {
    }

    @Override
    public void onClick(View v) {
    }
}
