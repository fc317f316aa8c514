/*
 * Dialog that lets the user pick chips from the ball labels and from a grid of nums ranges laid
 * out per ball label, and reports the picks as "#"-joined strings. initViews builds three lists
 * from those labels, wires the two clickable lists to onItemClick, installs the confirm and reset
 * handlers, and then calls refreshSelection to restore the chips from the stored selected* fields.
 * onItemClick keeps at most one chip selected in each list. Confirm reads the chips back into the
 * selected* fields, calls the callback only when a field changed, and then dismisses. The
 * selected* fields hold the last confirmed state across these steps.
 */
package app.race.filter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.race.adapter.WeekOptionAdapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.main.model.race.bean.RaceWeekBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.ybsm.yqds.R;

import ui.page.BaseBottomDialog;

public class RaceGoalFilterDialog extends BaseBottomDialog implements OnItemClickListener {
    /**
     * These eight labels are used three ways: as chips in rv_oddsRange, as row labels in rv_type,
     * and as the type of each rv_num chip. The literals compared in refreshSelection and in the
     * confirm handler must match them exactly, or those chips are never restored or collected.
     */
    public List<String> ball = Arrays.asList("0球", "1球", "2球", "3球", "4球", "5球", "6球", "7+球");
    /**
     * Four range labels, one per column of the four-wide rv_num grid, so each grid row holds
     * exactly one ball label's ranges.
     */
    public List<String> nums = Arrays.asList("0~1", "2~3", "4~5", "6+");
    /**
     * Compared as a whole string in refreshSelection and rebuilt on confirm; "" means nothing
     * picked and is also the starting value.
     */
    public String selectedType = "";        //已经选择的类型字符串: #分隔
    public String selectedBall0 = "";       //已经选择的字符串: #分隔
    public String selectedBall1 = "";       //已经选择的字符串: #分隔
    public String selectedBall2 = "";       //已经选择的字符串: #分隔
    public String selectedBall3 = "";       //已经选择的字符串: #分隔
    public String selectedBall4 = "";       //已经选择的字符串: #分隔
    public String selectedBall5 = "";       //已经选择的字符串: #分隔
    public String selectedBall6 = "";       //已经选择的字符串: #分隔
    public String selectedBall7Plus = "";   //已经选择的字符串: #分隔
    /**
     * When null, confirm stores nothing and only dismisses the dialog.
     */
    public FilterCallback callback;
    /**
     * Assigned in initViews only when the RecyclerView had no adapter yet; refreshSelection and
     * reset return early while either field is null.
     */
    public WeekOptionAdapter oddsAdapter;
    public WeekOptionAdapter numAdapter;
    /**
     * Pushes the stored selected* strings back onto the chips; initViews calls it last, after
     * setList has replaced every bean with an unselected one.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void refreshSelection() {
        if (oddsAdapter == null || numAdapter == null) {
            return;
        }
        List<RaceWeekBean> data = oddsAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            RaceWeekBean bean = data.get(i);
            // Equality against the whole selectedType, without splitting on "#", matches only a
            // single stored name; onItemClick's single selection means confirm never stores more
            // than one.
            if (bean.getWeekName().equals(selectedType)) {
                bean.setSelect(true);
            } else {
                bean.setSelect(false);
            }
        }
        oddsAdapter.notifyDataSetChanged();

        List<RaceWeekBean> numData = numAdapter.getData();
        for (int i = 0; i < numData.size(); i++) {
            RaceWeekBean bean = numData.get(i);
            // Each of the eight blocks pairs one ball label with its own string, so the same range
            // name is matched per row: with selectedBall3 = "2~3", the "2~3" chip whose type is
            // "3球" is selected, while the "2~3" chip of "1球" is tested against selectedBall1. A
            // bean whose type matches none of the eight literals keeps its current state.
            if ("0球".equals(bean.getType())) {
                // An empty string means nothing was picked for this label, so the split is skipped
                // and the chip is cleared.
                if (!TextUtils.isEmpty(selectedBall0)) {
                    boolean isSelected = false;
                    String weekName = bean.getWeekName();
                    String[] split = selectedBall0.split("#");
                    for (String s : split) {
                        if (weekName.equals(s)) {
                            isSelected = true;
                            break;
                        }
                    }
                    bean.setSelect(isSelected);
                } else {
                    bean.setSelect(false);
                }
            }
            if ("1球".equals(bean.getType())) {
                if (!TextUtils.isEmpty(selectedBall1)) {
                    boolean isSelected = false;
                    String weekName = bean.getWeekName();
                    String[] split = selectedBall1.split("#");
                    for (String s : split) {
                        if (weekName.equals(s)) {
                            isSelected = true;
                            break;
                        }
                    }
                    bean.setSelect(isSelected);
                } else {
                    bean.setSelect(false);
                }
            }
            if ("2球".equals(bean.getType())) {
                if (!TextUtils.isEmpty(selectedBall2)) {
                    boolean isSelected = false;
                    String weekName = bean.getWeekName();
                    String[] split = selectedBall2.split("#");
                    for (String s : split) {
                        if (weekName.equals(s)) {
                            isSelected = true;
                            break;
                        }
                    }
                    bean.setSelect(isSelected);
                } else {
                    bean.setSelect(false);
                }
            }
            if ("3球".equals(bean.getType())) {
                if (!TextUtils.isEmpty(selectedBall3)) {
                    boolean isSelected = false;
                    String weekName = bean.getWeekName();
                    String[] split = selectedBall3.split("#");
                    for (String s : split) {
                        if (weekName.equals(s)) {
                            isSelected = true;
                            break;
                        }
                    }
                    bean.setSelect(isSelected);
                } else {
                    bean.setSelect(false);
                }
            }
            if ("4球".equals(bean.getType())) {
                if (!TextUtils.isEmpty(selectedBall4)) {
                    boolean isSelected = false;
                    String weekName = bean.getWeekName();
                    String[] split = selectedBall4.split("#");
                    for (String s : split) {
                        if (weekName.equals(s)) {
                            isSelected = true;
                            break;
                        }
                    }
                    bean.setSelect(isSelected);
                } else {
                    bean.setSelect(false);
                }
            }
            if ("5球".equals(bean.getType())) {
                if (!TextUtils.isEmpty(selectedBall5)) {
                    boolean isSelected = false;
                    String weekName = bean.getWeekName();
                    String[] split = selectedBall5.split("#");
                    for (String s : split) {
                        if (weekName.equals(s)) {
                            isSelected = true;
                            break;
                        }
                    }
                    bean.setSelect(isSelected);
                } else {
                    bean.setSelect(false);
                }
            }
            if ("6球".equals(bean.getType())) {
                if (!TextUtils.isEmpty(selectedBall6)) {
                    boolean isSelected = false;
                    String weekName = bean.getWeekName();
                    String[] split = selectedBall6.split("#");
                    for (String s : split) {
                        if (weekName.equals(s)) {
                            isSelected = true;
                            break;
                        }
                    }
                    bean.setSelect(isSelected);
                } else {
                    bean.setSelect(false);
                }
            }
            if ("7+球".equals(bean.getType())) {
                if (!TextUtils.isEmpty(selectedBall7Plus)) {
                    boolean isSelected = false;
                    String weekName = bean.getWeekName();
                    String[] split = selectedBall7Plus.split("#");
                    for (String s : split) {
                        if (weekName.equals(s)) {
                            isSelected = true;
                            break;
                        }
                    }
                    bean.setSelect(isSelected);
                } else {
                    bean.setSelect(false);
                }
            }
        }
        numAdapter.notifyDataSetChanged();
    }


    /**
     * Called from confirm in this argument order: the picked ball label, then the range picked for
     * each label from "0球" to "7+球". Each argument is a "#"-joined list, and "" means no pick.
     */
    public interface FilterCallback {
        void onFilterConfirmed(String type, String ball0, String ball1, String ball2, String ball3,
                               String ball4, String ball5, String ball6, String ball7Plus);
    }

