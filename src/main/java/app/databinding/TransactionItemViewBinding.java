/*
 * Binds the transaction_item_view layout's amount and event text views under its LinearLayout
 * root. Both inflate overloads end in bind, which finds each view by id and throws
 * NullPointerException naming the first one that is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/transaction_item_view.xml. */
public final class TransactionItemViewBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView transactionAmount;

  @NonNull
  public final android.widget.TextView transactionEvent;

  private TransactionItemViewBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.TextView transactionAmount, @NonNull android.widget.TextView transactionEvent) {
    this.rootView = rootView;
    this.transactionAmount = transactionAmount;
    this.transactionEvent = transactionEvent;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if any, only gives layout params here; the view is attached below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.transaction_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached.
    return bind(root);
  }

  @NonNull
  public static TransactionItemViewBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so a break leaves it on the id that failed.
    int id;
    missingId: {
      id = R.id.transactionAmount;
      android.widget.TextView transactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (transactionAmount == null) {
        // Example: a layout without transactionAmount breaks here, transactionEvent is never
        // looked up, and the message names transactionAmount.
        break missingId;
      }
      id = R.id.transactionEvent;
      android.widget.TextView transactionEvent = ViewBindings.findChildViewById(rootView, id);
      if (transactionEvent == null) {
        break missingId;
      }
      // Reached only when both views exist; a root that isn't a LinearLayout fails the cast.
      return new TransactionItemViewBinding((android.widget.LinearLayout) rootView, transactionAmount, transactionEvent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
