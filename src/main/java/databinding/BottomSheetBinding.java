/*
 * Gives typed access to the body, title, two buttons and two icons of the bottom_sheet layout.
 * inflate builds the layout and hands its root to bind, and bind also serves a root inflated
 * elsewhere. bind looks the six views up in declaration order and throws on the first missing one,
 * so a returned instance never has a null field.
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

/** View binding of layout/bottom_sheet.xml. */
public final class BottomSheetBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView body;

  /**
   * The layout has two distinct buttons, found under ids cancelButton and button; each must be
   * present for bind to succeed.
   */
  @NonNull
  public final android.widget.Button cancelButton;

  @NonNull
  public final android.widget.Button button;

  @NonNull
  public final android.widget.TextView title;

  /**
   * titleIcon and topIcon are separate ImageViews with their own ids, both required.
   */
  @NonNull
  public final android.widget.ImageView titleIcon;

  @NonNull
  public final android.widget.ImageView topIcon;

  private BottomSheetBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView body, @NonNull android.widget.Button cancelButton, @NonNull android.widget.Button button, @NonNull android.widget.TextView title, @NonNull android.widget.ImageView titleIcon, @NonNull android.widget.ImageView topIcon) {
    this.rootView = rootView;
    this.body = body;
    this.cancelButton = cancelButton;
    this.button = button;
    this.title = title;
    this.titleIcon = titleIcon;
    this.topIcon = topIcon;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the root then carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet, parent, false);
    // Requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so the break reports the first gap: with body,
    // cancelButton and button present but title absent, the exception names title and the two
    // icons are not searched.
    missingId: {
      id = R.id.body;
      android.widget.TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      android.widget.Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.button;
      android.widget.Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.title;
      android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleIcon;
      android.widget.ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.topIcon;
      android.widget.ImageView topIcon = ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      return new BottomSheetBinding((android.widget.LinearLayout) rootView, body, cancelButton, button, title, titleIcon, topIcon);
    }
    // getResourceName yields package:id/title style names for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
