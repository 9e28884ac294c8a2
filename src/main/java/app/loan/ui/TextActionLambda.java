/*
 * Keeps the title, action text and click callback for UserActivityPreviews.SellAllButton so the
 * button can be recomposed from just a Composer.
 */
package app.loan.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextActionLambda implements Function2 {
    public final String title;
    public final String actionText;
    public final Function0 onClick;
    public final int changed;

    public TextActionLambda(String title, String actionText, Function0 onClick, int changed) {
        this.title = title;
        this.actionText = actionText;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // ORing 1 into the stored flags sets the lowest bit: a stored 0 reaches updateChangedFlags
        // as 1, and a stored 3 stays 3.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        String actionText = this.actionText;
        Function0 onClick = this.onClick;
        // Arguments go in this order: title, then action text, then the click callback.
        UserActivityPreviews.SellAllButton(this.title, actionText, onClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
