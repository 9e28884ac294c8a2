/*
 * Gives typed access to twelve views of the autopay layout. These include the flexible container
 * with its date text and edit button, the note and its container, the instrument and merchant
 * texts, the primary, secondary and cancel buttons, and the navigation bar. Both inflate overloads
 * end in bind, which is also the entry point for a root inflated elsewhere. bind resolves the
 * views one after another and stops at the first missing id, so a returned instance has all twelve
 * fields non-null. Fields are final and are set only by the private constructor that bind calls.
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

/** View binding of layout/autopay.xml. */
public final class AutopayBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; any other root type fails the cast in bind.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.FrameLayout flexibleContainer;

  @NonNull
  public final android.widget.TextView flexibleDateText;

  @NonNull
  public final android.widget.Button flexibleEditButton;

  @NonNull
  public final android.widget.TextView bottomText;

  @NonNull
  public final android.widget.Button primaryButton;

  /**
   * Declared as plain View, so only View methods are available on it; its layout id is
   * autopay_note, which maps to this camel-case name.
   */
  @NonNull
  public final android.view.View autopayNote;

  @NonNull
  public final android.widget.FrameLayout autopayNoteContainer;

  @NonNull
  public final android.widget.TextView instrumentText;

  @NonNull
  public final android.widget.TextView merchantInfoText;

  @NonNull
  public final android.widget.Button secondaryButton;

  /**
   * Custom navigation bar widget; bind requires it like every other field.
   */
  @NonNull
  public final com.eldarix.navigation.ui.widget.NavBar navigationBar;

  @NonNull
  public final android.widget.Button cancelAutopayButton;

  private AutopayBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.FrameLayout flexibleContainer, @NonNull android.widget.TextView flexibleDateText, @NonNull android.widget.Button flexibleEditButton, @NonNull android.widget.TextView bottomText, @NonNull android.widget.Button primaryButton, @NonNull android.view.View autopayNote, @NonNull android.widget.FrameLayout autopayNoteContainer, @NonNull android.widget.TextView instrumentText, @NonNull android.widget.TextView merchantInfoText, @NonNull android.widget.Button secondaryButton, @NonNull com.eldarix.navigation.ui.widget.NavBar navigationBar, @NonNull android.widget.Button cancelAutopayButton) {
    this.rootView = rootView;
    this.flexibleContainer = flexibleContainer;
    this.flexibleDateText = flexibleDateText;
    this.flexibleEditButton = flexibleEditButton;
    this.bottomText = bottomText;
    this.primaryButton = primaryButton;
    this.autopayNote = autopayNote;
    this.autopayNoteContainer = autopayNoteContainer;
    this.instrumentText = instrumentText;
    this.merchantInfoText = merchantInfoText;
    this.secondaryButton = secondaryButton;
    this.navigationBar = navigationBar;
    this.cancelAutopayButton = cancelAutopayButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutopayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, so the root has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutopayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the next step so that root
    // stays the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.autopay, parent, false);
    // Calls addView on parent, so parent must not be null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutopayBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this labeled block on null and leaves id at the view that failed;
    // reaching the return means all twelve were found. For example, if the first five views exist
    // but autopay_note does not, id is R.id.autopay_note at the break and the six later views are
    // never searched.
    missingId: {
      id = R.id.flexibleContainer;
      android.widget.FrameLayout flexibleContainer = ViewBindings.findChildViewById(rootView, id);
      if (flexibleContainer == null) {
        break missingId;
      }

      id = R.id.flexibleDateText;
      android.widget.TextView flexibleDateText = ViewBindings.findChildViewById(rootView, id);
      if (flexibleDateText == null) {
        break missingId;
      }

      id = R.id.flexibleEditButton;
      android.widget.Button flexibleEditButton = ViewBindings.findChildViewById(rootView, id);
      if (flexibleEditButton == null) {
        break missingId;
      }

      id = R.id.bottomText;
      android.widget.TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      android.widget.Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.autopay_note;
      android.view.View autopayNote = ViewBindings.findChildViewById(rootView, id);
      if (autopayNote == null) {
        break missingId;
      }

      id = R.id.autopayNoteContainer;
      android.widget.FrameLayout autopayNoteContainer = ViewBindings.findChildViewById(rootView, id);
      if (autopayNoteContainer == null) {
        break missingId;
      }

      id = R.id.instrumentText;
      android.widget.TextView instrumentText = ViewBindings.findChildViewById(rootView, id);
      if (instrumentText == null) {
        break missingId;
      }

      id = R.id.merchantInfoText;
      android.widget.TextView merchantInfoText = ViewBindings.findChildViewById(rootView, id);
      if (merchantInfoText == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      android.widget.Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      com.eldarix.navigation.ui.widget.NavBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.cancelAutopayButton;
      android.widget.Button cancelAutopayButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelAutopayButton == null) {
        break missingId;
      }

      return new AutopayBinding((android.widget.LinearLayout) rootView, flexibleContainer, flexibleDateText, flexibleEditButton, bottomText, primaryButton, autopayNote, autopayNoteContainer, instrumentText, merchantInfoText, secondaryButton, navigationBar, cancelAutopayButton);
    }
    // Turns the id into a name of the form package:id/autopay_note, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
