/*
 * Holds every argument of one AlveVioSheet call and replays that call when invoked with a
 * composer. The constructor stores thirteen values: eleven go back to AlveVioSheet in the same
 * order, followed by the two stored int masks. The changed argument given to invoke is ignored,
 * and the stored masks are used instead.
 */
package app.alvevio;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Restart lambda that calls AlveVioSheet.show again with the exact arguments captured from the
 * earlier call, so the sheet can be recomposed without its caller.
 */
public final class ComposableRebuilder implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final HeaderVisual uiState;
    public final ContentBlock actions;
    public final AlveVioCTAButtonSection pathProvider;
    public final String subtitle;
    public final Function0 onPrimaryClick;
    public final int flags;
    public final Function0 onSecondaryClick;
    public final Function0 onDismiss;
    public final boolean enabled;
    public final int changedBits;
    public final int defaultBits;

    /**
     * Parameters follow the order of AlveVioSheet's first eleven arguments, with flags between the
     * two click callbacks. The three callbacks all have type Function0, so reordering either list
     * still compiles but silently swaps handlers.
     */
    public ComposableRebuilder(Modifier modifier, String str, HeaderVisual headerVisual, ContentBlock contentBlock, AlveVioCTAButtonSection alveVioCTAButtonSection, String str2, Function0 function0, int i, Function0 function02, Function0 function03, boolean z, int i2, int i3) {
        this.modifier = modifier;
        title = str;
        uiState = headerVisual;
        actions = contentBlock;
        pathProvider = alveVioCTAButtonSection;
        subtitle = str2;
        onPrimaryClick = function0;
        flags = i;
        onSecondaryClick = function02;
        onDismiss = function03;
        enabled = z;
        changedBits = i2;
        defaultBits = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Modifier modifier = this.modifier;
        // ORing 1 into changedBits sets the lowest bit of the changed mask, so the replayed call
        // recomposes instead of skipping. defaultBits gets no forced bit, and the trailing 0 is a
        // fixed extra mask.
        AlveVioSheetKt.AlveVioSheet(modifier, title, uiState, actions, pathProvider, subtitle, onPrimaryClick, flags, onSecondaryClick, onDismiss, enabled, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), RecomposeScopeImplKt.updateChangedFlags(defaultBits), 0);
        return Unit.INSTANCE;
    }
}
