/*
 * Restart lambda that calls ModalSheetViews.ModalSheet again with the nine values captured at
 * construction: the modifier, the title and body copy, the primary and secondary labels, three
 * no-argument callbacks and a one-argument onSelect. The incoming changed flags are ignored and
 * replaced by updateChangedFlags(1), so each restart rebuilds the sheet from the stored fields.
 */
package app.affirm.sheet;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ComposeParamsLambda implements Function2 {
    public final Function0 onSecondaryClick;
    public final String secondaryLabel;
    public final Function0 onDismiss;
    public final Modifier modifier;
    public final String primaryLabel;
    public final Function0 onPrimaryClick;
    public final AffirmCopy bodyCopy;
    public final Function1 onSelect;
    public final AffirmCopy titleCopy;

    /**
     * Arguments follow the order ModalSheet takes them. The two String labels share a type, and so
     * do the three Function0 callbacks, so swapping either still compiles.
     */
    public ComposeParamsLambda(Modifier modifier, AffirmCopy titleCopy, AffirmCopy bodyCopy, String primaryLabel, String secondaryLabel, Function0 onPrimaryClick, Function0 onSecondaryClick, Function0 onDismiss, Function1 onSelect, int i) {
        this.modifier = modifier;
        this.titleCopy = titleCopy;
        this.bodyCopy = bodyCopy;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedFlags) {
        Composer composer = (Composer) composerArg;
        ModalSheetViews.ModalSheet(this.modifier, this.titleCopy, this.bodyCopy, this.primaryLabel, this.secondaryLabel, this.onPrimaryClick, this.onSecondaryClick, this.onDismiss, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
