/*
 * Turns an inflated view tree into typed fields for four required children. Both inflate overloads
 * build the tree from R.layout.visa_back and pass its root to bind. bind looks each child up by id
 * in a fixed order and throws on the first one absent. The returned object only holds those
 * references.
 */
package w5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/visa_back.xml. */
public final class VisaBackBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView cardholderName;

  @NonNull
  public final android.widget.TextView disclosure;

  @NonNull
  public final android.view.View faqView;

  @NonNull
  public final android.view.View flipTrigger;

  private VisaBackBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView cardholderName, @NonNull android.widget.TextView disclosure, @NonNull android.view.View faqView, @NonNull android.view.View flipTrigger) {
    this.rootView = rootView;
    this.cardholderName = cardholderName;
    this.disclosure = disclosure;
    this.faqView = faqView;
    this.flipTrigger = flipTrigger;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisaBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisaBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only shapes layout params.
    // Attaching is done by addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.visa_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisaBackBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it on the first missing child. For
    // example, with cardholderName found and disclosure absent, the message names disclosure.
    missingId: {
      id = R.id.cardholderName;
      android.widget.TextView cardholderName = ViewBindings.findChildViewById(rootView, id);
      if (cardholderName == null) {
        break missingId;
      }

      id = R.id.disclosure;
      android.widget.TextView disclosure = ViewBindings.findChildViewById(rootView, id);
      if (disclosure == null) {
        break missingId;
      }

      id = R.id.faqView;
      android.view.View faqView = ViewBindings.findChildViewById(rootView, id);
      if (faqView == null) {
        break missingId;
      }

      id = R.id.flipTrigger;
      android.view.View flipTrigger = ViewBindings.findChildViewById(rootView, id);
      if (flipTrigger == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast then requires the root itself to be a
      // LinearLayout.
      return new VisaBackBinding((android.widget.LinearLayout) rootView, cardholderName, disclosure, faqView, flipTrigger);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
