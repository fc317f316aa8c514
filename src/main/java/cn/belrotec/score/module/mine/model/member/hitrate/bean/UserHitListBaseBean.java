/*
 * Models one list record: String ids, match state and time, home and away score fields including a
 * _half pair, a left/right tag pair and two int flags. Beside it, the nested PlayValueBean groups
 * statistics in two parallel shapes, AllBean and LeagueBean, each split into sum, ratio, union and
 * diff blocks of win, draw and loss values, plus a price list and a WinRatePredictBean.
 * PlayValueBean is not a field of the record, and BeFaAllItemBean refers to its WinRatePredictBean
 * by qualified name. Every member is a plain field whose getter and setter store and return the
 * value unchanged.
 */
package cn.belrotec.score.module.mine.model.member.hitrate.bean;

import java.util.List;

/**
 * A new instance starts with every String and TagBean field null and both int fields 0, because
 * the implicit no-argument constructor sets nothing else.
 */
public class UserHitListBaseBean {

    /**
     * All id fields, including id, league_id, home_id and away_id, are Strings, so comparing two
     * records' ids needs equals rather than ==, and an absent id reads back as null.
     */
    private String id;
    private String lottery_type;
    private String league_id;
    private String home_id;
    private String away_id;
    /**
     * match_state and match_time are kept as raw Strings; nothing here parses them, so any format
     * check or conversion happens in the code that reads them.
     */
    private String match_state;
    private String match_time;
    /**
     * Scores are Strings rather than numbers, so a score of 2 is held as "2" and any arithmetic on
     * it needs an explicit parse first.
     */
    private String home_score;
    private String away_score;
    private String home_score_half;
    private String away_score_half;
    /**
     * tag holds a TagBean whose left and right parts are each a key/value String pair; an unset
     * tag makes getTag return null, so it must be checked before calling getLeft or getRight.
     */
    private TagBean tag;
    private String issue_num;
    /**
     * rightPer is a String and defaults to null, unlike isRight and is_vip below, which are ints
     * and default to 0.
     */
    private String rightPer;
    /**
     * Because isRight is a primitive int, a record never given a value reports 0 from getIsRight,
     * the same as one explicitly set to 0, so this field alone cannot tell those two cases apart.
     */
    private int isRight;
    /**
     * is_vip follows the same int rule: unset and set-to-0 both read back as 0, and any other int,
     * negative or large, is stored without a range check.
     */
    private int is_vip;

    /**
     * Getters return the current field value with no fallback or default, so getAway_score returns
     * null when no score was ever set.
     */
    public String getAway_id() {
        return away_id;
    }

    public String getAway_score() {
        return away_score;
    }

    public String getAway_score_half() {
        return away_score_half;
    }

    public String getHome_id() {
        return home_id;
    }

    public String getHome_score() {
        return home_score;
    }

    public String getHome_score_half() {
        return home_score_half;
    }

    public String getId() {
        return id;
    }

