package app.api2;

import O00O0oo0oOOoO.O0OoOoooo_2;
import O00O0oo0oOOoO.OO00OO00OO00o_2;
import O00O0oo0oOOoO.Oo00oOo0o000_2;
import Oo0OoO0ooOoO.OOo0OOoooOoo_2;
import OOOO0O00o0O0.OO000o0oOoOo_2;

/**
 * Home page and match-analysis requests; each method's path string, not its Java name, decides the
 * endpoint called, so renaming a method changes nothing on the wire. Most paths start with Home/,
 * but getTrend posts to Trend/getTrend, so moving it elsewhere must keep that path. Every call
 * takes sign first and returns the same wrapper type. Field keys come from the annotation strings
 * rather than parameter names: getBaseFace sends gameId under the key "id", and getTrend's
 * twenty-one filter values go out under their own listed keys, so reordering or renaming Java
 * parameters is fine as long as each annotation string stays with its value. Most of getTrend's
 * filters are passed as String, so ranges and streak values reach the server exactly as the caller
 * formats them.
 */
public interface HomeApi {

    // 获取盘路数据
    @O0OoOoooo_2
    @OO00OO00OO00o_2("Home/getBasePolicy")
    OOo0OOoooOoo_2<OO000o0oOoOo_2> getBasePolicy(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("id") int id);

    // 趋势预测
    @O0OoOoooo_2
    @OO00OO00OO00o_2("Trend/getTrend")
    OOo0OOoooOoo_2<OO000o0oOoOo_2> getTrend(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("type") int type, @Oo00oOo0o000_2("startTime") String startTime,
             @Oo00oOo0o000_2("endTime") String endTime, @Oo00oOo0o000_2("week") int week, @Oo00oOo0o000_2("issueNum") String issueNum,
             @Oo00oOo0o000_2("oddsWinRange") String oddsWinRange,
             @Oo00oOo0o000_2("oddsDrawRange") String oddsDrawRange, @Oo00oOo0o000_2("oddsLossRange") String oddsLossRange,
             @Oo00oOo0o000_2("streakWin") String streakWin, @Oo00oOo0o000_2("streakDraw") String streakDraw,
             @Oo00oOo0o000_2("streakLoss") String streakLoss, @Oo00oOo0o000_2("goalNum") String goalNum,
             @Oo00oOo0o000_2("streakZero") String streakZero, @Oo00oOo0o000_2("streakOne") String streakOne,
             @Oo00oOo0o000_2("streakTwo") String streakTwo, @Oo00oOo0o000_2("streakThree") String streakThree,
             @Oo00oOo0o000_2("streakFour") String streakFour, @Oo00oOo0o000_2("streakFive") String streakFive,
             @Oo00oOo0o000_2("streakSix") String streakSix,@Oo00oOo0o000_2("streakSeven") String streakSeven);

    // 获取历史盘路
    @O0OoOoooo_2
    @OO00OO00OO00o_2("Home/getMatchHistory")
    OOo0OOoooOoo_2<OO000o0oOoOo_2> getMatchHistory(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("date") String date);

    // 历史关注推荐列表查询
    @O0OoOoooo_2
    @OO00OO00OO00o_2("Home/getMatchFocuseHistory")
    OOo0OOoooOoo_2<OO000o0oOoOo_2> getMatchFocuseHistory(@Oo00oOo0o000_2("sign") String sign, 
                                                @Oo00oOo0o000_2("sdate") String sdate, 
                                                @Oo00oOo0o000_2("edate") String edate, 
                                                @Oo00oOo0o000_2("page") int page);

    // 添加关注推荐列表
    @O0OoOoooo_2
    @OO00OO00OO00o_2("Home/setMatchFoucse")
    OOo0OOoooOoo_2<OO000o0oOoOo_2> setMatchFocuse(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("id") int id,
                                        @Oo00oOo0o000_2("type") int type, @Oo00oOo0o000_2("event") int event);

    // 关注推荐列表查询
    @O0OoOoooo_2
    @OO00OO00OO00o_2("Home/getMatchFocuse")
    OOo0OOoooOoo_2<OO000o0oOoOo_2> getMatchFocuse(@Oo00oOo0o000_2("sign") String sign);

    // 缺阵，近期战绩赛程
    @O0OoOoooo_2
    @OO00OO00OO00o_2("Home/getBaseFace")
    OOo0OOoooOoo_2<OO000o0oOoOo_2> getBaseFace(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("id") int gameId);

    // 获取比赛列表
    @O0OoOoooo_2
    @OO00OO00OO00o_2("Home/getMatchList")
    OOo0OOoooOoo_2<OO000o0oOoOo_2> getMatchList(@Oo00oOo0o000_2("sign") String sign);

    // 获取特征图谱
    @O0OoOoooo_2
    @OO00OO00OO00o_2("Home/getMatchFeature")
    OOo0OOoooOoo_2<OO000o0oOoOo_2> getMatchFeature(@Oo00oOo0o000_2("sign")String sign, @Oo00oOo0o000_2("date")String date);

    // 添加笔记
    @O0OoOoooo_2
    @OO00OO00OO00o_2("Home/setNote")
    OOo0OOoooOoo_2<OO000o0oOoOo_2> setNote(@Oo00oOo0o000_2("sign")String sign,@Oo00oOo0o000_2("id")int id,@Oo00oOo0o000_2("note")String note);
}
