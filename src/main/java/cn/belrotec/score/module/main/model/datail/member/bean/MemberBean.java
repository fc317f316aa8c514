/*
 * Maps one permission response to per-feature purchase info: each feature field holds a
 * BuyMemberBean with the tier switches and offers, next to a match string. Gson's SerializedName
 * ties the capitalized keys Match, Warning, PlayerValue and GetDiscrete to lower-case fields,
 * while unannotated fields are read by their own names under Gson's default naming. A feature
 * missing from the data leaves its field null, so callers check it before reading its switches.
 */
package cn.belrotec.score.module.main.model.datail.member.bean;

import com.google.gson.annotations.SerializedName;

public class MemberBean {

    /**
     * The capitalized key Match is mapped to a lower-case field so the getter and setter keep
     * normal naming.
     */
    @SerializedName("Match")
    private String match;

    /**
     * 会员 会员总权限
     */
    private BuyMemberBean Forecast;

    /**
     * 竞彩下注比例 高级会员权限
     */
    @SerializedName("Warning")
    private BuyMemberBean warning;

    public String getMatch() {
        return match;
    }

    public void setMatch(String match) {
        this.match = match;
    }

    public BuyMemberBean getForecast() {
        return Forecast;
    }

    public BuyMemberBean getWarning() {
        return warning;
    }

    public void setWarning(BuyMemberBean warning) {
        this.warning = warning;
    }

    /**
     * 玩家推荐 足球、篮球 高级会员权限
     */
    @SerializedName("PlayerValue")
    private BuyMemberBean playerValue;

    public BuyMemberBean getPlayerValue() {
        return playerValue;
    }

    public void setPlayerValue(BuyMemberBean playerValue) {
        this.playerValue = playerValue;
    }

    /**
     * 基本面总权限
     */
    private BuyMemberBean BetFa;
    private BuyMemberBean Suspend;
    private BuyMemberBean Trade;

    public BuyMemberBean getBetFa() {
        return BetFa;
    }

    public BuyMemberBean getSuspend() {
        return Suspend;
    }

    public BuyMemberBean getTrade() {
        return Trade;
    }


    /**
     * GetDiscrete: 离散指数
     */
    @SerializedName("GetDiscrete")
    private BuyMemberBean getDiscrete;
    public void setGetDiscrete(BuyMemberBean getDiscrete) {
        this.getDiscrete = getDiscrete;
    }

    public BuyMemberBean getGetDiscrete() {
        return getDiscrete;
    }

    /**
     * This field has no annotation, so under Gson's default naming the key must be exactly
     * getSameOdds; the same holds for the four get-prefixed fields below it.
     */
    private BuyMemberBean getSameOdds;

    public void setGetSameOdds(BuyMemberBean getSameOdds) {
        this.getSameOdds = getSameOdds;
    }

    public BuyMemberBean getGetSameOdds() {
        return getSameOdds;
    }

    private BuyMemberBean getFeature;

    public BuyMemberBean getGetFeature() {
        return getFeature;
    }

    private BuyMemberBean getBaccara;

    public BuyMemberBean getGetBaccara() {
        return getBaccara;
    }

    private BuyMemberBean getStaticPredict;

    public BuyMemberBean getGetStaticPredict() {
        return getStaticPredict;
    }

    private BuyMemberBean getJcSame;

    public BuyMemberBean getGetJcSame() {
        return getJcSame;
    }
}
