/*
 * Wraps the inflated bottom-sheet layout and holds a typed reference to its close control, so
 * callers need no lookups of their own. Both inflate overloads lead to bind. bind finds the child
 * by id, casts the root to LinearLayout and builds the immutable binding, or throws naming the id
 * that was not found.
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

/** View binding of layout/browser_pos_education_bottom_sheet.xml. */
public final class BrowserPosEducationBottomSheetBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Typed only as View, so callers can set click handling and visibility on it but must cast for
   * anything widget-specific.
   */
  @NonNull
  public final android.view.View closeButton;

  private BrowserPosEducationBottomSheetBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View closeButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserPosEducationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserPosEducationBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater derive layout params from
    // parent without attaching the view. Attachment happens below only on request, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.browser_pos_education_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserPosEducationBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeButton;
      android.view.View closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      return new BrowserPosEducationBottomSheetBinding((android.widget.LinearLayout) rootView, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
