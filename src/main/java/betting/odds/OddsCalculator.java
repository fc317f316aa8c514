/*
 * Turns each match's chosen odds into the list of values that calcRange uses for parlay ticket
 * counts and bonus bounds. Each OddsDetail carries six flagged base odds as strings, a handicap
 * count in desc, and three optional play groups. collectOdds adjusts each selected option by the
 * sign of the handicap, through calcOddsByType and the three play calculators. collectRawOdds
 * stores the same options unadjusted. Both rebuild the detail's odds list in a fixed order, and
 * calcRange then walks combinations of those lists; round is a separate half-up rounding helper.
 */
package betting.odds;

import app.bean.OddsDetail;

import android.text.TextUtils;

import cn.belrotec.score.module.expert.bean.MorePlayOddsBean;

/**
 * Every method is static and works only on the OddsDetail, list or ValueRange passed to it, so no
 * state is shared between calls.
 */
public class OddsCalculator {

    /**
     * 盘调特殊赔率计算
     */
    public static double calcHandicapOdds(OddsDetail detail, MorePlayOddsBean.LstBean bean) {
        // Each base odds stays 0 unless its flag is set, so an option that is not selected adds
        // nothing to the sums below.
        double noShowOdds = 0;
        double showOdds = 0;
        double liveOdds = 0;
        double winOdds = 0;
        double halfOdds = 0;
        double totalOdds = 0;
        int totalCount = 0;
        // The flagged strings are parsed in order, and a NumberFormatException ends the block
        // early. Odds parsed before the failure keep their values, later ones stay 0, and the
        // handicap count falls back to 0.
        try {
            if (detail.isDefault) {
                noShowOdds = Double.parseDouble(detail.label);
            }
            if (detail.isSelected) {
                showOdds = Double.parseDouble(detail.pointText);
            }
            if (detail.isLive) {
                liveOdds = Double.parseDouble(detail.code);
            }
            if (detail.isWin) {
                winOdds = Double.parseDouble(detail.type);
            }
            if (detail.halfTime) {
                halfOdds = Double.parseDouble(detail.oddsTitle);
            }
            if (detail.isTotal) {
                totalOdds = Double.parseDouble(detail.oddsName);
            }
            totalCount = Integer.parseInt(detail.desc);
        } catch (NumberFormatException e) {
            totalCount = 0;
        }
        // The item's own odds is parsed outside the try, so a malformed value leaves this method;
        // collectOdds catches it and stops collecting.
        double returnValue = Double.parseDouble(bean.getOdds());
        // A title that is not all digits keeps tc at Integer.MAX_VALUE, so the branches below
        // treat it like any nonzero title.
        int tc = Integer.MAX_VALUE;
        if (TextUtils.isDigitsOnly(bean.getTit())){
            tc = Integer.parseInt(bean.getTit());
        }

        // Only the sign of the handicap matters here. Example: odds "1.8", title "0", handicap -1,
        // selected 2.1 and total 1.5 give 1.8 + 2.1 + 1.5 = 5.4; with title "2" the live value
        // replaces the selected one.
        if (totalCount < 0) {
            if (tc != 0){
                returnValue = returnValue + liveOdds + totalOdds;
            }else {
                returnValue = returnValue + showOdds + totalOdds;
            }
        } else if (totalCount > 0) {
            if (tc != 0){
                returnValue = returnValue + noShowOdds + winOdds;
            }else {
                returnValue = returnValue + showOdds + winOdds;
            }
        }
        // A zero handicap, including one that failed to parse, skips both branches and returns the
        // item's odds as parsed.
        return returnValue;
    }

