/*
 * Maps the confirm_address layout's root LinearLayout and nine of its child views onto typed final
 * fields, so callers reach them without repeated view lookups. Both inflate overloads end in bind,
 * which looks up each child by resource id in a fixed order and builds the binding only once every
 * lookup has succeeded. The first absent child stops the search and is reported by resource name
 * in a NullPointerException, so a returned binding never holds a null field.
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

/** View binding of layout/confirm_address.xml. */
public final class ConfirmAddressBinding implements ViewBinding {
  /**
   * Root of the layout as handed to bind and cast to LinearLayout there; getRoot returns this same
   * instance.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.eldarix.navigation.ui.widget.NavBar confirmAddressNav;

  @NonNull
  public final android.widget.Button submitButton;

  @NonNull
  public final android.view.View pfNoticeView;

  @NonNull
  public final android.widget.Button confirmButton;

  @NonNull
  public final android.widget.Button secondaryButton;

  @NonNull
  public final android.view.View singleAddressSection;

  @NonNull
  public final android.view.View multiAddressSection;

  /**
   * Looked up as a RadioGroup, so the view under this id must be a RadioGroup or subclass, or the
   * assignment from the generic lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final android.widget.RadioGroup addressGroup;

  @NonNull
  public final android.widget.TextView singleAddressText;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ConfirmAddressBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.eldarix.navigation.ui.widget.NavBar confirmAddressNav, @NonNull android.widget.Button submitButton, @NonNull android.view.View pfNoticeView, @NonNull android.widget.Button confirmButton, @NonNull android.widget.Button secondaryButton, @NonNull android.view.View singleAddressSection, @NonNull android.view.View multiAddressSection, @NonNull android.widget.RadioGroup addressGroup, @NonNull android.widget.TextView singleAddressText) {
    this.rootView = rootView;
    this.confirmAddressNav = confirmAddressNav;
    this.submitButton = submitButton;
    this.pfNoticeView = pfNoticeView;
    this.confirmButton = confirmButton;
    this.secondaryButton = secondaryButton;
    this.singleAddressSection = singleAddressSection;
    this.multiAddressSection = multiAddressSection;
    this.addressGroup = addressGroup;
    this.singleAddressText = singleAddressText;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told never to attach; a non-null parent only supplies layout params for the
    // root. Attaching by hand below means bind gets the layout's own root rather than the parent
    // it would otherwise return.
    View root = inflater.inflate(R.layout.confirm_address, parent, false);
    // attachToParent true needs a non-null parent, since parent.addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmAddressBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the id that was not found.
    int id;
    // Labeled block: any break skips the return and falls through to the error path; completing
    // all lookups returns from inside the block.
    missingId: {
      id = R.id.confirmAddressNav;
      // findChildViewById searches the views beneath the root, not the root itself, and the result
      // is cast to the declared type.
      com.eldarix.navigation.ui.widget.NavBar confirmAddressNav = ViewBindings.findChildViewById(rootView, id);
      if (confirmAddressNav == null) {
        break missingId;
      }

      id = R.id.submitButton;
      android.widget.Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.pfNoticeView;
      android.view.View pfNoticeView = ViewBindings.findChildViewById(rootView, id);
      if (pfNoticeView == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      android.widget.Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      android.widget.Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.singleAddressSection;
      android.view.View singleAddressSection = ViewBindings.findChildViewById(rootView, id);
      if (singleAddressSection == null) {
        break missingId;
      }

      id = R.id.multiAddressSection;
      android.view.View multiAddressSection = ViewBindings.findChildViewById(rootView, id);
      if (multiAddressSection == null) {
        break missingId;
      }

      id = R.id.addressGroup;
      android.widget.RadioGroup addressGroup = ViewBindings.findChildViewById(rootView, id);
      if (addressGroup == null) {
        break missingId;
      }

      id = R.id.singleAddressText;
      android.widget.TextView singleAddressText = ViewBindings.findChildViewById(rootView, id);
      if (singleAddressText == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; a root that is not a LinearLayout
      // fails this cast with a ClassCastException.
      return new ConfirmAddressBinding((android.widget.LinearLayout) rootView, confirmAddressNav, submitButton, pfNoticeView, confirmButton, secondaryButton, singleAddressSection, multiAddressSection, addressGroup, singleAddressText);
    }
    // Example: if submitButton is absent, the search stops at the second lookup with id still
    // equal to R.id.submitButton, and the message ends with that id's full name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
