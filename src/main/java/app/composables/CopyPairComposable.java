/*
 * Captures a Modifier, two AffirmCopy values and a UiEventHandler so the approval action buttons
 * can be drawn later by ApprovalScreenKt.ActionButtons with only a Composer and an Integer
 * supplied.
 */
package app.composables;

import androidx.compose.ui.Modifier;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import events.UiEventHandler;

public final class CopyPairComposable implements Function2 {
    public final UiEventHandler callback;
    public final AffirmCopy copy;
    public final AffirmCopy copy2;
    public final Modifier modifier;

    /**
     * The trailing int is accepted but not kept; invoke does not read it and always uses its own
     * constant.
     */
    public CopyPairComposable(Modifier modifier, AffirmCopy affirmCopy, AffirmCopy affirmCopy2, UiEventHandler uiEventHandler, int i) {
        this.modifier = modifier;
        this.copy = affirmCopy;
        this.copy2 = affirmCopy2;
        this.callback = uiEventHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // copy is passed before copy2, so swapping the fields would swap which copy ActionButtons
        // gets in each position; the caller's Integer never reaches this call.
        ApprovalScreenKt.ActionButtons(this.modifier, this.copy, this.copy2, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(4097));
        return Unit.INSTANCE;
    }
}
