/*
 * Robolectric test that feeds RecentMatchAdapter one type-2 row and reads the summary texts it
 * draws.
 */
package analysis2;

import static cn.belrotec.score.AppScreens.read;
import static cn.belrotec.score.AppScreens.settle;
import static org.junit.Assert.*;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import entity.ListItem;
import net.ybsm.yqds.R;

/** The recent matches list draws a summary row (type 2) from its '|' fields. */
@RunWith(RobolectricTestRunner.class)
public class RecentMatchAdapterTest {
    @Test
    public void summaryRowShowsItsCounts() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter is built with the summary layout, whose tv_count and tv_per_con1 views the
        // checks read.
        RecentMatchAdapter adapter = new RecentMatchAdapter(R.layout.live_zq_fx_jqzj_title);
        list.setAdapter(adapter);
        activity.setContentView(list);
        List<ListItem> rows = new ArrayList<>();
        // Sixteen '|' fields: the count 10 should show as "10场", and the 5|2|3 of the sixth to
        // eighth fields matches "5胜2平3负"; the trailing 2 is the row type.
        rows.add(new ListItem(false, "10|5|18|13|50%|5|2|3|60%|6|1|3|40%|4|2|4", 2));
        adapter.setList(rows);
        // settle lets the list bind the row before its texts are read.
        settle(100);
        assertEquals("10场", read(list, "tv_count"));
        assertEquals("5胜2平3负", read(list, "tv_per_con1"));
    }
}
