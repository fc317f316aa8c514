/*
 * Shows a bottom dialog with two selectable grids: 32 odds-range cells tagged win, draw or loss,
 * and 12 streak-count cells tagged by streak type, each beside a plain label column. Clicks toggle
 * cells, and the streak grid clears every other cell on each click. Confirm walks both grids in
 * display order, joins the selected labels of each tag with '#', compares the six strings with
 * those saved at the last confirm, saves them, and calls the listener only when they differ.
 * applySelections rebuilds the grid state from the saved strings; it runs at the end of initViews
 * and from reset. The saved strings outlive the view, so a rebuilt view shows the last confirmed
 * choice.
 */
package app.race.filter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.race.adapter.WeekOptionAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import ui.page.BaseBottomDialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.main.model.race.bean.RaceWeekBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.ybsm.yqds.R;

/**
 * 赔率筛选弹窗
 *
 * <p>含两个选择区：
 * <ol>
 *   <li>SPF赔率区间（胜赔/平赔/负赔，每项可单独切换选中）</li>
 *   <li>连场场数（连胜/连平/连负，整个区域单选）</li>
 * </ol>
 * 确定 → 把选择转成 胜赔/平赔/负赔 + 连胜/连平/连负 六个字符串（#分隔）回传宿主
 */
public class OddsFilterDialog extends BaseBottomDialog implements OnItemClickListener {

    /**
     * 筛选结果回调：弹窗确定且选择有变化时回传六个#分隔的选择字符串（无则""）。
     */
    public interface OnFilterSelectListener {
        /**
         * Each argument holds the labels picked in one group, joined with '#' in grid order, such
         * as "SP≤1.3#1.5<SP≤1.7", or "" when nothing in that group is picked.
         */
        void onSelectReturn(String win, String draw, String loss, String comboWin, String comboDraw, String comboLoss);
    }

    // ===== SPF 赔率筛选 =====
    public List<String> spfLabels = Arrays.asList("胜赔", "", "", "平赔", "", "负赔", "", "");
    /**
     * Each label is both the text shown and the value returned to the host, so changing the text
     * changes what the host receives.
     */
    public List<String> spfOddsRanges = Arrays.asList(
            "SP≤1.3", "1.3<SP≤1.5", "1.5<SP≤1.7", "1.7<SP≤1.9",
            "1.9<SP≤2.1", "2.1<SP≤2.3", "2.3<SP≤2.5", "2.5<SP≤2.7",
            "2.7<SP≤3.0", "3.0<SP≤3.4", "3.4<SP≤3.9", "SP>3.9");
    /**
     * Eight draw ranges fill exactly two rows of the 4-column grid; a count that is not a multiple
     * of 4 would shift the loss rows away from their label.
     */
    public List<String> drawOddsRanges = Arrays.asList(
            "SP≤2.7", "2.7<SP≤2.9", "2.9<SP≤3.1", "3.1<SP≤3.3",
            "3.3<SP≤3.5", "3.5<SP≤3.7", "3.7<SP≤3.9", "SP>3.9");
    /**
     * Same texts as the win ranges; the two groups are kept apart only by the type tag set on each
     * cell, not by the text.
     */
    public List<String> lossOddsRanges = Arrays.asList(
            "SP≤1.3", "1.3<SP≤1.5", "1.5<SP≤1.7", "1.7<SP≤1.9",
            "1.9<SP≤2.1", "2.1<SP≤2.3", "2.3<SP≤2.5", "2.5<SP≤2.7",
            "2.7<SP≤3.0", "3.0<SP≤3.4", "3.4<SP≤3.9", "SP>3.9");

    // ===== 连场场数筛选 =====
    public List<String> comboTypes = Arrays.asList("连胜", "连平", "连负");
    /**
     * One row of four counts per streak type; "5+" is returned to the host exactly as written.
     */
    public List<String> fieldNumbers = Arrays.asList("2", "3", "4", "5+");

    // ===== 已确定的选择（#拼接）=====
    public String selectedWin = "";      // 胜赔
    /**
     * Together with selectedWin above, these six fields hold the last confirmed choice as
     * '#'-joined labels, or "" for none; confirm writes them and applySelections reads them.
     */
    public String selectedDraw = "";     // 平赔
    public String selectedLoss = "";     // 负赔
    public String selectedComboWin = "";  // 连胜
    public String selectedComboDraw = "";  // 连平
    public String selectedComboLoss = ""; // 连负

