/*
 * Binds the loan_gift_card layout: a LinearLayout root with two TextViews and three views typed
 * only as View. bind resolves the five ids in order and throws on the first missing one; the
 * inflate overloads only create the tree and pass it to bind.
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

/** View binding of layout/loan_gift_card.xml. */
public final class LoanGiftCardBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Typed as plain View, so callers get no subclass methods without casting it themselves; the
   * same holds for endDateView and navBar.
   */
  @NonNull
  public final android.view.View merchantView;

  @NonNull
  public final android.widget.TextView userNameText;

  @NonNull
  public final android.widget.TextView amountText;

  @NonNull
  public final android.view.View endDateView;

  @NonNull
  public final android.view.View navBar;

  private LoanGiftCardBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View merchantView, @NonNull android.widget.TextView userNameText, @NonNull android.widget.TextView amountText, @NonNull android.view.View endDateView, @NonNull android.view.View navBar) {
    this.rootView = rootView;
    this.merchantView = merchantView;
    this.userNameText = userNameText;
    this.amountText = amountText;
    this.endDateView = endDateView;
    this.navBar = navBar;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanGiftCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.loan_gift_card, parent, false);
    // Attaching after inflation keeps root pointing at the layout's own root; with attachToParent
    // true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanGiftCardBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return, so reaching the code after it always
    // means one lookup returned null.
    missingId: {
      id = R.id.merchantView;
      android.view.View merchantView = ViewBindings.findChildViewById(rootView, id);
      if (merchantView == null) {
        break missingId;
      }

      id = R.id.userNameText;
      android.widget.TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.amountText;
      android.widget.TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.endDateView;
      android.view.View endDateView = ViewBindings.findChildViewById(rootView, id);
      if (endDateView == null) {
        break missingId;
      }

      id = R.id.navBar;
      android.view.View navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root makes it throw
      // ClassCastException.
      return new LoanGiftCardBinding((android.widget.LinearLayout) rootView, merchantView, userNameText, amountText, endDateView, navBar);
    }
    // Example: if amountText and endDateView are both missing, the search stops at amountText, so
    // only its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
