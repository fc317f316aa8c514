/*
 * Holds same-odds statistics for one companyId: a summary, details at two odds readings, and chart
 * series. SumSameBean and OddsBaseBean both use SameOddsBaseBean for their total, same and five
 * entries, and OddsBaseBean adds an odds entry of that type. SameAxisListBean pairs axis labels
 * with a YAvisBean whose total, same and five entries each split into win, draw and loss point
 * lists. Every class only holds data: setters store the given references without copying, and
 * anything unset stays null.
 */
package cn.belrotec.score.module.main.model.datail.member.bean;

import cn.belrotec.score.module.main.model.datail.member.sameodds.SameOddsBaseBean;
import cn.belrotec.score.module.main.model.datail.member.sameodds.SameSubDataBean;

import java.util.List;

public class SameOddsBean {

    /**
     * Identifier kept as a string; the statistic objects below do not repeat it.
     */
    private String companyId;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    /**
     * The three top-level blocks are set separately, so any one can be null while the others are
     * filled, and code reading them checks each block on its own.
     */
    private SumSameBean sumSame;
    private SameInfoBean sameInfo;
    private SameAxisListBean sameAxisList;

    public SameAxisListBean getSameAxisList() {
        return sameAxisList;
    }

    public SameInfoBean getSameInfo() {
        return sameInfo;
    }

    public SumSameBean getSumSame() {
        return sumSame;
    }

    public void setSameAxisList(SameAxisListBean sameAxisList) {
        this.sameAxisList = sameAxisList;
    }

    public void setSameInfo(SameInfoBean sameInfo) {
        this.sameInfo = sameInfo;
    }

    public void setSumSame(SumSameBean sumSame) {
        this.sumSame = sumSame;
    }


    /**
     * Summary figures in three groups, total, same and five; each is a SameOddsBaseBean, the same
     * type OddsBaseBean uses, so one formatting method can take any of them.
     */
    public static class SumSameBean {

        private SameOddsBaseBean total;
        private SameOddsBaseBean same;
        private SameOddsBaseBean five;

        public SameOddsBaseBean getFive() {
            return five;
        }

        public SameOddsBaseBean getSame() {
            return same;
        }

        public SameOddsBaseBean getTotal() {
            return total;
        }

        public void setFive(SameOddsBaseBean five) {
            this.five = five;
        }

        public void setSame(SameOddsBaseBean same) {
            this.same = same;
        }

        public void setTotal(SameOddsBaseBean total) {
            this.total = total;
        }
    }


    /**
     * Details at two readings, firstOdds and momentOdds, both of type OddsBaseBean, so the two
     * readings can be compared entry by entry.
     */
    public static class SameInfoBean {
        private OddsBaseBean firstOdds;
        private OddsBaseBean momentOdds;

        public OddsBaseBean getFirstOdds() {
            return firstOdds;
        }

        public OddsBaseBean getMomentOdds() {
            return momentOdds;
        }

        public void setFirstOdds(OddsBaseBean firstOdds) {
            this.firstOdds = firstOdds;
        }

        public void setMomentOdds(OddsBaseBean momentOdds) {
            this.momentOdds = momentOdds;
        }

        /**
         * Same shape as SumSameBean with an added odds entry; its total, same and five are
         * separate objects from those in SumSameBean, not shared references.
         */
        public static class OddsBaseBean {
            private SameOddsBaseBean total;
            private SameOddsBaseBean odds;
            private SameOddsBaseBean same;
            private SameOddsBaseBean five;

            public SameOddsBaseBean getFive() {
                return five;
            }

            public SameOddsBaseBean getOdds() {
                return odds;
            }

            public SameOddsBaseBean getSame() {
                return same;
            }

            public SameOddsBaseBean getTotal() {
                return total;
            }

            public void setFive(SameOddsBaseBean five) {
                this.five = five;
            }

            public void setOdds(SameOddsBaseBean odds) {
                this.odds = odds;
            }

            public void setSame(SameOddsBaseBean same) {
                this.same = same;
            }

            public void setTotal(SameOddsBaseBean total) {
                this.total = total;
            }
        }
    }

    public static class SameAxisListBean {


        /**
         * Axis labels stored as strings; the fields use the xAvis and yAvis spelling and the
         * getters getXAvis and getYAvis follow it, so any name-based mapping must use that
         * spelling.
         */
        private List<String> xAvis;
        private YAvisBean yAvis;

        public List<String> getXAvis() {
            return xAvis;
        }

        public YAvisBean getYAvis() {
            return yAvis;
        }

        public void setXAvis(List<String> xAvis) {
            this.xAvis = xAvis;
        }

        public void setYAvis(YAvisBean yAvis) {
            this.yAvis = yAvis;
        }

        /**
         * Y-axis series grouped as total, same and five, the same three group names as the
         * summary, each holding a SameAxisBean.
         */
        public static class YAvisBean {
            private SameAxisBean total;
            private SameAxisBean same;
            private SameAxisBean five;

            public SameAxisBean getFive() {
                return five;
            }

            public SameAxisBean getSame() {
                return same;
            }

            public SameAxisBean getTotal() {
                return total;
            }

            public void setFive(SameAxisBean five) {
                this.five = five;
            }

            public void setSame(SameAxisBean same) {
                this.same = same;
            }

            public void setTotal(SameAxisBean total) {
                this.total = total;
            }

            /**
             * Three point lists, one each for win, draw and loss; each setter replaces its list
             * reference whole.
             */
            public static class SameAxisBean {
                private List<AxisBaseBean> win;
                private List<AxisBaseBean> draw;
                private List<AxisBaseBean> loss;

                public List<AxisBaseBean> getDraw() {
                    return draw;
                }

                public List<AxisBaseBean> getLoss() {
                    return loss;
                }

                public List<AxisBaseBean> getWin() {
                    return win;
                }

                public void setDraw(List<AxisBaseBean> draw) {
                    this.draw = draw;
                }

                public void setLoss(List<AxisBaseBean> loss) {
                    this.loss = loss;
                }

                public void setWin(List<AxisBaseBean> win) {
                    this.win = win;
                }

                /**
                 * One plotted point: a point value as a string, an opTime string and a
                 * SameSubDataBean with detail.
                 */
                public static class AxisBaseBean {
                    private SameSubDataBean subData;
                    private String opTime;
                    private String point;

                    public String getOpTime() {
                        return opTime;
                    }

                    public String getPoint() {
                        return point;
                    }

                    public SameSubDataBean getSubData() {
                        return subData;
                    }

                    public void setOpTime(String opTime) {
                        this.opTime = opTime;
                    }

                    public void setPoint(String point) {
                        this.point = point;
                    }
                }
            }
        }
    }
}
