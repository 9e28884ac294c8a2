/*
 * Wraps the card tab merchant search item layout, whose LinearLayout root holds one ComposeView
 * that callers reach through a public field. Both inflate overloads lead to bind, which looks up
 * the ComposeView under the root and throws if it is absent. A returned binding therefore always
 * has both references set.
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

/** View binding of layout/card_tab_merchant_search_item.xml. */
public final class CardTabMerchantSearchItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.compose.ui.platform.ComposeView composeView;

  private CardTabMerchantSearchItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.compose.ui.platform.ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTabMerchantSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTabMerchantSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false here lets a given parent supply layout params without the inflater attaching
    // the view, so the attachToParent flag alone decides attachment below; a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.card_tab_merchant_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTabMerchantSearchItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.composeView;
      androidx.compose.ui.platform.ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      return new CardTabMerchantSearchItemBinding((android.widget.LinearLayout) rootView, composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
