package app.loans.ui2;

/**
 * Shows the refund banner inside the app theme.
 */
public final class RefundBannerHost implements kotlin.jvm.functions.Function2 {
    public static final RefundBannerHost instance = new RefundBannerHost();

    @Override
    public Object invoke(Object a, Object b) {
        z0.l_2 composer = (z0.l_2) a;
        int changed = ((Number) b).intValue();
        if ((changed & 3) == 2 && composer.i()) {
            composer.G();
        } else {
            // Reading this static field on first draw initializes ComposeSections, including the
            // other sample lambdas.
            app.theme.AppThemeKt.AppTheme(
                    app.loans.ui2.ComposeSections.refundBannerContent,
                    composer, 6);
        }
        return kotlin.Unit.INSTANCE;
    }
}
