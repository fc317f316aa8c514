// Stand-in for the first-run guide library (see guidestep.GuideStep): collects the steps of a guide and shows it
// once per tag (kept in preferences), or every time with alwaysShow.
package guide;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import guidelistener.OnFinishListener;
import guidelistener.OnStepListener;
import guidestep.GuideStep;

public class Builder {
    public final Activity activity;
    public String tag;
    public boolean alwaysShow;
    public OnFinishListener finishListener;
    public OnStepListener stepListener;
    public List<GuideStep> steps = new ArrayList<>();

    public Builder(Activity activity) {
        this.activity = activity;
    }

    public Controller show() {
        Controller controller = new Controller(this);
        SharedPreferences prefs = activity.getSharedPreferences("guide", Context.MODE_PRIVATE);
        if (!alwaysShow && prefs.getBoolean(tag, false)) {
            if (finishListener != null) finishListener.onSkip(controller);
            return controller;
        }
        prefs.edit().putBoolean(tag, true).apply();
        controller.showStep(0);
        return controller;
    }
}
