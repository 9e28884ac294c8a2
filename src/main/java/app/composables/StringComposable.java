/*
 * Captures one String and draws it as a bullet point through
 * ApprovedJaldelinScreenKt.showBulletPoint when invoked.
 */
package app.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class StringComposable implements Function2 {
    public final String text;

    /**
     * The int argument is not kept, so instances differ only by text.
     */
    public StringComposable(String str, int i) {
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only text is forwarded. The Integer argument is type-checked and otherwise ignored.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags are always updateChangedFlags(1).
        ApprovedJaldelinScreenKt.showBulletPoint(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
