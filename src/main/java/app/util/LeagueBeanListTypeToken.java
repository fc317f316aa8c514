/*
 * Gson type token for ArrayList<LeagueBean>; the SportsDataCache argument is accepted but not
 * kept.
 */
package app.util;

import com.google.gson.reflect.TypeToken;
import cn.belrotec.score.module.main.bean.LeagueBean;

import java.util.ArrayList;

/**
 * 基础数据缓存回调：联赛列表。
 */
public class LeagueBeanListTypeToken extends TypeToken<ArrayList<LeagueBean>> {

    public LeagueBeanListTypeToken(SportsDataCache cache) {

    }

}
