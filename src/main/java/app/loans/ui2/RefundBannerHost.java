/*
 * Renders the refund banner under the app theme. Unless the composer skips, it calls AppTheme with
 * ComposeSections.refundBannerContent as the content and 6 as the mask. The shared instance keeps
 * no state.
 */
package app.loans.ui2;

/**
 * Shows the refund banner inside the app theme.
 */
public final class RefundBannerHost implements kotlin.jvm.functions.Function2 {
    public static final RefundBannerHost instance = new RefundBannerHost();

    @Override
    public Object invoke(Object a, Object b) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) a;
        int changed = ((Number) b).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            theme.AppThemeKt.AppTheme(
                    app.loans.ui2.ComposeSections.refundBannerContent,
                    composer, 6);
        }
        return kotlin.Unit.INSTANCE;
    }
}
