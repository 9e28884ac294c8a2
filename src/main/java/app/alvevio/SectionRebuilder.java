/*
 * Restart lambda for BodySection. It keeps the content block, the flags value, the click handler
 * and the caller's changed bits, and calls BodySection again with them.
 */
package app.alvevio;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class SectionRebuilder implements Function2 {
    public final ContentBlock uiState;
    public final int flags;
    public final Function0 onClick;
    public final int changedBits;

    public SectionRebuilder(ContentBlock contentBlock, int i, Function0 function0, int i2) {
        uiState = contentBlock;
        flags = i;
        onClick = function0;
        changedBits = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ContentBlock contentBlock = this.uiState;
        // Only changedBits, with its lowest bit set, is passed on; the changed value given to
        // invoke is dropped.
        AlveVioComposablesKt.BodySection(contentBlock, flags, onClick, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
        return Unit.INSTANCE;
    }
}
