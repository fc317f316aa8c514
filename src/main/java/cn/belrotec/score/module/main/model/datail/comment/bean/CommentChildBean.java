/*
 * Serializable holder for a page of replies nested under a comment item: a total count, a page
 * number, a reply status and the reply items. CommentItemBean holds one of these as its child.
 */
package cn.belrotec.score.module.main.model.datail.comment.bean;

import java.io.Serializable;
import java.util.List;

public class CommentChildBean implements Serializable {
    private int count;
    private int page;
    private String replyStatus;
    /**
     * Each entry is a CommentItemBean, so replies can hold further child pages.
     */
    private List<CommentItemBean> list;

    public int getCount() {
        return count;
    }

    public List<CommentItemBean> getList() {
        return list;
    }

    public int getPage() {
        return page;
    }

    public String getReplyStatus() {
        return replyStatus;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setList(List<CommentItemBean> list) {
        this.list = list;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setReplyStatus(String replyStatus) {
        this.replyStatus = replyStatus;
    }

}
