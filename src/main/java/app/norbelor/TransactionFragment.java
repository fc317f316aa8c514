/*
 * Parses a TransactionDataItemBean from the page's JSON parameter and flattens its two sections
 * into a single list. The list holds a header item, the BetFaData1 rows, one item carrying no bean
 * between the sections, and the BetFaData2 rows. Each kind of entry is given its own value, 200,
 * 201 or 202, so the adapter can tell the sections apart.
 */
package app.norbelor;

import app.util.JsonParser;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.TransactionDataAdapter;

import entity.ListItem;
import cn.belrotec.score.module.main.model.datail.member.bifaindex.bean.TransactionDataItemBean;

import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

import ui.page.BasePage;

public class TransactionFragment extends BasePage {

    public RecyclerView recyclerView;
    public TransactionDataAdapter adapter;
    public TransactionFragment(Context context, Object object) {
        super(context, object);
    }

    @Override
    public void initData() {
    }

    @Override
    public void loadViewLayout() {
        setUiContentView(R.layout.fenxi_zq_zb_baseview);
    }

    @Override
    public void registerMessageReceiver() {
    }

    @Override
    public void renderView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        adapter = new TransactionDataAdapter();
        recyclerView.setAdapter(adapter);
        if (getObjectParame() != null) {
            // The parameter must be a String holding a JSON object, or this cast throws.
            String data = (String) getObjectParame();
            TransactionDataItemBean item = JsonParser.fromJsonClass(data, TransactionDataItemBean.class);
            if (item != null){
                ArrayList items = new ArrayList<>();
                items.add(new ListItem(true));
                // getBetFaData1 must not return null, or the loop throws; the same holds for
                // getBetFaData2 below.
                List<TransactionDataItemBean.BetFaData1Bean> betFaData1 = item.getBetFaData1();
                for (int i = 0; i < betFaData1.size(); i++) {
                    TransactionDataItemBean.BetFaData1Bean bean = betFaData1.get(i);
                    // Only the last row of the first section gets true. With 3 rows, i = 2 gives
                    // true, while i = 0 and i = 1 give false.
                    bean.setbShowDivider(i == betFaData1.size()-1);
                    items.add(new ListItem(false, bean, 200));
                }
                // This entry separates the two sections and carries no bean, only its value.
                items.add(new ListItem(false, 201));
                List<TransactionDataItemBean.BetFaData2Bean> betFaData2 = item.getBetFaData2();
                for (int i = 0; i < betFaData2.size(); i++) {
                    items.add(new ListItem(false, betFaData2.get(i), 202));
                }
                // The list holds 1 + n1 + 1 + n2 entries. For example, 3 first-section rows and 2
                // second-section rows give 7.
                adapter.setList(items);
            }
        }
    }

    @Override
    public void unRegisterMessageReceiver() {
    }
}
