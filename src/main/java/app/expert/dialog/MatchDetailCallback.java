/*
 * Turns a response body into an ExpertRopeDetailsBean.MatchBean through JsonParser, stores it on
 * the owning MorePlaySelectDialog and asks that dialog to populate itself. The end callback does
 * nothing, and onFault returns false.
 */
package app.expert.dialog;

import app.net.ResponseCallback;

import app.util.JsonParser;

import cn.belrotec.score.module.expert.bean.ExpertRopeDetailsBean;

import java.text.ParseException;

import org.json.JSONException;

public class MatchDetailCallback implements ResponseCallback {

  public final MorePlaySelectDialog owner;

  public MatchDetailCallback(MorePlaySelectDialog owner) {
    this.owner = owner;
  }

  @Override
  public void onSuccess(String body) throws JSONException, ParseException {
    ExpertRopeDetailsBean.MatchBean match = JsonParser.fromJson(body, ExpertRopeDetailsBean.MatchBean.class);  // 将json字符串转换成指定bean
    // Assigned before populateDialog runs, because populateDialog is handed only the owner.
    owner.match = match;
    MorePlaySelectDialog.populateDialog(owner);  // 静态方法访问内部方法
  }

  @Override
  public void onEnd() {}
  @Override
  public boolean onFault(String s) throws JSONException { return false; }

}
