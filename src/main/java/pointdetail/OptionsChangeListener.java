package pointdetail;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;

import cn.belrotec.score.module.mine.model.point.UserPointDetailActivity;

/** Scrolling the picker wheel changes nothing until a choice is confirmed. */
public class OptionsChangeListener implements OnOptionsSelectChangeListener {
    public OptionsChangeListener(UserPointDetailActivity activity) {
    }

    @Override
    public void onOptionsSelectChanged(int options1, int options2, int options3) {
    }
}