    /**
     * 比分玩法赔率计算
     */
    public static double calcScoreOdds(OddsDetail detail, MorePlayOddsBean.LstBean bean) {
        double noShowOdds = 0;
        double showOdds = 0;
        double liveOdds = 0;
        double winOdds = 0;
        double halfOdds = 0;
        double totalOdds = 0;
        int totalCount = 0;
        // Parsing works the same as in calcHandicapOdds, and a parse failure leaves the same
        // partial values.
        try {
            if (detail.isDefault) {
                noShowOdds = Double.parseDouble(detail.label);
            }
            if (detail.isSelected) {
                showOdds = Double.parseDouble(detail.pointText);
            }
            if (detail.isLive) {
                liveOdds = Double.parseDouble(detail.code);
            }
            if (detail.isWin) {
                winOdds = Double.parseDouble(detail.type);
            }
            if (detail.halfTime) {
                halfOdds = Double.parseDouble(detail.oddsTitle);
            }
            if (detail.isTotal) {
                totalOdds = Double.parseDouble(detail.oddsName);
            }
            totalCount = Integer.parseInt(detail.desc);
        } catch (NumberFormatException e) {
            totalCount = 0;
        }
        double returnValue = Double.parseDouble(bean.getOdds());
        String value = bean.getTit();
        // A title with a colon is read as two integers a and b, and a part that is not a number
        // throws NumberFormatException out of this method. Titles without a colon go to the label
        // branch at the end, and a zero handicap with a colon title keeps the item's own odds.
        String[] split = value.split(":");
        if (split.length > 1) {
            int a = Integer.parseInt(split[0]);
            int b = Integer.parseInt(split[1]);
            // For a negative handicap, b - a is compared with the handicap itself. Example:
            // handicap -1 and title "2:1" give temp = -1, equal to the handicap, so the result is
            // the larger of live + total and odds + noShow + half.
            if (totalCount < 0) {
                int temp = (b - a);
                if (temp == 0) { // 比分相同
                    returnValue = returnValue + showOdds + totalOdds;
                } else if (temp < 0) {
                    // 比分差与让球数比较
                    if (temp == totalCount) {
                        returnValue = Math.max(liveOdds + totalOdds, returnValue + noShowOdds + halfOdds);
                    } else if (temp < totalCount) {
                        returnValue = Math.max(liveOdds + totalOdds, returnValue + noShowOdds + winOdds);
                    } else {
                        // Reached when b - a is negative but above the handicap, for example
                        // handicap -2 with "2:1" giving temp = -1.
                        returnValue = Math.max(liveOdds + totalOdds, returnValue + liveOdds + totalOdds);
                    }
                } else {
                    returnValue = returnValue + liveOdds + totalOdds;
                }
            }
            else if (totalCount > 0) {
                // For a positive handicap the difference runs the other way, a - b, and a negative
                // difference is made positive before the comparison. Example: handicap 1 and "1:3"
                // give temp = -2, then 2, which exceeds 1, so the result is max(noShow + win, odds
                // + live + total).
                int temp = (a - b);
                if (temp == 0) { // 比分相同
                    returnValue = returnValue + showOdds + winOdds;
                } else if (temp <= 0) {
                    // 比分差与让球数比较
                    temp = Math.abs(temp); // 正数
                    if (temp == totalCount) {
                        returnValue = Math.max(noShowOdds + winOdds, returnValue + liveOdds + halfOdds);
                    } else if (temp < totalCount) {
                        returnValue = Math.max(noShowOdds + winOdds, returnValue + liveOdds + winOdds);
                    } else {
                        returnValue = Math.max(noShowOdds + winOdds, returnValue + liveOdds + totalOdds);
                    }
                } else {
                    // 比分差与让球数比较
                    if (temp == totalCount) {
                        returnValue = returnValue + noShowOdds + winOdds;
                    } else if (temp > totalCount) {
                        returnValue = returnValue + noShowOdds + winOdds;
                    } else {
                        // 无选项
                    }
                }
            }
        } else {
            // Titles without a colon are matched as labels. "胜其它" adds noShow + win whatever the
            // handicap. "平其它" depends on the handicap's sign and is unchanged at 0. Any other
            // label adds live + total.
            if (value.equals("胜其它")) {
                returnValue = returnValue + noShowOdds + winOdds;
            }
            else if (value.equals("平其它")) {
                if (totalCount < 0) {
                    returnValue = returnValue + showOdds + totalOdds;
                }
                else if (totalCount > 0) {
                    returnValue = returnValue + showOdds + winOdds;
                } else {
                    // 无选项
                }
            }
            else {
                returnValue = returnValue + liveOdds + totalOdds;
            }
        }
        return returnValue;
    }

