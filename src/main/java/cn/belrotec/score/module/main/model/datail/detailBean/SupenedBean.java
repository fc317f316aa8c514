package cn.belrotec.score.module.main.model.datail.detailBean;

/** One tab of the analysis switch bar: its label and whether it is the selected one. */
public class SupenedBean {
    private String name;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
