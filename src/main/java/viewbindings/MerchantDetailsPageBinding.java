/*
 * Wraps merchant_details_page.xml with a LinearLayout root and no child fields: bind looks nothing
 * up, so it cannot fail on a missing id, only with ClassCastException when the root is of another
 * type.
 */
package viewbindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.eldarix.central.R;

/** View binding of layout/merchant_details_page.xml. */
public final class MerchantDetailsPageBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  private MerchantDetailsPageBinding(@NonNull android.widget.LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantDetailsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; the root is added to parent by hand only when attachToParent is
   * true, which then requires a non-null parent.
   */
  @NonNull
  public static MerchantDetailsPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.merchant_details_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantDetailsPageBinding bind(@NonNull View rootView) {
    return new MerchantDetailsPageBinding((android.widget.LinearLayout) rootView);
  }
}
