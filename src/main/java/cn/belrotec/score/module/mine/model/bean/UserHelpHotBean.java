/*
 * Holds one help entry's id, n_title and n_con strings, each null until set and returned by its
 * getter unchanged.
 */
package cn.belrotec.score.module.mine.model.bean;

public class UserHelpHotBean {

    /**
     * id is a string, so compare it with equals.
     */
    private String id;
    private String n_title;
    private String n_con;

    public String getId() {
        return id;
    }

    public String getN_con() {
        return n_con;
    }

    public String getN_title() {
        return n_title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setN_con(String n_con) {
        this.n_con = n_con;
    }

    public void setN_title(String n_title) {
        this.n_title = n_title;
    }
}
