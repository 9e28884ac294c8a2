/*
 * Binds a SavingsTransactionListPage by locating its savingsBasicListInclude child and delegating
 * that child's lookups to SavingsTransactionListBinding.bind.
 */
package app.savings.binding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import app.savings.IdResources;

import com.eldarix.savings.implementation.transactions.SavingsTransactionListPage;

public final class SavingsTransactionListPageBinding {
  public final SavingsTransactionListBinding content;

  public SavingsTransactionListPageBinding(SavingsTransactionListPage rootView,
      SavingsTransactionListBinding content) {
    this.content = content;
  }

  /** Binds the page and its included list (the savingsBasicListInclude view) as content. */
  public static SavingsTransactionListPageBinding bind(View rootView) {
    int id = IdResources.savingsBasicListInclude;
    View content = ViewBindings.findChildViewById(rootView, id);
    // If the include is absent, bind throws NullPointerException whose message ends in the
    // include's resource name.
    if (content == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a SavingsTransactionListPage or the cast throws ClassCastException; only
    // the nested list binding is kept.
    return new SavingsTransactionListPageBinding((SavingsTransactionListPage) rootView,
        SavingsTransactionListBinding.bind(content));
  }
}
