/*
 * Holds one shared, copy-on-write list of Executor instances in a static field.
 */
package app.task;

import java.util.concurrent.CopyOnWriteArrayList;

public class TaskRegistry {

    static public final CopyOnWriteArrayList<Executor> executors = new CopyOnWriteArrayList<>();

}
