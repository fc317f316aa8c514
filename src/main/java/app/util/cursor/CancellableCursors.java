/*
 * Runs a ContentResolver query that a BasketballFragmentOwner can cancel. The owner's
 * CancellationSignal is created on first use, and a cancellation surfaces to the caller as
 * ContrastDataCallback.
 */
package app.util.cursor;

import cancellation.BasketballFragmentOwner;
import cancellation.ContrastDataCallback;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.OperationCanceledException;

public final class CancellableCursors {
	public static Cursor query(ContentResolver cr, Uri uri,
	                             String[] projection, String selection,
	                             String[] selectionArgs, String sortOrder,
	                             BasketballFragmentOwner cancellable) {
		try {
			final Object signal;
			if (cancellable != null) {
				// create the platform signal lazily, applying an earlier cancel
				synchronized (cancellable) {
					// Holding the owner's lock means concurrent queries share one signal instead
					// of each creating its own.
					if (cancellable.signalObject == null) {
						CancellationSignal created = new CancellationSignal();
						cancellable.signalObject = created;
						if (cancellable.canceled) {
							created.cancel();
						}
					}
					signal = cancellable.signalObject;
				}
			} else {
				signal = null;
			}

			// With no owner the signal is null and the query runs without cancellation.
			return cr.query(uri, projection, selection, selectionArgs, sortOrder, (CancellationSignal) signal);
		} catch (Exception e) {
			if (e instanceof OperationCanceledException) {
				// OperationCanceledException is rethrown as ContrastDataCallback, so callers catch
				// that type; every other exception passes through unchanged.
				throw new ContrastDataCallback();
			} else {
				throw e;
			}
		}
	}
}
