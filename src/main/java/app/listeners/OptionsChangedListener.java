package app.listeners;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;

import cn.belrotec.score.module.mine.model.ticket.UserTicketDetailActivity;

/** Scrolling the picker wheel changes nothing until a choice is confirmed. */
public class OptionsChangedListener implements OnOptionsSelectChangeListener {
    public OptionsChangedListener(UserTicketDetailActivity activity) {
    }

    @Override
    public void onOptionsSelectChanged(int options1, int options2, int options3) {
    }
}
