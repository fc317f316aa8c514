/*
 * Click handler that accepts clicks and does nothing; the activity argument is ignored.
 */
package expert.plan.listener;

import android.view.View;

import cn.belrotec.score.module.expert.model.plan.PointPerviewPlanActivity;

public class PointPerviewNoOpListener implements View.OnClickListener {
  public PointPerviewNoOpListener(PointPerviewPlanActivity activity) {
  }

  @Override
  public void onClick(View v) {
  }
}
