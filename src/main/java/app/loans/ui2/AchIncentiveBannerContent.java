/*
 * Draws a carousel banner for a bank-account payment incentive. On each pass that is not skipped,
 * it builds a fresh CarouselBanner from fixed text. It then takes its interaction and click
 * callbacks from the composer's remembered slots inside one replace group, creating each one only
 * while its slot holds Composer.Empty, and passes all three to CarouselBanner.
 */
package app.loans.ui2;

/**
 * Carousel banner built from fixed ACH incentive content, with remembered interaction and click callbacks.
 */
public final class AchIncentiveBannerContent implements kotlin.jvm.functions.Function2 {
    public static final AchIncentiveBannerContent instance = new AchIncentiveBannerContent();

    @Override
    public Object invoke(Object a, Object b) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) a;
        int changed = ((Number) b).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The banner is built again on every pass that is not skipped, so it is a new object
            // each time, while the two callbacks below keep their identity.
            com.eldarix.loans.network.ManagePageModule.CarouselBanner banner =
                    new com.eldarix.loans.network.ManagePageModule.CarouselBanner(
                            "achIncentive", null, true, null,
                            new com.eldarix.copy.kotlin.network.response.AffirmCopy.AffirmPlainText(
                                    "Pay with a bank account for 5% off your next payment."),
                            new com.eldarix.copy.kotlin.network.response.AffirmCopy.AffirmPlainText(
                                    "Link my bank account"),
                            null, null, null, 456, null);

            // Opens the group that holds both remembered slots. The two reads must run in this
            // order on every pass so that each one lands on the same slot.
            composer.startReplaceGroup(-945260576);
            java.lang.Object onInteractionObj = composer.rememberedValue();
            // A new handler is built and handed to composer.q only when the read value equals
            // androidx.compose.runtime.Composer.Companion.getEmpty().
            if (onInteractionObj == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                onInteractionObj = new app.loans.ui2.InteractionNoOpHandler();
                // Once stored, later passes read this handler back instead of creating another, so
                // CarouselBanner keeps getting the same instance.
                composer.updateRememberedValue(onInteractionObj);
            }
            kotlin.jvm.functions.Function2 onInteraction =
                    (kotlin.jvm.functions.Function2) onInteractionObj;

            // The click slot is read through RememberHelper with its own key and tested against
            // Composer.Empty like the first slot.
            java.lang.Object onClickObj = app.checkout.adaptiveterms.RememberHelper.rememberedValueInGroup(composer, -945259171);
            if (onClickObj == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                onClickObj = new app.loans.ui2.AchBannerClickListener();
                composer.updateRememberedValue(onClickObj);
            }
            kotlin.jvm.functions.Function1 onClick = (kotlin.jvm.functions.Function1) onClickObj;
            // Closes the group before CarouselBanner runs, so the banner's own composition sits
            // outside it.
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
