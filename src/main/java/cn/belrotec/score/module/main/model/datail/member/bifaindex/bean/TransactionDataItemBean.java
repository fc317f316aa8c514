/*
 * Carries two independent lists of rows, BetFaData1Bean and BetFaData2Bean, each row keyed by an
 * againstType string. Every value except one is a string, stored exactly as set with no parsing,
 * so numeric text like percentages or amounts stays text until a caller converts it. The exception
 * is bShowDivider in BetFaData1Bean, a primitive boolean that starts false and changes only
 * through setbShowDivider. Both lists are null until set, and the getters hand back the stored
 * list itself, so edits to a returned list change this bean.
 */
package cn.belrotec.score.module.main.model.datail.member.bifaindex.bean;

import java.util.List;

/*****
 * 交易数据
 */
public class TransactionDataItemBean {

    private List<BetFaData1Bean> betFaData1;//交易冷热
    private List<BetFaData2Bean> betFaData2;//交易盈亏

    public List<BetFaData1Bean> getBetFaData1() {
        return betFaData1;
    }

    public void setBetFaData1(List<BetFaData1Bean> betFaData1) {
        this.betFaData1 = betFaData1;
    }

    public List<BetFaData2Bean> getBetFaData2() {
        return betFaData2;
    }

    public void setBetFaData2(List<BetFaData2Bean> betFaData2) {
        this.betFaData2 = betFaData2;
    }

    /**
     * One row of the first list; six string values plus the boolean flag, with no check that the
     * string values are present or numeric.
     */
    public static class BetFaData1Bean {

        private String againstType;//主队赢 交易额名称
        private String betFaPrice;//成交价
        private String betFaVolume;//交易额
        private String betFaVolumePer;//冷热
        private String betFaReturnPer;//回报率
        private String betFaWinPer;//盈利
        /**
         * Being a primitive, this flag is never null and is false on a new instance until
         * setbShowDivider(true) is called; its getter is named isbShowDivider, formed from the
         * field name as written.
         */
        private boolean bShowDivider;

        public boolean isbShowDivider() {
            return bShowDivider;
        }

        public void setbShowDivider(boolean bShowDivider) {
            this.bShowDivider = bShowDivider;
        }

        public String getAgainstType() {
            return againstType;
        }

        public void setAgainstType(String againstType) {
            this.againstType = againstType;
        }

        public String getBetFaPrice() {
            return betFaPrice;
        }

        public void setBetFaPrice(String betFaPrice) {
            this.betFaPrice = betFaPrice;
        }

        public String getBetFaVolume() {
            return betFaVolume;
        }

        public void setBetFaVolume(String betFaVolume) {
            this.betFaVolume = betFaVolume;
        }

        public String getBetFaVolumePer() {
            return betFaVolumePer;
        }

        public void setBetFaVolumePer(String betFaVolumePer) {
            this.betFaVolumePer = betFaVolumePer;
        }

        public String getBetFaReturnPer() {
            return betFaReturnPer;
        }

        public void setBetFaReturnPer(String betFaReturnPer) {
            this.betFaReturnPer = betFaReturnPer;
        }

        public String getBetFaWinPer() {
            return betFaWinPer;
        }

        public void setBetFaWinPer(String betFaWinPer) {
            this.betFaWinPer = betFaWinPer;
        }
    }

    /**
     * One row of the second list; seven string fields and no logic. None of the values, such as
     * the two trends or the rate, is checked or parsed here, so null or malformed text passes
     * through unchanged to whatever reads it.
     */
    public static class BetFaData2Bean {

        private String againstType;//交易额名称
        private String buyTrend;    //买 趋势
        private String sellTrend;   //卖 趋势
        private String betFaConvert;//买卖方交易盈亏
        private String norbeLorLoss;//赢得金额
        /**
         * Only one field exists for both meanings, so a reader cannot tell from this class alone
         * which kind of value a given row carries.
         */
        private String coldHotPer;//冷热  或者buyTrade
        private String profitLossPer;//庄家盈利率

        public String getAgainstType() {
            return againstType;
        }

        public void setAgainstType(String againstType) {
            this.againstType = againstType;
        }

        public String getBuyTrend() {
            return buyTrend;
        }

        public void setBuyTrend(String buyTrend) {
            this.buyTrend = buyTrend;
        }

        public String getSellTrend() {
            return sellTrend;
        }

        public void setSellTrend(String sellTrend) {
            this.sellTrend = sellTrend;
        }

        public String getBetFaConvert() {
            return betFaConvert;
        }

        public void setBetFaConvert(String betFaConvert) {
            this.betFaConvert = betFaConvert;
        }

        public String getNorbeLorLoss() {
            return norbeLorLoss;
        }

        public void setNorbeLorLoss(String norbeLorLoss) {
            this.norbeLorLoss = norbeLorLoss;
        }

        public String getColdHotPer() {
            return coldHotPer;
        }

        public void setColdHotPer(String coldHotPer) {
            this.coldHotPer = coldHotPer;
        }

        public String getProfitLossPer() {
            return profitLossPer;
        }

        public void setProfitLossPer(String profitLossPer) {
            this.profitLossPer = profitLossPer;
        }
    }
}
