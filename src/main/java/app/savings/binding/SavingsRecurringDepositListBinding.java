/*
 * Binds a SavingsRecurringDepositListPage by finding its savingsBasicListInclude child and passing
 * it to SavingsTransactionListBinding.bind, which throws on its own missing views.
 */
package app.savings.binding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import app.savings.IdResources;

import com.eldarix.savings.implementation.transactions.SavingsRecurringDepositListPage;

public final class SavingsRecurringDepositListBinding {
  public final SavingsTransactionListBinding content;

  public SavingsRecurringDepositListBinding(SavingsRecurringDepositListPage rootView,
      SavingsTransactionListBinding content) {
    this.content = content;
  }

  /** Binds the page and its included list (the savingsBasicListInclude view) as content. */
  public static SavingsRecurringDepositListBinding bind(View rootView) {
    int id = IdResources.savingsBasicListInclude;
    View content = ViewBindings.findChildViewById(rootView, id);
    // With no include present, bind throws NullPointerException carrying the include's resource
    // name, before the cast or the nested bind is reached.
    if (content == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast to the page type, so a root of any other type throws ClassCastException;
    // the root itself is not kept.
    return new SavingsRecurringDepositListBinding((SavingsRecurringDepositListPage) rootView,
        SavingsTransactionListBinding.bind(content));
  }
}
