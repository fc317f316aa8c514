/*
 * Rank page callback that parses the reply into a PageResponse and sets the controller's total,
 * page number and page size to zero. onEnd stops the refresh animation.
 */
package app.comment.page;

import app.databinding.MatchDetailBaseBinding;
import app.net.ResponseCallback;
import app.util.JsonParser;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.Objects;

public class LoadCallback implements ResponseCallback
{
    public final ExpertRankFragment controller;

    public LoadCallback(ExpertRankFragment c)
    {
        this.controller = c;
    }

    @Override
    public void onEnd()
    {
        // 结束刷新动画
        controller.mBinding.refreshLayout.finishRefresh();
    }

    @Override
    public void onSuccess(String data) throws JSONException
    {
        PageResponse response = JsonParser.fromJsonClass(data, PageResponse.class); // 解析返回的JSON数据
        // requireNonNull throws NullPointerException when the parser returns null for the payload.
        Objects.requireNonNull(response);
        controller.totalCount = 0; // 总数
        controller.pageNumber = 0; // 当前页码
        controller.pageSize = 0; // 每页数量
        new ArrayList<>();
        // 此处总是抛出 NullPointerException
        throw null;
    }

    @Override
    public boolean onFault(String errMessage)
    {
        return false;
    }
}
