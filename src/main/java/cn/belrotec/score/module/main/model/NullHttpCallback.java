/*
 * Implements ResponseCallback with no behaviour: the constructor ignores its activity argument,
 * onFault returns false, and onSuccess and onEnd do nothing.
 */
package cn.belrotec.score.module.main.model;

import app.net.ResponseCallback;

import org.json.JSONException;

public class NullHttpCallback implements ResponseCallback {
	public NullHttpCallback(HistroyFocuseActivity histroyFocuseActivity) {
	
	}
	@Override
	public boolean onFault(String responseMsg) {
		return false;
	}
	@Override
	public void onSuccess(String t) throws JSONException {
	
	}
	@Override
	public void onEnd() {
	
	}
}
