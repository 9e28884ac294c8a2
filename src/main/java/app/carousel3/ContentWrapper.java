package app.carousel3;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart lambda that re-invokes CarouselCloseButton.CloseButton with the captured modifier and
 * onClose.
 */
public final class ContentWrapper implements Function2 {
    public final int $changed;
    public final int defaults;
    public final Modifier modifier;
    public final Function0 onClose;

    public ContentWrapper(int changed, int defaults, Modifier modifier, Function0 onClose) {
        this.onClose = onClose;
        this.modifier = modifier;
        this.$changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 of changed is forced on; CloseButton's argument order differs from this constructor's.
        CarouselCloseButton.CloseButton(this.onClose, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
