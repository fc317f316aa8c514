/*
 * Parses a successful response into a SameGoalHisBean, stores it as the bean of the held
 * SameGoalHistoryView and has that view rebuild its list; the fault and end callbacks do nothing.
 */
package analysis.handicap;

import app.util.JsonParser;

import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import app.util.AppUtils;

import cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean.SameGoalHisBean;

import org.json.JSONException;

public class SameGoalCallback implements ResponseCallback{

    public final SameGoalHistoryView fragment;

    public SameGoalCallback(SameGoalHistoryView fragment){
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String code) throws JSONException {
        SameGoalHistoryView view = fragment;
        view.bean = JsonParser.fromJsonClass(code, SameGoalHisBean.class);
        view.buildList();
    }

    @Override
    public void onEnd() {

    }

    @Override
    public boolean onFault(String msg) {
        return false;
    }



}