    /**
     * The layout must provide rv_oddsRange, rv_type, rv_num, tv_confirm and tv_reset, because
     * initViews looks up each of them by id.
     */
    @Override
    public int getLayoutId() {
        return R.layout.dialog_race_goal_filter;
    }

    @Override
    public void initViews(View view) {
        RecyclerView rvOddsRange = view.findViewById(R.id.rv_oddsRange);
        // A span of 4 lays the eight label chips out in two rows.
        rvOddsRange.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        // An existing adapter is reused, and only a newly created one gets the click listener and
        // is stored in oddsAdapter.
        WeekOptionAdapter oddsRecyclerViewAdapter = (WeekOptionAdapter) rvOddsRange.getAdapter();
        if (oddsRecyclerViewAdapter == null) {
            oddsRecyclerViewAdapter = new WeekOptionAdapter();
            rvOddsRange.setAdapter(oddsRecyclerViewAdapter);
            oddsRecyclerViewAdapter.setOnItemClickListener(this);
            oddsAdapter = oddsRecyclerViewAdapter;
        }
        // The chips are rebuilt unselected on every call; refreshSelection at the end restores the
        // stored pick.
        List<RaceWeekBean> oddsList = new ArrayList<>();
        for (int i = 0; i < ball.size(); i++) {
            RaceWeekBean bean = new RaceWeekBean();
            bean.setWeekName(ball.get(i));
            bean.setSelect(false);
            bean.setShowType(2);
            oddsList.add(bean);
        }
        oddsRecyclerViewAdapter.setList(oddsList);

        // A plain vertical list of the same eight labels with no click listener and no stored
        // adapter field, so it only labels the rows of rv_num.
        RecyclerView rvType = view.findViewById(R.id.rv_type);
        rvType.setLayoutManager(new LinearLayoutManager(requireContext()));
        WeekOptionAdapter oddRecyclerViewAdapter = (WeekOptionAdapter) rvType.getAdapter();
        if (oddRecyclerViewAdapter == null) {
            oddRecyclerViewAdapter = new WeekOptionAdapter();
            rvType.setAdapter(oddRecyclerViewAdapter);
        }
        List<RaceWeekBean> typeList = new ArrayList<>();
        for (int i = 0; i < ball.size(); i++) {
            RaceWeekBean bean = new RaceWeekBean();
            bean.setWeekName(ball.get(i));
            bean.setShowType(0);
            typeList.add(bean);
        }
        oddRecyclerViewAdapter.setList(typeList);


        // The span of 4 equals nums.size(), so the 32 chips form eight rows of four in the same
        // order as the labels in rv_type.
        RecyclerView rvNum = view.findViewById(R.id.rv_num);
        rvNum.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        WeekOptionAdapter numRecyclerViewAdapter = (WeekOptionAdapter) rvNum.getAdapter();
        if (numRecyclerViewAdapter == null) {
            numRecyclerViewAdapter = new WeekOptionAdapter();
            rvNum.setAdapter(numRecyclerViewAdapter);
            numRecyclerViewAdapter.setOnItemClickListener(this);
            numAdapter = numRecyclerViewAdapter;
        }
        List<RaceWeekBean> numList = new ArrayList<>();
        // The outer loop over ball makes label i own items 4*i to 4*i+3: for example, "2~3" in the
        // "3球" row is item 13.
        for (int i = 0; i < ball.size(); i++) {
            for (int j = 0; j < nums.size(); j++) {
                RaceWeekBean bean = new RaceWeekBean();
                bean.setWeekName(nums.get(j));
                bean.setShowType(2);
                // With eight labels, i is always below 8, so i % 8 equals i and each chip's type
                // is its own row's label.
                bean.setType(ball.get(i % 8));
                numList.add(bean);
            }
        }
        numRecyclerViewAdapter.setList(numList);



        //确认点击
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    //获取已选的
                    List<RaceWeekBean> data1 = oddsAdapter.getData();
                    StringBuffer sbf = new StringBuffer();
                    for (int i = 0; i < data1.size(); i++) {
                        RaceWeekBean bean = data1.get(i);
                        if (bean.isSelect()) {
                            sbf.append(bean.getWeekName());
                            sbf.append("#");
                        }
                    }
                    // With no selection the buffer stays empty, giving "", which equals the
                    // starting value, so a first confirm with nothing picked does not count as a
                    // change.
                    if (sbf.length() > 0) {
                        sbf.deleteCharAt(sbf.length() - 1);
                    }
                    // A change in the label pick alone is enough to fire the callback; the range
                    // checks below can only set this flag to true, never back to false.
                    boolean isChanged = true;
                    if (selectedType.equals(sbf.toString())) {
                        isChanged = false;
                    }
                    selectedType = sbf.toString();

                    //获取已选的
                    List<RaceWeekBean> data = numAdapter.getData();
                    StringBuffer sbf0 = new StringBuffer();
                    StringBuffer sbf1 = new StringBuffer();
                    StringBuffer sbf2 = new StringBuffer();
                    StringBuffer sbf3 = new StringBuffer();
                    StringBuffer sbf4 = new StringBuffer();
                    StringBuffer sbf5 = new StringBuffer();
                    StringBuffer sbf6 = new StringBuffer();
                    StringBuffer sbf7Plus = new StringBuffer();
                    for (int i = 0; i < data.size(); i++) {
                        RaceWeekBean bean = data.get(i);
                        if (bean.isSelect()) {
                            if ("0球".equals(bean.getType())) {
                                sbf0.append(bean.getWeekName());
                                sbf0.append("#");
                            }
                            if ("1球".equals(bean.getType())) {
                                sbf1.append(bean.getWeekName());
                                sbf1.append("#");
                            }
                            if ("2球".equals(bean.getType())) {
                                sbf2.append(bean.getWeekName());
                                sbf2.append("#");
                            }
                            if ("3球".equals(bean.getType())) {
                                sbf3.append(bean.getWeekName());
                                sbf3.append("#");
                            }
                            if ("4球".equals(bean.getType())) {
                                sbf4.append(bean.getWeekName());
                                sbf4.append("#");
                            }
                            if ("5球".equals(bean.getType())) {
                                sbf5.append(bean.getWeekName());
                                sbf5.append("#");
                            }
                            if ("6球".equals(bean.getType())) {
                                sbf6.append(bean.getWeekName());
                                sbf6.append("#");
                            }
                            if ("7+球".equals(bean.getType())) {
                                sbf7Plus.append(bean.getWeekName());
                                sbf7Plus.append("#");
                            }
                        }
                    }
                    // Each trailing "#" is removed only when the buffer is non-empty, so unpicked
                    // labels stay "" like the stored defaults.
                    if (sbf0.length() > 0) {
                        sbf0.deleteCharAt(sbf0.length() - 1);
                    }
                    if (sbf1.length() > 0) {
                        sbf1.deleteCharAt(sbf1.length() - 1);
                    }
                    if (sbf2.length() > 0) {
                        sbf2.deleteCharAt(sbf2.length() - 1);
                    }
                    if (sbf3.length() > 0) {
                        sbf3.deleteCharAt(sbf3.length() - 1);
                    }
                    if (sbf4.length() > 0) {
                        sbf4.deleteCharAt(sbf4.length() - 1);
                    }
                    if (sbf5.length() > 0) {
                        sbf5.deleteCharAt(sbf5.length() - 1);
                    }
                    if (sbf6.length() > 0) {
                        sbf6.deleteCharAt(sbf6.length() - 1);
                    }
                    if (sbf7Plus.length() > 0) {
                        sbf7Plus.deleteCharAt(sbf7Plus.length() - 1);
                    }
                    // Every fresh string is compared with its stored value before the fields are
                    // overwritten, because the comparison needs the old values.
                    boolean isSbf0 = selectedBall0.equals(sbf0.toString());
                    boolean isSbf1 = selectedBall1.equals(sbf1.toString());
                    boolean isSbf2 = selectedBall2.equals(sbf2.toString());
                    boolean isSbf3 = selectedBall3.equals(sbf3.toString());
                    boolean isSbf4 = selectedBall4.equals(sbf4.toString());
                    boolean isSbf5 = selectedBall5.equals(sbf5.toString());
                    boolean isSbf6 = selectedBall6.equals(sbf6.toString());
                    boolean isSbf7Plus = selectedBall7Plus.equals(sbf7Plus.toString());
                    // Any differing label makes the confirm a change. For example, picking "2~3"
                    // under "3球" when selectedBall3 was "" makes isSbf3 false, and the callback
                    // then receives "2~3" as ball3.
                    if (!(isSbf0 && isSbf1 && isSbf2 && isSbf3 && isSbf4 && isSbf5 && isSbf6 && isSbf7Plus)){
                        isChanged = true;
                    }
                    // The new strings are stored whether or not they changed, so a later
                    // refreshSelection and the next confirm compare against this pick.
                    selectedBall0 = sbf0.toString();
                    selectedBall1 = sbf1.toString();
                    selectedBall2 = sbf2.toString();
                    selectedBall3 = sbf3.toString();
                    selectedBall4 = sbf4.toString();
                    selectedBall5 = sbf5.toString();
                    selectedBall6 = sbf6.toString();
                    selectedBall7Plus = sbf7Plus.toString();
                    // When nothing differs from the last confirm, the listener is not called and
                    // the dialog just closes.
                    if (isChanged) {
                        callback.onFilterConfirmed(selectedType,selectedBall0,selectedBall1,
                                selectedBall2,selectedBall3,selectedBall4,selectedBall5,selectedBall6,selectedBall7Plus);
                    }


                }
                // Runs even when callback is null, so confirm always closes the dialog.
                dismiss();
            }
        });

        //重置点击
        view.findViewById(R.id.tv_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears the chips on screen without calling the callback or dismissing.
                // The stored strings keep what was last confirmed, so the cleared state reaches
                // the listener if confirm is pressed next and the result differs from them.
                if (oddsAdapter == null || numAdapter == null) {
                    // Guard for adapters that initViews did not store; there is then nothing to
                    // clear.
                    return;
                }
                // Only the chip beans are cleared here; the selected* fields stay unchanged until
                // confirm rebuilds them.
                for (RaceWeekBean bean : oddsAdapter.getData()) bean.setSelect(false);
                for (RaceWeekBean bean : numAdapter.getData()) bean.setSelect(false);
                oddsAdapter.notifyDataSetChanged();
                numAdapter.notifyDataSetChanged();

            }
        });
        // Must follow the three setList calls: refreshSelection reads the beans those calls just
        // installed.
        refreshSelection();
    }

    /**
     * Shared by the odds adapter and the num adapter; the adapter argument tells which list was
     * tapped, and the clearing below stays within that list.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
        RaceWeekBean item = (RaceWeekBean) adapter.getItem(i);
        if (item != null) {
            // Toggling rather than setting lets a second tap on a selected chip clear it, leaving
            // that list with no pick.
            item.setSelect(!item.isSelect());
        }
        //同一列表内单选
        List<?> data = adapter.getData();
        // Every other item in the same adapter is cleared. In the num list this spans all rows, so
        // a pick under one label removes any pick under another label.
        for (int j = 0; j < data.size(); j++) {
            if (i != j) {
                ((RaceWeekBean) data.get(j)).setSelect(false);
            }
        }
        // A full refresh is used because the tap may have changed any item in the list, not just
        // the tapped one.
        adapter.notifyDataSetChanged();
    }
}
