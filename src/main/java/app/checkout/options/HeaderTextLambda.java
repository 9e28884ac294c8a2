/*
 * Captures the seven page title arguments and replays them into renderPageTitle whenever Compose
 * restarts the scope. It forwards a fixed changed mask from updateChangedFlags(1).
 */
package app.checkout.options;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

// Restarts the page title composable with the captured arguments on recomposition.
public final class HeaderTextLambda implements Function2 {
    public final String title;
    public final Integer iconRes;
    public final String subtitle;
    public final long color;
    public final AffirmCopy copy;
    public final Integer trailingIconRes;
    public final Function0 onClick;

    public HeaderTextLambda(String title, Integer iconRes, String subtitle, long color, AffirmCopy copy, Integer trailingIconRes, Function0 onClick, int changed) {
        this.title = title;
        this.iconRes = iconRes;
        this.subtitle = subtitle;
        this.color = color;
        this.copy = copy;
        this.trailingIconRes = trailingIconRes;
        this.onClick = onClick;
    }

    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Keep renderPageTitle's parameter order. title and subtitle are both Strings, and iconRes
        // and trailingIconRes are both Integers, so swapping either pair still compiles but draws
        // the wrong text or icon. color is passed through as the raw long it was captured as.
        PageComposablesKt.renderPageTitle(this.title, this.iconRes, this.subtitle, this.color, this.copy, this.trailingIconRes, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
