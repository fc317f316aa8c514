package cn.belrotec.score.module.main.model.datail.member.forecast.bean;

/**
 * The three rates an agency's forecast chart shows (r1, r2, r3), as the server sends them.
 */
public class GraphDataBean {

    private String r1;
    private String r2;
    private String r3;

    public String getR1() {
        return r1;
    }

    public String getR2() {
        return r2;
    }

    public String getR3() {
        return r3;
    }
}
