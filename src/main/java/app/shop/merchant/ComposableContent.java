/*
 * Restart lambda for FilledLogoSection. It stores the call's modifier, elevation, label, style
 * list, both slot lambdas and change flags, and on invoke replays that exact call against the
 * supplied composer.
 */
package app.shop.merchant;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContent implements Function2 {
    public final Modifier modifier;
    public final float elevation;
    public final String label;
    public final kotlinx.collections.immutable.ImmutableList style;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    /**
     * Change flags from the original call. Invoke sets the lowest bit before use, so 6 becomes 7.
     */
    public final int changed;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer throws ClassCastException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Re-runs the composable with its captured arguments and forced change flags.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        MerchantSectionKt.FilledLogoSection(this.modifier, this.elevation, this.label, this.style, this.leadingContent, this.trailingContent, composer, changedFlags);
        return Unit.INSTANCE;
    }

    /**
     * Arguments arrive in the same order FilledLogoSection takes them, with the flags last.
     */
    public ComposableContent(Modifier modifier, float f, String str, kotlinx.collections.immutable.ImmutableList style, Function2 function22, Function2 function23, int i) {
        this.modifier = modifier;
        this.elevation = f;
        this.label = str;
        this.style = style;
        this.leadingContent = function22;
        this.trailingContent = function23;
        this.changed = i;
    }
}
