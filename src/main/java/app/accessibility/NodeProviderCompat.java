/*
 * Connects the platform AccessibilityNodeProvider to three overridable methods: the no-argument
 * constructor builds an adapter that keeps this object and, on each platform query, calls getNode,
 * getFocusNode or performAction here and unwraps any compat node it gets back. NodeProviderApi26
 * extends NodeProviderBase, which extends NodeProviderAdapter, so each level adds callbacks on top
 * of the one below. The defaults return null or false, so a subclass supplies the virtual view
 * tree.
 */
package app.accessibility;

import android.os.Build;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import java.util.List;
import java.util.Objects;

public class NodeProviderCompat {
	public final Object provider;

	public NodeProviderCompat() {
		// From API 26 the subclass also overrides addExtraDataToAccessibilityNodeInfo, a callback
		// the platform added at that level.
		if (Build.VERSION.SDK_INT >= 26) {
			provider = new NodeProviderApi26(this);
		} else {
			provider = new NodeProviderBase(this);
		}
	}

	public NodeProviderCompat(final Object object) {
		provider = object;
	}

	/**
	 * Default reports no focused virtual view, so findFocus returns null to the platform.
	 */
	public AccessibilityNodeInfoCompat getFocusNode(final int virtualViewId) {
		return null;
	}

	public AccessibilityNodeInfoCompat getNode(final int virtualViewId) {
		return null;
	}

	/**
	 * Default handles no action; the adapter returns this result unchanged.
	 */
	public boolean performAction(final int virtualViewId, final int action, final Bundle args) {
		return false;
	}

	public static class NodeProviderApi26 extends NodeProviderBase {
		public NodeProviderApi26(final NodeProviderCompat owner) {
			super(owner);
		}

		@Override
		public void addExtraDataToAccessibilityNodeInfo(
				final int virtualViewId,
				final AccessibilityNodeInfo info,
				final String extraDataKey,
				final Bundle arguments
		) {
			// Only checks that owner is set, throwing NullPointerException if not; no extra data
			// is added.
			Objects.requireNonNull(owner);
		}
	}

	public static class NodeProviderBase extends NodeProviderAdapter {
		public NodeProviderBase(final NodeProviderCompat owner) {
			super(owner);
		}

		@Override
		public AccessibilityNodeInfo findFocus(final int virtualViewId) {
			final AccessibilityNodeInfoCompat node = owner.getFocusNode(virtualViewId);
			if (node == null) {
				return null;
			}
			return node.unwrap();
		}
	}

	public static class NodeProviderAdapter extends AccessibilityNodeProvider {
		public final NodeProviderCompat owner;

		public NodeProviderAdapter(final NodeProviderCompat owner) {
			this.owner = owner;
		}

		@Override
		public AccessibilityNodeInfo createAccessibilityNodeInfo(final int virtualViewId) {
			final AccessibilityNodeInfoCompat node = owner.getNode(virtualViewId);
			if (node == null) {
				return null;
			}
			return node.unwrap();
		}

		@Override
		public boolean performAction(
				final int virtualViewId,
				final int action,
				final Bundle args
		) {
			return owner.performAction(virtualViewId, action, args);
		}

		@Override
		public List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(final String text, final int virtualViewId) {
			Objects.requireNonNull(owner);
			// Reports null for any text search once owner is known to be set.
			return null;
		}
	}
}
