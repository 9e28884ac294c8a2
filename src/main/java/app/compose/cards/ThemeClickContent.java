package app.compose.cards;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlinx.collections.immutable.PersistentList;

public final class ThemeClickContent implements Function2 {

    public final androidx.compose.ui.Modifier modifier;

    public final Function1 onCancel;

    public final PersistentList theme;

    public final Function0 onClick;

    public final int changedFlags;

    public ThemeClickContent(int changedFlags, androidx.compose.ui.Modifier modifier, Function0 onClick, Function1 onCancel, PersistentList cardTheme) {
        this.modifier = modifier;
        this.onCancel = onCancel;
        this.theme = cardTheme;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    /**
     * The incoming flags are ignored. The stored flags get bit 1 set before updateChangedFlags, so
     * 6 becomes 7. FaqContent takes the FAQ models before the composer and the flags last.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        FaqComposablesKt.FaqContent(this.modifier, (Function0) this.onClick, (Function1) this.onCancel, this.theme, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
