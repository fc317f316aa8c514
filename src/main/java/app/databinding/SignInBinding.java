/*
 * Keeps one final reference, the WelfareSignInView, after its constructor passes the component,
 * root and observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.module.mine.model.signin.WelfareSignInView;

public abstract class SignInBinding extends ViewDataBinding {

  public final WelfareSignInView signInView;

  public SignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, WelfareSignInView signInView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signInView = signInView;
  }
}