    /**
     * 混合玩法赔率计算
     */
    public static double calcMixedPlayOdds(OddsDetail detail, MorePlayOddsBean.LstBean bean) {
        double noShowOdds = 0;
        double showOdds = 0;
        double liveOdds = 0;
        double winOdds = 0;
        double halfOdds = 0;
        double totalOdds = 0;
        int totalCount = 0;
        try {
            if (detail.isDefault) {
                noShowOdds = Double.parseDouble(detail.label);
            }
            if (detail.isSelected) {
                showOdds = Double.parseDouble(detail.pointText);
            }
            if (detail.isLive) {
                liveOdds = Double.parseDouble(detail.code);
            }
            if (detail.isWin) {
                winOdds = Double.parseDouble(detail.type);
            }
            if (detail.halfTime) {
                halfOdds = Double.parseDouble(detail.oddsTitle);
            }
            if (detail.isTotal) {
                totalOdds = Double.parseDouble(detail.oddsName);
            }
            totalCount = Integer.parseInt(detail.desc);
        } catch (NumberFormatException e) {
            totalCount = 0;
        }

        double returnValue = Double.parseDouble(bean.getOdds());
        // The title picks the case, and a title that matches no case returns the item's odds
        // unchanged. A null title makes the string switch throw NullPointerException.
        String value = bean.getTit();
        // 让球数为0时，部分选项只返回原赔率
        switch (value) {
            // "胜胜", "平胜" and "胜负" ignore the handicap, so they adjust the odds even when it is 0.
            case "胜胜":
                returnValue = returnValue + noShowOdds + winOdds;
                break;
            case "胜平":
                // "胜平" sends a zero handicap to the else branch, so unlike the later cases it
                // still adds win + selected when the handicap is 0.
                if (totalCount < 0) {
                    returnValue = returnValue + showOdds + totalOdds;
                }
                else {
                    returnValue = returnValue + winOdds + showOdds;
                }
                break;
            case "胜负":
                returnValue = returnValue + liveOdds + totalOdds;
                break;
            case "平胜":
                returnValue = returnValue + noShowOdds + winOdds;
                break;
            case "平平":
                if (totalCount < 0) {
                    returnValue = returnValue + showOdds + totalOdds;
                }
                else if (totalCount > 0) {
                    returnValue = returnValue + showOdds + winOdds;
                }
                break;
            case "平负":
                if (totalCount < 0) {
                    returnValue = returnValue + liveOdds + totalOdds;
                }
                else if (totalCount > 0) {
                    returnValue = returnValue + liveOdds + halfOdds;
                }
                break;
            case "负胜":
                if (totalCount < 0) {
                    // Takes the larger of the win and half values. Example: odds 3.0, noShow 1.9,
                    // win 1.6 and half 2.0 give 3.0 + 1.9 + 2.0 = 6.9.
                    returnValue = returnValue + noShowOdds + Math.max(winOdds, halfOdds);
                }
                else if (totalCount > 0) {
                    returnValue = returnValue + noShowOdds + winOdds;
                }
                break;
            case "负平":
                if (totalCount < 0) {
                    returnValue = returnValue + showOdds + totalOdds;
                }
                else if (totalCount > 0) {
                    returnValue = returnValue + showOdds + winOdds;
                }
                break;
            case "负负":
                if (totalCount < 0) {
                    returnValue = returnValue + liveOdds + totalOdds;
                }
                else if (totalCount > 0) {
                    // Mirrors "负胜" on the other side: the live value plus the larger of half and
                    // total.
                    returnValue = returnValue + liveOdds + Math.max(halfOdds, totalOdds);
                }
                break;
            default:
                break;
        }
        return returnValue;
    }

