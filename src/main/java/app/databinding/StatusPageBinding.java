/*
 * Abstract binding holder for a page with a toolbar, confirm and cancel buttons, an avatar, four
 * LoginClearEditText inputs, several LinearLayout sections, a MultipleStatusView and four nested
 * TitleBarBinding objects, all exposed as final fields. The constructor is the only logic: it
 * forwards the component, root and field count to ViewDataBinding, then assigns each stored view
 * to the field of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.widget.LoginClearEditText;

import com.classic.common.MultipleStatusView;

public abstract class StatusPageBinding extends ViewDataBinding {

  public final LinearLayout toolbarLayout;

  public final ImageView backIcon;

  public final Button confirmButton;

  public final Button cancelButton;

  /**
   * Holds a TitleBarBinding object, not a View; the same holds for footerInclude, sideInclude and
   * extraInclude.
   */
  public final TitleBarBinding headerInclude;

  public final LinearLayout bodyLayout;

  public final ImageView avatarImage;

  public final LoginClearEditText nameInput;

  public final LoginClearEditText phoneInput;

  public final LoginClearEditText emailInput;

  public final LoginClearEditText codeInput;

  public final TitleBarBinding footerInclude;

  public final LinearLayout listContainer;

  public final LinearLayout infoLayout;

  public final LinearLayout actionLayout;

  public final LinearLayout bottomLayout;

  public final MultipleStatusView statusView;

  public final TitleBarBinding sideInclude;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView hintText;

  public final TitleBarBinding extraInclude;

  /**
   * Many parameters share a type, with eight LoginClearEditText, four TitleBarBinding and six
   * LinearLayout arguments, so the compiler cannot catch a swapped argument. Each field takes the
   * parameter of its own name; for example, nameInput is the second LoginClearEditText argument,
   * after nameLabelEdit.
   */
  public StatusPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout toolbarLayout, ImageView backIcon, ImageView sideIcon, Button confirmButton,
      Button cancelButton, TitleBarBinding headerInclude, LinearLayout bodyLayout,
      ImageView avatarImage, ImageView cameraIcon, LoginClearEditText nameLabelEdit,
      LoginClearEditText nameInput, LoginClearEditText phoneLabelEdit,
      LoginClearEditText phoneInput, LoginClearEditText emailLabelEdit,
      LoginClearEditText emailInput, LoginClearEditText codeLabelEdit,
      LoginClearEditText codeInput, TitleBarBinding footerInclude, LinearLayout listContainer,
      LinearLayout infoLayout, LinearLayout actionLayout, LinearLayout bottomLayout,
      MultipleStatusView statusView, TitleBarBinding sideInclude, TextView titleText,
      TextView contentText, TextView subtitleText, TextView hintText,
      TitleBarBinding extraInclude) {
    // Java runs the ViewDataBinding constructor before any assignment below, so any superclass
    // code that runs during super() sees every field here still null.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.backIcon = backIcon;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.headerInclude = headerInclude;
    this.bodyLayout = bodyLayout;
    this.avatarImage = avatarImage;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.emailInput = emailInput;
    this.codeInput = codeInput;
    this.footerInclude = footerInclude;
    this.listContainer = listContainer;
    this.infoLayout = infoLayout;
    this.actionLayout = actionLayout;
    this.bottomLayout = bottomLayout;
    this.statusView = statusView;
    this.sideInclude = sideInclude;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.extraInclude = extraInclude;
  }
}
