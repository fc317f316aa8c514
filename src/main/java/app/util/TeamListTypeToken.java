/*
 * Gives Gson the full type ArrayList<TeamBean>, so parsed team lists keep their element type.
 */
package app.util;

import com.google.gson.reflect.TypeToken;

import cn.belrotec.score.module.main.bean.TeamBean;

import java.util.ArrayList;

public class TeamListTypeToken extends TypeToken<ArrayList<TeamBean>> {

    public TeamListTypeToken(SportsDataCache owner) {
    }

}
