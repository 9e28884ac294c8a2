/*
 * Restart lambda that calls ModalSheetViews.SheetBody again with the title, body, button label and
 * two callbacks captured at construction. It ignores the incoming changed flags and passes
 * updateChangedFlags(1) instead, so each restart recomposes SheetBody from the same stored
 * arguments.
 */
package app.affirm.sheet;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ComposeDialogLambda implements Function2 {
    public final AffirmCopy bodyCopy;
    public final String buttonLabel;
    public final Function0 onClick;
    /**
     * onSelect takes one argument, unlike onClick, which takes none.
     */
    public final Function1 onSelect;
    public final AffirmCopy titleCopy;

    public ComposeDialogLambda(AffirmCopy titleCopy, AffirmCopy bodyCopy, String buttonLabel, Function0 onClick, Function1 onSelect, int i) {
        this.titleCopy = titleCopy;
        this.bodyCopy = bodyCopy;
        this.buttonLabel = buttonLabel;
        this.onClick = onClick;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedFlags) {
        Composer composer = (Composer) composerArg;
        ModalSheetViews.SheetBody(this.titleCopy, this.bodyCopy, this.buttonLabel, this.onClick, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
