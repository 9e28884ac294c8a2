/*
 * Holds ten arguments of one AlveVioContent call, with the modifier fixed to Modifier.Companion,
 * and replays the call in that order when invoked with a composer.
 */
package app.alvevio;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Restart lambda that runs AlveVioContent again with the captured header modifier and content
 * values.
 */
public final class ParamsRebuilder implements Function2 {
    public final Modifier.Companion header;
    public final String title;
    public final HeaderVisual uiState;
    public final ContentBlock actions;
    public final AlveVioCTAButtonSection pathProvider;
    public final int flags;
    public final String subtitle;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final boolean enabled;

    /**
     * Argument order mirrors AlveVioContent, with flags before subtitle. Both click handlers have
     * type Function0, so swapping them still compiles but exchanges their handlers.
     */
    public ParamsRebuilder(Modifier.Companion modifierCompanion, String str, HeaderVisual headerVisual, ContentBlock contentBlock, AlveVioCTAButtonSection alveVioCTAButtonSection, int i, String str2, Function0 function0, Function0 function02, boolean z, int i2) {
        header = modifierCompanion;
        title = str;
        uiState = headerVisual;
        actions = contentBlock;
        pathProvider = alveVioCTAButtonSection;
        flags = i;
        subtitle = str2;
        onPrimaryClick = function0;
        onSecondaryClick = function02;
        enabled = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The changed mask is built from the constant 1, so only the lowest bit is set and no
        // earlier changed bits carry over.
        AlveVioComposablesKt.AlveVioContent(header, title, uiState, actions, pathProvider, flags, subtitle, onPrimaryClick, onSecondaryClick, enabled, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1), 0);
        return Unit.INSTANCE;
    }
}
