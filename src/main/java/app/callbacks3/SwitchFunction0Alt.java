/*
 * Zero-argument action that does one of three unrelated things, chosen by the integer fixed at
 * construction. Case 0 returns the presenter that ManageDirectDepositPageContainer.createPresenter
 * builds for the target, and case 1 sends ClearQuery to the target as a UiEventHandler. Any other
 * value turns loading off on the view of the target page's presenter.
 */
package app.callbacks3;

import com.eldarix.auth.implementation.identity.NewAddressPage;
import com.eldarix.savings.v2.implementation.directdeposit.ui.ManageDirectDepositPageContainer;
import com.eldarix.search.implementation.universalsearch.ca.SearchPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import events.UiEventHandler;

public final class SwitchFunction0Alt implements Function0 {
  public final int i;
  /**
   * It must be a ManageDirectDepositPageContainer, a UiEventHandler or a NewAddressPage, to match
   * the case that i selects.
   */
  public final Object target;

  public SwitchFunction0Alt(Object target, int i) {
    this.i = i;
    this.target = target;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    switch (this.i) {
      case 0:
        return ManageDirectDepositPageContainer.createPresenter(
            (ManageDirectDepositPageContainer) this.target);
      case 1:
        SearchPresenter.UiEvent.ClearQuery clearQuery = SearchPresenter.UiEvent.ClearQuery.INSTANCE;
        ((UiEventHandler) this.target).handle(clearQuery);
        return Unit.INSTANCE;
      default:
        // Reaches the page's presenter through its access$presenterOf accessor, then calls
        // setLoading(false) on that presenter's view.
        NewAddressPage.access$presenterOf(
            (NewAddressPage) this.target).view().setLoading(false);
        return Unit.INSTANCE;
    }
  }
}
