/*
 * Binds the confirm_pii form layout: a root LinearLayout plus 21 required children, among them six
 * ValidatedTextField inputs, nine TextViews, two ProgressBars, two FrameLayouts, a NavBar and one
 * plain View. Either inflate overload hands the new root to bind, which checks children one at a
 * time in declaration order and calls the constructor only after all 21 are found. A layout
 * lacking any of them makes bind throw at the first gap, so no partial binding is ever created and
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

/** View binding of layout/confirm_pii.xml. */
public final class ConfirmPiiBinding implements ViewBinding {
  /**
   * Root as given to bind, after the cast to LinearLayout; getRoot returns this instance.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Looked up as a ProgressBar; a different widget under this id fails with a ClassCastException
   * inside bind rather than later, when the field is used.
   */
  @NonNull
  public final android.widget.ProgressBar confirmPiiSuffixSpinner;

  @NonNull
  public final android.widget.ProgressBar confirmPiiPreviousSuffixSpinner;

  @NonNull
  public final com.eldarix.navigation.ui.widget.NavBar confirmPiiNav;

  @NonNull
  public final android.widget.TextView confirmPiiBody;

  /**
   * Whatever its name suggests, bind requires the view under this id to be a TextView or subclass.
   */
  @NonNull
  public final android.widget.TextView confirmPiiFirstNameLayout;

  @NonNull
  public final android.widget.TextView confirmPiiLastNameLayout;

  @NonNull
  public final android.widget.TextView confirmPiiSuffixLayout;

  @NonNull
  public final android.widget.TextView confirmPiiFullSsnLayout;

  /**
   * One of six ValidatedTextField fields, all required; the lookup checks only that the view under
   * the id is of that type.
   */
  @NonNull
  public final app.textfield2.ValidatedTextField confirmPiiDob;

  @NonNull
  public final android.widget.TextView confirmPiiDobLayout;

  /**
   * Typed TextView, so callers get TextView methods on this submit control without a cast.
   */
  @NonNull
  public final android.widget.TextView confirmPiiSubmit;

  @NonNull
  public final app.textfield2.ValidatedTextField confirmPiiFirstName;

  @NonNull
  public final app.textfield2.ValidatedTextField confirmPiiLastName;

  @NonNull
  public final app.textfield2.ValidatedTextField confirmPiiFullSsn;

  /**
   * Bound as FrameLayout, so callers can add or remove children through the ViewGroup API without
   * casting.
   */
  @NonNull
  public final android.widget.FrameLayout confirmPiiNameContainer;

  @NonNull
  public final android.widget.FrameLayout confirmPiiPreviousNameContainer;

  /**
   * Typed only as View; widget-specific calls need a cast by the caller.
   */
  @NonNull
  public final android.view.View confirmPiiPrivacyAndSecurityDisclaimer;

  @NonNull
  public final app.textfield2.ValidatedTextField confirmPiiMiddleName;

  @NonNull
  public final app.textfield2.ValidatedTextField confirmPiiPreviousFirstName;

  @NonNull
  public final android.widget.TextView confirmPiiSuffix;

  @NonNull
  public final android.widget.TextView confirmPiiPreviousSuffix;

