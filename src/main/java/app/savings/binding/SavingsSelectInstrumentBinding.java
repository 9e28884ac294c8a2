/*
 * Binds the instrument-selection page by finding its content child and passing it to
 * SavingsTransactionListBinding. Unlike the other list-page bindings it keeps the root, and it
 * takes the root already typed, so no cast is done.
 */
package app.savings.binding;

import android.view.View;

import com.eldarix.savings.implementation.SavingsSelectInstrumentPage;

public final class SavingsSelectInstrumentBinding {
  public final SavingsSelectInstrumentPage rootView;

  public final SavingsTransactionListBinding content;

  public SavingsSelectInstrumentBinding(SavingsSelectInstrumentPage rootView,
      SavingsTransactionListBinding content) {
    this.rootView = rootView;
    this.content = content;
  }

  /** The page's content: the included list layout (nav bar and instrument list). */
  public static SavingsSelectInstrumentBinding bind(SavingsSelectInstrumentPage rootView) {
    View content = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.eldarix.central.R.id.content);
    // A missing content view throws with the id's resource name; failures inside the nested bind
    // come from that method's own checks.
    if (content == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(com.eldarix.central.R.id.content)));
    }
    return new SavingsSelectInstrumentBinding(rootView, SavingsTransactionListBinding.bind(content));
  }
}
