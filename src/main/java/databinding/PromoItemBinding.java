/*
 * Binds the promo_item layout, giving typed access to a title TextView, a value TextView and an
 * info ImageView under a LinearLayout root. Both inflate overloads end in bind, which checks the
 * three ids in that order and throws a NullPointerException naming the first one not found.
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

/** View binding of layout/promo_item.xml. */
public final class PromoItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView itemTitle;

  @NonNull
  public final android.widget.TextView itemValue;

  @NonNull
  public final android.widget.ImageView promoItemInfoIcon;

  private PromoItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView itemTitle, @NonNull android.widget.TextView itemValue, @NonNull android.widget.ImageView promoItemInfoIcon) {
    this.rootView = rootView;
    this.itemTitle = itemTitle;
    this.itemValue = itemValue;
    this.promoItemInfoIcon = promoItemInfoIcon;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is the layout root; when the flag is
    // true it is added to parent afterward, and parent must then be non-null.
    View root = inflater.inflate(R.layout.promo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoItemBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the failure path can report exactly which id was missing.
    int id;
    missingId: {
      id = R.id.itemTitle;
      android.widget.TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.itemValue;
      android.widget.TextView itemValue = ViewBindings.findChildViewById(rootView, id);
      if (itemValue == null) {
        break missingId;
      }

      id = R.id.promoItemInfoIcon;
      android.widget.ImageView promoItemInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (promoItemInfoIcon == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null; the root must be a LinearLayout
      // for the cast to succeed.
      return new PromoItemBinding((android.widget.LinearLayout) rootView, itemTitle, itemValue, promoItemInfoIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
