/*
 * Binds a SavingsDocumentListPage by finding its included list view and handing that to
 * SavingsTransactionListBinding.bind, which checks the list's own children.
 */
package app.savings.binding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import app.savings.IdResources;

import com.eldarix.savings.implementation.documents.SavingsDocumentListPage;

public final class SavingsDocumentListBinding {
  public final SavingsTransactionListBinding content;

  public SavingsDocumentListBinding(SavingsDocumentListPage rootView,
      SavingsTransactionListBinding content) {
    this.content = content;
  }

  /** Binds the page and its included list (the savingsBasicListInclude view) as content. */
  public static SavingsDocumentListBinding bind(View rootView) {
    int id = IdResources.savingsBasicListInclude;
    View content = ViewBindings.findChildViewById(rootView, id);
    // A missing include fails at once; the message carries the full resource name that
    // getResourceName returns for the id.
    if (content == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // If bind gets a root that is not a SavingsDocumentListPage, the cast throws
    // ClassCastException.
    return new SavingsDocumentListBinding((SavingsDocumentListPage) rootView,
        SavingsTransactionListBinding.bind(content));
  }
}
