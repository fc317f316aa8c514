/*
 * One process-wide counter starting at 0; atomic updates lose no counts between threads.
 */
package app.counter;

import java.util.concurrent.atomic.AtomicInteger;

public class IdCounter {

    public static AtomicInteger count = new AtomicInteger(0);

}
