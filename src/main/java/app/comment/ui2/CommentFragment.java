package app.comment.ui2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import app.adapter.CommentAdapter;
import app.api2.CommentApi;
import app.databinding.TextListBinding;
import app.net.OnSuccessAndFaultSub;
import app.net.RetrofitManager;
import app.prefs.SharedPrefs;
import cn.belrotec.score.module.main.model.datail.comment.bean.CommentChildBean;
import net.ybsm.yqds.R;
import ui.page.BaseFragment;

/**
 * The 评论 tab of a match (football sport type 1, basketball 2): the match's comments from
 * Comments/getCommentsList (CommentListCallback) and a box that posts a new top-level comment
 * (Comments/addComment, AddCommentCallback). noticeId is the comment a push or message opened the
 * screen for; the match screen sets it on tab selection.
 */
public class CommentFragment extends BaseFragment<TextListBinding> implements View.OnClickListener {
    public String matchId;
    public int sportType;
    public String noticeId = "";
    public CommentAdapter adapter;
    /** The last page of replies MoreRepliesCallback loaded. */
    public CommentChildBean childCommentBean;

    public static CommentFragment newInstance(String matchId, String sportType) {
        CommentFragment fragment = new CommentFragment();
        Bundle args = new Bundle();
        args.putString("LIVE_MATCH_ID", matchId);
        args.putString("SPORT_TYPE", sportType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setFragmentLayoutRes() {
        return R.layout.fragment_comment_msg;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        matchId = getValueFromPrePage("LIVE_MATCH_ID");
        sportType = Integer.parseInt(getValueFromPrePage("SPORT_TYPE"));
        adapter = new CommentAdapter(new ArrayList<>());
        mBinding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.listView.setAdapter(adapter);
        mBinding.confirmButton.setOnClickListener(this);
        loadComments();
    }

    public void loadComments() {
        String sign = (String) SharedPrefs.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(CommentApi.class).getCommentsList(sign, Integer.parseInt(matchId), 1, sportType),
                new OnSuccessAndFaultSub(new CommentListCallback(this), getContext()));
    }

    @Override
    public void onClick(View v) {
        String content = mBinding.titleText.getText().toString();
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(getContext(), "数据不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        String sign = (String) SharedPrefs.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(CommentApi.class).addComment(sign, Integer.parseInt(matchId), content, 0, 0, sportType),
                new OnSuccessAndFaultSub(new AddCommentCallback(0, 0, this, null), getContext()));
        mBinding.titleText.setText("");
    }

    @Override
    public void registerMessageReceiver() {
    }

    @Override
    public void unRegisterMessageReceiver() {
    }
}
