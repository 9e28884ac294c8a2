/*
 * Binds a bottom-sheet layout whose LinearLayout root holds five required children: a
 * RecyclerView, a Button, a plain View, a TextView and a ComposeView. Either inflate overload ends
 * in bind. bind resolves each ID in a fixed order and throws a NullPointerException that names the
 * first one missing. Only when all five resolve does it cast the root and build the instance, so
 * every public field is non-null.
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

/** View binding of layout/merchant_details_bottom_sheet_disclosure_info_v2.xml. */
public final class MerchantDetailsBottomSheetDisclosureInfoV2Binding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView bottomSheetDisclosureV2RecyclerView;

  @NonNull
  public final android.widget.Button bottomSheetDisclosureV2Button;

  /**
   * Kept as plain View, so any widget under this ID passes the lookup, and click handling works
   * through the View API alone.
   */
  @NonNull
  public final android.view.View bottomSheetDisclosureV2Close;

  @NonNull
  public final android.widget.TextView bottomSheetDisclosureV2Title;

  /**
   * The same field and ID name appears in the other bottom-sheet binding. Each bind searches only
   * its own root, so the two never resolve each other's view.
   */
  @NonNull
  public final androidx.compose.ui.platform.ComposeView buttonLayout;

  /**
   * Private, so instances come only from bind, after all five lookups have passed.
   */
  private MerchantDetailsBottomSheetDisclosureInfoV2Binding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView bottomSheetDisclosureV2RecyclerView, @NonNull android.widget.Button bottomSheetDisclosureV2Button, @NonNull android.view.View bottomSheetDisclosureV2Close, @NonNull android.widget.TextView bottomSheetDisclosureV2Title, @NonNull androidx.compose.ui.platform.ComposeView buttonLayout) {
    this.rootView = rootView;
    this.bottomSheetDisclosureV2RecyclerView = bottomSheetDisclosureV2RecyclerView;
    this.bottomSheetDisclosureV2Button = bottomSheetDisclosureV2Button;
    this.bottomSheetDisclosureV2Close = bottomSheetDisclosureV2Close;
    this.bottomSheetDisclosureV2Title = bottomSheetDisclosureV2Title;
    this.buttonLayout = buttonLayout;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantDetailsBottomSheetDisclosureInfoV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantDetailsBottomSheetDisclosureInfoV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout's own root. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.merchant_details_bottom_sheet_disclosure_info_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantDetailsBottomSheetDisclosureInfoV2Binding bind(@NonNull View rootView) {
    // Records the ID under lookup. For example, with the list, button and close view found but no
    // title, the exception names R.id.bottomSheetDisclosureV2Title.
    int id;
    missingId: {
      id = R.id.bottomSheetDisclosureV2RecyclerView;
      androidx.recyclerview.widget.RecyclerView bottomSheetDisclosureV2RecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDisclosureV2RecyclerView == null) {
        break missingId;
      }

      id = R.id.bottomSheetDisclosureV2Button;
      android.widget.Button bottomSheetDisclosureV2Button = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDisclosureV2Button == null) {
        break missingId;
      }

      id = R.id.bottomSheetDisclosureV2Close;
      android.view.View bottomSheetDisclosureV2Close = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDisclosureV2Close == null) {
        break missingId;
      }

      id = R.id.bottomSheetDisclosureV2Title;
      android.widget.TextView bottomSheetDisclosureV2Title = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDisclosureV2Title == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      androidx.compose.ui.platform.ComposeView buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded. A root of another ViewGroup type
      // that holds every child fails here with ClassCastException.
      return new MerchantDetailsBottomSheetDisclosureInfoV2Binding((android.widget.LinearLayout) rootView, bottomSheetDisclosureV2RecyclerView, bottomSheetDisclosureV2Button, bottomSheetDisclosureV2Close, bottomSheetDisclosureV2Title, buttonLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
