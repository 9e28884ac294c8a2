/*
 * Binds the list layout shared by the document, recurring-deposit, transaction and instrument page
 * bindings: a title text, a nav bar and a RecyclerView, all three required. Those bindings pass
 * their included view here, so a failed lookup in this class surfaces through their bind calls.
 */
package app.savings.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.savings.IdResources;

import com.eldarix.navigation.ui.widget.NavBar;

public final class SavingsTransactionListBinding {
  public final TextView titleText;

  public final NavBar navBar;

  public final RecyclerView transactionList;

  public SavingsTransactionListBinding(LinearLayout rootView, TextView titleText,
      NavBar navBar, RecyclerView transactionList) {
    this.titleText = titleText;
    this.navBar = navBar;
    this.transactionList = transactionList;
  }

  /**
   * Looks up the three children in order and keeps the current id, so the exception names the
   * first one missing; for example, with the title found but no nav bar, the message carries
   * savingsNav's resource name.
   */
  public static SavingsTransactionListBinding bind(View rootView) {
    int id;
    missingId: {
      id = IdResources.nullTextView;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = IdResources.savingsNav;
      NavBar navBar = (NavBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = IdResources.transactionListRecycler;
      RecyclerView transactionList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (transactionList == null) {
        break missingId;
      }

      // The root is not stored, but it is still cast, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new SavingsTransactionListBinding((LinearLayout) rootView, titleText, navBar, transactionList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
