// Stand-in for Qiyu customer service (NetEase com.qiyukf.unicorn.task.TaskController), which no registry
// serves: the chat service isn't rebuilt, so this plain stand-in only runs what the tree's task runnables
// post: pending work of a controller, and the start, stop and index steps of its listeners.
package com.qiyukf.unicorn.task;

import java.util.ArrayDeque;
import java.util.Queue;

public class TaskController {
    private final Queue<Runnable> mPending = new ArrayDeque<>();

    public synchronized void post(Runnable task) {
        mPending.add(task);
    }

    /** Runs the work posted so far. */
    public static void handlePending(TaskController controller) {
        while (true) {
            Runnable task;
            synchronized (controller) {
                task = controller.mPending.poll();
            }
            if (task == null) {
                return;
            }
            task.run();
        }
    }

    public abstract static class PrimaryListener {
        public abstract void onStart();

        public abstract void onStop();

        public abstract void onIndex(int index);

        public static void handleStart(PrimaryListener listener) {
            listener.onStart();
        }

        public static void handleStop(PrimaryListener listener) {
            listener.onStop();
        }

        public static void handleIndex(PrimaryListener listener, int index) {
            listener.onIndex(index);
        }
    }

    public abstract static class SecondaryListener {
        public abstract void onStart();

        public abstract void onStop();

        public abstract void onIndex(int index);

        public static void handleStart(SecondaryListener listener) {
            listener.onStart();
        }

        public static void handleStop(SecondaryListener listener) {
            listener.onStop();
        }

        public static void handleIndex(SecondaryListener listener, int index) {
            listener.onIndex(index);
        }
    }
}
