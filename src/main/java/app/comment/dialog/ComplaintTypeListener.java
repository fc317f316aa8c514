/*
 * Maps the checked radio button in the complaint form to a numeric complaint type stored in the
 * activity's typeId.
 */
package app.comment.dialog;

import android.widget.RadioButton;

import cn.belrotec.score.module.mine.model.ComplaintsReportActivity;
import cn.belrotec.score.widget.RadioGroupX;

import net.ybsm.yqds.R;

public class ComplaintTypeListener implements RadioGroupX.OnCheckedChangeListener {
	public final ComplaintsReportActivity activity;

	public ComplaintTypeListener(ComplaintsReportActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroupX group, int checkedId) {
		// checkedId must belong to a RadioButton inside the group, since the cast and getId depend
		// on it.
		RadioButton vEntry = (RadioButton) group.findViewById(checkedId);
		// Buttons rb_type_1 through rb_type_9 map to consecutive ids 100 through 108, e.g.
		// rb_type_4 gives 103; any other id leaves typeId unchanged.
		switch (vEntry.getId()) {
			case R.id.rb_type_1:
				activity.typeId = 100;
				break;
			case R.id.rb_type_2:
				activity.typeId = 101;
				break;
			case R.id.rb_type_3:
				activity.typeId = 102;
				break;
			case R.id.rb_type_4:
				activity.typeId = 103;
				break;
			case R.id.rb_type_5:
				activity.typeId = 104;
				break;
			case R.id.rb_type_6:
				activity.typeId = 105;
				break;
			case R.id.rb_type_7:
				activity.typeId = 106;
				break;
			case R.id.rb_type_8:
				activity.typeId = 107;
				break;
			case R.id.rb_type_9:
				activity.typeId = 108;
				break;
		}
	}

}
