/*
 * Zero-argument callback whose kind picks the action: kind 0 dispatches StartAuth to a
 * GuestMerchantDetailsPage's actions, any other kind sends AccountPillClicked to a UiEventHandler,
 * and both return Unit.
 */
package app.feed.actions;

import app.card.HomeEvent;

import com.eldarix.feed.guestMerchantDetails.GuestMerchantDetailsPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import events.UiEventHandler;

public final class ActionRunner implements Function0 {
  public final int kind;
  public final Object owner;

  public ActionRunner(Object owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    // The owner's type must match the kind; for example, kind 1 with a page as owner throws
    // ClassCastException.
    switch (this.kind) {
      case 0:
        ((GuestMerchantDetailsPage) this.owner).getActions().dispatch(GuestMerchantDetailsPage.Action.StartAuth.INSTANCE);
        return Unit.INSTANCE;
      default:
        HomeEvent.AccountPillClicked accountPillClicked = HomeEvent.AccountPillClicked.INSTANCE;
        ((UiEventHandler) this.owner).onEvent(accountPillClicked);
        return Unit.INSTANCE;
    }
  }
}
