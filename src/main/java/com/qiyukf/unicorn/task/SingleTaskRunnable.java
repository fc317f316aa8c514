/*
 * Puts a SecondaryListener's static handleStart or handleStop into a Runnable, chosen by the kind
 * given to the constructor.
 */
package com.qiyukf.unicorn.task;

public final class SingleTaskRunnable implements Runnable {

    /**
     * 0 runs handleStart; any other value runs handleStop.
     */
    public final int kind;
    public final TaskController.SecondaryListener target;

    public SingleTaskRunnable(TaskController.SecondaryListener runnable, int kind) {
        this.kind = kind;
        target = runnable;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                TaskController.SecondaryListener.handleStart(target);
                break;
            }

            default: {
                TaskController.SecondaryListener.handleStop(target);
                break;
            }
        }
    }

}
