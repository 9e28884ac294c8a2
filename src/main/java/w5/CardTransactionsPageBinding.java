/*
 * Wraps the card transactions page, a LinearLayout root that holds an AppBarLayout and a
 * RecyclerView, so callers reach both views without repeated lookups. Either inflate overload
 * turns the layout resource into a view tree and hands it to bind, which resolves both child IDs
 * and builds the instance. bind can also be called directly on a tree inflated elsewhere. The
 * binding keeps no state beyond these final references, which are fixed at construction.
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

/** View binding of layout/card_transactions_page.xml. */
public final class CardTransactionsPageBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout collapsibleNavBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView transactionsList;

  private CardTransactionsPageBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.google.android.material.appbar.AppBarLayout collapsibleNavBar, @NonNull androidx.recyclerview.widget.RecyclerView transactionsList) {
    this.rootView = rootView;
    this.collapsibleNavBar = collapsibleNavBar;
    this.transactionsList = transactionsList;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTransactionsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTransactionsPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without adding
    // the view. Attaching happens separately below, so a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.card_transactions_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTransactionsPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.collapsibleNavBar;
      com.google.android.material.appbar.AppBarLayout collapsibleNavBar = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleNavBar == null) {
        break missingId;
      }

      id = R.id.transactionsList;
      androidx.recyclerview.widget.RecyclerView transactionsList = ViewBindings.findChildViewById(rootView, id);
      if (transactionsList == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires the root view to be a
      // LinearLayout.
      return new CardTransactionsPageBinding((android.widget.LinearLayout) rootView, collapsibleNavBar, transactionsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
