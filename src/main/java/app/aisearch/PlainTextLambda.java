/*
 * Restart block for SuggestionsPlaceholder. It holds the placeholder's plain text, its click and
 * fill callbacks and the change flags, and invoke calls SuggestionsPlaceholder again with them.
 */
package app.aisearch;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PlainTextLambda implements Function2 {
    public final AffirmCopy.AffirmPlainText plainText;
    public final Function1 onClick;
    public final Function1 onFill;
    public final int changed;

    public PlainTextLambda(AffirmCopy.AffirmPlainText plainText, Function1 onClick, Function1 onFill, int changed) {
        this.plainText = plainText;
        this.onClick = onClick;
        this.onFill = onFill;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags passed to invoke are dropped, and the stored flags with bit 1 set go through
        // updateChangedFlags. Unlike most restart blocks here, no extra trailing argument follows
        // the flags.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function1<String, Unit> onClick = this.onClick;
        Function1<String, Unit> onFill = this.onFill;
        SearchSuggestionsKt.SuggestionsPlaceholder(this.plainText, (Function1) onClick, (Function1) onFill, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
