/*
 * Restart lambda for FeatureSectionComposables.FeatureSection. It stores the title, modifier, icon
 * resource id, subtitle, click callback, composable content and flag words of one call, and
 * replays the call with the supplied composer on invoke.
 */
package app.shop.merchant;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ListItemHelper implements Function2 {

    public final String title;

    public final Modifier modifier;
    public final int iconRes;

    public final String subtitle;

    public final Function0 onClick;

    /**
     * Held as a ComposableLambda and cast to Function2 at the FeatureSection call.
     */
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final int changed;
    public final int defaults;

    public ListItemHelper(String title, Modifier modifier, int iconRes, String subtitle, Function0 onClick, androidx.compose.runtime.internal.ComposableLambda content, int changed, int defaults) {
        this.title = title;
        this.modifier = modifier;
        this.iconRes = iconRes;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public void invoke(androidx.compose.runtime.Composer composer, int i) {
        // Changed gets its lowest bit set, so for example 8 becomes 9, while defaults passes
        // through as given.
        FeatureSectionComposables.FeatureSection(this.title, this.modifier, this.iconRes, this.subtitle, this.onClick, (kotlin.jvm.functions.Function2) this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
    }
}
