package payment.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.eldarix.navigation.ui.widget.LoadingLayout;
import com.eldarix.validator.ExpectedLengthValidatedEditText;
import com.eldarix.validator.NonEmptyValidatedEditText;

/**
 * Plain holder for views the caller has already found; it does no lookups, so the caller must pass
 * the matching views from the form layout.
 */
public final class FormBinding {

  @NonNull
  public final NonEmptyValidatedEditText inputField;

  @NonNull public final ImageView iconView;

  @NonNull public final LoadingLayout loadingLayout;

  @NonNull public final NonEmptyValidatedEditText secondInput;

  /**
   * Validates against an expected length, unlike the two non-empty inputs.
   */
  @NonNull
  public final ExpectedLengthValidatedEditText expectedLengthInput;

  @NonNull public final RadioGroup optionGroup;

  @NonNull public final AppCompatButton submitButton;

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

}
