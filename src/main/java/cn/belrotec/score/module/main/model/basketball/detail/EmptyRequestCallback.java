/*
 * Response callback whose success and end steps do nothing and whose fault step returns false; the
 * fragment passed to the constructor is not kept.
 */
package cn.belrotec.score.module.main.model.basketball.detail;

import app.net.ResponseCallback;

import org.json.JSONException;

public class EmptyRequestCallback implements ResponseCallback
{

    public EmptyRequestCallback(BasketballMemberFragment fragment)
    {
    }

    @Override
    public void onSuccess(String data) throws JSONException
    {

    }

    @Override
    public boolean onFault(String msg)
    {
        return false;
    }

    @Override
    public void onEnd()
    {

    }
}
