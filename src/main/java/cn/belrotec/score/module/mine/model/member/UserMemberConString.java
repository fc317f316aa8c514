/*
 * Holds static lookup tables for analysis features and picks which feature titles to offer.
 * mVipHashMap and mVipMenuMap map the same 13 ids and names in opposite directions, and the two
 * basketball maps do the same for id 100. An entry added to one map therefore needs its mirror in
 * the other. getVipTitle returns one of three title arrays, chosen by BaseApplication.appTypeFlag
 * and the channel name.
 */
package cn.belrotec.score.module.mine.model.member;

import app.util.DeviceUtils;

import cn.belrotec.score.app.BaseApplication;

import java.util.HashMap;

public class UserMemberConString {
    public static HashMap<String, String> mVipHashMap = new HashMap<String, String>() {
        {
            put("20", "机构预测");
            put("21", "超级身价");
            put("22", "离散分析");
            put("23", "同赔制导");
            put("24", "专家分布");
            put("25", "热度统计");
            put("26", "独家盘路");
            put("27", "假球预警");
            put("28", "砖家盈亏");
            put("29", "竞争走势");
            put("30", "同奖分析");
            put("31", "战绩特征");
            put("33", "静态预测");
        }
    };

    public static HashMap<String, String> mVipMenuMap = new HashMap<String, String>() {
        {
            put("机构预测", "20");
            put("超级身价", "21");
            put("离散分析", "22");
            put("同赔制导", "23");
            put("专家分布", "24");
            put("热度统计", "25");
            put("独家盘路", "26");
            put("假球预警", "27");
            put("砖家盈亏", "28");
            put("竞争走势", "29");
            put("同奖分析", "30");
            put("战绩特征", "31");
            put("静态预测", "33");
        }
    };
    public static HashMap<String, String> mVipBasketBallMenuMap = new HashMap<String, String>() {
        {
            put("伤停信息", "100");
        }
    };
    public static HashMap<String, String> mVipBasketBallHashMap = new HashMap<String, String>() {
        {
            put("100", "伤停信息");
        }
    };

    /**
     * Keys are of two kinds: two entries are keyed by feature titles, and the other nine by
     * method-style names that map to short labels, so a lookup must use the kind of key its entry
     * was stored under.
     */
    public static HashMap<String, String> mPolicyHashMap = new HashMap<String, String>() {
        {
            put("独家盘路", "getBaccara");
            put("getSameOdds", "同赔");
            put("getPlayerValue", "身价");
            put("getDiscrete", "离散");
            put("假球预警", "Warning");
            put("getForecast", "机构");
            put("getBetFa", "盈亏");
            put("getTrade", "热度");
            put("getJcSame", "同奖");
            put("getFeature", "战绩");
            put("getPlan", "专家");
        }
    };

    /**
     * Maps 12 method-style names to names that are either the same or shortened, for example
     * getPlayerValue to PlayerValue.
     */
    public static HashMap<String, String> mProtoHashMap = new HashMap<String, String>() {
        {
            put("getBaccara", "getBaccara");
            put("getSameOdds", "getSameOdds");
            put("getPlayerValue", "PlayerValue");
            put("getDiscrete", "GetDiscrete");
            put("getWarning", "Warning");
            put("getForecast", "Forecast");
            put("getBetFa", "BetFa");
            put("getTrade", "Trade");
            put("getJcSame", "getJcSame");
            put("getFeature", "getFeature");
            put("getStaticPredict", "getStaticPredict");
            put("getPlan", "getPlan");
        }
    };
    /**
     * All 11 titles, returned when appTypeFlag is false.
     */
    private static String[] title = {"同奖分析", "战绩特征", "独家盘路", "同赔制导", "超级身价", "离散分析", "假球预警", "机构预测", "砖家盈亏", "热度统计","静态预测"};

    /**
     * Seven titles for when appTypeFlag is true; DsHWtitle below is the same list without 机构预测,
     * used for the two channel names checked in getVipTitle.
     */
    private static String[] Dstitle = {"同奖分析", "战绩特征", "超级身价",  "机构预测", "热度统计", "同赔制导", "静态预测"};
    private static String[] DsHWtitle = {"同奖分析", "战绩特征", "超级身价", "热度统计", "同赔制导", "静态预测"};

    /**
     * Returns the shared arrays themselves, so a caller that writes into the result changes what
     * later calls return. Example: appTypeFlag true with any other channel name returns the seven
     * entries of Dstitle.
     */
    public static String[] getVipTitle() {
        if(!BaseApplication.appTypeFlag){
            return title;
        }else{
            if(BaseApplication.appTypeFlag&&("huawei".equals(DeviceUtils.getChannelName(BaseApplication.appContext))||
                    "honor".equals(DeviceUtils.getChannelName(BaseApplication.appContext)))){
                return DsHWtitle;
            }
            return Dstitle;
        }

    }
}
