/*
 * Gives Gson the full type ArrayList<LeagueBean>, so parsed league lists keep their element type.
 */
package app.util;

import com.google.gson.reflect.TypeToken;
import cn.belrotec.score.module.main.bean.LeagueBean;

import java.util.ArrayList;

/**
 * 基础数据缓存回调：联赛列表。
 */
public class LeagueListTypeToken extends TypeToken<ArrayList<LeagueBean>> {

    public LeagueListTypeToken(SportsDataCache cache) {

    }


}
