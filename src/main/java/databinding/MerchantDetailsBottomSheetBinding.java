/*
 * Binds a bottom-sheet layout whose LinearLayout root holds a Button, a RecyclerView and a
 * ComposeView. bind checks these three IDs in order and throws on the first one absent. Only after
 * that does it cast the root and call the private constructor, so every field is non-null in any
 * instance.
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

/** View binding of layout/merchant_details_bottom_sheet.xml. */
public final class MerchantDetailsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button browserInfoButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView disclosureItems;

  /**
   * A Compose host; bind only confirms that it exists, and its content is set elsewhere.
   */
  @NonNull
  public final androidx.compose.ui.platform.ComposeView buttonLayout;

  /**
   * Private, so instances come only from bind.
   */
  private MerchantDetailsBottomSheetBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button browserInfoButton, @NonNull androidx.recyclerview.widget.RecyclerView disclosureItems, @NonNull androidx.compose.ui.platform.ComposeView buttonLayout) {
    this.rootView = rootView;
    this.browserInfoButton = browserInfoButton;
    this.disclosureItems = disclosureItems;
    this.buttonLayout = buttonLayout;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that bind gets this layout's root. With attachToParent true, a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.merchant_details_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantDetailsBottomSheetBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so the exception can name it. For example, with the button
    // found but no list, it names R.id.disclosureItems.
    int id;
    missingId: {
      id = R.id.browserInfoButton;
      android.widget.Button browserInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (browserInfoButton == null) {
        break missingId;
      }

      id = R.id.disclosureItems;
      androidx.recyclerview.widget.RecyclerView disclosureItems = ViewBindings.findChildViewById(rootView, id);
      if (disclosureItems == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      androidx.compose.ui.platform.ComposeView buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      // Casting after the lookups means a root of the wrong ViewGroup type fails with
      // ClassCastException only if all three children were found.
      return new MerchantDetailsBottomSheetBinding((android.widget.LinearLayout) rootView, browserInfoButton, disclosureItems, buttonLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
