/*
 * Captures an ImmutableList, a Modifier, a Function0 action and an int flags value, then on each
 * call passes them together with the Composer to SectionRenderer.renderSections.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlinx.collections.immutable.ImmutableList;

public final class ScreenContentWrapper implements Function2 {
    /**
     * Passed to renderSections as its second argument, right after the list.
     */
    public final androidx.compose.ui.Modifier colorSource;
    public final Function0 contentAction;
    public final int flags;
    public final ImmutableList modifierSource;

    public ScreenContentWrapper(ImmutableList immutableList, androidx.compose.ui.Modifier modifierCompanion, Function0 contentAction, int i, int flags) {
        this.modifierSource = immutableList;
        this.colorSource = modifierCompanion;
        this.contentAction = contentAction;
        // flags reaches renderSections unchanged as its final argument, after the
        // updateChangedFlags value, unlike SwitchedContentWrapper, which ORs its flags into that
        // value.
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The incoming int is read and dropped; the renderer always gets RecomposeScopeImplKt.updateChangedFlags(1).
        int a = RecomposeScopeImplKt.updateChangedFlags(1);
        SectionRenderer.renderSections(this.modifierSource, this.colorSource, this.contentAction, composer, a, this.flags);
        return Unit.INSTANCE;
    }
}
