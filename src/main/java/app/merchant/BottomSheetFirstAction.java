/*
 * Runs one of two deferred actions, chosen by an integer kind. Kind 0 sends the first action of a
 * bottom sheet to the merchant details presenter and then closes the pay-in-store sheet. Any other
 * kind passes a carousel banner's interaction and action to a two-argument callback. Target and
 * payload are untyped, so the caller must pair each kind with matching objects or invoke throws
 * ClassCastException.
 */
package app.merchant;

import com.eldarix.feed.merchantDetails.MerchantDetailsPage;
import com.eldarix.feed.merchantDetails.MerchantDetailsPresenter;
import com.eldarix.loans.network.ManagePageModule;
import com.eldarix.shopping.network.api.anywhere.Action;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BottomSheetFirstAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object payload;

    public BottomSheetFirstAction(int kind, Object target, Object payload) {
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
                // CollectionsKt.first throws NoSuchElementException on an empty list, so the sheet
                // data must hold at least one action. All three arguments are read from that same
                // first element.
                presenterOf.handleAction(CollectionsKt.first(actionBottomSheetData.getActions()).getAction(), CollectionsKt.first(actionBottomSheetData.getActions()).getTrackingData(), true, CollectionsKt.first(actionBottomSheetData.getActions()).getTrackerV3());
                BottomSheetDialog modalDialog = merchantDetailsPage.getPayInStoreBottomSheetDialog();
                // The dialog is null when the page holds no pay-in-store sheet. The action above
                // has still run and nothing is dismissed.
                if (modalDialog != null) {
                    modalDialog.dismiss();
                }
                return Unit.INSTANCE;
            // Every kind other than 0, not only 1, takes this branch, and the target must then be
            // a Function2.
            default:
                ManagePageModule.CarouselBanner carouselBanner = (ManagePageModule.CarouselBanner) payload;
                ((Function2) target).invoke(carouselBanner.getInteraction(), carouselBanner.getAction());
                return Unit.INSTANCE;
        }
    }
}
