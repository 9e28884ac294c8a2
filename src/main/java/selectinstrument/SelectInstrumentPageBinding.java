/*
 * Binds the select-instrument page layout. inflate builds its views and hands the root to bind,
 * which looks up the nine child views by id and builds the binding only when every one is found. A
 * missing view ends the lookup with a NullPointerException naming that view's resource. Callers
 * then reach the views through the public fields and the root through getRoot.
 */
package selectinstrument;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/select_instrument_page.xml. */
public final class SelectInstrumentPageBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so a root of any other type fails with a
   * ClassCastException, and only after all lookups have passed.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView helpText;

  @NonNull
  public final android.widget.TextView disclosureText;

  /**
   * The lookup in bind returns this view typed as FrameLayout, so the view under this id has to be
   * one.
   */
  @NonNull
  public final android.widget.FrameLayout selectPaymentInstrumentView;

  @NonNull
  public final android.widget.TextView errorText;

  @NonNull
  public final android.widget.TextView sectionTitle;

  @NonNull
  public final android.widget.TextView sectionDescription;

  @NonNull
  public final android.widget.TextView sectionFooter;

  @NonNull
  public final android.view.View tooltipView;

  @NonNull
  public final android.view.View divider;

  private SelectInstrumentPageBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView helpText, @NonNull android.widget.TextView disclosureText, @NonNull android.widget.FrameLayout selectPaymentInstrumentView, @NonNull android.widget.TextView errorText, @NonNull android.widget.TextView sectionTitle, @NonNull android.widget.TextView sectionDescription, @NonNull android.widget.TextView sectionFooter, @NonNull android.view.View tooltipView, @NonNull android.view.View divider) {
    this.rootView = rootView;
    this.helpText = helpText;
    this.disclosureText = disclosureText;
    this.selectPaymentInstrumentView = selectPaymentInstrumentView;
    this.errorText = errorText;
    this.sectionTitle = sectionTitle;
    this.sectionDescription = sectionDescription;
    this.sectionFooter = sectionFooter;
    this.tooltipView = tooltipView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectInstrumentPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout params from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectInstrumentPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here; attaching happens in the next step. attachToParent
    // true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.select_instrument_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectInstrumentPageBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break the code below can name the view that was
    // missing.
    int id;
    // Each lookup that finds nothing breaks out of this labelled block. Reaching its end means
    // every view was found.
    missingId: {
      id = R.id.helpText;
      android.widget.TextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.disclosureText;
      android.widget.TextView disclosureText = ViewBindings.findChildViewById(rootView, id);
      if (disclosureText == null) {
        break missingId;
      }

      id = R.id.selectPaymentInstrumentView;
      android.widget.FrameLayout selectPaymentInstrumentView = ViewBindings.findChildViewById(rootView, id);
      if (selectPaymentInstrumentView == null) {
        break missingId;
      }

      id = R.id.errorText;
      android.widget.TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.sectionTitle;
      android.widget.TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.sectionDescription;
      android.widget.TextView sectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (sectionDescription == null) {
        break missingId;
      }

      id = R.id.sectionFooter;
      android.widget.TextView sectionFooter = ViewBindings.findChildViewById(rootView, id);
      if (sectionFooter == null) {
        break missingId;
      }

      id = R.id.tooltipView;
      android.view.View tooltipView = ViewBindings.findChildViewById(rootView, id);
      if (tooltipView == null) {
        break missingId;
      }

      id = R.id.divider;
      android.view.View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast happens here, after them.
      return new SelectInstrumentPageBinding((android.widget.LinearLayout) rootView, helpText, disclosureText, selectPaymentInstrumentView, errorText, sectionTitle, sectionDescription, sectionFooter, tooltipView, divider);
    }
    // Turns the failed id into its full resource name for the message. With no divider in the
    // layout, the message ends in id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
