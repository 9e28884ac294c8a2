/*
 * Runs one of two deferred actions by kind. Kind 0 refreshes the user held by the page's
 * presenter, then tracks the promotional landing page bottom sheet. Any other kind sends a
 * close-button event with the fullscreen popup's exit name to a UI event handler.
 */
package app.merchant;

import com.eldarix.pelvofen.implementation.fullscreentakeover.FullScreenTakeoverPresenter;
import com.eldarix.feed.merchantDetails.MerchantDetailsPage;

import app.pelvofen.content.FullscreenTakeoverPopup;
import app.lookup.api.LandingPageData;
import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MerchantDetailsAction2 implements Function0 {
    public final int kind;
    public final Object target;
    public final Object payload;

    public MerchantDetailsAction2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        Object obj2 = this.payload;
        switch (i) {
            case 0:
                MerchantDetailsPage merchantDetailsPage = (MerchantDetailsPage) obj;
                // The refresh happens before tracking. For kind 0 the payload must be a
                // PromotionalLandingPageBottomSheet, or the cast on the next line throws after the
                // refresh has already run.
                MerchantDetailsPage.presenterOf(merchantDetailsPage).user.refresh();
                merchantDetailsPage.landingPageBottomSheetTracker.track((LandingPageData.PromotionalLandingPageBottomSheet) obj2);
                return Unit.INSTANCE;
            // This branch does the same as BottomSheetLastAction's non-zero branch.
            default:
                ((UiEventHandler) obj).onEvent(new FullScreenTakeoverPresenter.Event.CloseButtonClicked(((FullscreenTakeoverPopup) obj2).getExitName()));
                return Unit.INSTANCE;
        }
    }
}
