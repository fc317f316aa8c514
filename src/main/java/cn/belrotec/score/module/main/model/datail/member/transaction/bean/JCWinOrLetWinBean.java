/*
 * Holds the win, draw and lose outcomes plus op_time, and all three outcomes share the
 * JCBaseWinBean type, so one routine can read any of them.
 */
package cn.belrotec.score.module.main.model.datail.member.transaction.bean;

public class JCWinOrLetWinBean {

    /**
     * Each outcome field stays null until its setter runs, and each setter stores the given object
     * itself.
     */
    private JCBaseWinBean win;
    private JCBaseWinBean draw;
    private JCBaseWinBean lose;
    private String op_time;

    public JCBaseWinBean getWin() {
        return win;
    }

    public void setWin(JCBaseWinBean win) {
        this.win = win;
    }

    public JCBaseWinBean getDraw() {
        return draw;
    }

    public void setDraw(JCBaseWinBean draw) {
        this.draw = draw;
    }

    public JCBaseWinBean getLose() {
        return lose;
    }

    public void setLose(JCBaseWinBean lose) {
        this.lose = lose;
    }

    public String getOp_time() {
        return op_time;
    }

    public void setOp_time(String op_time) {
        this.op_time = op_time;
    }

}
