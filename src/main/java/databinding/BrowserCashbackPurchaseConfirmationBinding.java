/*
 * Gives typed access to the title, description, learn-more text and done button of the
 * browser_cashback_purchase_confirmation layout. inflate builds the layout and passes its root to
 * bind, which also takes a root inflated elsewhere. bind finds the four views in declaration order
 * and throws on the first missing one, so a returned instance has all four set.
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

/** View binding of layout/browser_cashback_purchase_confirmation.xml. */
public final class BrowserCashbackPurchaseConfirmationBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.TextView learnMore;

  @NonNull
  public final android.widget.Button doneButton;

  private BrowserCashbackPurchaseConfirmationBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView title, @NonNull android.widget.TextView description, @NonNull android.widget.TextView learnMore, @NonNull android.widget.Button doneButton) {
    this.rootView = rootView;
    this.title = title;
    this.description = description;
    this.learnMore = learnMore;
    this.doneButton = doneButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserCashbackPurchaseConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserCashbackPurchaseConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the next step.
    View root = inflater.inflate(R.layout.browser_cashback_purchase_confirmation, parent, false);
    // parent must not be null when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserCashbackPurchaseConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id left at that view: with title and description present but
    // learnMore absent, the exception names learnMore and doneButton is not searched.
    missingId: {
      id = R.id.title;
      android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.description;
      android.widget.TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.learnMore;
      android.widget.TextView learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }

      id = R.id.doneButton;
      android.widget.Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      return new BrowserCashbackPurchaseConfirmationBinding((android.widget.LinearLayout) rootView, title, description, learnMore, doneButton);
    }
    // getResourceName turns the id into a package:id/name string so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
