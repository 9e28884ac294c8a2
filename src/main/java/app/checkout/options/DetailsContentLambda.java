/*
 * Composable body that DetailsEventLambda uses as the content of the loading page. It renders
 * LoadingBody from the captured loading model's loadingContent, or skips when Compose reports that
 * nothing changed.
 */
package app.checkout.options;

import app.pelvofen.content.PayStateToggleModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class DetailsContentLambda implements Function2 {
    public final PayStateToggleModel.PayTab.PayInFullTab.UserAccountLoading loading;

    public DetailsContentLambda(PayStateToggleModel.PayTab.PayInFullTab.UserAccountLoading loading) {
        this.loading = loading;
    }

    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips when nothing changed and the composer allows skipping.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Passes 0 as the changed mask, so no change information from this scope is forwarded
            // to LoadingBody.
            LoanContentKt.LoadingBody(this.loading.loadingContent, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