    /**
     * When null, confirm neither collects nor saves anything and only closes the dialog.
     */
    public OnFilterSelectListener listener;
    /**
     * Set only when initViews creates the grid's adapter; onItemClick tells the two grids apart by
     * comparing the clicked adapter with these two fields.
     */
    public WeekOptionAdapter spfAdapter;   // 赔率区间adapter
    public WeekOptionAdapter comboAdapter; // 连场场数adapter（单选）

    @Override
    public int getLayoutId() {
        return R.layout.dialog_race_spf_filter;
    }

    /**
     * 初始化视图
     */
    @Override
    public void initViews(View view) {
        // 赔率类型标签列表
        RecyclerView rvLeft = view.findViewById(R.id.rv_odds);
        rvLeft.setLayoutManager(new LinearLayoutManager(requireContext()));
        // An adapter already on the view is reused, and a new one is made only when there is none;
        // the label column gets no click listener, so its rows never toggle.
        WeekOptionAdapter leftWinAdapter = (WeekOptionAdapter) rvLeft.getAdapter();
        if (leftWinAdapter == null) {
            leftWinAdapter = new WeekOptionAdapter();
            rvLeft.setAdapter(leftWinAdapter);
        }
        List<RaceWeekBean> winList = new ArrayList<>();
        for (int i = 0; i < spfLabels.size(); i++) {
            RaceWeekBean bean = new RaceWeekBean();
            bean.setWeekName(spfLabels.get(i));
            // For example index 1 holds "" and gets show type 1, while index 0 holds "胜赔" and gets
            // 0.
            bean.setShowType(TextUtils.isEmpty(spfLabels.get(i)) ? 1 : 0); // 空标签用类型1
            winList.add(bean);
        }
        leftWinAdapter.setList(winList);

        // 赔率区间（胜赔12 + 平赔8 + 负赔12），每行4列
        RecyclerView rvRight = view.findViewById(R.id.rv_oddsRange);
        rvRight.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        WeekOptionAdapter rightWinAdapter = (WeekOptionAdapter) rvRight.getAdapter();
        if (rightWinAdapter == null) {
            rightWinAdapter = new WeekOptionAdapter();
            rvRight.setAdapter(rightWinAdapter);
            // The click listener and the spfAdapter field are set only in this branch, so a reused
            // adapter keeps the field value from before.
            rightWinAdapter.setOnItemClickListener(this);
            spfAdapter = rightWinAdapter;
        }
        // Cells are added win, draw, loss, giving positions 0-11 for win, 12-19 for draw and 20-31
        // for loss.
        List<RaceWeekBean> oddsList = new ArrayList<>();
        for (int i = 0; i < spfOddsRanges.size(); i++) {
            RaceWeekBean bean = new RaceWeekBean();
            bean.setWeekName(spfOddsRanges.get(i));
            bean.setType("胜赔");
            // Every cell starts unselected; the applySelections call at the end of initViews
            // restores the saved choice.
            bean.setSelect(false);
            bean.setShowType(2);
            oddsList.add(bean);
        }
        for (int i = 0; i < drawOddsRanges.size(); i++) {
            RaceWeekBean bean = new RaceWeekBean();
            bean.setWeekName(drawOddsRanges.get(i));
            bean.setType("平赔");
            bean.setSelect(false);
            bean.setShowType(2);
            oddsList.add(bean);
        }
        for (int i = 0; i < lossOddsRanges.size(); i++) {
            RaceWeekBean bean = new RaceWeekBean();
            bean.setWeekName(lossOddsRanges.get(i));
            bean.setType("负赔");
            bean.setSelect(false);
            bean.setShowType(2);
            oddsList.add(bean);
        }
        rightWinAdapter.setList(oddsList);

        // 连场类型列表（连胜/连平/连负）
        RecyclerView rvType = view.findViewById(R.id.rv_type);
        // Three labels, one beside each row of the streak-count grid.
        rvType.setLayoutManager(new LinearLayoutManager(requireContext()));
        WeekOptionAdapter typeAdapter = (WeekOptionAdapter) rvType.getAdapter();
        if (typeAdapter == null) {
            typeAdapter = new WeekOptionAdapter();
            rvType.setAdapter(typeAdapter);
        }
        List<RaceWeekBean> typeList = new ArrayList<>();
        for (int i = 0; i < comboTypes.size(); i++) {
            RaceWeekBean bean = new RaceWeekBean();
            bean.setWeekName(comboTypes.get(i));
            bean.setShowType(0);
            typeList.add(bean);
        }
        typeAdapter.setList(typeList);

        // 连场场数：每种连场类型各一组 2/3/4/5+
        RecyclerView rvFieldNum = view.findViewById(R.id.rv_filed_num);
        // Three types times four counts give 12 cells: 连胜 at positions 0-3, 连平 at 4-7, 连负 at 8-11.
        rvFieldNum.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        WeekOptionAdapter fieldNumAdapter = (WeekOptionAdapter) rvFieldNum.getAdapter();
        if (fieldNumAdapter == null) {
            fieldNumAdapter = new WeekOptionAdapter();
            rvFieldNum.setAdapter(fieldNumAdapter);
            fieldNumAdapter.setOnItemClickListener(this);
            comboAdapter = fieldNumAdapter;
        }
        List<RaceWeekBean> fieldList = new ArrayList<>();
        for (int i = 0; i < comboTypes.size(); i++) {      // 外层：连胜/连平/连负
            for (int j = 0; j < fieldNumbers.size(); j++) { // 内层：场数
                RaceWeekBean bean = new RaceWeekBean();
                bean.setWeekName(fieldNumbers.get(j));
                bean.setShowType(2);
                bean.setType(comboTypes.get(i));
                fieldList.add(bean);
            }
        }
        fieldNumAdapter.setList(fieldList);

        // 按钮点击
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the saved strings stay as they were and the dialog just
                // closes.
                if (listener != null) {
                    // 收集选中的赔率区间，按类型用#拼接
                    StringBuffer winBuffer = new StringBuffer();   // 胜赔
                    StringBuffer drawBuffer = new StringBuffer();  // 平赔
                    StringBuffer loseBuffer = new StringBuffer();  // 负赔

                    // Cells are read in adapter order, so the result does not depend on click
                    // order: clicking "2.1<SP≤2.3" and then "SP≤1.3" still yields
                    // "SP≤1.3#2.1<SP≤2.3".
                    List<RaceWeekBean> oddsList = spfAdapter.getData();
                    for (int i = 0; i < oddsList.size(); i++) {
                        RaceWeekBean bean = oddsList.get(i);
                        if (bean.isSelect()) {
                            if ("胜赔".equals(bean.getType())) {
                                winBuffer.append(bean.getWeekName());
                                winBuffer.append("#");
                            }
                            if ("平赔".equals(bean.getType())) {
                                drawBuffer.append(bean.getWeekName());
                                drawBuffer.append("#");
                            }
                            if ("负赔".equals(bean.getType())) {
                                loseBuffer.append(bean.getWeekName());
                                loseBuffer.append("#");
                            }
                        }
                    }

                    // 去掉末尾的#
                    if (winBuffer.length() > 0) winBuffer.deleteCharAt(winBuffer.length() - 1);
                    // For example "SP≤1.3#" becomes "SP≤1.3"; the length check skips empty
                    // buffers, where deleteCharAt(-1) would throw.
                    if (drawBuffer.length() > 0) drawBuffer.deleteCharAt(drawBuffer.length() - 1);
                    if (loseBuffer.length() > 0) loseBuffer.deleteCharAt(loseBuffer.length() - 1);

                    // 收集选中的连场场数
                    List<RaceWeekBean> comboList = comboAdapter.getData();
                    // Because a click in this grid clears every other cell, clicks leave at most
                    // one cell selected, so at most one of these buffers gets a single label such
                    // as "3".
                    StringBuffer cnWinBuffer = new StringBuffer();  // 连胜场次
                    StringBuffer cnDrawBuffer = new StringBuffer();  // 连平场次
                    StringBuffer cnLoseBuffer = new StringBuffer();  // 连负场次
                    for (int i = 0; i < comboList.size(); i++) {
                        RaceWeekBean bean = comboList.get(i);
                        if (bean.isSelect()) {
                            if ("连胜".equals(bean.getType())) {
                                cnWinBuffer.append(bean.getWeekName());
                                cnWinBuffer.append("#");
                            }
                            if ("连平".equals(bean.getType())) {
                                cnDrawBuffer.append(bean.getWeekName());
                                cnDrawBuffer.append("#");
                            }
                            if ("连负".equals(bean.getType())) {
                                cnLoseBuffer.append(bean.getWeekName());
                                cnLoseBuffer.append("#");
                            }
                        }
                    }
                    // 去掉末尾的#
                    if (cnWinBuffer.length() > 0) cnWinBuffer.deleteCharAt(cnWinBuffer.length() - 1);
                    if (cnDrawBuffer.length() > 0) cnDrawBuffer.deleteCharAt(cnDrawBuffer.length() - 1);
                    if (cnLoseBuffer.length() > 0) cnLoseBuffer.deleteCharAt(cnLoseBuffer.length() - 1);

                    // 与上次确定的选择比较，判定是否有变化
                    boolean isChanged = !(selectedWin.contentEquals(winBuffer) &&
                            selectedDraw.contentEquals(drawBuffer) &&
                            selectedLoss.contentEquals(loseBuffer) &&
                            selectedComboWin.contentEquals(cnWinBuffer) &&
                            selectedComboDraw.contentEquals(cnDrawBuffer) &&
                            selectedComboLoss.contentEquals(cnLoseBuffer));

                    // isChanged was computed above from the old values, so it must come before
                    // these assignments; the values are saved even when nothing changed.
                    selectedWin = winBuffer.toString();
                    selectedDraw = drawBuffer.toString();
                    selectedLoss = loseBuffer.toString();
                    selectedComboWin = cnWinBuffer.toString();
                    selectedComboDraw = cnDrawBuffer.toString();
                    selectedComboLoss = cnLoseBuffer.toString();
                    // Confirming the same choice as last time closes the dialog without calling
                    // the host.
                    if (isChanged) {
                        // 有变化才回传宿主
                        listener.onSelectReturn(selectedWin, selectedDraw, selectedLoss, selectedComboWin, selectedComboDraw, selectedComboLoss);
                    }
                }
                // Runs on every confirm, whether or not a listener is set or anything changed.
                dismiss();
            }

        });

        // Reset changes only what is shown; if the dialog closes without confirm, the saved choice
        // stays the old one.
        TextView tvReset = view.findViewById(R.id.tv_reset);
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both adapters exist only after initViews has created them.
                if (spfAdapter == null || comboAdapter == null) return;
                // Reapplying with every saved string cleared deselects all items in both grids;
                // the saved strings are then put back, so confirm sees the change. The host is
                // not notified until confirm is pressed.
                String win = selectedWin, draw = selectedDraw, loss = selectedLoss;
                String comboWin = selectedComboWin, comboDraw = selectedComboDraw, comboLoss = selectedComboLoss;
                selectedWin = selectedDraw = selectedLoss = selectedComboWin = selectedComboDraw = selectedComboLoss = "";
                applySelections();
                selectedWin = win;
                selectedDraw = draw;
                selectedLoss = loss;
                selectedComboWin = comboWin;
                selectedComboDraw = comboDraw;
                selectedComboLoss = comboLoss;
            }
        });

        // 按已保存的选择还原选中状态
        applySelections();
    }

    /**
     * 赔率区间：切换点击项的选中状态
     * 连场场数：单选，其余项全部取消选中
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        RaceWeekBean bean = (RaceWeekBean) adapter.getItem(position);
        // The toggle runs before the grid check, so clicking a selected streak cell deselects it
        // and leaves that grid with nothing selected.
        bean.setSelect(!bean.isSelect());

        // ===== 赔率区间 =====
        if (adapter == spfAdapter) {
            bean.isSelect();
            // Only the clicked cell changes in the odds grid, so redrawing that one position is
            // enough.
            adapter.notifyItemChanged(position);
        }
        // ===== 连场场数 =====
        if (adapter == comboAdapter) {
            // 把不是当前点击的项改为未选中
            List<RaceWeekBean> items = comboAdapter.getData();
            for (int i = 0; i < items.size(); i++) {
                // Skipping the clicked position keeps the state just toggled above.
                if (position != i) {
                    items.get(i).setSelect(false);
                }
            }
            // Any cell in the grid may have been cleared, so the whole list is redrawn.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 按 selectedWin/Draw/Loss + selectedComboWin/Draw/Loss（#分隔）还原两区的选中状态
     */
    public final void applySelections() {
        // Calls made before initViews has created both adapters do nothing.
        if (spfAdapter == null || comboAdapter == null) return;

        // ===== 赔率区间 =====
        List<RaceWeekBean> spfItems = spfAdapter.getData();

        // Each cell is checked only against the saved string of its own tag; a cell whose tag
        // matches none of the three is left as it is.
        for (int i = 0; i < spfItems.size(); i++) {
            RaceWeekBean leftBean = spfItems.get(i);
            if ("胜赔".equals(leftBean.getType())) {
                // An empty saved string clears every cell of that tag without splitting.
                if (!TextUtils.isEmpty(selectedWin)) {
                    String weekName = leftBean.getWeekName();
                    // Splitting "SP≤1.3#1.5<SP≤1.7" gives two labels; matching uses whole-string
                    // equality, so "SP≤1.3" does not select "1.3<SP≤1.5".
                    String[] savedLabels = selectedWin.split("#");
                    int j;
                    for (j = 0; j < savedLabels.length; j++) {
                        if (weekName.equals(savedLabels[j])) {
                            break;
                        }
                    }
                    // j reaches savedLabels.length only when the loop finished without a break, meaning no
                    // saved label equals this item.
                    if (j != savedLabels.length) { // 找到匹配
                        leftBean.setSelect(true);
                    } else {
                        leftBean.setSelect(false);
                    }
                } else {
                    leftBean.setSelect(false);
                }
            }
            if ("平赔".equals(leftBean.getType())) {
                if (!TextUtils.isEmpty(selectedDraw)) {
                    String weekName = leftBean.getWeekName();
                    String[] savedLabels = selectedDraw.split("#");
                    int j;
                    for (j = 0; j < savedLabels.length; j++) {
                        if (weekName.equals(savedLabels[j])) {
                            break;
                        }
                    }
                    // Same search as for win, against selectedDraw.
                    if (j != savedLabels.length) { // 找到匹配
                        leftBean.setSelect(true);
                    } else {
                        leftBean.setSelect(false);
                    }
                } else {
                    leftBean.setSelect(false);
                }
            }
            if ("负赔".equals(leftBean.getType())) {
                if (!TextUtils.isEmpty(selectedLoss)) {
                    String weekName = leftBean.getWeekName();
                    String[] savedLabels = selectedLoss.split("#");
                    int j;
                    for (j = 0; j < savedLabels.length; j++) {
                        if (weekName.equals(savedLabels[j])) {
                            break;
                        }
                    }
                    // Same search as for win, against selectedLoss; because cells are told apart
                    // by tag, a loss label never selects the win cell with the same text.
                    if (j != savedLabels.length) { // 找到匹配
                        leftBean.setSelect(true);
                    } else {
                        leftBean.setSelect(false);
                    }
                } else {
                    leftBean.setSelect(false);
                }
            }
        }
        // One full redraw after every cell has been set, instead of one per cell.
        spfAdapter.notifyDataSetChanged();

        // ===== 连场场数 =====
        List<RaceWeekBean> listType = comboAdapter.getData();
        // Worked case: selectedComboDraw "4" matches the third cell of the 连平 row, position 6, and
        // clears positions 4, 5 and 7.
        for (int i = 0; i < listType.size(); i++) {
            RaceWeekBean bean = listType.get(i);
            if ("连胜".equals(bean.getType())) {
                if (!TextUtils.isEmpty(selectedComboWin)) {
                    String weekName = bean.getWeekName();
                    String[] savedLabels = selectedComboWin.split("#");
                    int j;
                    for (j = 0; j < savedLabels.length; j++) {
                        if (weekName.equals(savedLabels[j])) {
                            break;
                        }
                    }
                    if (j != savedLabels.length) { // 找到匹配
                        bean.setSelect(true);
                    } else {
                        bean.setSelect(false);
                    }
                } else {
                    bean.setSelect(false);
                }
            }
            if ("连平".equals(bean.getType())) {
                if (!TextUtils.isEmpty(selectedComboDraw)) {
                    String weekName = bean.getWeekName();
                    String[] savedLabels = selectedComboDraw.split("#");
                    int j;
                    for (j = 0; j < savedLabels.length; j++) {
                        if (weekName.equals(savedLabels[j])) {
                            break;
                        }
                    }
                    if (j != savedLabels.length) { // 找到匹配
                        bean.setSelect(true);
                    } else {
                        bean.setSelect(false);
                    }
                } else {
                    bean.setSelect(false);
                }
            }
            if ("连负".equals(bean.getType())) {
                if (!TextUtils.isEmpty(selectedComboLoss)) {
                    String weekName = bean.getWeekName();
                    String[] savedLabels = selectedComboLoss.split("#");
                    int j;
                    for (j = 0; j < savedLabels.length; j++) {
                        if (weekName.equals(savedLabels[j])) {
                            break;
                        }
                    }
                    if (j != savedLabels.length) { // 找到匹配
                        bean.setSelect(true);
                    } else {
                        bean.setSelect(false);
                    }
                } else {
                    bean.setSelect(false);
                }
            }
        }
        // Redraws the streak grid after all 12 cells have been set.
        comboAdapter.notifyDataSetChanged();
    }
}
