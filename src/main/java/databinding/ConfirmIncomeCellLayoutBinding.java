/*
 * Wraps the root of confirm_income_cell_layout, which exposes no child views, as a ViewBinding;
 * both inflate overloads end in bind, which does no lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.eldarix.central.R;

/** View binding of layout/confirm_income_cell_layout.xml. */
public final class ConfirmIncomeCellLayoutBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  private ConfirmIncomeCellLayoutBinding(@NonNull android.widget.LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmIncomeCellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmIncomeCellLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false and attaching afterwards means bind is handed the layout's own root, not the
    // parent.
    View root = inflater.inflate(R.layout.confirm_income_cell_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmIncomeCellLayoutBinding bind(@NonNull View rootView) {
    // Cannot report a missing view; its only failure is a ClassCastException when the given view
    // is not a LinearLayout.
    return new ConfirmIncomeCellLayoutBinding((android.widget.LinearLayout) rootView);
  }
}
