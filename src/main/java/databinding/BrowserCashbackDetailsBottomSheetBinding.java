/*
 * Gives typed access to the close button and title of the browser_cashback_details_bottom_sheet
 * layout. inflate builds the layout and hands its root to bind, which also accepts a root inflated
 * elsewhere and throws if either view is missing.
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

/** View binding of layout/browser_cashback_details_bottom_sheet.xml. */
public final class BrowserCashbackDetailsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Declared as plain View rather than a button type, so only View methods are available on it.
   */
  @NonNull
  public final android.view.View closeButton;

  @NonNull
  public final android.widget.TextView title;

  private BrowserCashbackDetailsBottomSheetBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View closeButton, @NonNull android.widget.TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.title = title;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserCashbackDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserCashbackDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false gives layout params for parent without attaching, and returns the
    // layout's own root.
    View root = inflater.inflate(R.layout.browser_cashback_details_bottom_sheet, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserCashbackDetailsBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // closeButton is searched first; if it is absent the exception names it and title is never
    // looked up.
    missingId: {
      id = R.id.closeButton;
      android.view.View closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.title;
      android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Runs only after both views are found; a root that is not a LinearLayout fails this cast.
      return new BrowserCashbackDetailsBottomSheetBinding((android.widget.LinearLayout) rootView, closeButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
