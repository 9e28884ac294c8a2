/*
 * Wraps CheckoutLambdas.physicalCardLambda in AppTheme so that the sheet renders with the app
 * theme. CheckoutLambdas builds an instance of this lambda in its static initializer.
 */
package affirm.ui.modal;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import theme.AppThemeKt;

public final class PhysicalCardPreviewLambda implements Function2 {
    public static final PhysicalCardPreviewLambda INSTANCE = new PhysicalCardPreviewLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // AppTheme is skipped only on a skip-eligible call, meaning the low changed bits equal 2
        // and the composer is skipping.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            AppThemeKt.AppTheme(CheckoutLambdas.physicalCardLambda, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
