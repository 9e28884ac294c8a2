/*
 * Draws a carousel banner announcing a refund. Each pass that is not skipped builds a new
 * CarouselBanner, whose fourth argument is a plain String and which carries a single copy object.
 * The interaction and click listeners come from remembered slots inside one replace group, each
 * created only while its slot holds Composer.Empty.
 */
package app.loans.ui2;

/**
 * Carousel banner built from fixed refund content, with remembered interaction and click callbacks.
 */
public final class RefundBannerContent implements kotlin.jvm.functions.Function2 {
    public static final RefundBannerContent instance = new RefundBannerContent();

    @Override
    public Object invoke(Object a, Object b) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) a;
        int changed = ((Number) b).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Built again on every pass that is not skipped, unlike the two listeners, which keep
            // their identity across passes.
            com.eldarix.loans.network.ManagePageModule.CarouselBanner banner =
                    new com.eldarix.loans.network.ManagePageModule.CarouselBanner(
                            "refundBanner", null, true,
                            "Your $520.00 refund is ready",
                            new com.eldarix.copy.kotlin.network.response.AffirmCopy.AffirmPlainText(
                                    "Choose which Shopmart plan to apply the refund to now"),
                            null, null, null, null, 480, null);

            // Opens the group for both remembered slots; the two reads must stay in this order so
            // each one maps to the same slot on every pass.
            composer.startReplaceGroup(-489862746);
            java.lang.Object onInteractionObj = composer.rememberedValue();
            // A new listener is built and handed to composer.q only when the read value equals
            // androidx.compose.runtime.Composer.Companion.getEmpty().
            if (onInteractionObj == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                onInteractionObj = new app.loans.ui2.NoOpInteractionListener();
                // Stored so that later passes reuse this listener instead of making a new one.
                composer.updateRememberedValue(onInteractionObj);
            }
            kotlin.jvm.functions.Function2 onInteraction =
                    (kotlin.jvm.functions.Function2) onInteractionObj;

            // The click slot is read through RememberHelper with its own key and checked against
            // Composer.Empty just like the first.
            java.lang.Object onClickObj = app.checkout.adaptiveterms.RememberHelper.rememberedValueInGroup(composer, -489861341);
            if (onClickObj == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                onClickObj = new app.loans.ui2.RefundBannerClickListener(0);
                composer.updateRememberedValue(onClickObj);
            }
            kotlin.jvm.functions.Function1 onClick = (kotlin.jvm.functions.Function1) onClickObj;
            // Closes the group before CarouselBanner runs, keeping the banner's composition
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
