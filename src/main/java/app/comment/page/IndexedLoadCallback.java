/*
 * Handles a rank page reply for one rank type. It parses a PageResponse, copies its total, page
 * and page size into the controller, then gives the list the user's own row followed by the page's
 * rows. Each row is tagged with the index, and the range text is refreshed at the end.
 */
package app.comment.page;

import app.databinding.MatchDetailBaseBinding;
import app.net.ResponseCallback;
import app.util.JsonParser;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.ybsm.yqds.R;

public class IndexedLoadCallback implements ResponseCallback
{
    public final ExpertRankFragment controller;
    public final int index;

    /**
     * index is the rank type the request asked for; each row is marked with it.
     */
    public IndexedLoadCallback(ExpertRankFragment c, int index)
    {
        this.controller = c;    // 保存控制器
        this.index = index;
    }

    @Override public void onEnd()
    {
        // 结束刷新动画
        controller.mBinding.refreshLayout.finishRefresh();
    }

    @Override
    public boolean onFault(String errMessage)
    {
        return false;
    }

    @Override
    public void onSuccess(String data) throws JSONException
    {
        PageResponse response = JsonParser.fromJsonClass(data, PageResponse.class); // 解析JSON数据
        // A null parse result throws NullPointerException here, before any controller field
        // changes.
        Objects.requireNonNull(response);
        controller.totalCount = response.count; // 总数
        controller.pageNumber = response.page; // 当前页码
        controller.pageSize = response.pagePer; // 每页数量
        // The user's own row, when the server sends one, comes first.
        List<PointRankItem> rows = new ArrayList<>();
        if (response.my != null) {
            rows.add(response.my);
        }
        // A null list throws NullPointerException. For example, a present own row plus 20 page
        // rows gives 21 rows, with the user's row at position 0.
        rows.addAll(response.list);
        for (PointRankItem row : rows) {
            row.selectedTabPosition = index;
        }
        controller.rankAdapter.setList(rows);
        // The adapter is set again after its data is replaced.
        controller.mBinding.listView.setAdapter(controller.rankAdapter);
        // The empty view is set only when there are no rows at all.
        if (rows.isEmpty()) {
            controller.rankAdapter.setEmptyView(R.layout.custom_empty_view);
        }
        ExpertRankFragment.updateRangeText(controller);
    }
}
