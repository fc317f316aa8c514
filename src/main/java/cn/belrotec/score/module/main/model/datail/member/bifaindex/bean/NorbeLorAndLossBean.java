/*
 * Groups two independent lists, BetFaBean rows and EuropeOddsBean rows, into one holder with no
 * computation. The getters return the stored list reference itself, not a copy, so changing a
 * returned list changes the bean. Each list stays null until its setter is called.
 */
package cn.belrotec.score.module.main.model.datail.member.bifaindex.bean;

import java.util.List;

/*****
 * 庄家盈亏
 */
public class NorbeLorAndLossBean {

    /**
     * Null until setBetFa runs, so a caller should check before iterating; nothing ties its length
     * or order to europeOdds.
     */
    private List<BetFaBean> betFa;
    private List<EuropeOddsBean> europeOdds;

    public List<BetFaBean> getBetFa() {
        return betFa;
    }

    public void setBetFa(List<BetFaBean> betFa) {
        this.betFa = betFa;
    }

    public List<EuropeOddsBean> getEuropeOdds() {
        return europeOdds;
    }

    public void setEuropeOdds(List<EuropeOddsBean> europeOdds) {
        this.europeOdds = europeOdds;
    }

    /**
     * One row keyed by againstType, with three outcome values, a volume and an odds value, all
     * held as text with no parsing or range check.
     */
    public static class BetFaBean {

        private String againstType;
        private String homewin;
        private String draw;
        private String awaywin;
        private String betFaVolume;

        /**
         * Stored apart from homewin, draw and awaywin; the class does not derive it from them or
         * check it against them.
         */
        private String odds;//欧赔

        public String getAgainstType() {
            return againstType;
        }

        public void setAgainstType(String againstType) {
            this.againstType = againstType;
        }

        public String getHomewin() {
            return homewin;
        }

        public void setHomewin(String homewin) {
            this.homewin = homewin;
        }

        public String getDraw() {
            return draw;
        }

        public void setDraw(String draw) {
            this.draw = draw;
        }

        public String getAwaywin() {
            return awaywin;
        }

        public void setAwaywin(String awaywin) {
            this.awaywin = awaywin;
        }

        public String getBetFaVolume() {
            return betFaVolume;
        }

        public void setBetFaVolume(String betFaVolume) {
            this.betFaVolume = betFaVolume;
        }

        public String getOdds() {
            return odds;
        }

        public void setOdds(String odds) {
            this.odds = odds;
        }
    }

    /**
     * Shares the homewin, draw and awaywin field names with BetFaBean but has no againstType;
     * nameCn is its only label. Field order here differs from BetFaBean, which has no effect
     * because the class only stores values.
     */
    public static class EuropeOddsBean {

        private String awaywin;
        private String draw;
        private String homewin;
        private String nameCn;

        public String getAwaywin() {
            return awaywin;
        }

        public void setAwaywin(String awaywin) {
            this.awaywin = awaywin;
        }

        public String getDraw() {
            return draw;
        }

        public void setDraw(String draw) {
            this.draw = draw;
        }

        public String getHomewin() {
            return homewin;
        }

        public void setHomewin(String homewin) {
            this.homewin = homewin;
        }

        public String getNameCn() {
            return nameCn;
        }

        public void setNameCn(String nameCn) {
            this.nameCn = nameCn;
        }
    }
}
