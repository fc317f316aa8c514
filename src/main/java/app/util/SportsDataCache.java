/*
 * Holds football and basketball leagues and teams, each as a list plus a map keyed by id. They are
 * loaded at construction from JSON in the cache directory, or else from an asset of the same name.
 * Each refresh requests a page, puts the parsed beans into the map, rebuilds the list from the map
 * values and writes it back as JSON for the next construction. Getters read the maps and set
 * name_nomal on the returned bean. Basketball teams arrive in pages: a positive "page" in a
 * response or a code 201 fault starts fetchBasketTeamPage, which follows pages until one reports
 * zero or less.
 */
package app.util;

import android.text.TextUtils;

import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.TeamBean;

import app.api.ApiClient;
import app.api.DataManager;
import app.api2.CoolApi;
import app.api3.TeamApi;
import app.util.JsonParser;
import app.net.OnSuccessAndFaultSub;
import app.net.RetrofitManager;
import app.net.ResponseCallback;
import app.prefs.SharedPrefs;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SportsDataCache {


    public static SportsDataCache instance;

    /**
     * Football leagues by id; refreshLeagues merges into this map, and the leagues list is rebuilt
     * from it.
     */
    public HashMap<String, LeagueBean> leagueById = new HashMap<>();
    public HashMap<String, TeamBean> teamById = new HashMap<>();

    /**
     * After a refresh this list is rebuilt from leagueById, so its order follows the map's
     * iteration order rather than the server's.
     */
    public ArrayList<LeagueBean> leagues;
    public ArrayList<TeamBean> teams;


    /**
     * Basketball counterparts of the football fields; they stay empty when readCacheFile finds no
     * basketball JSON.
     */
    public HashMap<String, LeagueBean> basketLeagueById = new HashMap<>();
    public HashMap<String, TeamBean> basketTeamById = new HashMap<>();

    public ArrayList<LeagueBean> basketLeagues;
    public ArrayList<TeamBean> basketTeams;


    public static SportsDataCache getInstance() {

        if (instance == null) {
            synchronized (SportsDataCache.class) {
                if (instance == null) {
                    instance = new SportsDataCache();
                }
            }
        }

        return instance;
    }

    /**
     * The football files are parsed without an emptiness check, while the basketball files fall
     * back to empty lists when readCacheFile returns an empty string.
     */
    public SportsDataCache() {

        leagues = (ArrayList<LeagueBean>) JsonParser.fromJson(readCacheFile("League.json"), new TypeToken<List<LeagueBean>>() {
        }.getType());

        // A duplicate id in the file leaves the later bean in the map, while the list keeps both.
        for (LeagueBean leagueBean : leagues) {
            leagueById.put(leagueBean.getId(), leagueBean);
        }


        teams = (ArrayList<TeamBean>) JsonParser.fromJson(readCacheFile("Team.json"), new TypeToken<List<TeamBean>>() {
        }.getType());

        for (TeamBean teamBean : teams) {
            teamById.put(teamBean.getId(), teamBean);
        }


        String file = readCacheFile("League_Basket.json");

        if (TextUtils.isEmpty(file)) {

            basketLeagues = new ArrayList<>();

        } else {

            basketLeagues = (ArrayList<LeagueBean>) JsonParser.fromJson(file, new TypeToken<List<LeagueBean>>() {
        }.getType());

            for (LeagueBean leagueBean : basketLeagues) {
                basketLeagueById.put(leagueBean.getId(), leagueBean);
            }

        }

        String tmp = readCacheFile("Team_Basket.json");


        if (TextUtils.isEmpty(tmp)) {

            basketTeams = new ArrayList<>();

        } else {

            basketTeams = (ArrayList<TeamBean>) JsonParser.fromJson(tmp, new TypeToken<List<TeamBean>>() {
        }.getType());

            for (TeamBean teamBean : basketTeams) {
                basketTeamById.put(teamBean.getId(), teamBean);
            }
        }
    }


    /**
     * The cache directory copy is read before the asset, so data written by saveFile replaces the
     * asset data on the next load. When both are null or empty, the result is an empty string,
     * never null.
     */
    public final String readCacheFile(String file) {

        String fileContents = ScreenshotUtils.readFileToString(new File(StoragePaths.cachePath, file).getPath());

        if (TextUtils.isEmpty(fileContents))
            fileContents = ScreenshotUtils.readAsset(file);

        if (TextUtils.isEmpty(fileContents))
            return "";

        return fileContents;
    }


    /**
     * Writes data under fileName in the cache directory; an IOException is ignored, and the
     * in-memory maps, already updated by the caller, are left as they are.
     */
    public static void saveFile(SportsDataCache sportsDataCache, String fileName, String data) {

        ByteArrayInputStream content = new ByteArrayInputStream(data.getBytes());

        try {
            ScreenshotUtils.copyStreamToFile(content, new File(StoragePaths.cachePath, fileName));

        } catch (IOException e) {
        }

    }


    /**
     * Returns null for an unknown id; a found bean is changed in place, with name_nomal set to
     * name_cn_short, so every holder of that bean sees the change.
     */
    public LeagueBean getBasketLeague(String id) {

        LeagueBean leagueBean = basketLeagueById.get(id);

        if (leagueBean != null)
            leagueBean.setName_nomal(leagueBean.getName_cn_short());

        return leagueBean;
    }


    public void refreshBasketLeagues(int page) {

        DataManager.getInstance();

        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onSuccess(String body) throws JSONException {
                // Merge example: cached ids A and B plus a response with B and C leave A, the new
                // B and C in the map; the old B is replaced.
                ArrayList<LeagueBean> list = (ArrayList<LeagueBean>) JsonParser.fromJson(body, new TypeToken<List<LeagueBean>>() {
                }.getType());

                for (LeagueBean leagueBean : list) {
                    basketLeagueById.put(leagueBean.getId(), leagueBean);
                }

                // Clearing the old list before swapping in a new one also empties any reference a
                // caller kept to it.
                basketLeagues.clear();
                basketLeagues = new ArrayList<>(basketLeagueById.values());

                body = JsonParser.toJson(basketLeagues);

                saveFile(SportsDataCache.this, "League_Basket.json", body);
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }

        }, BaseApplication.application, false);

        String sign = (String) SharedPrefs.get("LAST_SGIN", " ");
        // Basketball data uses TeamApi on the BASKETBALL client, while the football refreshes use
        // CoolApi on FOOTBALL.
        RetrofitManager client = RetrofitManager.Holder.BASKETBALL;
        client.subscribe(client.create(TeamApi.class).getLeague(sign, page), subscriber);

    }

    public LeagueBean getLeague(String id) {

        LeagueBean leagueBean = leagueById.get(id);
        if (leagueBean != null) {
            leagueBean.setName_nomal(leagueBean.getName_cn_short());
        }

        return leagueBean;
    }


    /**
     * Unlike getLeague, returns name_cn_short without changing the bean, or null for an unknown
     * id.
     */
    public String getLeagueShortName(String id) {

        LeagueBean leagueBean = leagueById.get(id);
        if (leagueBean != null) {
            return leagueBean.getName_cn_short();
        }

        return null;
    }


    public void refreshLeagues(int page) {

        ApiClient.getInstance();

        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onSuccess(String body) throws JSONException {
                ArrayList<LeagueBean> list = (ArrayList<LeagueBean>) JsonParser.fromJson(body, new TypeToken<List<LeagueBean>>() {
                }.getType());

                for (LeagueBean leagueBean : list) {
                    leagueById.put(leagueBean.getId(), leagueBean);
                }

                leagues.clear();
                leagues = new ArrayList<>(leagueById.values());

                body = JsonParser.toJson(leagues);

                saveFile(SportsDataCache.this, "League.json", body);
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }
        }, BaseApplication.application, false);

        String sign = (String) SharedPrefs.get("LAST_SGIN", " ");
        RetrofitManager client = RetrofitManager.Holder.FOOTBALL;
        client.subscribe(client.create(CoolApi.class).getLeague(sign, page), subscriber);

    }


    /**
     * Returns null for an unknown id; a found bean has name_nomal set to name_cn in place.
     */
    public TeamBean getBasketTeam(String id) {

        TeamBean team = null;

        if (basketTeams != null)
            team = basketTeamById.get(id);

        if (team != null) {
            team.setName_nomal(team.getName_cn());
        }

        return team;
    }


    public void refreshBasketTeams(final int page) {

        DataManager.getInstance();

        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onSuccess(String body) throws JSONException {

                // The body may be a JSON object with "lst" and "page" or a plain array. For a
                // non-object body JSONObject throws, the exception is ignored and the body is
                // parsed as the array.
                try {

                    JSONObject jsonObject = new JSONObject(body);

                    if (jsonObject.has("lst"))
                        body = jsonObject.getString("lst");

                    if (jsonObject.has("page")) {
                        int p = jsonObject.getInt("page");

                        if (p > 0) {
                            // A positive page starts the page chain while this callback goes on to
                            // merge and save this batch, so Team_Basket.json is written here and
                            // again when the chain ends.
                            fetchBasketTeamPage(p);
                        }
                    }

                } catch (Exception e) {

                }

                ArrayList<TeamBean> list = (ArrayList<TeamBean>) JsonParser.fromJson(body, new TypeToken<List<TeamBean>>() {
                }.getType());

                for (TeamBean teamBean : list) {
                    basketTeamById.put(teamBean.getId(), teamBean);
                }

                basketTeams.clear();
                basketTeams = new ArrayList<>(basketTeamById.values());

                body = JsonParser.toJson(basketTeams);

                saveFile(SportsDataCache.this, "Team_Basket.json", body);
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String errorMsg) throws JSONException {

                // A fault message that is not JSON ends here with false.
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(errorMsg);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return false;
                }

                if (jsonObject.has("code")) {

                    int code = jsonObject.getInt("code");

                    // Code 201 carries the next page inside "data" as a JSON object string; for
                    // example, a "data" of {"page":2} starts fetchBasketTeamPage(2).
                    if (code == 201) {
                        if (jsonObject.has("data")) {

                            String data = jsonObject.getString("data");
                            jsonObject = new JSONObject(data);

                            int p = jsonObject.getInt("page");

                            fetchBasketTeamPage(p);
                        }
                    }
                }


                return false;
            }

        }, BaseApplication.application, false);

        String sign = (String) SharedPrefs.get("LAST_SGIN", " ");
        RetrofitManager client = RetrofitManager.Holder.BASKETBALL;
        client.subscribe(client.create(TeamApi.class).getTeam(sign, page), subscriber);

    }

    /**
     * Requests one page, merges its "lst" teams, then calls itself with the returned page number,
     * so each page request waits for the previous response.
     */
    public void fetchBasketTeamPage(int page) {

        DataManager.getInstance();

        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }

            @Override
            public void onSuccess(String body) throws JSONException {

                // Both "lst" and "page" are required here; a missing key throws JSONException out
                // of onSuccess.
                JSONObject jsonObject = new JSONObject(body);

                String tmp = jsonObject.getString("lst");

                // An empty "lst" is treated as an empty team array, so paging still continues.
                if (TextUtils.isEmpty(tmp))
                    tmp = "[]";

                ArrayList<TeamBean> list = (ArrayList<TeamBean>) JsonParser.fromJson(tmp, new TypeToken<List<TeamBean>>() {
                }.getType());

                for (TeamBean teamBean : list) {
                    basketTeamById.put(teamBean.getId(), teamBean);
                }

                basketTeams.clear();
                basketTeams = new ArrayList<>(basketTeamById.values());

                int p = jsonObject.getInt("page");


                // Example: fetchBasketTeamPage(3) answering page 4, then page 4 answering 0,
                // merges both pages and writes the file once, after the last one.
                if (p > 0) {
                    fetchBasketTeamPage(p);
                } else {
                    body = JsonParser.toJson(basketTeams);
                    saveFile(SportsDataCache.this, "Team_Basket.json", body);
                }
            }

            @Override
            public void onEnd() {

            }

        }, BaseApplication.application, false);

        String sign = (String) SharedPrefs.get("LAST_SGIN", " ");
        RetrofitManager client = RetrofitManager.Holder.BASKETBALL;
        client.subscribe(client.create(TeamApi.class).getTeamByPage(sign, page), subscriber);
    }

    /**
     * Same lookup as getBasketTeam, on the football map.
     */
    public TeamBean getTeam(String id) {

        TeamBean team = null;

        if (teams != null)
            team = teamById.get(id);

        if (team != null) {
            team.setName_nomal(team.getName_cn());
        }

        return team;
    }

    /**
     * Scans the teams list instead of teamById and returns the first match's name_cn, or null; it
     * does not set name_nomal.
     */
    public String getTeamName(String team_id) {
        for (int i = 0; i < teams.size(); i++) {
            TeamBean teamBean = teams.get(i);
            if (teamBean.getId().equals(team_id)) {
                return teamBean.getName_cn();
            }
        }
        return null;
    }


    /**
     * Same merge-and-save steps as refreshLeagues, through CoolApi on the FOOTBALL client, written
     * to Team.json.
     */
    public void refreshTeams(int page) {

        ApiClient.getInstance();

        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onSuccess(String body) throws JSONException {
                ArrayList<TeamBean> list = (ArrayList<TeamBean>) JsonParser.fromJson(body, new TypeToken<List<TeamBean>>() {
                }.getType());

                for (TeamBean teamBean : list) {
                    teamById.put(teamBean.getId(), teamBean);
                }

                teams.clear();
                teams = new ArrayList<>(teamById.values());

                body = JsonParser.toJson(teams);

                saveFile(SportsDataCache.this, "Team.json", body);
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }

        }, BaseApplication.application, false);

        String sign = (String) SharedPrefs.get("LAST_SGIN", " ");
        RetrofitManager client = RetrofitManager.Holder.FOOTBALL;
        client.subscribe(client.create(CoolApi.class).getTeam(sign, page), subscriber);

    }


}
