package cn.belrotec.score.module.main.model.datail.detailBean;

/** One play source of a match: its address and the label shown in the source list ("信号 n"). */
public class PlaySourceBean {
    private String source;
    private String type;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
