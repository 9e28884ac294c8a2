/*
 * Binds the provide_phone_number layout, whose LinearLayout root carries a numeric keyboard, a
 * formatted phone input, region and language spinners with their wrapper frames, several buttons
 * and text views, and a hint view. Every inflate path ends in bind, which resolves all fifteen
 * children by id in field order before constructing anything. The first id with no matching view
 * stops the search and is reported by resource name in a NullPointerException. A layout lacking
 * any of these views therefore cannot be bound by this class, and the final references stay tied
 * to the view tree passed to bind.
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

/** View binding of layout/provide_phone_number.xml. */
public final class ProvidePhoneNumberBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Bound first, so a layout missing it fails before any other lookup is made.
   */
  @NonNull
  public final com.eldarix.ui.widget.NumericKeyboardView numericKeyboard;

  /**
   * Bound separately from regionSpinner; both ids must be present for bind to succeed.
   */
  @NonNull
  public final android.widget.FrameLayout regionPickerWrapper;

  @NonNull
  public final android.widget.FrameLayout languagePickerWrapper;

  @NonNull
  public final com.eldarix.validator.PhoneNumberFormattedEditText phoneInput;

  @NonNull
  public final android.widget.Button passkeySigninButton;

  @NonNull
  public final android.widget.FrameLayout passkeyDividerTextWrapper;

  @NonNull
  public final android.widget.Button changePhoneNumberButton;

  @NonNull
  public final android.widget.TextView disclosureText;

  @NonNull
  public final android.widget.Button continueButton;

  @NonNull
  public final android.widget.Spinner regionSpinner;

  @NonNull
  public final android.widget.Spinner languageSpinner;

  /**
   * Typed only as View, so callers must cast for anything widget-specific.
   */
  @NonNull
  public final android.view.View inputHint;

  @NonNull
  public final android.widget.Button sdkButton;

  @NonNull
  public final android.widget.TextView termsText;

  @NonNull
  public final android.widget.Button submitButton;

  /**
   * Several parameters share a type (five Buttons, three FrameLayouts), so reordering arguments at
   * the call in bind would still compile and silently swap fields.
   */
  private ProvidePhoneNumberBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.eldarix.ui.widget.NumericKeyboardView numericKeyboard, @NonNull android.widget.FrameLayout regionPickerWrapper, @NonNull android.widget.FrameLayout languagePickerWrapper, @NonNull com.eldarix.validator.PhoneNumberFormattedEditText phoneInput, @NonNull android.widget.Button passkeySigninButton, @NonNull android.widget.FrameLayout passkeyDividerTextWrapper, @NonNull android.widget.Button changePhoneNumberButton, @NonNull android.widget.TextView disclosureText, @NonNull android.widget.Button continueButton, @NonNull android.widget.Spinner regionSpinner, @NonNull android.widget.Spinner languageSpinner, @NonNull android.view.View inputHint, @NonNull android.widget.Button sdkButton, @NonNull android.widget.TextView termsText, @NonNull android.widget.Button submitButton) {
    this.rootView = rootView;
    this.numericKeyboard = numericKeyboard;
    this.regionPickerWrapper = regionPickerWrapper;
    this.languagePickerWrapper = languagePickerWrapper;
    this.phoneInput = phoneInput;
    this.passkeySigninButton = passkeySigninButton;
    this.passkeyDividerTextWrapper = passkeyDividerTextWrapper;
    this.changePhoneNumberButton = changePhoneNumberButton;
    this.disclosureText = disclosureText;
    this.continueButton = continueButton;
    this.regionSpinner = regionSpinner;
    this.languageSpinner = languageSpinner;
    this.inputHint = inputHint;
    this.sdkButton = sdkButton;
    this.termsText = termsText;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProvidePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProvidePhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; addView does it afterward when asked, so bind always receives
    // the layout root, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.provide_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProvidePhoneNumberBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block and skips the constructor; id is left holding the
    // id that failed.
    missingId: {
      id = R.id.numericKeyboard;
      com.eldarix.ui.widget.NumericKeyboardView numericKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (numericKeyboard == null) {
        break missingId;
      }

      id = R.id.regionPickerWrapper;
      android.widget.FrameLayout regionPickerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (regionPickerWrapper == null) {
        break missingId;
      }

      id = R.id.languagePickerWrapper;
      android.widget.FrameLayout languagePickerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (languagePickerWrapper == null) {
        break missingId;
      }

      // The generic lookup result is assigned straight to the project widget type, so a view of
      // another class under this id throws ClassCastException at this assignment.
      id = R.id.phoneInput;
      com.eldarix.validator.PhoneNumberFormattedEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.passkeySigninButton;
      android.widget.Button passkeySigninButton = ViewBindings.findChildViewById(rootView, id);
      if (passkeySigninButton == null) {
        break missingId;
      }

      id = R.id.passkeyDividerTextWrapper;
      android.widget.FrameLayout passkeyDividerTextWrapper = ViewBindings.findChildViewById(rootView, id);
      if (passkeyDividerTextWrapper == null) {
        break missingId;
      }

      id = R.id.changePhoneNumberButton;
      android.widget.Button changePhoneNumberButton = ViewBindings.findChildViewById(rootView, id);
      if (changePhoneNumberButton == null) {
        break missingId;
      }

      id = R.id.disclosureText;
      android.widget.TextView disclosureText = ViewBindings.findChildViewById(rootView, id);
      if (disclosureText == null) {
        break missingId;
      }

      id = R.id.continueButton;
      android.widget.Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.regionSpinner;
      android.widget.Spinner regionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (regionSpinner == null) {
        break missingId;
      }

      id = R.id.languageSpinner;
      android.widget.Spinner languageSpinner = ViewBindings.findChildViewById(rootView, id);
      if (languageSpinner == null) {
        break missingId;
      }

      id = R.id.inputHint;
      android.view.View inputHint = ViewBindings.findChildViewById(rootView, id);
      if (inputHint == null) {
        break missingId;
      }

      id = R.id.sdkButton;
      android.widget.Button sdkButton = ViewBindings.findChildViewById(rootView, id);
      if (sdkButton == null) {
        break missingId;
      }

      id = R.id.termsText;
      android.widget.TextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      id = R.id.submitButton;
      android.widget.Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Built only after all fifteen lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new ProvidePhoneNumberBinding((android.widget.LinearLayout) rootView, numericKeyboard, regionPickerWrapper, languagePickerWrapper, phoneInput, passkeySigninButton, passkeyDividerTextWrapper, changePhoneNumberButton, disclosureText, continueButton, regionSpinner, languageSpinner, inputHint, sdkButton, termsText, submitButton);
    }
    // Example: if the layout lacks sdkButton, the first twelve lookups pass, id is R.id.sdkButton,
    // and that name appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