    /**
     * 收集赔率
     */
    public static void collectOdds(OddsDetail detail) {
        // Any NumberFormatException from the steps below lands in the catch at the end. The list
        // then keeps whatever was added before the failure, and the rest is skipped.
        try {
        // Clearing first makes each call rebuild the list instead of appending to it. calcRange
        // reads this list, so its length sets the ticket counts.
        detail.getOdds().clear();
        // The six base options are added in a fixed order, priced by calcOddsByType with types 1
        // to 6 for isDefault, isSelected, isLive, isWin, halfTime and isTotal.
        if (detail.isDefault) {
            double odds = calcOddsByType(detail, 1);
            detail.getOdds().add(odds);
        }

        if (detail.isSelected) {
            double odds = calcOddsByType(detail, 2);
            detail.getOdds().add(odds);
        }

        if (detail.isLive) {
            double odds = calcOddsByType(detail, 3);
            detail.getOdds().add(odds);
        }

        if (detail.isWin) {
            double odds = calcOddsByType(detail, 4);
            detail.getOdds().add(odds);

        }
        if (detail.halfTime) {
            double odds = calcOddsByType(detail, 5);
            detail.getOdds().add(odds);

        }
        if (detail.isTotal) {
            double odds = calcOddsByType(detail, 6);
            detail.getOdds().add(odds);
        }

        // 计算盘调
        if (detail.halfOdds != null && detail.halfOdds.getPlay_chose() != null && !TextUtils.isEmpty(detail.halfOdds.getPlay_chose())) {
            // play_chose holds chosen typeX codes separated by "#", and each code is checked
            // against every list entry. Results follow the code order, a repeated code adds its
            // odds again, and a code with no matching entry adds nothing.
            String[] split = detail.halfOdds.getPlay_chose().split("#");
            for (int i = 0; i < split.length; i++) {
                String s = split[i];
                for (int j = 0; j < detail.halfOdds.getLst().size(); j++) {
                    MorePlayOddsBean.LstBean lstBean = detail.halfOdds.getLst().get(j);
                    if (s.equals(lstBean.getTypeX())) {
                        double odds = calcHandicapOdds(detail, lstBean);
                        detail.getOdds().add(odds);
                    }
                }
            }
        }
        // 比分
        if (detail.fullOdds != null && detail.fullOdds.getPlay_chose() != null && !TextUtils.isEmpty(detail.fullOdds.getPlay_chose())) {
            // The fullOdds group is priced by the score rules, and the liveOdds group below by the
            // mixed-play rules.
            String[] split = detail.fullOdds.getPlay_chose().split("#");
            for (int i = 0; i < split.length; i++) {
                String s = split[i];
                for (int j = 0; j < detail.fullOdds.getLst().size(); j++) {
                    MorePlayOddsBean.LstBean lstBean = detail.fullOdds.getLst().get(j);
                    if (s.equals(lstBean.getTypeX())) {
                        double odds = calcScoreOdds(detail, lstBean);
                        detail.getOdds().add(odds);
                    }
                }
            }

        }
        // 混合
        if (detail.liveOdds != null && detail.liveOdds.getPlay_chose() != null && !TextUtils.isEmpty(detail.liveOdds.getPlay_chose())) {
            String[] split = detail.liveOdds.getPlay_chose().split("#");
            for (int i = 0; i < split.length; i++) {
                String s = split[i];
                for (int j = 0; j < detail.liveOdds.getLst().size(); j++) {
                    MorePlayOddsBean.LstBean lstBean = detail.liveOdds.getLst().get(j);
                    if (s.equals(lstBean.getTypeX())) {
                        double odds = calcMixedPlayOdds(detail, lstBean);
                        detail.getOdds().add(odds);
                    }
                }
            }

        }
        }catch (NumberFormatException err){
            // 赔率格式错误时停止收集
        }
    }

    /**
     * 根据类型计算赔率
     */
    public static double calcOddsByType(OddsDetail detail, int type) {
        double noShowOdds = 0;
        double showOdds = 0;
        double liveOdds = 0;
        double winOdds = 0;
        double halfOdds = 0;
        double totalOdds = 0;
        int totalCount = 0;
        // A handicap that fails to parse leaves totalCount at 0. The finally block then parses the
        // flagged odds in every case, and a failure there is not caught here, so it reaches
        // collectOdds.
        try {
            totalCount = Integer.parseInt(detail.desc);
        } catch (NumberFormatException e) {
            // 让球数无法解析时按0处理
        } finally {
            if (detail.isDefault) {
                noShowOdds = Double.parseDouble(detail.label);
            }
            if (detail.isSelected) {
                showOdds = Double.parseDouble(detail.pointText);
            }
            if (detail.isLive) {
                liveOdds = Double.parseDouble(detail.code);
            }
            if (detail.isWin) {
                winOdds = Double.parseDouble(detail.type);
            }
            if (detail.halfTime) {
                halfOdds = Double.parseDouble(detail.oddsTitle);
            }
            if (detail.isTotal) {
                totalOdds = Double.parseDouble(detail.oddsName);
            }
        }
        // Options whose flags are clear enter the formula as 0.
        return calcOddsFromValues(type, totalCount, noShowOdds, showOdds, liveOdds, winOdds, halfOdds, totalOdds);
    }

