/*
 * A bottom-sheet dialog that edits race query filters: a start/end date pair, one weekday option
 * (or the whole week) and a code string. Weekday taps only change a pending index, and the Confirm
 * handler copies it into the committed state. Confirm also checks that both dates are set or both
 * are empty. It then writes the values into the callback's fragment and calls loadData only when
 * the combined snapshot differs from the last one sent. Reset and view rebuilds redraw the widgets
 * from the committed fields through refreshFields, which needs the three input views and the
 * adapter already bound.
 */
package app.race.filter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import jalvidor.JalviDorFragment;
import jalvidor.JalviDorFragment.PickerFilterCallback;

import com.bigkoo.pickerview.view.TimePickerView;
import com.bigkoo.pickerview.configure.PickerOptions;

import app.util.DateUtils;
import app.util.ToastUtil;

import ui.page.BaseBottomDialog;

import app.race.adapter.WeekOptionAdapter;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.main.model.race.bean.RaceWeekBean;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.ybsm.yqds.R;

public class RaceFilterDialog extends BaseBottomDialog
    implements OnItemClickListener {
  /**
   * Built once, guarded by a null check, as a year/month/day wheel picker bounded from two months
   * ago up to the current moment.
   */
  public TimePickerView timePicker;
  public FilterChangeListener callback;
  public DatePickerDialog startDatePicker;
  public DatePickerDialog endDatePicker;
  public TextView startTimeView;
  public TextView endTimeView;
  public EditText codeEdit;
  public WeekOptionAdapter weekAdapter;

  /**
   * The eighth and last entry stands for the whole week, so the last index doubles as the "no
   * weekday" default.
   */
  public List<String> weekNames = Arrays.asList("周一", "周二", "周三", "周四", "周五", "周六", "周日", "整周");
  // 已确认的星期索引（确定后写入并驱动查询）
  public int committedWeekIndex = weekNames.size() - 1;
  // 暂存的待选星期索引（点击切换，未点击确定前不写入committed）
  public int pendingWeekIndex = weekNames.size() - 1;
  // 已确认的起止日期和编码
  public String startTime = "";
  public String endTime = "";
  public String code = "";
  // 上次查询快照，用于判断是否有变化
  public String lastSnapshot = "";

  /**
   * Has no members. Confirm casts it to PickerFilterCallback to reach the fragment, so any
   * assigned listener must be of that type.
   */
  public interface FilterChangeListener {}

  @Override
  public int getLayoutId() {
    return R.layout.dialog_race_chart_filter;
  }

  @Override
  public void initViews(View root) {
    if (timePicker == null) {

      Calendar today = Calendar.getInstance();

      Calendar twoMonthsAgo = Calendar.getInstance();
      twoMonthsAgo.setTime(new Date());
      twoMonthsAgo.add(Calendar.MONTH, -2);
      Context context = requireContext();
      DateSelectCallback selectCallback = new DateSelectCallback(this);
      // 时间选择器
      PickerOptions options = new PickerOptions(2);
      options.context = context;
      options.timeSelectListener = selectCallback;
      options.cancelListener = new TimePickerCancelListener(this);
      // Flags only the year, month and day columns, leaving hour, minute and second out.
      options.type = new boolean[]{true, true, true, false, false, false};
      options.cyclic = true;
      options.itemsVisibleCount = 5;
      options.startDate = twoMonthsAgo;
      options.endDate = today;
      options.lineSpacingMultiplier = 2.0f;
      timePicker = new TimePickerView(options);

      Dialog dialog = timePicker.getDialog();
      if (dialog != null) {
        // 弹窗模式下贴底、横向铺满
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        params.leftMargin = 0;
        params.rightMargin = 0;
        timePicker.getDialogContainerLayout().setLayoutParams(params);
        Window window = dialog.getWindow();
        if (window != null) {
          window.setWindowAnimations(R.style.picker_view_slide_anim);
          window.setGravity(Gravity.BOTTOM);
        }
      }
    }

    RecyclerView recyclerView = root.findViewById(R.id.rv_week);
    GridLayoutManager manager = new GridLayoutManager(requireContext(), 4);
    recyclerView.setLayoutManager(manager);
    // Reuses an adapter already attached to the RecyclerView, so the click listener is registered
    // only when a new adapter is created here.
    weekAdapter = (WeekOptionAdapter) recyclerView.getAdapter();
    if (weekAdapter == null) {
      weekAdapter = new WeekOptionAdapter();
      recyclerView.setAdapter(weekAdapter);
      weekAdapter.setOnItemClickListener(this);
    }

    // 重建视图时丢弃未确认的暂存值
    pendingWeekIndex = committedWeekIndex;
    // Rows are built from committedWeekIndex, not the pending index, so a rebuilt view shows the
    // last confirmed weekday.
    List<RaceWeekBean> list = new ArrayList<>();
    for (int i = 0; i < weekNames.size(); i++) {
      RaceWeekBean weekBean = new RaceWeekBean();
      weekBean.setWeekName(weekNames.get(i));
      weekBean.setShowType(2);
      weekBean.setSelect(i == committedWeekIndex);
      list.add(weekBean);
    }
    weekAdapter.setList(list);

    // 确认按钮：对比快照，有变化才触发刷新
    root.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // Without a callback, nothing is committed, not even the pending weekday, and the dialog
        // just closes.
        if (callback != null) {
          startTime = startTimeView.getText().toString();
          endTime = endTimeView.getText().toString();
          // 保证开始/结束日期的填写规范
          if (TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            ToastUtil.showShort("开始时间不能为空");
            return;
          }
          if (TextUtils.isEmpty(endTime) && !TextUtils.isEmpty(startTime)) {
            ToastUtil.showShort("结束时间不能为空");
            return;
          }
          code = codeEdit.getText().toString();
          // The pending weekday becomes committed only once both date checks have passed, so a
          // rejected Confirm keeps the old committed index.
          committedWeekIndex = pendingWeekIndex;
          // type: 0=整周, 1~7=周一~周日
          int type = committedWeekIndex == weekNames.size() - 1 ? 0 : committedWeekIndex + 1;
          // 对比快照，有变化才触发
          StringBuffer currentSnapshot = new StringBuffer();
          currentSnapshot.append(startTime);
          currentSnapshot.append(endTime);
          currentSnapshot.append("" + committedWeekIndex);
          currentSnapshot.append(code);
          // An unchanged filter closes the dialog without reloading. The snapshot is only updated
          // after loadData is called, so it always mirrors the last values sent to the fragment.
          if (!lastSnapshot.equals(currentSnapshot.toString())) {
            JalviDorFragment fragment = ((PickerFilterCallback) callback).fragment;
            fragment.startTime = startTime;
            fragment.endTime = endTime;
            fragment.weekType = type;
            fragment.code = code;
            fragment.loadData();
            lastSnapshot = currentSnapshot.toString();
          }
        }
        dismiss();
      }
    });

    // 重置按钮：清空所有条件
    root.findViewById(R.id.tv_reset).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // Reset changes only the dialog's fields and widgets. The fragment keeps its old filter
        // until Confirm is pressed, and lastSnapshot is left as it was, so a later Confirm with
        // reset values reloads if they differ from the last ones sent.
        startTime = "";
        endTime = "";
        code = "";
        committedWeekIndex = weekNames.size() - 1;
        pendingWeekIndex = weekNames.size() - 1;
        refreshFields();
      }
    });

    startTimeView = root.findViewById(R.id.tv_start_time);
    startTimeView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // The picker opens on the committed startTime rather than the text currently shown. It
        // opens on the current date when the field is empty or the text fails to parse.
        Calendar date = Calendar.getInstance();
        try {
          if (!TextUtils.isEmpty(startTime)) {
            date.setTime(DateUtils.parseWithPattern(startTime, "yyyy-MM-dd"));
          }
        } catch (ParseException e) {
          e.printStackTrace();
        }

        int year = date.get(Calendar.YEAR);
        int month = date.get(Calendar.MONTH);
        int day = date.get(Calendar.DATE);

        // The dialog is created on the first open only. Its max date (the start day) and its min
        // date (180 days earlier) are therefore fixed from that first call and are not
        // recalculated on later opens.
        if (startDatePicker == null) {
          startDatePicker = new DatePickerDialog(requireActivity(), R.style.dialog_date,
              new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int pickedYear, int pickedMonth, int pickedDay) {
              // The picker month is zero based, hence pickedMonth + 1; days and months are not zero padded,
              // for example 2024-3-5.
              startTimeView.setText(String.format("%d-%d-%d", pickedYear, pickedMonth + 1, pickedDay));
            }
          }, year, month, day);
          // The max bound is taken before date is shifted back, because the add below changes the
          // same Calendar in place.
          startDatePicker.getDatePicker().setMaxDate(date.getTimeInMillis());
          date.add(Calendar.DAY_OF_MONTH, -180);
          startDatePicker.getDatePicker().setMinDate(date.getTimeInMillis());
        }

        // Needed on every open because a reused dialog would otherwise keep whatever was last
        // picked.
        startDatePicker.updateDate(year, month, day);

        startDatePicker.show();
      }
    });

    endTimeView = root.findViewById(R.id.tv_end_time);
    endTimeView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // Same flow as the start picker, but seeded from the committed endTime. Its own 180-day
        // window is likewise fixed on the first open.
        Calendar date = Calendar.getInstance();
        try {
          if (!TextUtils.isEmpty(endTime)) {
            date.setTime(DateUtils.parseWithPattern(endTime, "yyyy-MM-dd"));
          }
        } catch (ParseException e) {
          e.printStackTrace();
        }

        int year = date.get(Calendar.YEAR);
        int month = date.get(Calendar.MONTH);
        int day = date.get(Calendar.DATE);

        if (endDatePicker == null) {
          endDatePicker = new DatePickerDialog(requireActivity(), R.style.dialog_date,
              new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int pickedYear, int pickedMonth, int pickedDay) {
              // Only the label changes here; endTime is read from this label when Confirm is
              // pressed.
              endTimeView.setText(String.format("%d-%d-%d", pickedYear, pickedMonth + 1, pickedDay));
            }
          }, year, month, day);
          endDatePicker.getDatePicker().setMaxDate(date.getTimeInMillis());
          date.add(Calendar.DAY_OF_MONTH, -180);
          endDatePicker.getDatePicker().setMinDate(date.getTimeInMillis());
        }

        endDatePicker.updateDate(year, month, day);

        endDatePicker.show();
      }
    });

    codeEdit = root.findViewById(R.id.et_code);

    refreshFields();
  }

  /**
   * Changes the existing adapter rows in place instead of replacing the list. The row count must
   * therefore match weekNames, as initViews guarantees. The pending index is not used here, so the
   * highlight always follows the committed weekday.
   */
  public final void refreshFields() {
    startTimeView.setText(startTime);
    endTimeView.setText(endTime);
    codeEdit.setText(code);

    List<RaceWeekBean> list = weekAdapter.getData();
    for (int i = 0; i < list.size(); i++) {
      RaceWeekBean w = list.get(i);
      w.setWeekName(weekNames.get(i));
      w.setShowType(2);
      w.setSelect(i == committedWeekIndex);
    }
    weekAdapter.notifyDataSetChanged();
  }

  @Override
  public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    RaceWeekBean weekBean = (RaceWeekBean) adapter.getItem(position);
    if (weekBean != null) {
      // 已选中的不再重复操作
      if (weekBean.isSelect()) {
        return;
      }
      // 单选：选中当前，取消其他
      weekBean.setSelect(!weekBean.isSelect());
      for (int i = 0; i < adapter.getData().size(); i++) {
        if (position != i) {
          ((RaceWeekBean) adapter.getItem(i)).setSelect(false);
        }
      }
      // 记录暂存值，等待用户点击确定后再写入committed
      pendingWeekIndex = position;
    }

    adapter.notifyDataSetChanged();
  }

  @Override public void show(FragmentManager manager, String tag) {
    super.show(manager, tag);
  }
}
