/*
 * Draws a carousel banner offering AutoPay setup. Each pass that is not skipped builds a new
 * CarouselBanner from fixed text, then gets the interaction listener and the click listener from
 * remembered slots inside one replace group. Each listener is created only while its slot still
 * holds Composer.Empty.
 */
package app.loans.ui2;

/**
 * Carousel banner built from fixed AutoPay content, with remembered interaction and click callbacks.
 */
public final class BulkAutoPayBannerContent implements kotlin.jvm.functions.Function2 {
    public static final BulkAutoPayBannerContent instance = new BulkAutoPayBannerContent();

    @Override
    public Object invoke(Object a, Object b) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) a;
        int changed = ((Number) b).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Not remembered: a new banner object is made every pass, unlike the two listeners
            // fetched below.
            com.eldarix.loans.network.ManagePageModule.CarouselBanner banner =
                    new com.eldarix.loans.network.ManagePageModule.CarouselBanner(
                            "bulkAutoPay", null, true, null,
                            new com.eldarix.copy.kotlin.network.response.AffirmCopy.AffirmPlainText(
                                    "Make one-time payments, effortlessly."),
                            new com.eldarix.copy.kotlin.network.response.AffirmCopy.AffirmPlainText(
                                    "Set up AutoPay"),
                            null, null, null, 456, null);

            // Opens the group holding both remembered slots; the reads must keep this order so
            // each one hits the same slot every pass.
            composer.startReplaceGroup(-717561501);
            java.lang.Object onInteractionObj = composer.rememberedValue();
            // A new listener is built and handed to composer.q only when the read value equals
            // androidx.compose.runtime.Composer.Companion.getEmpty().
            if (onInteractionObj == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                onInteractionObj = new app.loans.ui2.InteractionNoOpListener();
                // After this store, later passes read back the same listener, so CarouselBanner
                // sees one stable instance.
                composer.updateRememberedValue(onInteractionObj);
            }
            kotlin.jvm.functions.Function2 onInteraction =
                    (kotlin.jvm.functions.Function2) onInteractionObj;

            // The second slot is read through RememberHelper with its own key, then compared
            // against Composer.Empty the same way.
            java.lang.Object onClickObj = app.checkout.adaptiveterms.RememberHelper.rememberedValueInGroup(composer, -717560096);
            if (onClickObj == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // The click listener is constructed with the int 0.
                onClickObj = new app.loans.ui2.AutoPayBannerClickListener(0);
                composer.updateRememberedValue(onClickObj);
            }
            kotlin.jvm.functions.Function1 onClick = (kotlin.jvm.functions.Function1) onClickObj;
            // Closed before CarouselBanner is called, so the banner's composition is not nested in
            // this group.
            composer.endReplaceGroup();

            app.loans.ui2.CarouselBannerKt.CarouselBanner(
                    banner,
                    onInteraction,
                    onClick,
                    null, composer, 432, 8);
        }
        return kotlin.Unit.INSTANCE;
    }
}
