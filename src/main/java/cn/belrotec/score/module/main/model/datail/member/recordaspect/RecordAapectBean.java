/*
 * Holds a three-part record with no behavior beyond plain getters and setters. The top-level bean
 * owns one each of AdvInfoBean, BaseInfoBean and PredictBean, and those own further static nested
 * beans holding counts, strings and reused sub-records. Data goes in only through setters and
 * comes out through getters; no method computes, validates or copies anything. Object references
 * start as null and int fields as 0 until set, so a reader must guard each level of a chain before
 * dereferencing it. There are no static fields, so instances share state only through references a
 * caller passes to more than one setter.
 */
package cn.belrotec.score.module.main.model.datail.member.recordaspect;

/**
 * Root of the structure. A new instance has all three parts null, so
 * getAdv_info().getEurope_odds() throws NullPointerException until both levels have been set.
 */
public class RecordAapectBean {

    /**
     * Field names use underscores, and each accessor pair puts the field name unchanged after get
     * or set. A reflection-based binder that matches by field or property name would therefore
     * look for exactly these spellings, and renaming either side changes the name it matches.
     */
    private AdvInfoBean adv_info;
    private BaseInfoBean base_info;
    private PredictBean predict;

    public AdvInfoBean getAdv_info() {
        return adv_info;
    }

    public BaseInfoBean getBase_info() {
        return base_info;
    }

    public PredictBean getPredict() {
        return predict;
    }

    /**
     * Stores the given reference as is, so later changes to that AdvInfoBean show through this
     * record; passing null clears the part.
     */
    public void setAdv_info(AdvInfoBean adv_info) {
        this.adv_info = adv_info;
    }

    public void setBase_info(BaseInfoBean base_info) {
        this.base_info = base_info;
    }

    public void setPredict(PredictBean predict) {
        this.predict = predict;
    }

    /**
     * Groups four win/draw/loss breakdowns of one shared type plus one odds bean. The four
     * HomeAwayHisResultBean fields are independent, but they point at the same object if one
     * instance is passed to several setters.
     */
    public static class AdvInfoBean {

        private HomeAwayHisResultBean cross_his_result;
        private HomeAwayHisResultBean europe_odds_his_result;
        private HomeAwayHisResultBean handicap_his_result;
        private HomeAwayHisResultBean home_away_his_result;
        private EuropeOddsBean europe_odds;

        public HomeAwayHisResultBean getCross_his_result() {
            return cross_his_result;
        }

        public HomeAwayHisResultBean getEurope_odds_his_result() {
            return europe_odds_his_result;
        }

        public HomeAwayHisResultBean getHandicap_his_result() {
            return handicap_his_result;
        }

        public HomeAwayHisResultBean getHome_away_his_result() {
            return home_away_his_result;
        }

        public EuropeOddsBean getEurope_odds() {
            return europe_odds;
        }

        public void setCross_his_result(HomeAwayHisResultBean cross_his_result) {
            this.cross_his_result = cross_his_result;
        }

        public void setEurope_odds_his_result(HomeAwayHisResultBean europe_odds_his_result) {
            this.europe_odds_his_result = europe_odds_his_result;
        }

        public void setHandicap_his_result(HomeAwayHisResultBean handicap_his_result) {
            this.handicap_his_result = handicap_his_result;
        }

        public void setHome_away_his_result(HomeAwayHisResultBean home_away_his_result) {
            this.home_away_his_result = home_away_his_result;
        }

        public void setEurope_odds(EuropeOddsBean europe_odds) {
            this.europe_odds = europe_odds;
        }

        /**
         * Pairs raw counts (num) with their shares (per) under a title. Nothing links the two, so
         * per is not recomputed when num changes and can disagree with it.
         */
        public static class HomeAwayHisResultBean {

            private NumBean num;
            private PerBean per;
            private String title;

            public NumBean getNum() {
                return num;
            }

            public PerBean getPer() {
                return per;
            }

            public String getTitle() {
                return title;
            }

            public void setNum(NumBean num) {
                this.num = num;
            }

            public void setPer(PerBean per) {
                this.per = per;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * Counts default to 0, so an unset NumBean reads the same as one set to 0 wins, 0
             * losses and 0 draws. No total is stored, so a caller that wants one sums the three,
             * e.g. 3 + 2 + 1 = 6.
             */
            public static class NumBean {

                private int win;
                private int loss;
                private int draw;

                public int getWin() {
                    return win;
                }

                public int getLoss() {
                    return loss;
                }

                public int getDraw() {
                    return draw;
                }

                public void setWin(int win) {
                    this.win = win;
                }

                public void setLoss(int loss) {
                    this.loss = loss;
                }

                public void setDraw(int draw) {
                    this.draw = draw;
                }
            }

            /**
             * Shares are kept as strings exactly as set, with no parsing or range check. A caller
             * doing arithmetic must parse them and handle null or non-numeric text itself.
             */
            public static class PerBean {

                private String win_per;
                private String loss_per;
                private String draw_per;

                public String getWin_per() {
                    return win_per;
                }

                public String getLoss_per() {
                    return loss_per;
                }

                public String getDraw_per() {
                    return draw_per;
                }

                public void setWin_per(String win_per) {
                    this.win_per = win_per;
                }

                public void setLoss_per(String loss_per) {
                    this.loss_per = loss_per;
                }

                public void setDraw_per(String draw_per) {
                    this.draw_per = draw_per;
                }
            }
        }

