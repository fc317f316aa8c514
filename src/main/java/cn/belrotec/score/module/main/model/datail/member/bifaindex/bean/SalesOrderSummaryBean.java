/*
 * Combines one BetFaOddsBean with a list of BuyAndSellCheckBean rows and computes nothing itself.
 * BetFaOddsBean sorts BetFaComOddsBean records into four lists named home, draw, away and com;
 * since those records are Parcelable, each element can be written to a Parcel. The buy and sell
 * rows keep totals and counts as strings. Setters store references as given, so callers share the
 * same lists with the bean.
 */
package cn.belrotec.score.module.main.model.datail.member.bifaindex.bean;

import java.util.List;

/*****
 *  交易汇总
 */
public class SalesOrderSummaryBean {


    /**
     * A single object rather than a list; null until setBetFaOdds is called, so check before
     * reading its four lists.
     */
    private BetFaOddsBean betFaOdds;
    private List<BuyAndSellCheckBean> buyAndSellCheck;

    public BetFaOddsBean getBetFaOdds() {
        return betFaOdds;
    }

    public void setBetFaOdds(BetFaOddsBean betFaOdds) {
        this.betFaOdds = betFaOdds;
    }

    public List<BuyAndSellCheckBean> getBuyAndSellCheck() {
        return buyAndSellCheck;
    }

    public void setBuyAndSellCheck(List<BuyAndSellCheckBean> buyAndSellCheck) {
        this.buyAndSellCheck = buyAndSellCheck;
    }

    /**
     * Each of the four lists is independent and may be null or empty on its own; nothing checks
     * that their lengths match. The getters come before the setters and in a different order, but
     * each pair reads and writes the same field.
     */
    public static class BetFaOddsBean {
        private List<BetFaComOddsBean> awayOdds;
        private List<BetFaComOddsBean> drawOdds;
        private List<BetFaComOddsBean> comOdds;
        private List<BetFaComOddsBean> homeOdds;

        public List<BetFaComOddsBean> getAwayOdds() {
            return awayOdds;
        }

        public List<BetFaComOddsBean> getDrawOdds() {
            return drawOdds;
        }

        public List<BetFaComOddsBean> getComOdds() {
            return comOdds;
        }

        public List<BetFaComOddsBean> getHomeOdds() {
            return homeOdds;
        }

        public void setAwayOdds(List<BetFaComOddsBean> awayOdds) {
            this.awayOdds = awayOdds;
        }

        public void setComOdds(List<BetFaComOddsBean> comOdds) {
            this.comOdds = comOdds;
        }

        public void setDrawOdds(List<BetFaComOddsBean> drawOdds) {
            this.drawOdds = drawOdds;
        }

        public void setHomeOdds(List<BetFaComOddsBean> homeOdds) {
            this.homeOdds = homeOdds;
        }
    }

    /**
     * Each side, buy and sell, has a total and a count, all held as text. The class does not check
     * that they parse as numbers or agree with each other, so any ratio, such as a buy share of 30
     * out of a combined 30 + 70 = 100, must be worked out by the caller after parsing.
     */
    public static class BuyAndSellCheckBean {
        private String againstType;
        private String buyTradeTotal;
        private String sellTradeTotal;
        private String buyTradeNum;
        private String sellTradeNum;

        public String getAgainstType() {
            return againstType;
        }

        public void setAgainstType(String againstType) {
            this.againstType = againstType;
        }

        public String getBuyTradeTotal() {
            return buyTradeTotal;
        }

        public void setBuyTradeTotal(String buyTradeTotal) {
            this.buyTradeTotal = buyTradeTotal;
        }

        public String getSellTradeTotal() {
            return sellTradeTotal;
        }

        public void setSellTradeTotal(String sellTradeTotal) {
            this.sellTradeTotal = sellTradeTotal;
        }

        public String getBuyTradeNum() {
            return buyTradeNum;
        }

        public void setBuyTradeNum(String buyTradeNum) {
            this.buyTradeNum = buyTradeNum;
        }

        public String getSellTradeNum() {
            return sellTradeNum;
        }

        public void setSellTradeNum(String sellTradeNum) {
            this.sellTradeNum = sellTradeNum;
        }
    }
}
