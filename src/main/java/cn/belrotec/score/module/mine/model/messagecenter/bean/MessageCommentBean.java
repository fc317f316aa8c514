/*
 * Holds one page of comment notices: a page number, a count and the list of NoticeCommentItemBean
 * entries, exposed through getters only.
 */
package cn.belrotec.score.module.mine.model.messagecenter.bean;

import java.io.Serializable;
import java.util.List;

public class MessageCommentBean implements Serializable {

    private int page;
    private int count;
    private List<NoticeCommentItemBean> notice;

    public int getPage() {
        return page;
    }

    public int getCount() {
        return count;
    }

    public List<NoticeCommentItemBean> getNotice() {
        return notice;
    }
}
