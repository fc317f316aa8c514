/*
 * Wraps a call to a TaskController listener's static handleIndex in a Runnable so it can run
 * later. The constructor used fixes kind, and run casts target back to that listener type.
 */
package com.qiyukf.unicorn.task;

public final class ActionRunnable implements Runnable {

    /**
     * 0 means a PrimaryListener target and 1 a SecondaryListener; run sends any value other than 0
     * to the SecondaryListener branch.
     */
    public final int kind;
    public final Object target;
    public final int index;

    public ActionRunnable(TaskController.PrimaryListener runnable, int index) {
        kind = 0;
        target = runnable;
        this.index = index;
    }

    public ActionRunnable(TaskController.SecondaryListener runnable, int index) {
        kind = 1;
        target = runnable;
        this.index = index;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                TaskController.PrimaryListener.handleIndex((TaskController.PrimaryListener) target, index);
                break;
            }

            default: {
                TaskController.SecondaryListener.handleIndex((TaskController.SecondaryListener) target, index);
                break;
            }
        }
    }

}
