/*
 * Binds the root LinearLayout of layout term_card to installmentsBadge, installmentAmount and
 * monthText, found by id in that order. Both inflate overloads inflate the layout and hand the
 * root to bind. bind throws a NullPointerException naming the first id it cannot find.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/term_card.xml. */
public final class TermCardBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Typed as a plain View; callers must cast it for any narrower API.
   */
  @NonNull
  public final android.view.View installmentsBadge;

  @NonNull
  public final android.widget.TextView installmentAmount;

  @NonNull
  public final android.widget.TextView monthText;

  private TermCardBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View installmentsBadge, @NonNull android.widget.TextView installmentAmount, @NonNull android.widget.TextView monthText) {
    this.rootView = rootView;
    this.installmentsBadge = installmentsBadge;
    this.installmentAmount = installmentAmount;
    this.monthText = monthText;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.term_card, parent, false);
    if (attachToParent) {
      // Happens before bind, so a failing bind leaves the root in parent; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermCardBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the latest lookup, so after a break it names the missing view. With only
    // monthText absent, two lookups pass and id equals R.id.monthText.
    missingId: {
      id = R.id.installmentsBadge;
      android.view.View installmentsBadge = ViewBindings.findChildViewById(rootView, id);
      if (installmentsBadge == null) {
        break missingId;
      }

      id = R.id.installmentAmount;
      android.widget.TextView installmentAmount = ViewBindings.findChildViewById(rootView, id);
      if (installmentAmount == null) {
        break missingId;
      }

      id = R.id.monthText;
      android.widget.TextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      // Needs the root to be a LinearLayout, else ClassCastException.
      return new TermCardBinding((android.widget.LinearLayout) rootView, installmentsBadge, installmentAmount, monthText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
