/*
 * Runnable that cancels one given Toast, so a dismissal can be scheduled for later.
 */
package app.util;

import android.widget.Toast;

public class ToastCanceler implements Runnable {
        public final Toast toast;

        public ToastCanceler(Toast toast) {
            this.toast = toast;
        }

        @Override
        public void run() {
            this.toast.cancel();
        }
    }
