/*
 * Holds the arguments of a hero logo call and replays them through ShowHeroLogoKt.showHeroLogo
 * when its Compose scope recomposes.
 */
package app.feed.item;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class HeroLogoContentLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final float heroWidth;
    public final float heroHeight;
    public final int flags;

    /**
     * The heroWidth and heroHeight values are passed on in this order as the third and fourth
     * arguments, so swapping them here would swap them in the call.
     */
    public HeroLogoContentLambda(String title, String subtitle, float heroWidth, float heroHeight, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.heroWidth = heroWidth;
        this.heroHeight = heroHeight;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be a androidx.compose.runtime.Composer and the second an Integer, or the casts throw. The
        // integer's value is never used.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is ORed into the saved flags, so flags 0x30 become 0x31 before updateChangedFlags.
        ShowHeroLogoKt.showHeroLogo(this.title, this.subtitle, this.heroWidth, this.heroHeight, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
