/*
 * Shows a full-width dialog at the bottom of the screen that lists options labelled "2串1" up to a
 * maximum, lets the user toggle any of them and reports the checked values as one comma-joined
 * string. The constructor builds the window and its buttons once. setSelectedTypes fills the grid,
 * restores earlier choices and shows the dialog, so it must run before confirm reads the adapter.
 * Item taps flip FilterBean.checked in place, and confirm collects those flags back from the
 * adapter.
 */
package app.expert.dialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import app.bean.FilterBean;
import app.football.adapter.MultiTypeListAdapter;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

public class SelectTypeDialog extends androidx.fragment.app.DialogFragment implements OnItemChildClickListener {
  public List<String> selectedValues;
  /**
   * Highest option value; it also becomes the result when nothing is checked.
   */
  public int maxNumber;
  public MultiTypeListAdapter adapter;
  public TypeSelectListener listener;
  public final Context context;
  public View contentView;
  public Dialog dialog;
  public final RecyclerView recyclerView;

  public SelectTypeDialog(Context context) {
    this.context = context;
    contentView = LayoutInflater.from(context).inflate(R.layout.dialog_rope_select_type, null);
    dialog = new Dialog(context, R.style.UserHelpHotdialog);
    dialog.setContentView(contentView);
    Window window = dialog.getWindow();
    window.setGravity(Gravity.BOTTOM);
    window.setWindowAnimations(R.style.dialogWindowAnim);
    WindowManager.LayoutParams wl = window.getAttributes();
    wl.width = context.getResources().getDisplayMetrics().widthPixels;
    wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
    window.setAttributes(wl);
    dialog.setCanceledOnTouchOutside(true);

    TextView tv_title = contentView.findViewById(R.id.tv_title);

    TextView tv_sure = contentView.findViewById(R.id.tv_sure);
    tv_sure.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (listener != null) {
          StringBuilder selected = new StringBuilder("");
          int count = 0;
          // Walks every adapter item and joins the checked values with commas, so checking 2 and 4
          // gives "2,4".
          for (int i = 0; i < adapter.getItemCount(); i++) {
            FilterBean bean = (FilterBean) adapter.getItem(i);
            if (bean.checked) {
              if (count > 0) {
                selected.append(",");
              }
              selected.append(bean.value);
              count++;
            }
          }
          // With nothing checked the result falls back to maxNumber, e.g. "4" when max is 4, so
          // the listener is never handed an empty string.
          if (TextUtils.isEmpty(selected.toString())) {
            selected.append(maxNumber);
          }
          listener.onTypeSelected(selected.toString());
        }
        // Dismisses whether or not a listener is set; cancel and the space view dismiss without
        // reporting anything.
        dialog.dismiss();
      }
    });
    TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);
    tv_cancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        dialog.dismiss();
      }
    });
    View vw_space = contentView.findViewById(R.id.vw_space);
    vw_space.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        dialog.dismiss();
      }
    });
    recyclerView = contentView.findViewById(R.id.rl_list);
  }


  public void setSelectedTypes(List<String> selectedValues, int max) {
    this.selectedValues = selectedValues;
    this.maxNumber = max;
    // The layout manager and adapter are built on the first call only and reused later, so the
    // child-click listener is registered once.
    if (adapter == null) {
      GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
      recyclerView.setLayoutManager(layoutManager);
      adapter = new MultiTypeListAdapter(3);
      recyclerView.setAdapter(adapter);
      adapter.addChildClickViewIds(R.id.tv_type);
      adapter.setOnItemChildClickListener(this);
    }
    List<FilterBean> list = new ArrayList<>();
    // Builds maxNumber - 1 options valued 2 through maxNumber: max 4 yields "2", "3" and "4". A
    // max below 2 gives an empty list.
    for (int i = 0; i <= maxNumber - 2; i++) {
      FilterBean bean = new FilterBean();
      bean.value = String.format("%d", i + 2);
      bean.label = String.format("%d串1", i + 2);
      list.add(bean);
    }
    if (this.selectedValues != null) {
      for (int i = 0; i < this.selectedValues.size(); i++) {
        String value = this.selectedValues.get(i);
        // Each preselected value checks the first option with an equal value string. Values
        // outside 2..maxNumber match nothing and are ignored.
        for (int j = 0; j < list.size(); j++) {
          FilterBean model = list.get(j);
          if (value.equals(model.value)) {
            model.checked = true;
            break;
          }
        }
      }
    }
    adapter.setList(list);
    dialog.show();
  }

  @Override
  public void dismiss() {
    dialog.dismiss();
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
    if (view.getId() == R.id.tv_type) {
      // 点击选中后取反
      FilterBean bean = (FilterBean) baseQuickAdapter.getItem(i);
      bean.checked = !bean.checked;
      // Only this row is redrawn; the flipped flag is what the confirm handler later collects.
      baseQuickAdapter.notifyItemChanged(i);
    }
  }

  public interface TypeSelectListener {
    void onTypeSelected(String selectedType);
  }


}
