/*
 * Renders the bulk AutoPay banner under the app theme. When the composer does not skip, it passes
 * ComposeSections.bulkAutoPayBannerContent to AppTheme as the content, along with a mask of 6. The
 * singleton carries no state.
 */
package app.loans.ui2;

/**
 * Shows the bulk AutoPay banner inside the app theme.
 */
public final class BulkAutoPayBannerHost implements kotlin.jvm.functions.Function2 {
    public static final BulkAutoPayBannerHost instance = new BulkAutoPayBannerHost();

    @Override
    public Object invoke(Object a, Object b) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) a;
        int changed = ((Number) b).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            theme.AppThemeKt.AppTheme(
                    app.loans.ui2.ComposeSections.bulkAutoPayBannerContent,
                    composer, 6);
        }
        return kotlin.Unit.INSTANCE;
    }
}
