/*
 * Composable wrapper that applies AppTheme around a remembered BannerItemsContent lambda built
 * from the list view model. It skips entirely when Compose reports nothing changed.
 */
package app.affirm.sheet;

import theme.AppThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ScaffoldWrapper implements Function2 {
    public final BannerItemsView $viewModel;

    public ScaffoldWrapper(BannerItemsView bannerItemsView) {
        this.$viewModel = bannerItemsView;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedFlags) {
        Composer composer = (Composer) composerArg;
        // Content runs unless the flags' low two bits equal 2 and composer.getSkipping() holds. For example,
        // flags 6 gives 6 & 3 = 2.
        if ((((Number) changedFlags).intValue() & 3) != 2 || !composer.getSkipping()) {
            // The inner lambda is remembered under a fixed key, so it is reused across
            // recompositions rather than rebuilt on each pass.
            AppThemeKt.AppTheme((Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(636939267, true, new BannerItemsContent(this.$viewModel), composer, 54), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
