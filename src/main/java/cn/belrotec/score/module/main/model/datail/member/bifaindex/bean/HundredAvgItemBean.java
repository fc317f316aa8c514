/*
 * Plain holder for four string values, with one getter and one setter per field and no logic, so
 * every value is kept exactly as set, including null.
 */
package cn.belrotec.score.module.main.model.datail.member.bifaindex.bean;

/*****
 *  百家平均见解
 */
public class HundredAvgItemBean {
    /**
     * againstType also appears in BetFaBean, BuyAndSellCheckBean, BetFaData1Bean and
     * BetFaData2Bean in this package.
     */
    private String againstType;
    private String hundredWinPer;
    private String hundredReturnPer;
    private String hundredIndex;

    public String getAgainstType() {
        return againstType;
    }

    public void setAgainstType(String againstType) {
        this.againstType = againstType;
    }

    public String getHundredWinPer() {
        return hundredWinPer;
    }

    public void setHundredWinPer(String hundredWinPer) {
        this.hundredWinPer = hundredWinPer;
    }

    public String getHundredReturnPer() {
        return hundredReturnPer;
    }

    public void setHundredReturnPer(String hundredReturnPer) {
        this.hundredReturnPer = hundredReturnPer;
    }

    public String getHundredIndex() {
        return hundredIndex;
    }

    public void setHundredIndex(String hundredIndex) {
        this.hundredIndex = hundredIndex;
    }
}
