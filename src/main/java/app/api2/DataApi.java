package app.api2;

import O00O0oo0oOOoO.O0OoOoooo_2;
import O00O0oo0oOOoO.OO00OO00OO00o_2;
import O00O0oo0oOOoO.Oo00oOo0o000_2;
import Oo0OoO0ooOoO.OOo0OOoooOoo_2;
import OOOO0O00o0O0.OO000o0oOoOo_2;

/**
 * 数据相关
 */
public interface DataApi {

    // 获取热门联赛
    @O0OoOoooo_2
    @OO00OO00OO00o_2("Data/getHotLeague")
    OOo0OOoooOoo_2<OO000o0oOoOo_2> getHotLeague(@Oo00oOo0o000_2("sign") String sign);

    // 获取联赛
    @O0OoOoooo_2
    @OO00OO00OO00o_2("Data/getLeague")
    OOo0OOoooOoo_2<OO000o0oOoOo_2> getLeague(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("area_id") int area_id);

    // 获取赛事
    @O0OoOoooo_2
    @OO00OO00OO00o_2("Data/getMatch")
    OOo0OOoooOoo_2<OO000o0oOoOo_2> getMatch(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("league_id") int league_id, 
    @Oo00oOo0o000_2("season") String season, @Oo00oOo0o000_2("league_id_sub") int league_id_sub);

    // 获取积分
    @O0OoOoooo_2
    @OO00OO00OO00o_2("Data/getScore")
    OOo0OOoooOoo_2<OO000o0oOoOo_2> getScore(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("league_id") int league_id, 
    @Oo00oOo0o000_2("season") String season, @Oo00oOo0o000_2("league_id_sub") int league_id_sub);

    // 赛事射手榜
    @O0OoOoooo_2
    @OO00OO00OO00o_2("Data/getRankShoot")
    OOo0OOoooOoo_2<OO000o0oOoOo_2> getRankShoot(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("league_id") int league_id,
    @Oo00oOo0o000_2("season") String season);

    // 赛事助攻榜
    @O0OoOoooo_2
    @OO00OO00OO00o_2("Data/getRankAssist")
    OOo0OOoooOoo_2<OO000o0oOoOo_2> getRankAssist(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("league_id") int league_id,
    @Oo00oOo0o000_2("season") String season);

    // 世界排名
    @O0OoOoooo_2
    @OO00OO00OO00o_2("Data/getFifaRanking")
    OOo0OOoooOoo_2<OO000o0oOoOo_2> getFifaRanking(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("sex") int sex,
            @Oo00oOo0o000_2("continent") int continent, @Oo00oOo0o000_2("update") String update);

    // 球员身价排行
    @O0OoOoooo_2
    @OO00OO00OO00o_2("Data/getRankValue")
    OOo0OOoooOoo_2<OO000o0oOoOo_2> getRankValue(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("league_id") int league_id);

    // 获取搜索列表
    @O0OoOoooo_2
    @OO00OO00OO00o_2("Search/getList")
    OOo0OOoooOoo_2<OO000o0oOoOo_2> getList(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("keyword") String keyword);

    // 获取标签List
    @O0OoOoooo_2
    @OO00OO00OO00o_2("Search/getTagList")
    OOo0OOoooOoo_2<OO000o0oOoOo_2> getTagList(@Oo00oOo0o000_2("sign") String sign,
             @Oo00oOo0o000_2("tab") int tab, @Oo00oOo0o000_2("keyword") String keyword);

    // 获取热门tag
    @O0OoOoooo_2
    @OO00OO00OO00o_2("Search/getTagHot")
    OOo0OOoooOoo_2<OO000o0oOoOo_2> getTagHot(@Oo00oOo0o000_2("sign") String sign);

}
