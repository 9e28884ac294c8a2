/*
 * Binds the provide_income layout: a validated income field and an EditText wrapper, a continue
 * control, three text views and a NavBar, all under a LinearLayout root. Every inflate path goes
 * through bind, which resolves the seven views by id in field order. The first id with no matching
 * view ends the search and is reported by resource name in a NullPointerException. Field types
 * here are specific widget classes, unlike ProvideIncomeSimpleBinding, which exposes some of the
 * same ids as plain View or TextView.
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

/** View binding of layout/provide_income.xml. */
public final class ProvideIncomeBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Same id as ProvideIncomeSimpleBinding.grossIncomeEditText, but typed as ValidatedTextField
   * here, so code shared between the two bindings cannot rely on a single field type.
   */
  @NonNull
  public final app.textfield2.ValidatedTextField grossIncomeEditText;

  @NonNull
  public final android.widget.EditText grossIncomeEditTextWrap;

  @NonNull
  public final android.widget.TextView provideIncomeContinue;

  @NonNull
  public final android.widget.TextView provideIncomeExplanationText;

  @NonNull
  public final android.widget.TextView provideIncomeHelpText;

  @NonNull
  public final android.widget.TextView provideIncomeHelpTextPlain;

  @NonNull
  public final com.eldarix.navigation.ui.widget.NavBar provideIncomeNav;

  private ProvideIncomeBinding(@NonNull android.widget.LinearLayout rootView, @NonNull app.textfield2.ValidatedTextField grossIncomeEditText, @NonNull android.widget.EditText grossIncomeEditTextWrap, @NonNull android.widget.TextView provideIncomeContinue, @NonNull android.widget.TextView provideIncomeExplanationText, @NonNull android.widget.TextView provideIncomeHelpText, @NonNull android.widget.TextView provideIncomeHelpTextPlain, @NonNull com.eldarix.navigation.ui.widget.NavBar provideIncomeNav) {
    this.rootView = rootView;
    this.grossIncomeEditText = grossIncomeEditText;
    this.grossIncomeEditTextWrap = grossIncomeEditTextWrap;
    this.provideIncomeContinue = provideIncomeContinue;
    this.provideIncomeExplanationText = provideIncomeExplanationText;
    this.provideIncomeHelpText = provideIncomeHelpText;
    this.provideIncomeHelpTextPlain = provideIncomeHelpTextPlain;
    this.provideIncomeNav = provideIncomeNav;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProvideIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProvideIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches; addView follows only when asked, so a true flag with a null parent
    // throws before bind is reached.
    View root = inflater.inflate(R.layout.provide_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProvideIncomeBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the constructor call, so a partly found set of views never
    // becomes a binding.
    missingId: {
      id = R.id.grossIncomeEditText;
      app.textfield2.ValidatedTextField grossIncomeEditText = ViewBindings.findChildViewById(rootView, id);
      if (grossIncomeEditText == null) {
        break missingId;
      }

      id = R.id.grossIncomeEditTextWrap;
      android.widget.EditText grossIncomeEditTextWrap = ViewBindings.findChildViewById(rootView, id);
      if (grossIncomeEditTextWrap == null) {
        break missingId;
      }

      id = R.id.provideIncomeContinue;
      android.widget.TextView provideIncomeContinue = ViewBindings.findChildViewById(rootView, id);
      if (provideIncomeContinue == null) {
        break missingId;
      }

      id = R.id.provideIncomeExplanationText;
      android.widget.TextView provideIncomeExplanationText = ViewBindings.findChildViewById(rootView, id);
      if (provideIncomeExplanationText == null) {
        break missingId;
      }

      id = R.id.provideIncomeHelpText;
      android.widget.TextView provideIncomeHelpText = ViewBindings.findChildViewById(rootView, id);
      if (provideIncomeHelpText == null) {
        break missingId;
      }

      id = R.id.provideIncomeHelpTextPlain;
      android.widget.TextView provideIncomeHelpTextPlain = ViewBindings.findChildViewById(rootView, id);
      if (provideIncomeHelpTextPlain == null) {
        break missingId;
      }

      id = R.id.provideIncomeNav;
      com.eldarix.navigation.ui.widget.NavBar provideIncomeNav = ViewBindings.findChildViewById(rootView, id);
      if (provideIncomeNav == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException
      // instead of the missing-view error.
      return new ProvideIncomeBinding((android.widget.LinearLayout) rootView, grossIncomeEditText, grossIncomeEditTextWrap, provideIncomeContinue, provideIncomeExplanationText, provideIncomeHelpText, provideIncomeHelpTextPlain, provideIncomeNav);
    }
    // id still names the lookup that broke out, for example R.id.provideIncomeHelpText when the
    // first four views were found and the fifth was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
