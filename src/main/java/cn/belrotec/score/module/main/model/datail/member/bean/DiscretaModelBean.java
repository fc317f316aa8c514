/*
 * Carries the odds dispersion figures for one match: current and first averages and dispersion
 * values for the home win, draw and away win outcomes, an analysis object, and a chart block.
 * ChgListBean pairs a list of axis labels with three series of DiscreteBaseBean points, one per
 * outcome, and each point carries its own value, time string and detail record. All figures are
 * held as strings, so any numeric use needs parsing by the caller, and any field that is never
 * assigned stays null.
 */
package cn.belrotec.score.module.main.model.datail.member.bean;

import cn.belrotec.score.module.main.model.datail.member.discrete.DiscretaSubDataBean;

import java.util.List;

public class DiscretaModelBean {

    /**
     * Chart block for the three outcomes; it starts null and stays so unless setChgList or a
     * field-level filler sets it, so code reading getChgList must check it before touching its
     * lists.
     */
    private ChgListBean chgList;
    /**
     * Each current figure here has a first-prefixed counterpart further down, such as
     * firstAvgHomeWin for avgHomeWin and firstDrawDiscrete for drawDiscrete, and callers pick
     * between the two sets by getter name.
     */
    private String avgAwayWin;
    private String avgDraw;
    private String avgHomeWin;
    private String awayWinDiscrete;
    private String drawDiscrete;
    /**
     * The counterpart of awayWinDiscrete is spelled firsAwayWinDiscrete, and its getter and setter
     * use that same spelling, so anything that maps data by name must use it too.
     */
    private String firsAwayWinDiscrete;
    private String firstAvgAwayWin;
    private String firstAvgDraw;
    private String firstAvgHomeWin;
    private String firstDrawDiscrete;
    private String firstHomeWinDiscrete;
    private String homeWinDiscrete;

    /**
     * Analysis result for the match, readable through getPredict; the class declares no setter for
     * it.
     */
    private DiscreteAnalysisBean predict;

    public String getAvgAwayWin() {
        return avgAwayWin;
    }

    public String getAvgDraw() {
        return avgDraw;
    }

    public String getAvgHomeWin() {
        return avgHomeWin;
    }

    public String getAwayWinDiscrete() {
        return awayWinDiscrete;
    }

    public ChgListBean getChgList() {
        return chgList;
    }

    public String getDrawDiscrete() {
        return drawDiscrete;
    }

    public String getFirsAwayWinDiscrete() {
        return firsAwayWinDiscrete;
    }

    public String getFirstAvgAwayWin() {
        return firstAvgAwayWin;
    }

    public String getFirstAvgDraw() {
        return firstAvgDraw;
    }

    public String getFirstAvgHomeWin() {
        return firstAvgHomeWin;
    }

    public String getFirstDrawDiscrete() {
        return firstDrawDiscrete;
    }

    public String getFirstHomeWinDiscrete() {
        return firstHomeWinDiscrete;
    }

    public String getHomeWinDiscrete() {
        return homeWinDiscrete;
    }

    public DiscreteAnalysisBean getPredict() {
        return predict;
    }

    /**
     * Setters only assign the given reference; no value is checked or converted, so a null or
     * non-numeric string is stored as is.
     */
    public void setAvgAwayWin(String avgAwayWin) {
        this.avgAwayWin = avgAwayWin;
    }

    public void setAvgDraw(String avgDraw) {
        this.avgDraw = avgDraw;
    }

    public void setAvgHomeWin(String avgHomeWin) {
        this.avgHomeWin = avgHomeWin;
    }

    public void setAwayWinDiscrete(String awayWinDiscrete) {
        this.awayWinDiscrete = awayWinDiscrete;
    }

    public void setChgList(ChgListBean chgList) {
        this.chgList = chgList;
    }

    public void setDrawDiscrete(String drawDiscrete) {
        this.drawDiscrete = drawDiscrete;
    }

    public void setFirsAwayWinDiscrete(String firsAwayWinDiscrete) {
        this.firsAwayWinDiscrete = firsAwayWinDiscrete;
    }

    public void setFirstAvgAwayWin(String firstAvgAwayWin) {
        this.firstAvgAwayWin = firstAvgAwayWin;
    }

    public void setFirstAvgDraw(String firstAvgDraw) {
        this.firstAvgDraw = firstAvgDraw;
    }

    public void setFirstAvgHomeWin(String firstAvgHomeWin) {
        this.firstAvgHomeWin = firstAvgHomeWin;
    }

    public void setFirstDrawDiscrete(String firstDrawDiscrete) {
        this.firstDrawDiscrete = firstDrawDiscrete;
    }

    public void setFirstHomeWinDiscrete(String firstHomeWinDiscrete) {
        this.firstHomeWinDiscrete = firstHomeWinDiscrete;
    }

    public void setHomeWinDiscrete(String homeWinDiscrete) {
        this.homeWinDiscrete = homeWinDiscrete;
    }

    /**
     * Groups chart labels with the three outcome series; both references start null and each
     * setter replaces its reference whole rather than merging.
     */
    public static class ChgListBean {
        private ListBean list;
        /**
         * Labels kept as plain strings; the accessors are getXAxis and setXAxis, which bean-style
         * introspection reports as the property XAxis because the first two letters are upper
         * case.
         */
        private List<String> xAxis;

        public ListBean getList() {
            return list;
        }

        public List<String> getXAxis() {
            return xAxis;
        }

        public void setList(ListBean list) {
            this.list = list;
        }

        public void setXAxis(List<String> xAxis) {
            this.xAxis = xAxis;
        }

        /**
         * Three point series for away win, draw and home win, all of the same DiscreteBaseBean
         * type, so code written for one series works for the others.
         */
        public static class ListBean {
            private List<DiscreteBaseBean> awayWinDiscrete;
            private List<DiscreteBaseBean> drawDiscrete;
            private List<DiscreteBaseBean> homeWinDiscrete;

            public List<DiscreteBaseBean> getAwayWinDiscrete() {
                return awayWinDiscrete;
            }

            public List<DiscreteBaseBean> getDrawDiscrete() {
                return drawDiscrete;
            }

            public List<DiscreteBaseBean> getHomeWinDiscrete() {
                return homeWinDiscrete;
            }

            /**
             * The passed list is stored without copying, so later changes made through the
             * caller's reference also show through this bean.
             */
            public void setAwayWinDiscrete(List<DiscreteBaseBean> awayWinDiscrete) {
                this.awayWinDiscrete = awayWinDiscrete;
            }

            public void setDrawDiscrete(List<DiscreteBaseBean> drawDiscrete) {
                this.drawDiscrete = drawDiscrete;
            }

            public void setHomeWinDiscrete(List<DiscreteBaseBean> homeWinDiscrete) {
                this.homeWinDiscrete = homeWinDiscrete;
            }

            /**
             * One chart point: its dispersion value, an opTime string and a DiscretaSubDataBean
             * with further detail for that point.
             */
            public static class DiscreteBaseBean {

                private String discrete;
                private String opTime;
                private DiscretaSubDataBean subData;

                public String getDiscrete() {
                    return discrete;
                }

                public String getOpTime() {
                    return opTime;
                }

                public DiscretaSubDataBean getSubData() {
                    return subData;
                }
                public void setDiscrete(String discrete) {
                    this.discrete = discrete;
                }

                public void setOpTime(String opTime) {
                    this.opTime = opTime;
                }

                public void setSubData(DiscretaSubDataBean subData) {
                    this.subData = subData;
                }
            }
        }
    }
}
