/*
 * Gives typed access to the footer text, button and top icon of the bottom_sheet_disclosure
 * layout. inflate builds the layout and passes its root to bind, which can also take a root
 * inflated elsewhere. bind finds the three views in order and throws on the first that is absent.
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

/** View binding of layout/bottom_sheet_disclosure.xml. */
public final class BottomSheetDisclosureBinding implements ViewBinding {
  /**
   * Set from the view given to bind after a cast to LinearLayout, which fails for any other root
   * type.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView footer;

  @NonNull
  public final android.widget.Button bottomSheetButton;

  @NonNull
  public final android.widget.ImageView bottomSheetTopIcon;

  private BottomSheetDisclosureBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView footer, @NonNull android.widget.Button bottomSheetButton, @NonNull android.widget.ImageView bottomSheetTopIcon) {
    this.rootView = rootView;
    this.footer = footer;
    this.bottomSheetButton = bottomSheetButton;
    this.bottomSheetTopIcon = bottomSheetTopIcon;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDisclosureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDisclosureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false gives the root layout params for parent without attaching it, so
    // the returned root is the layout's own.
    View root = inflater.inflate(R.layout.bottom_sheet_disclosure, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDisclosureBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out on a null lookup keeps id at that view; if footer exists but bottomSheetButton
    // does not, the exception names bottomSheetButton and bottomSheetTopIcon is never searched.
    missingId: {
      id = R.id.footer;
      android.widget.TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.bottomSheetButton;
      android.widget.Button bottomSheetButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetButton == null) {
        break missingId;
      }

      id = R.id.bottomSheetTopIcon;
      android.widget.ImageView bottomSheetTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTopIcon == null) {
        break missingId;
      }

      return new BottomSheetDisclosureBinding((android.widget.LinearLayout) rootView, footer, bottomSheetButton, bottomSheetTopIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
