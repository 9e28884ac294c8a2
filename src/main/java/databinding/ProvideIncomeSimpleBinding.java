/*
 * Binds the provide_income_simple layout, which reuses the ids of the fuller income screen with
 * looser types: the nav bar and continue control are plain Views and grossIncomeEditText is a
 * TextView. Both inflate overloads end in bind, which checks the six ids in field order. It throws
 * a NullPointerException naming the first one not found; otherwise it builds an immutable binding
 * around the LinearLayout root.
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

/** View binding of layout/provide_income_simple.xml. */
public final class ProvideIncomeSimpleBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView provideIncomeExplanationText;

  /**
   * Exposed only as View; anything beyond generic View calls requires a cast by the caller.
   */
  @NonNull
  public final android.view.View provideIncomeNav;

  @NonNull
  public final android.widget.TextView provideIncomeHelpText;

  @NonNull
  public final android.widget.EditText grossIncomeEditTextWrap;

  @NonNull
  public final android.view.View provideIncomeContinue;

  /**
   * A TextView here, while ProvideIncomeBinding binds the same id as ValidatedTextField.
   */
  @NonNull
  public final android.widget.TextView grossIncomeEditText;

  private ProvideIncomeSimpleBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView provideIncomeExplanationText, @NonNull android.view.View provideIncomeNav, @NonNull android.widget.TextView provideIncomeHelpText, @NonNull android.widget.EditText grossIncomeEditTextWrap, @NonNull android.view.View provideIncomeContinue, @NonNull android.widget.TextView grossIncomeEditText) {
    this.rootView = rootView;
    this.provideIncomeExplanationText = provideIncomeExplanationText;
    this.provideIncomeNav = provideIncomeNav;
    this.provideIncomeHelpText = provideIncomeHelpText;
    this.grossIncomeEditTextWrap = grossIncomeEditTextWrap;
    this.provideIncomeContinue = provideIncomeContinue;
    this.grossIncomeEditText = grossIncomeEditText;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProvideIncomeSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProvideIncomeSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is done by addView after inflating, so the value handed to bind is always the
    // layout root; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.provide_income_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProvideIncomeSimpleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below; if two views are missing, only the earlier one is reported.
    missingId: {
      id = R.id.provideIncomeExplanationText;
      android.widget.TextView provideIncomeExplanationText = ViewBindings.findChildViewById(rootView, id);
      if (provideIncomeExplanationText == null) {
        break missingId;
      }

      id = R.id.provideIncomeNav;
      android.view.View provideIncomeNav = ViewBindings.findChildViewById(rootView, id);
      if (provideIncomeNav == null) {
        break missingId;
      }

      id = R.id.provideIncomeHelpText;
      android.widget.TextView provideIncomeHelpText = ViewBindings.findChildViewById(rootView, id);
      if (provideIncomeHelpText == null) {
        break missingId;
      }

      id = R.id.grossIncomeEditTextWrap;
      android.widget.EditText grossIncomeEditTextWrap = ViewBindings.findChildViewById(rootView, id);
      if (grossIncomeEditTextWrap == null) {
        break missingId;
      }

      id = R.id.provideIncomeContinue;
      android.view.View provideIncomeContinue = ViewBindings.findChildViewById(rootView, id);
      if (provideIncomeContinue == null) {
        break missingId;
      }

      id = R.id.grossIncomeEditText;
      android.widget.TextView grossIncomeEditText = ViewBindings.findChildViewById(rootView, id);
      if (grossIncomeEditText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new ProvideIncomeSimpleBinding((android.widget.LinearLayout) rootView, provideIncomeExplanationText, provideIncomeNav, provideIncomeHelpText, grossIncomeEditTextWrap, provideIncomeContinue, grossIncomeEditText);
    }
    // Example: if only grossIncomeEditText is missing, five lookups pass, id ends as
    // R.id.grossIncomeEditText, and its resource name is in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
