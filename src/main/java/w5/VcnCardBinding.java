/*
 * Binds the vcn_card layout, whose single looked-up child is the card view under a LinearLayout
 * root. inflate leads to bind, which either returns the binding or throws naming the card id when
 * that view is absent.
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

/** View binding of layout/vcn_card.xml. */
public final class VcnCardBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Declared as the card widget type. The assignment from findChildViewById casts to it, so a view
   * of another type under this id throws ClassCastException.
   */
  @NonNull
  public final com.eldarix.monolith.ui.widget.VCNCardView card;

  private VcnCardBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.eldarix.monolith.ui.widget.VCNCardView card) {
    this.rootView = rootView;
    this.card = card;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VcnCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VcnCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing attach false keeps inflate's return value as the layout root rather than the parent.
    View root = inflater.inflate(R.layout.vcn_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VcnCardBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a break here always means the card id was not found.
    missingId: {
      id = R.id.card;
      com.eldarix.monolith.ui.widget.VCNCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      return new VcnCardBinding((android.widget.LinearLayout) rootView, card);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
