/*
 * Binds the Affirm bottom sheet layout, which exposes no child views. bind looks up no ids and
 * only casts the root, so it fails only with a ClassCastException when the root is not a
 * LinearLayout.
 */
package sheetbindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.eldarix.central.R;

/** View binding of layout/affirm_bottom_sheet.xml. */
public final class AffirmBottomSheetBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  private AffirmBottomSheetBinding(@NonNull android.widget.LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AffirmBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout params from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AffirmBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.affirm_bottom_sheet, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AffirmBottomSheetBinding bind(@NonNull View rootView) {
    return new AffirmBottomSheetBinding((android.widget.LinearLayout) rootView);
  }
}
