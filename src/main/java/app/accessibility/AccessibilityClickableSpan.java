package app.accessibility;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Span that forwards a click to its host node as an accessibility action.
 */
public final class AccessibilityClickableSpan extends ClickableSpan
{
	public final AccessibilityNodeInfoCompat host;

	public final int action;

	public final int spanId;

	/**
	 * Creates a span with its id, the node it belongs to and the action
	 * performed on that node when clicked.
	 */
	public AccessibilityClickableSpan(final int spanId, final AccessibilityNodeInfoCompat host,
	                                  final int action)
	{
		this.spanId = spanId;
		this.host = host;
		this.action = action;
	}

	@Override
	public void onClick(final View widget)
	{
		// The span id goes into the action arguments so the node can tell which span was clicked.
		final Bundle args = new Bundle();
		args.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);
		host.unwrap().performAction(action, args);
	}
}
