/*
 * Binds the views of the ACH form layout. inflate builds the layout and hands its root to bind,
 * which looks up each required child by id and fails at once if one is absent. The binding then
 * holds the root, which must be a LinearLayout, and direct references to the three validated text
 * fields, the submit button, the radio group, the image and the other child views, so callers
 * reach them without further lookups.
 */
package payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/payment_add_ach_form_view.xml. */
public final class PaymentAddAchFormViewBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final app.textfield2.ValidatedTextField inputField;

  @NonNull
  public final app.textfield2.ValidatedTextField expectedLengthInput;

  @NonNull
  public final app.textfield2.ValidatedTextField secondInput;

  @NonNull
  public final android.widget.Button submitButton;

  @NonNull
  public final com.eldarix.feed.merchantDetails.MerchantDetailsAprView loadingLayout;

  @NonNull
  public final android.widget.ImageView addAchCheckImage;

  @NonNull
  public final android.widget.RadioGroup optionGroup;

  /**
   * Typed only as a plain View, so callers get no view-specific methods through this field.
   */
  @NonNull
  public final android.view.View AddAchConfirmInfoBinding;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private PaymentAddAchFormViewBinding(@NonNull android.widget.LinearLayout rootView, @NonNull app.textfield2.ValidatedTextField inputField, @NonNull app.textfield2.ValidatedTextField expectedLengthInput, @NonNull app.textfield2.ValidatedTextField secondInput, @NonNull android.widget.Button submitButton, @NonNull com.eldarix.feed.merchantDetails.MerchantDetailsAprView loadingLayout, @NonNull android.widget.ImageView addAchCheckImage, @NonNull android.widget.RadioGroup optionGroup, @NonNull android.view.View AddAchConfirmInfoBinding) {
    this.rootView = rootView;
    this.inputField = inputField;
    this.expectedLengthInput = expectedLengthInput;
    this.secondInput = secondInput;
    this.submitButton = submitButton;
    this.loadingLayout = loadingLayout;
    this.addAchCheckImage = addAchCheckImage;
    this.optionGroup = optionGroup;
    this.AddAchConfirmInfoBinding = AddAchConfirmInfoBinding;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentAddAchFormViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing; the caller adds the root to a view group
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentAddAchFormViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root instead of the parent,
    // which is what bind needs; the root is attached by hand below when asked, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.payment_add_ach_form_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentAddAchFormViewBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so a break out of the block reports the
    // first view that was not found.
    int id;
    // The labeled block lets each failed lookup jump straight to the error below, skipping the
    // constructor.
    missingId: {
      id = R.id.inputField;
      app.textfield2.ValidatedTextField inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.expectedLengthInput;
      app.textfield2.ValidatedTextField expectedLengthInput = ViewBindings.findChildViewById(rootView, id);
      if (expectedLengthInput == null) {
        break missingId;
      }

      id = R.id.secondInput;
      app.textfield2.ValidatedTextField secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = R.id.submitButton;
      android.widget.Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      com.eldarix.feed.merchantDetails.MerchantDetailsAprView loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.addAchCheckImage;
      android.widget.ImageView addAchCheckImage = ViewBindings.findChildViewById(rootView, id);
      if (addAchCheckImage == null) {
        break missingId;
      }

      id = R.id.optionGroup;
      android.widget.RadioGroup optionGroup = ViewBindings.findChildViewById(rootView, id);
      if (optionGroup == null) {
        break missingId;
      }

      id = R.id.AddAchConfirmInfoBinding;
      android.view.View AddAchConfirmInfoBinding = ViewBindings.findChildViewById(rootView, id);
      if (AddAchConfirmInfoBinding == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the cast throws if the inflated root is
      // not a LinearLayout.
      return new PaymentAddAchFormViewBinding((android.widget.LinearLayout) rootView, inputField, expectedLengthInput, secondInput, submitButton, loadingLayout, addAchCheckImage, optionGroup, AddAchConfirmInfoBinding);
    }
    // Turns the missing id into its full resource name, in the package:type/entry form, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