    /**
     * Each type group has its own branch. A type outside 1 to 6 returns 0, and so do types 2 and 5
     * when the handicap is 0; types 1 and 4 ignore the handicap.
     */
    private static double calcOddsFromValues(int type, int totalCount, double noShowOdds, double showOdds, double liveOdds, double winOdds, double halfOdds, double totalOdds) {
        double returnValue = 0;
        // 类型1、4
        if (type == 1 || type == 4) {
            returnValue = noShowOdds + winOdds;
        }
        // 类型2、5
        if (type == 2 || type == 5) {
            if (totalCount < 0) {
                if (type == 2) {
                    returnValue = Math.max(showOdds, showOdds + totalOdds);
                } else {
                    returnValue = Math.max(showOdds, noShowOdds + halfOdds);
                }
            } else if (totalCount > 0) {
                if (type == 2) {
                    returnValue = showOdds + winOdds;
                } else {
                    returnValue = halfOdds;
                }
            }
        }
        // 类型3、6
        if (type == 3 || type == 6) {
            if (totalCount < 0) {
                if (type == 6) {
                    returnValue = totalOdds + liveOdds;
                } else {
                    //找出三者中最大赔率
                    double max = 0;
                    // Picks the largest of noShow, selected and live; when noShow equals selected,
                    // the else branch still yields the maximum. Example: noShow 1.9, selected 3.2,
                    // live 4.0 and total 1.5 give 1.5 + 4.0 = 5.5.
                    boolean s_n = noShowOdds > showOdds;
                    if (s_n) {
                        boolean n_l = noShowOdds > liveOdds;
                        max = n_l ? noShowOdds : liveOdds;
                    } else {
                        boolean s_l = showOdds > liveOdds;
                        max = s_l ? showOdds : liveOdds;
                    }
                    returnValue = totalOdds + max;
                }
            } else if (totalCount > 0) {
                if (type == 3) {
                    // Example: noShow 1.8, total 1.4, half 1.7 and live 2.0 give max(1.8, 1.7 +
                    // 2.0) = 3.7.
                    returnValue = Math.max(noShowOdds, Math.max(totalOdds, halfOdds) + liveOdds);
                } else {
                    returnValue = Math.max(noShowOdds, liveOdds + totalOdds);
                }
            } else {
                // With a zero handicap, types 3 and 6 both return the total value alone.
                returnValue = totalOdds;
            }
        }
        return returnValue;
    }

    // 收集原始赔率
    public static void collectRawOdds(OddsDetail detail) {
        // Uses the same clearing, order, matching and stop-on-NumberFormatException as
        // collectOdds, but each value is the parsed string with no handicap adjustment. When both
        // calls succeed, the two lists therefore line up entry for entry.
        try {
        detail.getOdds().clear();
        if (detail.isDefault) {
            double odds = Double.parseDouble(detail.label);
            detail.getOdds().add(odds);
        }

        if (detail.isSelected) {
            double odds = Double.parseDouble(detail.pointText);
            detail.getOdds().add(odds);
        }

        if (detail.isLive) {
            double odds = Double.parseDouble(detail.code);
            detail.getOdds().add(odds);
        }

        if (detail.isWin) {
            double odds = Double.parseDouble(detail.type);
            detail.getOdds().add(odds);

        }
        if (detail.halfTime) {
            double odds = Double.parseDouble(detail.oddsTitle);
            detail.getOdds().add(odds);

        }
        if (detail.isTotal) {
            double odds = Double.parseDouble(detail.oddsName);
            detail.getOdds().add(odds);
        }

        if (detail.halfOdds != null && detail.halfOdds.getPlay_chose() != null && !TextUtils.isEmpty(detail.halfOdds.getPlay_chose())) {
            String[] split = detail.halfOdds.getPlay_chose().split("#");
            for (int i = 0; i < split.length; i++) {
                String s = split[i];
                for (int j = 0; j < detail.halfOdds.getLst().size(); j++) {
                    MorePlayOddsBean.LstBean lstBean = detail.halfOdds.getLst().get(j);
                    if (s.equals(lstBean.getTypeX())) {
                        // The matched entry's own odds string is added as it is; a malformed one
                        // ends collection through the outer catch.
                        double odds = Double.parseDouble(lstBean.getOdds());
                        detail.getOdds().add(odds);
                    }
                }
            }
        }
        if (detail.fullOdds != null && detail.fullOdds.getPlay_chose() != null && !TextUtils.isEmpty(detail.fullOdds.getPlay_chose())) {
            String[] split = detail.fullOdds.getPlay_chose().split("#");
            for (int i = 0; i < split.length; i++) {
                String s = split[i];
                for (int j = 0; j < detail.fullOdds.getLst().size(); j++) {
                    MorePlayOddsBean.LstBean lstBean = detail.fullOdds.getLst().get(j);
                    if (s.equals(lstBean.getTypeX())) {
                        double odds = Double.parseDouble(lstBean.getOdds());
                        detail.getOdds().add(odds);
                    }
                }
            }

        }
        if (detail.liveOdds != null && detail.liveOdds.getPlay_chose() != null && !TextUtils.isEmpty(detail.liveOdds.getPlay_chose())) {
            String[] split = detail.liveOdds.getPlay_chose().split("#");
            for (int i = 0; i < split.length; i++) {
                String s = split[i];
                for (int j = 0; j < detail.liveOdds.getLst().size(); j++) {
                    MorePlayOddsBean.LstBean lstBean = detail.liveOdds.getLst().get(j);
                    if (s.equals(lstBean.getTypeX())) {
                        double odds = Double.parseDouble(lstBean.getOdds());
                        detail.getOdds().add(odds);
                    }
                }
            }

        }
        }catch (NumberFormatException err){
            // 赔率格式错误时停止收集
        }
    }