  /**
   * Parameters follow the lookup order in bind. Adding a view means extending the field list, this
   * parameter list, the assignments and the final constructor call in bind together, keeping the
   * positions aligned.
   */
  private ConfirmPiiBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ProgressBar confirmPiiSuffixSpinner, @NonNull android.widget.ProgressBar confirmPiiPreviousSuffixSpinner, @NonNull com.eldarix.navigation.ui.widget.NavBar confirmPiiNav, @NonNull android.widget.TextView confirmPiiBody, @NonNull android.widget.TextView confirmPiiFirstNameLayout, @NonNull android.widget.TextView confirmPiiLastNameLayout, @NonNull android.widget.TextView confirmPiiSuffixLayout, @NonNull android.widget.TextView confirmPiiFullSsnLayout, @NonNull app.textfield2.ValidatedTextField confirmPiiDob, @NonNull android.widget.TextView confirmPiiDobLayout, @NonNull android.widget.TextView confirmPiiSubmit, @NonNull app.textfield2.ValidatedTextField confirmPiiFirstName, @NonNull app.textfield2.ValidatedTextField confirmPiiLastName, @NonNull app.textfield2.ValidatedTextField confirmPiiFullSsn, @NonNull android.widget.FrameLayout confirmPiiNameContainer, @NonNull android.widget.FrameLayout confirmPiiPreviousNameContainer, @NonNull android.view.View confirmPiiPrivacyAndSecurityDisclaimer, @NonNull app.textfield2.ValidatedTextField confirmPiiMiddleName, @NonNull app.textfield2.ValidatedTextField confirmPiiPreviousFirstName, @NonNull android.widget.TextView confirmPiiSuffix, @NonNull android.widget.TextView confirmPiiPreviousSuffix) {
    this.rootView = rootView;
    this.confirmPiiSuffixSpinner = confirmPiiSuffixSpinner;
    this.confirmPiiPreviousSuffixSpinner = confirmPiiPreviousSuffixSpinner;
    this.confirmPiiNav = confirmPiiNav;
    this.confirmPiiBody = confirmPiiBody;
    this.confirmPiiFirstNameLayout = confirmPiiFirstNameLayout;
    this.confirmPiiLastNameLayout = confirmPiiLastNameLayout;
    this.confirmPiiSuffixLayout = confirmPiiSuffixLayout;
    this.confirmPiiFullSsnLayout = confirmPiiFullSsnLayout;
    this.confirmPiiDob = confirmPiiDob;
    this.confirmPiiDobLayout = confirmPiiDobLayout;
    this.confirmPiiSubmit = confirmPiiSubmit;
    this.confirmPiiFirstName = confirmPiiFirstName;
    this.confirmPiiLastName = confirmPiiLastName;
    this.confirmPiiFullSsn = confirmPiiFullSsn;
    this.confirmPiiNameContainer = confirmPiiNameContainer;
    this.confirmPiiPreviousNameContainer = confirmPiiPreviousNameContainer;
    this.confirmPiiPrivacyAndSecurityDisclaimer = confirmPiiPrivacyAndSecurityDisclaimer;
    this.confirmPiiMiddleName = confirmPiiMiddleName;
    this.confirmPiiPreviousFirstName = confirmPiiPreviousFirstName;
    this.confirmPiiSuffix = confirmPiiSuffix;
    this.confirmPiiPreviousSuffix = confirmPiiPreviousSuffix;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmPiiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmPiiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; attaching by hand below lets bind receive the layout's own
    // root, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.confirm_pii, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmPiiBinding bind(@NonNull View rootView) {
    // Set before each of the 21 lookups, so after a break it still holds the id that was not
    // found.
    int id;
    // Any break leaves the block and skips the return below, jumping straight to the error path.
    missingId: {
      id = R.id.confirmPiiSuffixSpinner;
      // The generic lookup returns whatever type the local is declared as, so a view of another
      // type under this id throws ClassCastException here.
      android.widget.ProgressBar confirmPiiSuffixSpinner = ViewBindings.findChildViewById(rootView, id);
      if (confirmPiiSuffixSpinner == null) {
        break missingId;
      }

      id = R.id.confirmPiiPreviousSuffixSpinner;
      android.widget.ProgressBar confirmPiiPreviousSuffixSpinner = ViewBindings.findChildViewById(rootView, id);
      if (confirmPiiPreviousSuffixSpinner == null) {
        break missingId;
      }

      id = R.id.confirmPiiNav;
      com.eldarix.navigation.ui.widget.NavBar confirmPiiNav = ViewBindings.findChildViewById(rootView, id);
      if (confirmPiiNav == null) {
        break missingId;
      }

      id = R.id.confirmPiiBody;
      android.widget.TextView confirmPiiBody = ViewBindings.findChildViewById(rootView, id);
      if (confirmPiiBody == null) {
        break missingId;
      }

      id = R.id.confirmPiiFirstNameLayout;
      android.widget.TextView confirmPiiFirstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPiiFirstNameLayout == null) {
        break missingId;
      }

      id = R.id.confirmPiiLastNameLayout;
      android.widget.TextView confirmPiiLastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPiiLastNameLayout == null) {
        break missingId;
      }

      id = R.id.confirmPiiSuffixLayout;
      android.widget.TextView confirmPiiSuffixLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPiiSuffixLayout == null) {
        break missingId;
      }

      id = R.id.confirmPiiFullSsnLayout;
      android.widget.TextView confirmPiiFullSsnLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPiiFullSsnLayout == null) {
        break missingId;
      }

      // Lookup order decides which id is reported when several are missing: if both confirmPiiDob
      // and confirmPiiSubmit were absent, only confirmPiiDob appears in the exception, because it
      // is searched first.
      id = R.id.confirmPiiDob;
      app.textfield2.ValidatedTextField confirmPiiDob = ViewBindings.findChildViewById(rootView, id);
      if (confirmPiiDob == null) {
        break missingId;
      }

      id = R.id.confirmPiiDobLayout;
      android.widget.TextView confirmPiiDobLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPiiDobLayout == null) {
        break missingId;
      }

      id = R.id.confirmPiiSubmit;
      android.widget.TextView confirmPiiSubmit = ViewBindings.findChildViewById(rootView, id);
      if (confirmPiiSubmit == null) {
        break missingId;
      }

      id = R.id.confirmPiiFirstName;
      app.textfield2.ValidatedTextField confirmPiiFirstName = ViewBindings.findChildViewById(rootView, id);
      if (confirmPiiFirstName == null) {
        break missingId;
      }

      id = R.id.confirmPiiLastName;
      app.textfield2.ValidatedTextField confirmPiiLastName = ViewBindings.findChildViewById(rootView, id);
      if (confirmPiiLastName == null) {
        break missingId;
      }

      id = R.id.confirmPiiFullSsn;
      app.textfield2.ValidatedTextField confirmPiiFullSsn = ViewBindings.findChildViewById(rootView, id);
      if (confirmPiiFullSsn == null) {
        break missingId;
      }

      id = R.id.confirmPiiNameContainer;
      android.widget.FrameLayout confirmPiiNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmPiiNameContainer == null) {
        break missingId;
      }

      id = R.id.confirmPiiPreviousNameContainer;
      android.widget.FrameLayout confirmPiiPreviousNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmPiiPreviousNameContainer == null) {
        break missingId;
      }

      id = R.id.confirmPiiPrivacyAndSecurityDisclaimer;
      android.view.View confirmPiiPrivacyAndSecurityDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (confirmPiiPrivacyAndSecurityDisclaimer == null) {
        break missingId;
      }

      id = R.id.confirmPiiMiddleName;
      app.textfield2.ValidatedTextField confirmPiiMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (confirmPiiMiddleName == null) {
        break missingId;
      }

      id = R.id.confirmPiiPreviousFirstName;
      app.textfield2.ValidatedTextField confirmPiiPreviousFirstName = ViewBindings.findChildViewById(rootView, id);
      if (confirmPiiPreviousFirstName == null) {
        break missingId;
      }

      id = R.id.confirmPiiSuffix;
      android.widget.TextView confirmPiiSuffix = ViewBindings.findChildViewById(rootView, id);
      if (confirmPiiSuffix == null) {
        break missingId;
      }

      id = R.id.confirmPiiPreviousSuffix;
      android.widget.TextView confirmPiiPreviousSuffix = ViewBindings.findChildViewById(rootView, id);
      if (confirmPiiPreviousSuffix == null) {
        break missingId;
      }

      // Reached only after all 21 lookups succeed; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new ConfirmPiiBinding((android.widget.LinearLayout) rootView, confirmPiiSuffixSpinner, confirmPiiPreviousSuffixSpinner, confirmPiiNav, confirmPiiBody, confirmPiiFirstNameLayout, confirmPiiLastNameLayout, confirmPiiSuffixLayout, confirmPiiFullSsnLayout, confirmPiiDob, confirmPiiDobLayout, confirmPiiSubmit, confirmPiiFirstName, confirmPiiLastName, confirmPiiFullSsn, confirmPiiNameContainer, confirmPiiPreviousNameContainer, confirmPiiPrivacyAndSecurityDisclaimer, confirmPiiMiddleName, confirmPiiPreviousFirstName, confirmPiiSuffix, confirmPiiPreviousSuffix);
    }
    // getResourceName turns the saved id into its full package:type/entry name for the message;
    // the thrown type is a plain NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
