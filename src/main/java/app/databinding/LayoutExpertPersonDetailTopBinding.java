/*
 * Holds thirteen views of a user info layout as final public fields, set once in the constructor.
 * The detail content binding keeps an instance of it as its headerBinding, so these views are
 * reached through that object.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.widget.CircleImageView;

/**
 * Base binding for the user info layout. Subclasses pass views in the constructor's parameter
 * order, which must match the generated bindings array.
 */
public abstract class LayoutExpertPersonDetailTopBinding extends ViewDataBinding {
  public final ImageView avatarImage;

  public final ImageView levelImage;

  public final ImageView arrowImage;

  public final RelativeLayout rootLayout;

  public final CircleImageView userAvatar;

  public final RecyclerView recyclerView;

  public final TextView nameText;

  public final TextView phoneText;

  public final TextView idText;

  /**
   * actionButton is typed Button, not TextView, so the argument in that position must be a Button.
   */
  public final Button actionButton;

  public final TextView moneyText;

  public final TextView scoreText;

  public final TextView rankText;

  /**
   * iconContainer and infoContainer are taken so the signature matches the layout,
   * but no field keeps them.
   */
  public LayoutExpertPersonDetailTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout iconContainer, ImageView avatarImage, ImageView levelImage, ImageView arrowImage,
      LinearLayout infoContainer, RelativeLayout rootLayout, CircleImageView userAvatar,
      RecyclerView recyclerView, TextView nameText, TextView phoneText, TextView idText,
      Button actionButton, TextView moneyText, TextView scoreText, TextView rankText) {
    // Java requires the ViewDataBinding constructor to run before any final field is assigned; it
    // receives the local field count that the subclass supplies.
    super(_bindingComponent, _root, _localFieldCount);
    // Arguments are stored without checks. A view missing from the layout therefore leaves its
    // field null for good, since the fields are final.
    this.avatarImage = avatarImage;
    this.levelImage = levelImage;
    this.arrowImage = arrowImage;
    this.rootLayout = rootLayout;
    this.userAvatar = userAvatar;
    this.recyclerView = recyclerView;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.idText = idText;
    this.actionButton = actionButton;
    this.moneyText = moneyText;
    this.scoreText = scoreText;
    this.rankText = rankText;
  }
}
