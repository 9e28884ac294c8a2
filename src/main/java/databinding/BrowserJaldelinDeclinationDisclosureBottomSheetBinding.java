/*
 * Binds the declination disclosure bottom sheet. bind resolves a close view, a title, a body
 * layout, a close button and two vcn views, then binds a nested cashback include through its own
 * binding class. Everything is kept with the LinearLayout root. The browser page binding reaches
 * this class through its declination sheet include, so failures here also surface when the page is
 * bound.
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

/** View binding of layout/browser_jaldelin_declination_disclosure_bottom_sheet.xml. */
public final class BrowserJaldelinDeclinationDisclosureBottomSheetBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View closeButton;

  @NonNull
  public final android.widget.TextView disclosureTitle;

  /**
   * Typed as LinearLayout, so the view found under this id must be a LinearLayout or bind throws
   * ClassCastException.
   */
  @NonNull
  public final android.widget.LinearLayout disclosureBody;

  @NonNull
  public final android.widget.Button optionCloseButton;

  @NonNull
  public final android.view.View vcnHeader;

  @NonNull
  public final android.view.View vcnDivider;

  /**
   * A nested binding rather than a view; its own getRoot returns the included cashback view.
   */
  @NonNull
  public final BrowserVcnCashbackBinding vcnCashback;

  private BrowserJaldelinDeclinationDisclosureBottomSheetBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View closeButton, @NonNull android.widget.TextView disclosureTitle, @NonNull android.widget.LinearLayout disclosureBody, @NonNull android.widget.Button optionCloseButton, @NonNull android.view.View vcnHeader, @NonNull android.view.View vcnDivider, @NonNull BrowserVcnCashbackBinding vcnCashback) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.disclosureTitle = disclosureTitle;
    this.disclosureBody = disclosureBody;
    this.optionCloseButton = optionCloseButton;
    this.vcnHeader = vcnHeader;
    this.vcnDivider = vcnDivider;
    this.vcnCashback = vcnCashback;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserJaldelinDeclinationDisclosureBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserJaldelinDeclinationDisclosureBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout parameters without being attached to; when attachToParent is true
    // it must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.browser_jaldelin_declination_disclosure_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserJaldelinDeclinationDisclosureBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first missing id. With vcnHeader missing,
      // for example, the vcn divider and the cashback include are never checked.
      id = R.id.closeButton;
      android.view.View closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.disclosureTitle;
      android.widget.TextView disclosureTitle = ViewBindings.findChildViewById(rootView, id);
      if (disclosureTitle == null) {
        break missingId;
      }

      id = R.id.disclosureBody;
      android.widget.LinearLayout disclosureBody = ViewBindings.findChildViewById(rootView, id);
      if (disclosureBody == null) {
        break missingId;
      }

      id = R.id.optionCloseButton;
      android.widget.Button optionCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (optionCloseButton == null) {
        break missingId;
      }

      id = R.id.vcnHeader;
      android.view.View vcnHeader = ViewBindings.findChildViewById(rootView, id);
      if (vcnHeader == null) {
        break missingId;
      }

      id = R.id.vcnDivider;
      android.view.View vcnDivider = ViewBindings.findChildViewById(rootView, id);
      if (vcnDivider == null) {
        break missingId;
      }

      id = R.id.vcnCashback;
      View vcnCashback_ = ViewBindings.findChildViewById(rootView, id);
      if (vcnCashback_ == null) {
        break missingId;
      }
      // bind on the nested binding can throw its own NullPointerException for a view missing
      // inside the cashback include. An error raised here may therefore name an id that belongs to
      // that inner layout.
      BrowserVcnCashbackBinding vcnCashback = BrowserVcnCashbackBinding.bind(vcnCashback_);

      // The cast to LinearLayout runs only after all seven children, including the nested binding,
      // have been resolved.
      return new BrowserJaldelinDeclinationDisclosureBottomSheetBinding((android.widget.LinearLayout) rootView, closeButton, disclosureTitle, disclosureBody, optionCloseButton, vcnHeader, vcnDivider, vcnCashback);
    }
    // Reached only through a break, so id names a missing child of this sheet, not of the cashback
    // include.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