    public int getIsRight() {
        return isRight;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public String getIssue_num() {
        return issue_num;
    }

    public String getLeague_id() {
        return league_id;
    }

    public String getLottery_type() {
        return lottery_type;
    }

    public String getMatch_state() {
        return match_state;
    }

    public String getMatch_time() {
        return match_time;
    }

    public String getRightPer() {
        return rightPer;
    }

    public TagBean getTag() {
        return tag;
    }

    /**
     * Setters assign the argument as given; setAway_id(null) stores null, and getAway_id then
     * returns null.
     */
    public void setAway_id(String away_id) {
        this.away_id = away_id;
    }

    public void setAway_score(String away_score) {
        this.away_score = away_score;
    }

    public void setHome_id(String home_id) {
        this.home_id = home_id;
    }

    public void setHome_score(String home_score) {
        this.home_score = home_score;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * setIsRight accepts any int; nothing here limits it to particular values.
     */
    public void setIsRight(int isRight) {
        this.isRight = isRight;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public void setIssue_num(String issue_num) {
        this.issue_num = issue_num;
    }

    public void setLeague_id(String league_id) {
        this.league_id = league_id;
    }

    public void setLottery_type(String lottery_type) {
        this.lottery_type = lottery_type;
    }

    public void setMatch_state(String match_state) {
        this.match_state = match_state;
    }

    public void setMatch_time(String match_time) {
        this.match_time = match_time;
    }

    public void setRightPer(String rightPer) {
        this.rightPer = rightPer;
    }

    public void setTag(TagBean tag) {
        this.tag = tag;
    }

    /**
     * TagBean pairs a LeftBean and a RightBean; the two classes have identical key and value
     * String fields but are separate types, so a LeftBean cannot be passed to setRight.
     */
    public static class TagBean {

        private LeftBean left;
        private RightBean right;

        /**
         * getLeft and getRight return null for a side that was never set.
         */
        public LeftBean getLeft() {
            return left;
        }

        public RightBean getRight() {
            return right;
        }

        /**
         * setLeft and setRight keep the given object itself, so later changes made through that
         * LeftBean's or RightBean's own setters are seen through this TagBean too.
         */
        public void setLeft(LeftBean left) {
            this.left = left;
        }

        public void setRight(RightBean right) {
            this.right = right;
        }

        /**
         * LeftBean holds a key and a value, both Strings and both null until set.
         */
        public static class LeftBean {

            private String key;
            private String value;

            public String getKey() {
                return key;
            }

            public String getValue() {
                return value;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * RightBean mirrors LeftBean field for field; a change to one class's shape does not carry
         * over to the other.
         */
        public static class RightBean {

            private String key;
            private String value;

            public String getKey() {
                return key;
            }

            public String getValue() {
                return value;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }

    /**
     * PlayValueBean is a static nested class, so it is created without any UserHitListBaseBean
     * instance and holds no link back to one.
     */
    public static class PlayValueBean {

        /**
         * all and league use different classes with the same four block names, so all.getSum() and
         * league.getSum() return unrelated types even though both expose win, draw and loss.
         */
        private AllBean all;
        private LeagueBean league;
        /**
         * price is a List held by reference; getPrice returns that same list, or null if none was
         * set, never a new empty list.
         */
        private List<PriceBean> price;
        /**
         * winRatePredict uses the same WinRatePredictBean type that BeFaAllItemBean exposes
         * through getPredict.
         */
        private WinRatePredictBean winRatePredict;

        public AllBean getAll() {
            return all;
        }

        public LeagueBean getLeague() {
            return league;
        }

        public List<PriceBean> getPrice() {
            return price;
        }

        public WinRatePredictBean getWinRatePredict() {
            return winRatePredict;
        }

        public void setAll(AllBean all) {
            this.all = all;
        }

        public void setLeague(LeagueBean league) {
            this.league = league;
        }

        /**
         * setPrice keeps the caller's list, so adding to that list afterwards changes what
         * getPrice returns.
         */
        public void setPrice(List<PriceBean> price) {
            this.price = price;
        }

        public void setWinRatePredict(WinRatePredictBean winRatePredict) {
            this.winRatePredict = winRatePredict;
        }

        /**
         * AllBean groups four blocks, sum, ratio, union and diff; each stays null until its setter
         * is called, so getSum().getWin() on a fresh AllBean throws NullPointerException.
         */
        public static class AllBean {

            private SumBean sum;
            private RatioBean ratio;
            private UnionBean union;
            private DiffBean diff;

            public DiffBean getDiff() {
                return diff;
            }

            public RatioBean getRatio() {
                return ratio;
            }

            public SumBean getSum() {
                return sum;
            }

            public UnionBean getUnion() {
                return union;
            }

            public void setDiff(DiffBean diff) {
                this.diff = diff;
            }

            public void setRatio(RatioBean ratio) {
                this.ratio = ratio;
            }

            public void setSum(SumBean sum) {
                this.sum = sum;
            }

            public void setUnion(UnionBean union) {
                this.union = union;
            }

            /**
             * In this SumBean, win, draw and loss are ints while their Per companions are Strings,
             * so a fresh instance returns 0 from getWin but null from getWinPer.
             */
            public static class SumBean {

                private int draw;
                private String drawPer;
                private int loss;
                private String lossPer;
                private int win;
                private String winPer;

                public int getDraw() {
                    return draw;
                }

                public String getDrawPer() {
                    return drawPer;
                }

                public int getLoss() {
                    return loss;
                }

                public String getLossPer() {
                    return lossPer;
                }

                public int getWin() {
                    return win;
                }

                public String getWinPer() {
                    return winPer;
                }

                public void setDraw(int draw) {
                    this.draw = draw;
                }

                public void setDrawPer(String drawPer) {
                    this.drawPer = drawPer;
                }

                public void setLoss(int loss) {
                    this.loss = loss;
                }

                public void setLossPer(String lossPer) {
                    this.lossPer = lossPer;
                }

                /**
                 * Each setter overwrites only its own field; setting win does not recompute
                 * winPer, so keeping the two consistent is up to the caller.
                 */
                public void setWin(int win) {
                    this.win = win;
                }

                public void setWinPer(String winPer) {
                    this.winPer = winPer;
                }
            }

            /**
             * Unlike the other three AllBean blocks, this RatioBean declares draw, loss and win as
             * Strings, so a fresh instance returns null from getDraw where AllBean.SumBean returns
             * 0.
             */
            public static class RatioBean {

                /**
                 * Because these counts are Strings, a value such as "3" must be parsed before
                 * numeric use, and copying from LeagueBean.RatioBean, whose draw is an int, needs
                 * a conversion such as String.valueOf.
                 */
                private String draw;
                private String drawPer;
                private String loss;
                private String lossPer;
                private String win;
                private String winPer;

                public String getDraw() {
                    return draw;
                }

                public String getDrawPer() {
                    return drawPer;
                }

                public String getLoss() {
                    return loss;
                }

                public String getLossPer() {
                    return lossPer;
                }

                public String getWin() {
                    return win;
                }

                public String getWinPer() {
                    return winPer;
                }

                public void setDraw(String draw) {
                    this.draw = draw;
                }

                public void setDrawPer(String drawPer) {
                    this.drawPer = drawPer;
                }

                public void setLoss(String loss) {
                    this.loss = loss;
                }

                public void setLossPer(String lossPer) {
                    this.lossPer = lossPer;
                }

                public void setWin(String win) {
                    this.win = win;
                }

                public void setWinPer(String winPer) {
                    this.winPer = winPer;
                }
            }

            /**
             * AllBean.UnionBean has the same int and String layout as AllBean.SumBean but is a
             * distinct class, so one cannot be assigned to a field typed as the other.
             */
            public static class UnionBean {

                private int draw;
                private String drawPer;
                private int loss;
                private String lossPer;
                private int win;
                private String winPer;

                public int getDraw() {
                    return draw;
                }

                public String getDrawPer() {
                    return drawPer;
                }

                public int getLoss() {
                    return loss;
                }

                public String getLossPer() {
                    return lossPer;
                }

                public int getWin() {
                    return win;
                }

                public String getWinPer() {
                    return winPer;
                }

                public void setDraw(int draw) {
                    this.draw = draw;
                }

                public void setDrawPer(String drawPer) {
                    this.drawPer = drawPer;
                }

                public void setLoss(int loss) {
                    this.loss = loss;
                }

                public void setLossPer(String lossPer) {
                    this.lossPer = lossPer;
                }

                public void setWin(int win) {
                    this.win = win;
                }

                public void setWinPer(String winPer) {
                    this.winPer = winPer;
                }
            }

            /**
             * AllBean.DiffBean repeats the int-count and String-Per layout again; it shares no
             * code with SumBean or UnionBean, so a change to that layout must be made in each
             * class separately.
             */
            public static class DiffBean {

                private int draw;
                private String drawPer;
                private int loss;
                private String lossPer;
                private int win;
                private String winPer;

                public int getDraw() {
                    return draw;
                }

                public String getDrawPer() {
                    return drawPer;
                }

                public int getLoss() {
                    return loss;
                }

                public String getLossPer() {
                    return lossPer;
                }

                public int getWin() {
                    return win;
                }

                public String getWinPer() {
                    return winPer;
                }

                /**
                 * These int setters take any value, including negative ones, and nothing checks
                 * that win, draw and loss add up to any total.
                 */
                public void setDraw(int draw) {
                    this.draw = draw;
                }

                public void setDrawPer(String drawPer) {
                    this.drawPer = drawPer;
                }

                public void setLoss(int loss) {
                    this.loss = loss;
                }

                public void setLossPer(String lossPer) {
                    this.lossPer = lossPer;
                }

                public void setWin(int win) {
                    this.win = win;
                }

                public void setWinPer(String winPer) {
                    this.winPer = winPer;
                }
            }
        }

        /**
         * LeagueBean has the same four block names as AllBean, but its nested classes are its own,
         * so LeagueBean.SumBean and AllBean.SumBean are different types with matching fields.
         */
        public static class LeagueBean {

            /**
             * Fields are declared here in the order union, sum, ratio, diff, while AllBean lists
             * sum first; accessors are unaffected because each block is reached by name.
             */
            private UnionBean union;
            private SumBean sum;
            private RatioBean ratio;
            private DiffBean diff;

            public DiffBean getDiff() {
                return diff;
            }

            public RatioBean getRatio() {
                return ratio;
            }

            public SumBean getSum() {
                return sum;
            }

            public UnionBean getUnion() {
                return union;
            }

            public void setDiff(DiffBean diff) {
                this.diff = diff;
            }

            public void setRatio(RatioBean ratio) {
                this.ratio = ratio;
            }

            public void setSum(SumBean sum) {
                this.sum = sum;
            }

            public void setUnion(UnionBean union) {
                this.union = union;
            }

            /**
             * Counts are ints defaulting to 0 and Per values are Strings defaulting to null, as in
             * AllBean's int-count blocks.
             */
            public static class UnionBean {

                private int draw;
                private String drawPer;
                private int loss;
                private String lossPer;
                private int win;
                private String winPer;

                public int getDraw() {
                    return draw;
                }

                public String getDrawPer() {
                    return drawPer;
                }

                public int getLoss() {
                    return loss;
                }

                public String getLossPer() {
                    return lossPer;
                }

                public int getWin() {
                    return win;
                }

                public String getWinPer() {
                    return winPer;
                }

                public void setDraw(int draw) {
                    this.draw = draw;
                }

                public void setDrawPer(String drawPer) {
                    this.drawPer = drawPer;
                }

                public void setLoss(int loss) {
                    this.loss = loss;
                }

                public void setLossPer(String lossPer) {
                    this.lossPer = lossPer;
                }

                public void setWin(int win) {
                    this.win = win;
                }

                public void setWinPer(String winPer) {
                    this.winPer = winPer;
                }
            }

            public static class SumBean {

                private int draw;
                private String drawPer;
                private int loss;
                private String lossPer;
                private int win;
                private String winPer;

                public int getDraw() {
                    return draw;
                }

                public String getDrawPer() {
                    return drawPer;
                }

                public int getLoss() {
                    return loss;
                }

                public String getLossPer() {
                    return lossPer;
                }

                public int getWin() {
                    return win;
                }

                public String getWinPer() {
                    return winPer;
                }

                public void setDraw(int draw) {
                    this.draw = draw;
                }

                public void setDrawPer(String drawPer) {
                    this.drawPer = drawPer;
                }

                public void setLoss(int loss) {
                    this.loss = loss;
                }

                public void setLossPer(String lossPer) {
                    this.lossPer = lossPer;
                }

                public void setWin(int win) {
                    this.win = win;
                }

                public void setWinPer(String winPer) {
                    this.winPer = winPer;
                }
            }

            /**
             * Here draw, loss and win are ints, whereas AllBean.RatioBean holds them as Strings,
             * so getDraw returns 0 on a fresh instance of this class but null on AllBean's.
             */
            public static class RatioBean {

                private int draw;
                private String drawPer;
                private int loss;
                private String lossPer;
                private int win;
                private String winPer;

                public int getDraw() {
                    return draw;
                }

                public String getDrawPer() {
                    return drawPer;
                }

                public int getLoss() {
                    return loss;
                }

                public String getLossPer() {
                    return lossPer;
                }

                public int getWin() {
                    return win;
                }

                public String getWinPer() {
                    return winPer;
                }

                /**
                 * setDraw(5) stores 5 and leaves drawPer unchanged, still null if it was never
                 * set.
                 */
                public void setDraw(int draw) {
                    this.draw = draw;
                }

                public void setDrawPer(String drawPer) {
                    this.drawPer = drawPer;
                }

                public void setLoss(int loss) {
                    this.loss = loss;
                }

                public void setLossPer(String lossPer) {
                    this.lossPer = lossPer;
                }

                public void setWin(int win) {
                    this.win = win;
                }

                public void setWinPer(String winPer) {
                    this.winPer = winPer;
                }
            }

            /**
             * LeagueBean.DiffBean matches AllBean.DiffBean field for field but is a separate
             * class.
             */
            public static class DiffBean {

                private int draw;
                private String drawPer;
                private int loss;
                private String lossPer;
                private int win;
                private String winPer;

                public int getDraw() {
                    return draw;
                }

                public String getDrawPer() {
                    return drawPer;
                }

                public int getLoss() {
                    return loss;
                }

                public String getLossPer() {
                    return lossPer;
                }

                public int getWin() {
                    return win;
                }

                public String getWinPer() {
                    return winPer;
                }

                public void setDraw(int draw) {
                    this.draw = draw;
                }

                public void setDrawPer(String drawPer) {
                    this.drawPer = drawPer;
                }

                public void setLoss(int loss) {
                    this.loss = loss;
                }

                public void setLossPer(String lossPer) {
                    this.lossPer = lossPer;
                }

                public void setWin(int win) {
                    this.win = win;
                }

                public void setWinPer(String winPer) {
                    this.winPer = winPer;
                }
            }
        }

        /**
         * WinRatePredictBean keeps three Strings, rightPer, first and second, each null until set.
         */
        public static class WinRatePredictBean {

            /**
             * This rightPer is separate from UserHitListBaseBean's own rightPer field; setting one
             * does not change the other.
             */
            private String rightPer;
            private String first;
            private String second;

            public String getFirst() {
                return first;
            }

            public String getRightPer() {
                return rightPer;
            }

            public String getSecond() {
                return second;
            }

            public void setFirst(String first) {
                this.first = first;
            }

            public void setRightPer(String rightPer) {
                this.rightPer = rightPer;
            }

            public void setSecond(String second) {
                this.second = second;
            }
        }

        /**
         * PriceBean pairs a String type with two numbers of different kinds: home is a double and
         * away an int.
         */
        public static class PriceBean {

            private String type;
            /**
             * A home value of 1.5 is kept as 1.5, while away holds only whole numbers, so code
             * reading both into one variable needs a double.
             */
            private double home;
            /**
             * On a fresh instance away is 0, home is 0.0 and type is null.
             */
            private int away;

            public int getAway() {
                return away;
            }

            public double getHome() {
                return home;
            }

            public String getType() {
                return type;
            }

            /**
             * setAway takes an int, so a caller holding a double must cast it first, and the cast
             * drops any fractional part, turning 2.7 into 2.
             */
            public void setAway(int away) {
                this.away = away;
            }

            public void setHome(double home) {
                this.home = home;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
