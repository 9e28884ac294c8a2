package app.affirm.sheet;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import z0.J0_2;
import z0.l_2;

/**
 * Re-invokes SheetBody with the captured copy, label and callbacks. The caller's changedFlags are
 * not used.
 */
public final class ComposeDialogLambda implements Function2 {
    public final AffirmCopy bodyCopy;
    public final String buttonLabel;
    public final Function0 onClick;
    public final Function1 onSelect;
    public final AffirmCopy titleCopy;

    /**
     * titleCopy and bodyCopy share a type, so swapping them compiles but shows the wrong text.
     */
    public ComposeDialogLambda(AffirmCopy titleCopy, AffirmCopy bodyCopy, String buttonLabel, Function0 onClick, Function1 onSelect, int i) {
        this.titleCopy = titleCopy;
        this.bodyCopy = bodyCopy;
        this.buttonLabel = buttonLabel;
        this.onClick = onClick;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedFlags) {
        l_2 composer = (l_2) composerArg;
        ModalSheetViews.SheetBody(this.titleCopy, this.bodyCopy, this.buttonLabel, this.onClick, this.onSelect, composer, J0_2.a(1));
        return Unit.INSTANCE;
    }
}
