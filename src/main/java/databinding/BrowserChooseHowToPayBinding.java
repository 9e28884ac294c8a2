/*
 * Binds the choose-how-to-pay layout. The inflate methods build the view tree and pass it to bind.
 * bind looks up a close button and two included item layouts by id, and wraps each include in its
 * own item binding. The resulting object holds only these references and keeps no other state.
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

/** View binding of layout/browser_choose_how_to_pay.xml. */
public final class BrowserChooseHowToPayBinding implements ViewBinding {
  @NonNull
  private final android.view.View rootView;

  @NonNull
  public final android.widget.Button closeButton;

  @NonNull
  public final BrowserChooseHowToPayItemBinding mibeRa;

  @NonNull
  public final BrowserChooseHowToPayItemBinding cashBack;

  private BrowserChooseHowToPayBinding(@NonNull android.view.View rootView, @NonNull android.widget.Button closeButton, @NonNull BrowserChooseHowToPayItemBinding mibeRa, @NonNull BrowserChooseHowToPayItemBinding cashBack) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.mibeRa = mibeRa;
    this.cashBack = cashBack;
  }

  @Override
  @NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserChooseHowToPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout parameters from a parent, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserChooseHowToPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed to the inflater while attaching is turned off, so the parent only
    // supplies layout parameters. Attaching happens below, and only on request; if attachToParent
    // is true and parent is null, addView fails.
    View root = inflater.inflate(R.layout.browser_choose_how_to_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserChooseHowToPayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeButton;
      android.widget.Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.mibeRa;
      View mibeRa_ = ViewBindings.findChildViewById(rootView, id);
      if (mibeRa_ == null) {
        break missingId;
      }
      // The item binding's bind checks ten children of its own and casts this view to
      // LinearLayout, so a missing or mistyped child inside the include fails here before cashBack
      // is looked up.
      BrowserChooseHowToPayItemBinding mibeRa = BrowserChooseHowToPayItemBinding.bind(mibeRa_);

      id = R.id.cashBack;
      View cashBack_ = ViewBindings.findChildViewById(rootView, id);
      if (cashBack_ == null) {
        break missingId;
      }
      BrowserChooseHowToPayItemBinding cashBack = BrowserChooseHowToPayItemBinding.bind(cashBack_);

      return new BrowserChooseHowToPayBinding((android.view.View) rootView, closeButton, mibeRa, cashBack);
    }
    // id still holds the last value assigned before the break, so the message names the first
    // required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
