/*
 * Broadcasts a periodic tick on the main thread to listeners registered on the shared instance.
 * Once a message reaches tickHandler, it calls every listener in order and posts itself again
 * after intervalSeconds*1000 ms, so the ticks repeat.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.ArrayList;
import java.util.Calendar;

public class ClockUtil {
    public static ClockUtil instance;

    public ArrayList<OnTickListener> tickListeners;
    public int intervalSeconds = 30;  //刷新时间
    public Handler tickHandler =  new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            // A listener that adds or removes itself inside onTick changes the list mid-iteration
            // and throws ConcurrentModificationException.
            for (OnTickListener onTickListener : tickListeners) {
                onTickListener.onTick();
            }
            // A change to intervalSeconds applies from the next post; 30 gives 30000 ms.
            tickHandler.sendEmptyMessageDelayed(0,intervalSeconds*1000);
        }
    };

    public static ClockUtil getInstance() {
        if (instance == null) {
            instance = new ClockUtil();
        }
        return instance;
    }

    public ClockUtil() {
        System.currentTimeMillis();
        tickListeners = new ArrayList<OnTickListener>();
    }

    public long getCurrentTime() {
            return Calendar.getInstance().getTimeInMillis();
    }

    public void addOnTickListener(OnTickListener listener) {
        // A listener already present by equals is ignored, so each one is called once per tick.
        if (tickListeners.contains(listener)){
            return;
        }
        tickListeners.add(listener);
        Log.d("ClockUtil", "addOnTickListener: "+listener.toString());
    }

    public void removeOnTickListener(OnTickListener listener) {
        tickListeners.remove(listener);
        Log.d("ClockUtil", "removeOnTickListener: "+listener.toString());
    }

    public interface OnTickListener {
        void onTick();
    }
}
