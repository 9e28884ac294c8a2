/*
 * Gives typed access to the card view layout's root LinearLayout and its cardContainer frame, the
 * one child it looks up. Inflation and binding share bind, so an inflated layout goes through the
 * same check.
 */
package no;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/vcn_card_view.xml. */
public final class VcnCardViewBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.FrameLayout cardContainer;

  private VcnCardViewBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.FrameLayout cardContainer) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VcnCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VcnCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is always inflated detached, and it is added to parent only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.vcn_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VcnCardViewBinding bind(@NonNull View rootView) {
    int id;
    // With one required child, the break is taken only when cardContainer is absent below the
    // root. Its resource name then goes into the NullPointerException.
    missingId: {
      id = R.id.cardContainer;
      android.widget.FrameLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new VcnCardViewBinding((android.widget.LinearLayout) rootView, cardContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
