/*
 * Packs one of three deferred TaskController calls into a Runnable: start or stop of a
 * PrimaryListener, or the controller's handlePending.
 */
package com.qiyukf.unicorn.task;

public final class TaskRunnable implements Runnable {

    /**
     * Callers pass 0 for handleStart or 1 for handleStop with a PrimaryListener. The controller
     * constructor sets 2, and any value above 1 casts target to TaskController, so a
     * PrimaryListener must only be paired with 0 or 1.
     */
    public final int kind;
    public final Object target;

    public TaskRunnable(TaskController.PrimaryListener runnable, int kind) {
        this.kind = kind;
        target = runnable;
    }

    public TaskRunnable(TaskController runnable) {
        kind = 2;
        target = runnable;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                TaskController.PrimaryListener.handleStart((TaskController.PrimaryListener) target);
                break;
            }

            case 1: {
                TaskController.PrimaryListener.handleStop((TaskController.PrimaryListener) target);
                break;
            }

            default: {
                TaskController.handlePending((TaskController) target);
                break;
            }
        }
    }

}
