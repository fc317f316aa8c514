/*
 * Single-call callback carrying a type id, date, string list, from and to values, and leagues.
 */
package cn.belrotec.score.module.mine.model.member.hitrate;

import java.util.List;

public interface OnDataPass {
    void onDataPass(String typeId, String date, List<String> sclasss, String from, String to, String leagues);
}
