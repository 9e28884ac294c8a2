/*
 * Holds ComposableLambda wrappers around the arrow icon, the three banner bodies and their themed
 * hosts. They are built once, when the class is initialized, with fields and static blocks running
 * in textual order. Each wrapper gets its own key in composableLambdaInstance, with tracking
 * turned off. The host classes read the banner-content fields when they are invoked, after this
 * class has finished initializing.
 */
package app.loans.ui2;

/**
 * Composable lambda singletons for the arrow icon and the sample carousel banners.
 * The themed host lambdas are created but not kept.
 */
public final class ComposeSections {
    @org.jetbrains.annotations.NotNull
    public static final androidx.compose.runtime.internal.ComposableLambda arrowIconContent =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(626822290, false,
                    app.loans.ui2.ArrowIconContent.instance);

    @org.jetbrains.annotations.NotNull
    public static final androidx.compose.runtime.internal.ComposableLambda achIncentiveBannerContent =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(548368504, false,
                    app.loans.ui2.AchIncentiveBannerContent.instance);

    static {
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(673954993, false,
                app.loans.ui2.AchIncentiveBannerHost.instance);
    }

    @org.jetbrains.annotations.NotNull
    public static final androidx.compose.runtime.internal.ComposableLambda bulkAutoPayBannerContent =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-850678008, false,
                    app.loans.ui2.BulkAutoPayBannerContent.instance);

    static {
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1231583151, false,
                app.loans.ui2.BulkAutoPayBannerHost.instance);
    }

    /**
     * Read by RefundBannerHost every time it runs, so it has to stay a public static field.
     */
    @org.jetbrains.annotations.NotNull
    public static final androidx.compose.runtime.internal.ComposableLambda refundBannerContent =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1077042197, false,
                    app.loans.ui2.RefundBannerContent.instance);

    static {
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2090979044, false,
                app.loans.ui2.RefundBannerHost.instance);
    }
}
