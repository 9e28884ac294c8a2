/*
 * Packages a call to LogoCaptionKt.LogoCaption with a stored modifier, title, subtitle, float,
 * line count and enabled flag, taking a Composer and an int that is ignored.
 */
package app.shop.merchant;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContent implements Function2 {
    public final int changed;
    public final float density;
    public final boolean enabled;
    public final int maxLines;
    public final String subtitle;
    public final Modifier modifier;
    public final String title;

    /**
     * Arguments arrive in the same order that LogoCaption takes them, and the trailing int becomes
     * the stored changed flags.
     */
    public TextContent(Modifier modifier, String str, String str2, float f, int i, boolean z, int i2) {
        this.modifier = modifier;
        this.title = str;
        this.subtitle = str2;
        this.density = f;
        this.maxLines = i;
        this.enabled = z;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The lowest bit is forced on, so a stored 4 becomes 5 before updateChangedFlags.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        String subtitle = this.subtitle;
        int maxLines = this.maxLines;
        boolean enabled = this.enabled;
        Modifier modifier = this.modifier;
        LogoCaptionKt.LogoCaption(modifier, this.title, subtitle, this.density, maxLines, enabled, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
