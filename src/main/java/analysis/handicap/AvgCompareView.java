/*
 * Shows a set of team-versus-team statistic comparisons, one per tab, for the JSON array string
 * passed in as the page parameter. loadData turns each array element into a comparison bean,
 * labels a tab with its name, selects the first bean and calls bindStats. bindStats fills the
 * recycler with up to five per-stat rows and sets three home/away text pairs and circular progress
 * bars, whose angles come from updateProgress. compareBean holds the bean on screen, and bindStats
 * needs statAdapter, so initViews must have run before loadData.
 */
package analysis.handicap;

import app.analysis.CompareStatAdapter;
import app.databinding.ChartStatsBinding;
import app.util.JsonParser;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean.AvgBasketBallCompareBean;
import cn.belrotec.score.widget.CircleProgressBar;

import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

import org.json.JSONArray;
import org.json.JSONException;

import ui.page.BaseBindingPage;

public class AvgCompareView extends BaseBindingPage<ChartStatsBinding> {

    public CompareStatAdapter statAdapter;
    public List<AvgBasketBallCompareBean> beans;

    public AvgCompareView(Context context, Object objectParame) {
        super(context, objectParame);
    }

    @Override
    public void initLayout() {
        setUiContentView(R.layout.fenxi_lq_cjdb);
    }

    @Override
    public void loadData() {
        if (getObjectParame() != null) {
            // The parameter must be a String; any other non-null type throws ClassCastException
            // here.
            String fromJson = (String) getObjectParame();
            final List<String> mTitles = new ArrayList<>();
            beans = new ArrayList<>();
            try {
                JSONArray jsonArray = new JSONArray(fromJson);
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Each element is turned back into text and parsed by JsonParser, so every
                    // bean is an independent object.
                    AvgBasketBallCompareBean compareBean = JsonParser.fromJsonClass(
                            jsonArray.getJSONObject(i).toString(), AvgBasketBallCompareBean.class);
                    // Titles and beans are appended together, so tab index i always matches
                    // beans.get(i).
                    mTitles.add(compareBean.getName());
                    beans.add(compareBean);
                }
            } catch (JSONException e) {
                // A JSONException ends the loop early; beans parsed before the bad element stay in
                // the list and still get tabs.
                e.printStackTrace();
            }
            // An empty or unparseable array leaves beans empty; the tabs refuse empty titles, so
            // nothing is bound and the view stays empty.
            if (beans.isEmpty()) return;
            binding.segmentTabs.setTabData(mTitles.toArray(new String[0]));
            binding.segmentTabs.setOnTabSelectListener(new TabSelectHandler(this));

            // The first tab's bean is shown before any tab is selected.
            compareBean = beans.get(0);
            bindStats();
        }
    }

    @Override
    public void initViews() {
        binding.RecyclerView.setFocusable(false);
        binding.RecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        statAdapter = new CompareStatAdapter();
        binding.RecyclerView.setAdapter(statAdapter);
    }

    public AvgBasketBallCompareBean compareBean;

    /**
     * Rebuilds the whole visible state from compareBean: the list rows first, then the three
     * percentage pairs.
     */
    public final void bindStats() {
        if (compareBean == null) return;

        List<AvgBasketBallCompareBean.AvgBasketBaseBean> list = new ArrayList<>();

        AvgBasketBallCompareBean.LstBean lstBean = compareBean.getLst();
        if (lstBean != null) {
            // The index picks one field per pass in a fixed order (0 score, 1 rebound, 2 assist, 3
            // block, 4 steal); missing fields are skipped, so the list may hold fewer than five
            // rows.
            for (int i = 0; i < 5; i++) {
                AvgBasketBallCompareBean.LstBean lst = compareBean.getLst();
                AvgBasketBallCompareBean.AvgBasketBaseBean bean = null;
                if (i == 0) {
                    bean = lst.getScore_avg();
                } else if (i == 1) {
                    bean = lst.getRebound_avg();
                } else if (i == 2) {
                    bean = lst.getAssist_avg();
                } else if (i == 3) {
                    bean = lst.getBlock_avg();
                } else if (i == 4) {
                    bean = lst.getSteal_avg();
                }
                if (bean != null) list.add(bean);
            }
        }
        // setList runs even when getLst() is null, so rows left from a previous bean are replaced
        // by an empty list.
        statAdapter.setList(list);
        // With no lst data, the text views and progress bars keep whatever the previous bean put
        // there.
        if (lstBean == null) return;

        String home = null;
        String away = null;
        AvgBasketBallCompareBean.AvgBasketBaseBean threePointHit = compareBean.getLst().getThree_point_hit();
        if (threePointHit != null) {
            home = threePointHit.getHome();
            away = threePointHit.getAway();
            threePointHit.getName();
        }

        // If the stat is missing, both texts are set to null and updateProgress sees two empty
        // values.
        binding.textView4.setText(home);
        binding.textView3.setText(away);
        updateProgress(home, away, binding.cpbOver, "3分%");

        home = null;
        away = null;
        AvgBasketBallCompareBean.AvgBasketBaseBean shootHit = compareBean.getLst().getShoot_hit();
        if (shootHit != null) {
            home = shootHit.getHome();
            away = shootHit.getAway();
            shootHit.getName();
        }

        binding.textView6.setText(home);
        binding.textView5.setText(away);
        updateProgress(home, away, binding.cpbTotal, "投篮%");

        home = null;
        away = null;
        AvgBasketBallCompareBean.AvgBasketBaseBean freeThrowHit = compareBean.getLst().getFree_throw_hit();
        if (freeThrowHit != null) {
            home = freeThrowHit.getHome();
            away = freeThrowHit.getAway();
            freeThrowHit.getName();
        }

        binding.textView2.setText(home);
        binding.textView1.setText(away);
        updateProgress(home, away, binding.cpbHome, "罚球%");
    }

    /**
     * Draws the home share of home plus away as an arc on the given bar, with text as its label.
     */
    public final void updateProgress(String home, String away, CircleProgressBar progress, String text) {
        // Null or empty strings count as 0; text that is not a number makes Float.parseFloat throw
        // NumberFormatException.
        float fHome = 0;
        float fAway = 0;
        if (!TextUtils.isEmpty(home)) {
            fHome = Float.parseFloat(home);
        }
        if (!TextUtils.isEmpty(away)) {
            fAway = Float.parseFloat(away);
        }
        float sum = fHome + fAway;
        // Both values zero (or missing) gives a sum of 0, and the bar is set to 0 instead of
        // dividing by zero.
        if (sum == 0) {
            progress.update(0, text);
        } else {
            // 主队占比换算成圆环角度
            float numHome = fHome * 100 / sum;
            // Example: home "45", away "55" gives sum 100, numHome 45, and an angle of -(45 / 100)
            // * 360 = -162.
            progress.update(-(numHome / 100) * 360, text);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void registerMessageReceiver() {}

    @Override
    public void unRegisterMessageReceiver() {

    }

}
