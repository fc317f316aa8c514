/*
 * Holds a parsed analysis response as a tree of plain data holders with no logic of their own. The
 * top level has two independent branches, read from the JSON keys LetWin and Win, and each branch
 * is a BaseTransBean with the same three parts. With Gson, the tree is filled by reflection on
 * field names, so only the two top-level fields need @SerializedName, while every nested field is
 * matched by its name exactly as written, underscores included. Every value is either a String, a
 * List, a nested bean or the single boolean flag, and any object or list whose key is absent stays
 * null, so readers must null-check each level before descending.
 */
package cn.belrotec.score.module.main.model.datail.member.transaction.newbean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 交易所的分析
 */
public class TransAnalySisBean {

    /**
     * The capitalised JSON key LetWin differs from the field name, so this annotation is what
     * binds it; without it the field would stay null after parsing.
     */
    @SerializedName("LetWin")
    private BaseTransBean letWin;
    /**
     * Binds the key Win. The field named win inside AnalyzeBean is a separate field with a
     * different type, bound on its own.
     */
    @SerializedName("Win")
    private BaseTransBean win;


    /**
     * Returns the stored reference itself, so a caller that edits the returned bean changes this
     * object; it is null when the response had no LetWin key.
     */
    public BaseTransBean getLetWin() {
        return letWin;
    }

    public BaseTransBean getWin() {
        return win;
    }


    public void setLetWin(BaseTransBean letWin) {
        this.letWin = letWin;
    }

    public void setWin(BaseTransBean win) {
        this.win = win;
    }


    /**
     * One branch of the analysis. analyze holds draw, lose and win entries plus predict, axisList
     * holds a list of strings and per-outcome point lists, and dev holds per-outcome values plus
     * hot. The three parts are filled independently, so any of them can be null while the others
     * are present.
     */
    public static class BaseTransBean {
        private AnalyzeBean analyze;
        private AxisListBean axisList;
        private DevBean dev;

        public AnalyzeBean getAnalyze() {
            return analyze;
        }

        public AxisListBean getAxisList() {
            return axisList;
        }

        public DevBean getDev() {
            return dev;
        }

        public void setAnalyze(AnalyzeBean analyze) {
            this.analyze = analyze;
        }

        public void setAxisList(AxisListBean axisList) {
            this.axisList = axisList;
        }

        public void setDev(DevBean dev) {
            this.dev = dev;
        }

        /**
         * Holds one AnalyzeBaseBean for each of the keys draw, lose and win, plus predict and a
         * flag. Because the three outcome entries share one type, code can handle them the same
         * way, for example by looping over getDraw, getLose and getWin.
         */
        public static class AnalyzeBean {
            private AnalyzeBaseBean draw;

            private AnalyzeBaseBean lose;

            private WinPredictBean predict;

            private AnalyzeBaseBean win;

            /**
             * A primitive boolean, so a response without this key leaves it false rather than
             * null, and false cannot be told apart from absent. Gson binds by field name, so the
             * JSON key must be bLetWin whatever the accessors are called.
             */
            private boolean bLetWin;

            public AnalyzeBaseBean getDraw() {
                return draw;
            }

            public AnalyzeBaseBean getLose() {
                return lose;
            }

            /**
             * predict is assigned only by reflection during parsing; this class offers no setter
             * for it.
             */
            public WinPredictBean getPredict() {
                return predict;
            }

            public AnalyzeBaseBean getWin() {
                return win;
            }

            public boolean isbLetWin() {
                return bLetWin;
            }

            public void setDraw(AnalyzeBaseBean draw) {
                this.draw = draw;
            }

            public void setLose(AnalyzeBaseBean lose) {
                this.lose = lose;
            }

            public void setWin(AnalyzeBaseBean win) {
                this.win = win;
            }

            public void setbLetWin(boolean bLetWin) {
                this.bLetWin = bLetWin;
            }

            /**
             * Two string fields exposed read-only to callers. Gson writes them directly through
             * reflection, so having no setters does not stop parsing.
             */
            public static class WinPredictBean {
                private String first;

                private String second;

                public String getFirst() {
                    return first;
                }

                public String getSecond() {
                    return second;
                }
            }

            /**
             * Shared shape for the draw, lose and win entries of AnalyzeBean. Every value is a
             * String, so any value used as a number must be parsed first, and a parse fails on
             * empty or non-numeric text.
             */
            public static class AnalyzeBaseBean {
                private String dev;

                private String hitNum;

                private String hitPer;

                private String sameDev;

                private String type;

                private String upsetPer;

                public String getDev() {
                    return dev;
                }

                public String getHitNum() {
                    return hitNum;
                }

                public String getHitPer() {
                    return hitPer;
                }

                public String getSameDev() {
                    return sameDev;
                }

                public String getType() {
                    return type;
                }

                public String getUpsetPer() {
                    return upsetPer;
                }

                public void setDev(String dev) {
                    this.dev = dev;
                }

                public void setHitNum(String hitNum) {
                    this.hitNum = hitNum;
                }

                public void setHitPer(String hitPer) {
                    this.hitPer = hitPer;
                }

                public void setSameDev(String sameDev) {
                    this.sameDev = sameDev;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public void setUpsetPer(String upsetPer) {
                    this.upsetPer = upsetPer;
                }
            }
        }

        /**
         * Pairs a list of strings (x_avis) with per-outcome point lists (y_avis). Nothing here
         * ties the length of x_avis to the length of any y_avis list, so code that indexes them
         * together must bound the index by both sizes.
         */
        public static class AxisListBean {
            /**
             * Field names keep their underscores because Gson matches them to JSON keys; renaming
             * one without adding an annotation would leave it null after parsing.
             */
            private List<String> x_avis;
            private YAvisBean y_avis;

