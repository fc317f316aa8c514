/*
 * Accepts marker Task objects through submit, which returns a Future.
 */
package app.task;

import java.util.concurrent.Future;

public interface Executor {

    interface Task {}

    Future submit(Task task);

}
