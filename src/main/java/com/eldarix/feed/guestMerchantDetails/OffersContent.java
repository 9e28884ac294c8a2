/*
 * A Compose content lambda that renders the offers section for a loaded merchant details state. On
 * each call that is not skipped, it copies the state's offers into an immutable list. It then gets
 * three callbacks tied to the page from remembered slots (offer click, offer view and an action
 * runner) and passes them to OffersSection. The three replace groups keep fixed keys and a fixed
 * order so that each remembered value is matched back to its own group on recomposition.
 */
package com.eldarix.feed.guestMerchantDetails;

import app.feed.actions.ActionRunner;
import app.feed.actions.OfferClickTracker;
import app.feed.actions.OfferViewTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import affirm.ui.modal.OffersSectionKt;

import androidx.compose.runtime.Composer;

public final class OffersContent implements Function2 {
    public final GuestMerchantDetailsState.Loaded dataProvider;
    public final GuestMerchantDetailsPage page;

    public OffersContent(GuestMerchantDetailsState.Loaded loaded, GuestMerchantDetailsPage guestMerchantDetailsPage) {
        this.dataProvider = loaded;
        this.page = guestMerchantDetailsPage;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // changed is the Compose change mask, and the check below skips only when its low two bits
        // are 2 and the composer allows skipping.
        int changed = ((Number) changedArg).intValue();
        // Nothing to recompose: skip the rest of the group.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // This list is rebuilt on every call that is not skipped, so OffersSection receives a
        // snapshot of the offers as they are now.
        kotlinx.collections.immutable.ImmutableList immutableList = kotlinx.collections.immutable.ExtensionsKt.toImmutableList(this.dataProvider.getData().getOffers());
        // Each callback is remembered and only recreated when the page instance changes.
        composer.startReplaceGroup(1921678654);
        GuestMerchantDetailsPage guestMerchantDetailsPage = this.page;
        boolean pageChanged = composer.changed(guestMerchantDetailsPage);
        Object remembered = composer.rememberedValue();
        // The empty sentinel marks a slot with nothing stored yet.
        Object empty = Composer.Companion.getEmpty();
        // Example: on first composition, remembered is the empty sentinel, so a new tracker is
        // created and stored. On a later recomposition with the same page, changed() returns false
        // and the stored tracker is reused.
        if (pageChanged || remembered == empty) {
            remembered = new OfferClickTracker(guestMerchantDetailsPage);
            composer.updateRememberedValue(remembered);
        }
        Function2 onOfferClick = (Function2) remembered;
        composer.endReplaceGroup();
        composer.startReplaceGroup(1921693338);
        GuestMerchantDetailsPage guestMerchantDetailsPage2 = this.page;
        boolean pageChanged2 = composer.changed(guestMerchantDetailsPage2);
        Object remembered2 = composer.rememberedValue();
        if (pageChanged2 || remembered2 == empty) {
            remembered2 = new OfferViewTracker(guestMerchantDetailsPage2);
            composer.updateRememberedValue(remembered2);
        }
        Function2 onOfferView = (Function2) remembered2;
        composer.endReplaceGroup();
        composer.startReplaceGroup(1921705731);
        GuestMerchantDetailsPage guestMerchantDetailsPage3 = this.page;
        boolean pageChanged3 = composer.changed(guestMerchantDetailsPage3);
        Object remembered3 = composer.rememberedValue();
        if (pageChanged3 || remembered3 == empty) {
            remembered3 = new ActionRunner(guestMerchantDetailsPage3, 0);
            composer.updateRememberedValue(remembered3);
        }
        // Unlike the two trackers, this callback takes no arguments, so the cast is to Function0.
        Function0 onAction = (Function0) remembered3;
        composer.endReplaceGroup();
        // The trailing 0 passes no change information, so OffersSection compares its arguments
        // itself.
        OffersSectionKt.OffersSection(immutableList, null, onOfferClick, onOfferView, onAction, composer, 0);
        return Unit.INSTANCE;
    }
}