        /**
         * Three string values stored unparsed; unlike the int counts elsewhere, they default to
         * null rather than 0, so a missing value can be told apart from a set one.
         */
        public static class EuropeOddsBean {

            private String first_awaywin;
            private String first_draw;
            private String first_homewin;

            public String getFirst_awaywin() {
                return first_awaywin;
            }

            public String getFirst_draw() {
                return first_draw;
            }

            public String getFirst_homewin() {
                return first_homewin;
            }

            public void setFirst_awaywin(String first_awaywin) {
                this.first_awaywin = first_awaywin;
            }

            public void setFirst_draw(String first_draw) {
                this.first_draw = first_draw;
            }

            public void setFirst_homewin(String first_homewin) {
                this.first_homewin = first_homewin;
            }
        }
    }

    /**
     * Holds five result summaries: four use Near10ResultBaseBean and one uses
     * Near6CrossResultBean, which lacks goal and concede. The two types share no supertype besides
     * Object, so code handling all five must treat them separately and can only rely on num, win,
     * loss and draw in both.
     */
    public static class BaseInfoBean {

        private Near6CrossResultBean near6_cross_result;
        private Near10ResultBaseBean near10_away_away_result;
        private Near10ResultBaseBean near10_away_result;
        private Near10ResultBaseBean near10_home_home_result;
        private Near10ResultBaseBean near10_home_result;

        public Near6CrossResultBean getNear6_cross_result() {
            return near6_cross_result;
        }

        public Near10ResultBaseBean getNear10_away_away_result() {
            return near10_away_away_result;
        }

        public Near10ResultBaseBean getNear10_away_result() {
            return near10_away_result;
        }

        public Near10ResultBaseBean getNear10_home_home_result() {
            return near10_home_home_result;
        }

        public Near10ResultBaseBean getNear10_home_result() {
            return near10_home_result;
        }

        public void setNear6_cross_result(Near6CrossResultBean near6_cross_result) {
            this.near6_cross_result = near6_cross_result;
        }

        public void setNear10_away_away_result(Near10ResultBaseBean near10_away_away_result) {
            this.near10_away_away_result = near10_away_away_result;
        }

        public void setNear10_away_result(Near10ResultBaseBean near10_away_result) {
            this.near10_away_result = near10_away_result;
        }

        public void setNear10_home_home_result(Near10ResultBaseBean near10_home_home_result) {
            this.near10_home_home_result = near10_home_home_result;
        }

        public void setNear10_home_result(Near10ResultBaseBean near10_home_result) {
            this.near10_home_result = near10_home_result;
        }

        /**
         * num is stored separately from win, loss and draw, and nothing checks that they add up.
         * With num 6 and win 3, loss 2, draw 0, the bean keeps all four values unchanged.
         */
        public static class Near6CrossResultBean {

            private int num;
            private int win;
            private int loss;
            private int draw;

            public int getNum() {
                return num;
            }

            public int getWin() {
                return win;
            }

            public int getLoss() {
                return loss;
            }

            public int getDraw() {
                return draw;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public void setWin(int win) {
                this.win = win;
            }

            public void setLoss(int loss) {
                this.loss = loss;
            }

            public void setDraw(int draw) {
                this.draw = draw;
            }
        }

        /**
         * Adds goal and concede to the same four counts. All six are plain ints with no sign or
         * range check, so negative values are accepted, and a difference such as goal 12 minus
         * concede 7 = 5 must be computed by the caller.
         */
        public static class Near10ResultBaseBean {

            private int num;
            private int win;
            private int loss;
            private int draw;
            private int goal;
            private int concede;

            public int getNum() {
                return num;
            }

            public int getWin() {
                return win;
            }

            public int getLoss() {
                return loss;
            }

            public int getDraw() {
                return draw;
            }

            public int getGoal() {
                return goal;
            }

            public int getConcede() {
                return concede;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public void setWin(int win) {
                this.win = win;
            }

            public void setLoss(int loss) {
                this.loss = loss;
            }

            public void setDraw(int draw) {
                this.draw = draw;
            }

            public void setGoal(int goal) {
                this.goal = goal;
            }

            public void setConcede(int concede) {
                this.concede = concede;
            }
        }
    }

    /**
     * All three values are strings with no parsing; right_per is not derived from first or second,
     * so setting one never changes the others.
     */
    public static class PredictBean {

        private String first;
        private String second;
        private String right_per;

        public String getFirst() {
            return first;
        }

        public String getSecond() {
            return second;
        }

        public String getRight_per() {
            return right_per;
        }

        public void setFirst(String first) {
            this.first = first;
        }

        public void setSecond(String second) {
            this.second = second;
        }

        public void setRight_per(String right_per) {
            this.right_per = right_per;
        }
    }
}
