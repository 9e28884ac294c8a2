/*
 * Runs one of two deferred actions, chosen by an integer kind. Kind 0 sends the last action of a
 * bottom sheet to the merchant details presenter and then closes the pay-in-store sheet. Any other
 * kind sends a close-button event, carrying the fullscreen popup's exit name, to a UI event
 * handler. Target and payload must match the kind, or the casts in invoke throw
 * ClassCastException.
 */
package app.merchant;

import com.eldarix.pelvofen.implementation.fullscreentakeover.FullScreenTakeoverPresenter;
import com.eldarix.feed.merchantDetails.MerchantDetailsPage;
import com.eldarix.feed.merchantDetails.MerchantDetailsPresenter;
import com.eldarix.shopping.network.api.anywhere.Action;

import app.pelvofen.content.FullscreenTakeoverPopup;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import events.UiEventHandler;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class BottomSheetLastAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object payload;

    public BottomSheetLastAction(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                MerchantDetailsPage merchantDetailsPage = (MerchantDetailsPage) target;
                MerchantDetailsPresenter presenterOf = merchantDetailsPage.getPresenter$central();
                Action.ActionBottomSheet.ActionBottomSheetData actionBottomSheetData = (Action.ActionBottomSheet.ActionBottomSheetData) payload;
                // CollectionsKt.last throws NoSuchElementException on an empty list. With a single
                // action, this and BottomSheetFirstAction send the same element.
                presenterOf.handleAction(CollectionsKt.last(actionBottomSheetData.getActions()).getAction(), CollectionsKt.last(actionBottomSheetData.getActions()).getTrackingData(), true, CollectionsKt.last(actionBottomSheetData.getActions()).getTrackerV3());
                BottomSheetDialog modalDialog = merchantDetailsPage.getPayInStoreBottomSheetDialog();
                // The action is handled before the dismiss, so the presenter gets it even when no
                // sheet is open.
                if (modalDialog != null) {
                    modalDialog.dismiss();
                }
                return Unit.INSTANCE;
            default:
                ((UiEventHandler) target).onEvent(new FullScreenTakeoverPresenter.Event.CloseButtonClicked(((FullscreenTakeoverPopup) payload).getExitName()));
                return Unit.INSTANCE;
        }
    }
}
