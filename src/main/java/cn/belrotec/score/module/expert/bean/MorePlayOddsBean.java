/*
 * Holds a titled group of odds options, each LstBean option carrying display strings and three
 * flags, plus two strings about the chosen and the successful play. Both classes implement
 * Serializable, and the nested class must too, since serializing the outer bean also serializes
 * every LstBean in its list.
 */
package cn.belrotec.score.module.expert.bean;

import java.io.Serializable;
import java.util.List;

public class MorePlayOddsBean implements Serializable {
    /**
     * Null until setLst runs; nothing here creates an empty list.
     */
    private List<LstBean> lst;
    private String play_chose;
    private String play_succ;
    private String tit;

    public List<LstBean> getLst() {
        return lst;
    }

    public void setLst(List<LstBean> lst) {
        this.lst = lst;
    }

    public String getPlay_chose() {
        return play_chose;
    }

    /**
     * The setter name ends in X while the getter does not, so tools that pair accessors by
     * JavaBeans name see play_chose and play_choseX as different properties.
     */
    public void setPlay_choseX(String play_chose) {
        this.play_chose = play_chose;
    }

    public String getPlay_succ() {
        return play_succ;
    }

    public void setPlay_succ(String play_succ) {
        this.play_succ = play_succ;
    }

    public String getTit() {
        return tit;
    }

    public void setTit(String tit) {
        this.tit = tit;
    }

    public static class LstBean implements Serializable {
        private String match_state;
        private String odds;
        private String tit;
        private String type;

        /**
         * These flags default to false until their setters run and are never derived from the
         * string fields.
         */
        private boolean bSelect;
        private boolean bSuccess;
        private boolean bResult;

        public String getMatch_state() {
            return match_state;
        }

        public void setMatch_state(String match_state) {
            this.match_state = match_state;
        }

        public String getOdds() {
            return odds;
        }

        public void setOdds(String odds) {
            this.odds = odds;
        }

        public String getTit() {
            return tit;
        }

        public void setTit(String tit) {
            this.tit = tit;
        }

        /**
         * The accessors for type are named getTypeX and setTypeX, so the bean property name is
         * typeX rather than type.
         */
        public String getTypeX() {
            return type;
        }

        public void setTypeX(String type) {
            this.type = type;
        }

        public boolean isbSelect() {
            return bSelect;
        }

        public void setbSelect(boolean bSelect) {
            this.bSelect = bSelect;
        }

        public boolean isbSuccess() {
            return bSuccess;
        }

        public void setbSuccess(boolean bSuccess) {
            this.bSuccess = bSuccess;
        }

        public boolean isbResult() {
            return bResult;
        }

        public void setbResult(boolean bResult) {
            this.bResult = bResult;
        }
    }


}
