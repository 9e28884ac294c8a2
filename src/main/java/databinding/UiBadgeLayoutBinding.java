/*
 * Binds the ui_badge_layout layout: an ImageView, a TextView and a FrameLayout under a
 * LinearLayout root. inflate creates the views from R.layout.ui_badge_layout and calls bind. bind
 * finds each required id in turn and constructs the holder only when all three are present. A
 * missing one raises a NullPointerException naming it.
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

/** View binding of layout/ui_badge_layout.xml. */
public final class UiBadgeLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is typed LinearLayout because of the cast in bind.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView badgeRightIcon;

  @NonNull
  public final android.widget.TextView badgeText;

  /**
   * The view under this id must be a FrameLayout. Any other class fails the lookup's implicit cast
   * with ClassCastException.
   */
  @NonNull
  public final android.widget.FrameLayout badgeContainer;

  private UiBadgeLayoutBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView badgeRightIcon, @NonNull android.widget.TextView badgeText, @NonNull android.widget.FrameLayout badgeContainer) {
    this.rootView = rootView;
    this.badgeRightIcon = badgeRightIcon;
    this.badgeText = badgeText;
    this.badgeContainer = badgeContainer;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the badge detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the badge root. Attachment is then
    // done manually, which fails with NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.ui_badge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiBadgeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps out of this block with id still holding the failed id. Lookups run
    // icon, text, then container, and only the first gap is reported.
    missingId: {
      id = R.id.badgeRightIcon;
      android.widget.ImageView badgeRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeRightIcon == null) {
        break missingId;
      }

      id = R.id.badgeText;
      android.widget.TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.badgeContainer;
      android.widget.FrameLayout badgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgeContainer == null) {
        break missingId;
      }

      // Runs after all three lookups succeeded. The root cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new UiBadgeLayoutBinding((android.widget.LinearLayout) rootView, badgeRightIcon, badgeText, badgeContainer);
    }
    // The resource name of the failed id becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