            public List<String> getX_avis() {
                return x_avis;
            }

            public YAvisBean getY_avis() {
                return y_avis;
            }

            public void setX_avis(List<String> x_avis) {
                this.x_avis = x_avis;
            }

            public void setY_avis(YAvisBean y_avis) {
                this.y_avis = y_avis;
            }

            /**
             * One list of YAvisBaseBean per outcome key. A list is null when its key is absent and
             * empty when the response sends an empty array, and callers need to handle both.
             */
            public static class YAvisBean {
                private List<YAvisBaseBean> draw;

                private List<YAvisBaseBean> lose;

                private List<YAvisBaseBean> win;

                public List<YAvisBaseBean> getDraw() {
                    return draw;
                }

                public List<YAvisBaseBean> getLose() {
                    return lose;
                }

                public List<YAvisBaseBean> getWin() {
                    return win;
                }

                public void setDraw(List<YAvisBaseBean> draw) {
                    this.draw = draw;
                }

                public void setLose(List<YAvisBaseBean> lose) {
                    this.lose = lose;
                }

                public void setWin(List<YAvisBaseBean> win) {
                    this.win = win;
                }

                /**
                 * One point in an outcome series. op_time and point are kept as text, and sub_data
                 * carries a nested draw, lose and win breakdown for that same point.
                 */
                public static class YAvisBaseBean {
                    private String op_time;
                    private String point;
                    private SubDataBean sub_data;

                    public String getOp_time() {
                        return op_time;
                    }

                    public String getPoint() {
                        return point;
                    }

                    public SubDataBean getSub_data() {
                        return sub_data;
                    }

                    public void setOp_time(String op_time) {
                        this.op_time = op_time;
                    }

                    public void setPoint(String point) {
                        this.point = point;
                    }

                    public void setSub_data(SubDataBean sub_data) {
                        this.sub_data = sub_data;
                    }

                    /**
                     * Read-only to callers, like WinPredictBean. Its three entries share
                     * SubDataBaseBean, so each point yields up to three breakdowns, and any of
                     * them can be null.
                     */
                    public static class SubDataBean {
                        private SubDataBaseBean draw;

                        private SubDataBaseBean lose;

                        private SubDataBaseBean win;

                        public SubDataBaseBean getDraw() {
                            return draw;
                        }

                        public SubDataBaseBean getLose() {
                            return lose;
                        }

                        public SubDataBaseBean getWin() {
                            return win;
                        }

                        /**
                         * Four string values for one outcome at one point. Like the other leaves,
                         * it keeps numbers as text, so comparing odds with firstOdds means parsing
                         * both first.
                         */
                        public static class SubDataBaseBean {
                            private String dev;

                            private String firstOdds;

                            private String odds;

                            private String support;

                            public String getDev() {
                                return dev;
                            }

                            public String getFirstOdds() {
                                return firstOdds;
                            }

                            public String getOdds() {
                                return odds;
                            }

                            public String getSupport() {
                                return support;
                            }

                            public void setDev(String dev) {
                                this.dev = dev;
                            }

                            public void setFirstOdds(String firstOdds) {
                                this.firstOdds = firstOdds;
                            }

                            public void setOdds(String odds) {
                                this.odds = odds;
                            }

                            public void setSupport(String support) {
                                this.support = support;
                            }
                        }
                    }
                }
            }
        }

        /**
         * Per-outcome values for the branch. draw, lose and win share DevBaseBean, while hot has
         * its own shape with hot, strength and team.
         */
        public static class DevBean {
            private DevBaseBean draw;
            /**
             * This field is a HotBean whose own field is also named hot, so the string is reached
             * through getHot().getHot(), and the outer call needs a null check first.
             */
            private HotBean hot;
            private DevBaseBean lose;
            private DevBaseBean win;

            public DevBaseBean getDraw() {
                return draw;
            }

            public HotBean getHot() {
                return hot;
            }

            public DevBaseBean getLose() {
                return lose;
            }

            public DevBaseBean getWin() {
                return win;
            }

            public void setDraw(DevBaseBean draw) {
                this.draw = draw;
            }

            public void setHot(HotBean hot) {
                this.hot = hot;
            }

            public void setLose(DevBaseBean lose) {
                this.lose = lose;
            }

            public void setWin(DevBaseBean win) {
                this.win = win;
            }

            public static class HotBean {
                private String hot;

                private String strength;

                private String team;

                public String getHot() {
                    return hot;
                }

                public String getStrength() {
                    return strength;
                }

                public String getTeam() {
                    return team;
                }

                public void setHot(String hot) {
                    this.hot = hot;
                }

                public void setStrength(String strength) {
                    this.strength = strength;
                }

                public void setTeam(String team) {
                    this.team = team;
                }
            }

            /**
             * Four string values per outcome. Unlike SubDataBaseBean it carries pr instead of
             * firstOdds, so the two leaf types cannot replace each other even though both have
             * dev, odds and support.
             */
            public static class DevBaseBean {
                private String dev;
                private String odds;
                private String pr;
                private String support;

                public String getDev() {
                    return dev;
                }

                public String getOdds() {
                    return odds;
                }

                public String getPr() {
                    return pr;
                }

                public String getSupport() {
                    return support;
                }

                public void setDev(String dev) {
                    this.dev = dev;
                }

                public void setOdds(String odds) {
                    this.odds = odds;
                }

                public void setPr(String pr) {
                    this.pr = pr;
                }

                public void setSupport(String support) {
                    this.support = support;
                }
            }
        }

    }

}
