/*
 * A network service whose only change is setting retryTimes to zero after the base constructor
 * runs.
 */
package app.view;

import android.content.Context;

import netservice.AbstractNetworkService;

public class ScoreView extends AbstractNetworkService {
    public ScoreView(Context context) {
        super(context);
        retryTimes = 0;
    }
}
