/*
 * Composable wrapper for a single banner item: it wraps a remembered BannerComposable in
 * AffirmTheme, or otherwise skips to the group end.
 */
package app.affirm.sheet;

import affirm.theme.AffirmThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ScreenContent implements Function2 {
    public final BannerItemView $viewModel;

    public ScreenContent(BannerItemView bannerItemView) {
        this.$viewModel = bannerItemView;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedFlags) {
        Composer composer = (Composer) composerArg;
        // Same skip test as ScaffoldWrapper: low bits equal to 2 with a skipping composer leave
        // the previous theme and row in place.
        if ((((Number) changedFlags).intValue() & 3) != 2 || !composer.getSkipping()) {
            AffirmThemeKt.AffirmTheme(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1036050305, true, new BannerComposable(this.$viewModel), composer, 54), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
