/*
 * RxJava action that turns off the loading state of the GuestMerchantDetailsPage it was built
 * with.
 */
package app.feed.actions;

import com.eldarix.feed.guestMerchantDetails.GuestMerchantDetailsPage;

import io.reactivex.rxjava3.functions.Action;

public final class DetailsDismissAction implements Action {
  public final GuestMerchantDetailsPage details;

  public DetailsDismissAction(GuestMerchantDetailsPage guestMerchantDetailsPage) {
    this.details = guestMerchantDetailsPage;
  }

  @Override // io.reactivex.rxjava3.functions.Action
  public final void run() {
    // Clears loading every time the action runs, whatever outcome triggered it.
    this.details.setLoading(false);
  }
}
