/*
 * Binds the bottom sheet dialog layout, whose only kept view is its LinearLayout root. inflate
 * builds the layout without attaching it, adds it to the parent when asked, and hands it to bind,
 * which wraps it after a cast.
 */
package app.bottomsheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.eldarix.central.R;

/** View binding of layout/bottom_sheet_dialog.xml. */
public final class BottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  private BottomSheetDialogBinding(@NonNull android.widget.LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogBinding bind(@NonNull View rootView) {
    // No child is looked up, so bind cannot fail on a missing view; it throws ClassCastException
    // only when the view is not a LinearLayout.
    return new BottomSheetDialogBinding((android.widget.LinearLayout) rootView);
  }
}
