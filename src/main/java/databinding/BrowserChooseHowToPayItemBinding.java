/*
 * Binds one payment-option item. The inflate methods create the item layout, and bind checks for
 * ten required children in a fixed order, from the container down to the three extra buttons. It
 * then stores them with the LinearLayout root. The choose-how-to-pay binding uses this class for
 * both its mibeRa and cashBack entries, calling bind separately on each included root. Instances
 * share nothing beyond their own views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/browser_choose_how_to_pay_item.xml. */
public final class BrowserChooseHowToPayItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Typed as a plain View, like background and badge. Any view class carrying this id satisfies
   * the lookup, and callers see only View methods without a cast.
   */
  @NonNull
  public final android.view.View container;

  @NonNull
  public final android.view.View background;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView subtitle;

  @NonNull
  public final android.view.View badge;

  @NonNull
  public final android.widget.Button actionButton;

  @NonNull
  public final android.widget.Button prequalifyButton;

  @NonNull
  public final android.widget.Button unlockButton;

  @NonNull
  public final android.widget.Button earnButton;

  private BrowserChooseHowToPayItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View container, @NonNull android.view.View background, @NonNull android.widget.ImageView icon, @NonNull android.widget.TextView title, @NonNull android.widget.TextView subtitle, @NonNull android.view.View badge, @NonNull android.widget.Button actionButton, @NonNull android.widget.Button prequalifyButton, @NonNull android.widget.Button unlockButton, @NonNull android.widget.Button earnButton) {
    this.rootView = rootView;
    this.container = container;
    this.background = background;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.badge = badge;
    this.actionButton = actionButton;
    this.prequalifyButton = prequalifyButton;
    this.unlockButton = unlockButton;
    this.earnButton = earnButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserChooseHowToPayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserChooseHowToPayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent here only supplies layout parameters. When attachToParent is true the parent must
    // be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.browser_choose_how_to_pay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserChooseHowToPayItemBinding bind(@NonNull View rootView) {
    // Each id is written to id before its lookup, so whichever check breaks out leaves that view's
    // id behind for the error message. For example, if title and badge are both absent, the
    // sequence stops at title and reports title.
    int id;
    missingId: {
      id = R.id.container;
      android.view.View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.background;
      android.view.View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.icon;
      // The typed lookups such as this one, and the buttons below, assign the result directly. A
      // view with the right id but the wrong class throws ClassCastException rather than being
      // reported as missing.
      android.widget.ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      android.widget.TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.badge;
      android.view.View badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.actionButton;
      android.widget.Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.prequalifyButton;
      android.widget.Button prequalifyButton = ViewBindings.findChildViewById(rootView, id);
      if (prequalifyButton == null) {
        break missingId;
      }

      id = R.id.unlockButton;
      android.widget.Button unlockButton = ViewBindings.findChildViewById(rootView, id);
      if (unlockButton == null) {
        break missingId;
      }

      id = R.id.earnButton;
      android.widget.Button earnButton = ViewBindings.findChildViewById(rootView, id);
      if (earnButton == null) {
        break missingId;
      }

      // Casting the root means bind accepts only a LinearLayout root; by this point all ten
      // children have been found.
      return new BrowserChooseHowToPayItemBinding((android.widget.LinearLayout) rootView, container, background, icon, title, subtitle, badge, actionButton, prequalifyButton, unlockButton, earnButton);
    }
    // The resource name has the form package:id/entry. When the title view is absent, for
    // instance, the message ends in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