    /**
     * Rounds half up to the given number of decimals, e.g. round(57.25, 1) = 57.3.
     */
    public static double round(double value, int scale) {
        // Going through Double.toString keeps the decimal the double prints as, so 2.675 rounds to
        // 2.68 at scale 2, where new BigDecimal(2.675) would give 2.67. HALF_UP sends ties away
        // from zero, so -57.25 becomes -57.3. NaN or an infinite value makes the BigDecimal
        // constructor throw NumberFormatException.
        return new java.math.BigDecimal(Double.toString(value)).setScale(scale, java.math.RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Bets and bonus bounds of a parlay: types holds the N of each "N串1" as digits ("23" is 2串1
     * and 3串1). Each ticket is one odds per match of an N-match combination and costs 2 yuan; the
     * highest bonus has every match's best odds win, the lowest is the smallest single ticket.
     * The odds lists must have been filled by collectOdds. Returns null when nothing can be bet.
     */
    public static app.bean.ValueRange calcRange(java.util.List<OddsDetail> details, String types) {
        app.bean.ValueRange range = new app.bean.ValueRange();
        // Starting at Double.MAX_VALUE lets the first combination's lowest ticket replace it
        // through Math.min.
        range.minValue = Double.MAX_VALUE;
        for (int t = 0; t < types.length(); t++) {
            // Character.digit gives -1 for a non-digit. Such characters, 0, and sizes above the
            // match count are skipped, and a repeated digit adds its combinations twice.
            int n = Character.digit(types.charAt(t), 10);
            if (n > 0 && n <= details.size()) {
                addCombos(details, n, 0, 1, 1d, 1d, range);
            }
        }
        // No ticket was counted when every size was skipped or no combination had odds on all of
        // its matches, for example when all odds lists are empty.
        if (range.count == 0) {
            return null;
        }
        return range;
    }

    /**
     * Picks left more matches with indexes rising from from. It carries the product of list sizes
     * as tickets, and the products of each match's largest and smallest odds as best and least.
     * Each finished combination adds its tickets to count and 2 * best to maxValue, and lowers
     * minValue to 2 * least when that is smaller.
     */
    private static void addCombos(java.util.List<OddsDetail> details, int left, int from, int tickets,
                                  double best, double least, app.bean.ValueRange range) {
        if (left == 0) {
            range.count += tickets;
            range.maxValue += 2 * best;
            range.minValue = Math.min(range.minValue, 2 * least);
            return;
        }
        // The upper bound leaves enough matches after i to fill the remaining slots. A match with
        // an empty list is skipped, so no combination includes it.
        for (int i = from; i <= details.size() - left; i++) {
            java.util.List<Double> odds = details.get(i).getOdds();
            if (odds.isEmpty()) {
                continue;
            }
            // Example for size 2 over odds lists {1.8, 2.0}, {1.5} and {3.0}. The three pairs give
            // 2, 2 and 1 tickets, best 3.0, 6.0 and 4.5, and least 2.7, 5.4 and 4.5. So count
            // grows by 5, maxValue by 27, and minValue becomes 5.4.
            addCombos(details, left - 1, i + 1, tickets * odds.size(), best * java.util.Collections.max(odds),
                    least * java.util.Collections.min(odds), range);
        }
    }
}
