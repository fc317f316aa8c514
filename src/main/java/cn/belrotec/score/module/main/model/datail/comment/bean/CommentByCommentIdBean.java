/*
 * Serializable holder for one page of comments fetched by comment id: a total count, a page
 * number, a reply status, a bulletin string and the comment items.
 */
package cn.belrotec.score.module.main.model.datail.comment.bean;

import java.io.Serializable;
import java.util.List;

public class CommentByCommentIdBean implements Serializable {

    private int count;
    private int page;
    private String replyStatus;
    private String bulletin;
    /**
     * The list is stored and returned by reference, so changes made through getList show up in
     * this bean.
     */
    private List<CommentItemBean> list;

    public String getBulletin() {
        return bulletin;
    }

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
