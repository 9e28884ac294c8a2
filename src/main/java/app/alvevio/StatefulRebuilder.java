/*
 * Restart lambda that calls CtaButtons again with the stored button section and the stored changed
 * bits. The lowest bit is set through changedBits | 1, whatever changed value invoke receives.
 */
package app.alvevio;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class StatefulRebuilder implements Function2 {
    public final AlveVioCTAButtonSection pathProvider;
    public final int changedBits;

    public StatefulRebuilder(AlveVioCTAButtonSection alveVioCTAButtonSection, int i) {
        pathProvider = alveVioCTAButtonSection;
        changedBits = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        AlveVioComposablesKt.CtaButtons(pathProvider, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
        return Unit.INSTANCE;
    }
}
