/*
 * A composable lambda with two forms picked by its constructor: the Function0 form sets switchId 0
 * and draws a TextActionButton with that callback, and the String form sets switchId 1 and draws
 * SearchContent.titleRow with that text.
 */
package app.income.ui;

import androidx.compose.ui.Modifier;
import app.search4.SearchContent;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconLambda implements Function2 {
    public final int switchId;
    public final Modifier.Companion modifier;
    /**
     * Holds either the Function0 or the String, depending on the constructor; invoke casts it back
     * by switchId, so it must match the chosen form.
     */
    public final Object content;

    public IconLambda(Modifier.Companion modifier, Function0 function0, int i) {
        this.switchId = 0;
        this.modifier = modifier;
        this.content = function0;
    }

    public IconLambda(String str, Modifier.Companion modifier, int i) {
        this.switchId = 1;
        this.content = str;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object p1) {
        int i = this.switchId;
        Composer composer = (Composer) obj;
        ((Number) p1).intValue();
        // switchId is fixed by the constructor that was used
        switch (i) {
            case 0:
                // Both branches pass updateChangedFlags(1) rather than any stored flags.
                DeclineV2ComposablesKt.TextActionButton(this.modifier, (Function0) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                SearchContent.titleRow((String) this.content, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
