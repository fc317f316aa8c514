/*
 * Holds one menu entry: its title text and whether it is currently selected.
 */
package cn.belrotec.score.module.main.model.datail.detailAdapter;

public class MatchDetailMenuBean {
    /**
     * 标题
     */
    public String title;

    /**
     * 是否选中
     */
    public boolean selected;
}
