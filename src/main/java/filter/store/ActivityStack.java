package filter.store;

import android.app.Activity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

/** The app's live activities in start order; RBaseActivity adds each on create and removes it on destroy. */
public class ActivityStack {

    public static final AtomicReference<List<Activity>> ACTIVITIES =
            new AtomicReference<List<Activity>>(new CopyOnWriteArrayList<Activity>());

    /** The most recently created activity that is still alive, or null. */
    public static Activity currentActivity() {
        List<Activity> list = ACTIVITIES.get();
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }
}
