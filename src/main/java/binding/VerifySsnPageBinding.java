/*
 * Ties the verify SSN layout to a binding that holds only its root; the layout has no named child
 * views to look up. inflate builds the layout and bind wraps the root.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.eldarix.central.R;

/** View binding of layout/verify_ssn_page.xml. */
public final class VerifySsnPageBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  private VerifySsnPageBinding(@NonNull android.widget.LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifySsnPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifySsnPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's root.
    View root = inflater.inflate(R.layout.verify_ssn_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifySsnPageBinding bind(@NonNull View rootView) {
    // No child lookups, so bind cannot report a missing view; it only needs the root to be a
    // LinearLayout, or the cast throws.
    return new VerifySsnPageBinding((android.widget.LinearLayout) rootView);
  }
}
