/*
 * Exposes the content container and a lazily inflated loading view for a page. The container
 * argument becomes containerLayout, and the ViewStubProxy is kept as loadingInclude so the stub
 * can be inflated on demand. The other layouts and the progress bar are not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public abstract class LoadingBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final ViewStubProxy loadingInclude;

  public LoadingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout flContent, FrameLayout container, ProgressBar pbLoadding,
      FrameLayout flLoading, ViewStubProxy viewStubProxy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = container;
    this.loadingInclude = viewStubProxy;
  }
}
