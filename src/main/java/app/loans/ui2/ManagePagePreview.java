/*
 * Preview body that wraps the manage-page composable lambda in the app theme, unless the composer
 * can skip because the low changed bits equal 2.
 */
package app.loans.ui2;

import theme.AppThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ManagePagePreview implements Function2 {

    public static final ManagePagePreview INSTANCE = new ManagePagePreview();
    
    @Override
    public final Object invoke(Object param1Object1, Object param1Object2) {
        Composer param1Composer = (Composer)param1Object1;
        if ((((Number)param1Object2).intValue() & 0x3) == 2 && param1Composer.getSkipping()) {
            param1Composer.skipToGroupEnd();
        } else {
            // Reading ComposableLambdas.managePageComposable runs that class's static initializer
            // on first use. The 6 is the changed mask passed to AppTheme.
            AppThemeKt.AppTheme((kotlin.jvm.functions.Function2) ComposableLambdas.managePageComposable, param1Composer, 6);
        }
        return Unit.INSTANCE;
    }
    
    public ManagePagePreview() {
    }
}
