/*
 * Tracks paging and fold state for one main comment's replies: the comment itself, two lists of
 * tree nodes, whether a load is running or has already happened, whether the replies are folded,
 * and the page reached so far.
 */
package cn.belrotec.score.module.main.model.datail.comment.bean;

import CommentItems.CommentItemNode;

import java.util.ArrayList;
import java.util.List;

public class MoreCommendBean {


    /**
     * Both node lists start empty and have no setters, so callers fill them through the getters.
     */
    private List<CommentItemNode> addList = new ArrayList<>();
    public boolean isLoading = false;//是否正在加载
    private CommentItemBean mainCommendBean;
    private List<CommentItemNode> subList = new ArrayList<>();
    private boolean isZheDie = true;//是否需要折叠
    private boolean isLoaded = false;//是否已经加载过
    /**
     * Starts at 1, so the first page counts as page 1.
     */
    private int currentPage = 1;//当前加载到的页数


    public List<CommentItemNode> getAddList() {
        return addList;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public CommentItemBean getMainCommendBean() {
        return mainCommendBean;
    }

    public List<CommentItemNode> getSubList() {
        return subList;
    }

    public boolean isLoaded() {
        return isLoaded;
    }

    public boolean isZheDie() {
        return isZheDie;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setLoaded(boolean loaded) {
        isLoaded = loaded;
    }

    public void setMainCommendBean(CommentItemBean mainCommendBean) {
        this.mainCommendBean = mainCommendBean;
    }

    public void setZheDie(boolean zheDie) {
        isZheDie = zheDie;
    }
}
