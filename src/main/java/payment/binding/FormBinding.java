/*
 * Gathers the add-ACH form's seven views into one object. bind searches under the given root in a
 * fixed order and stops at the first missing view. The constructor then stores those views in
 * generically named fields.
 */
package payment.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBindings;

import app.payment.ui.PaymentViewIds;

import com.eldarix.navigation.ui.widget.LoadingLayout;
import com.eldarix.validator.ExpectedLengthValidatedEditText;
import com.eldarix.validator.NonEmptyValidatedEditText;

public final class FormBinding {

  @NonNull
  public final NonEmptyValidatedEditText inputField;

  @NonNull public final ImageView iconView;

  @NonNull public final LoadingLayout loadingLayout;

  @NonNull public final NonEmptyValidatedEditText secondInput;

  @NonNull
  public final ExpectedLengthValidatedEditText expectedLengthInput;

  @NonNull public final RadioGroup optionGroup;

  @NonNull public final AppCompatButton submitButton;

  /**
   * Field mapping: inputField is the account number, iconView the check image, secondInput the
   * name, expectedLengthInput the routing number, optionGroup the type radio group, and
   * submitButton the save button.
   */
  public FormBinding(
      @NonNull final View rootView,
      @NonNull final NonEmptyValidatedEditText inputField,
      @NonNull final ImageView iconView,
      @NonNull final LoadingLayout loadingLayout,
      @NonNull final NonEmptyValidatedEditText secondInput,
      @NonNull final ExpectedLengthValidatedEditText expectedLengthInput,
      @NonNull final RadioGroup optionGroup,
      @NonNull final AppCompatButton submitButton) {
    this.inputField = inputField;
    this.iconView = iconView;
    this.loadingLayout = loadingLayout;
    this.secondInput = secondInput;
    this.expectedLengthInput = expectedLengthInput;
    this.optionGroup = optionGroup;
    this.submitButton = submitButton;
  }

  /**
   * Finds the add-ACH form's views under root. The exception names the first view that is missing.
   */
  @NonNull
  public static FormBinding bind(@NonNull final View root) {
    // id is overwritten before each lookup, so after a failed lookup it names exactly that view.
    // This order decides which id is reported when several views are absent.
    int id = PaymentViewIds.addAchAccountNumber;
    // findChildViewById infers the target type from the variable, so a view of another class fails
    // with ClassCastException instead of the missing-view error.
    final NonEmptyValidatedEditText accountNumber = ViewBindings.findChildViewById(root, id);
    if (accountNumber != null) {
      id = PaymentViewIds.addAchCheckImage;
      final ImageView checkImage = ViewBindings.findChildViewById(root, id);
      if (checkImage != null) {
        id = PaymentViewIds.addAchLoadingLayout;
        final LoadingLayout loadingLayout = ViewBindings.findChildViewById(root, id);
        if (loadingLayout != null) {
          id = PaymentViewIds.addAchName;
          final NonEmptyValidatedEditText name = ViewBindings.findChildViewById(root, id);
          if (name != null) {
            id = PaymentViewIds.addAchRoutingNumber;
            final ExpectedLengthValidatedEditText routingNumber = ViewBindings.findChildViewById(root, id);
            if (routingNumber != null) {
              id = PaymentViewIds.addAchTypeRadioGroup;
              final RadioGroup typeGroup = ViewBindings.findChildViewById(root, id);
              if (typeGroup != null) {
                id = PaymentViewIds.saveButton;
                final AppCompatButton saveButton = ViewBindings.findChildViewById(root, id);
                if (saveButton != null) {
                  return new FormBinding(root, accountNumber, checkImage, loadingLayout, name, routingNumber, typeGroup, saveButton);
                }
              }
            }
          }
        }
      }
    }
    // Example: if addAchName is missing, the first three lookups succeed, id holds addAchName, and
    // its resource name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }
}
