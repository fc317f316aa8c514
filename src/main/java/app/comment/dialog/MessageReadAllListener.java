/*
 * Marks as read every message on the message center's currently selected tab when the button is
 * clicked. The ViewPager's current item selects a fragment from the activity's fragments list. Tab
 * 0 is handled locally: each loaded item is flagged, and the first notice's op_time is saved in
 * preferences. Tabs 1 to 3 each send one server request with a type code and pass the response to
 * a listener that holds that fragment. Any other index does nothing.
 */
package app.comment.dialog;

import android.view.View;

import app.api.ApiClient;
import app.databinding.ActivityMessageCenterBinding;
import app.mine.adapter.MultiTypeItemAdapter;
import app.message.notice.CommentAllReadListener;
import app.message.notice.MapTypeToken;
import app.message.notice.NoticeAllReadCallback;
import app.message.notice.MessageCommentFragment;
import app.message.notice.MessageListFragment;
import app.message.notice.MessageNoticeFragment;
import app.message.notice.NoticeCommentAllReadListener;
import app.message.notice.NoticeCommentFragment;
import app.net.OnSuccessAndFaultSub;
import app.prefs.PrefsHelper;
import app.util.JsonParser;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.mine.model.MessageCenterActivity;
import cn.belrotec.score.module.mine.model.messagecenter.bean.MessageNoticeItemBean;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/**
 * 用户选择消息页签一键已读
 */
public class MessageReadAllListener implements View.OnClickListener {

    public final MessageCenterActivity activity;

    public MessageReadAllListener(MessageCenterActivity activity) {
        this.activity = activity;
    }

    /**
     * 根据当前选中的tab将对应页面的消息标为已读
     * @param view the clicked view
     */
    @Override
    public void onClick(View view) {
        // mBinding is read through the base activity type and cast to the message center binding
        // to reach the ViewPager.
        RBaseActivity baseActivity = activity;
        int defaultTab = MessageCenterActivity.DEFAULT_TAB_INDEX;
        // Each case assumes that fragments holds the matching fragment type at this index; if it
        // does not, the cast throws ClassCastException.
        int index = ((ActivityMessageCenterBinding) baseActivity.mBinding).viewPager.getCurrentItem();
        switch (index) {
            case 0: {
                // 系统消息: 本地标记已读, 并保存最后一条消息的时间
                MessageListFragment listFrag = (MessageListFragment) activity.fragments.get(index);
                MultiTypeItemAdapter adapter = listFrag.adapter;
                // A missing or empty adapter skips both the flagging and the preference write, so
                // nothing is stored when no messages are loaded.
                if (adapter != null && adapter.getData().size() != 0) {
                    // Items are changed in place to is_read "1", and the adapter is then notified
                    // once, so all rows redraw together.
                    for (Iterator iterator = listFrag.adapter.getData().iterator(); iterator.hasNext();) {
                        MessageNoticeItemBean bean = (MessageNoticeItemBean) iterator.next();
                        bean.setIs_read("1");
                    }
                    listFrag.adapter.notifyDataSetChanged();
                    // Without a first notice there is no op_time to save, so only the in-memory
                    // flags change.
                    if (listFrag.firstNotice != null) {
                        // The stored value is a JSON map from the list's userId to the
                        // op_time of its last message, kept under one preference key.
                        Map map = (Map) JsonParser.fromJson((String) PrefsHelper.get("SYS_MESSAGE_ALLREAD", ""),
                                new MapTypeToken(listFrag).getType());
                        // Both branches store the same userId-to-op_time entry and write back the
                        // whole map. For example, if the stored map is {A: t1} and userId is B,
                        // the else branch adds B and keeps A.
                        if (map != null && map.containsKey(listFrag.userId)) {
                            String opTime = listFrag.firstNotice.getOp_time();
                            map.put(listFrag.userId, opTime);
                            PrefsHelper.put("SYS_MESSAGE_ALLREAD", JsonParser.toJson(map));
                        } else {
                            // A null result from parsing starts a new map instead of failing.
                            if (map == null) {
                                map = new HashMap<>(10);
                            }
                            map.put(listFrag.userId, listFrag.firstNotice.getOp_time());
                            PrefsHelper.put("SYS_MESSAGE_ALLREAD", JsonParser.toJson(map));
                        }
                    }
                }
                break;
            }
            case 1: {
                MessageCommentFragment commentFrag = (MessageCommentFragment) activity.fragments.get(index);
                // A missing fragment fails here with NullPointerException before any request is
                // built.
                Objects.requireNonNull(commentFrag);
                // The type codes do not follow tab order: tab 1 sends "2", tab 2 sends "3" and tab
                // 3 sends "1". Each response is routed through OnSuccessAndFaultSub with the
                // fragment's context.
                ApiClient.getInstance().setMessageAllRead("2",
                        new OnSuccessAndFaultSub(new CommentAllReadListener(commentFrag), commentFrag.mContext));
                break;
            }
            case 2: {
                NoticeCommentFragment noticeCommentFrag = (NoticeCommentFragment) activity.fragments.get(index);
                Objects.requireNonNull(noticeCommentFrag);
                ApiClient.getInstance().setMessageAllRead("3",
                        new OnSuccessAndFaultSub(new NoticeCommentAllReadListener(noticeCommentFrag), noticeCommentFrag.mContext));
                break;
            }
            case 3: {
                MessageNoticeFragment noticeFrag = (MessageNoticeFragment) activity.fragments.get(index);
                Objects.requireNonNull(noticeFrag);
                ApiClient.getInstance().setMessageAllRead("1",
                        new OnSuccessAndFaultSub(new NoticeAllReadCallback(noticeFrag), noticeFrag.mContext));
                break;
            }
        }
    }
}
