/*
 * Click listener that ignores both its host argument and every click.
 */
package expert.rank;

import android.view.View;

public class NoOpClickListener implements View.OnClickListener {
    public NoOpClickListener(ExpertRankFragment3 host) {
    }

    @Override
    public void onClick(View v) {
    }
}
