/*
 * Draws a row of action buttons when called with a Composer. The constructor captures the style,
 * copy, icon, action, click handler and variant. Each call to invoke either skips the group or
 * passes all six values to PurchaseMessageKt.showActionButtons, and the call returns Unit.INSTANCE
 * either way.
 */
package app.loans.ui2;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;
import com.eldarix.loans.network.purchaseManagement.Action;
import com.eldarix.loans.network.purchaseManagement.Icon;

import app.ui.button.ButtonTone;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionHandlerContent implements Function2 {
    public final ButtonTone $style;
    public final AffirmCopy $copy;
    public final Icon $icon;
    public final Action $action;
    public final Function1<Action, Unit> $onClick;
    public final int $variant;

    public ActionHandlerContent(ButtonTone style, AffirmCopy copy, Icon icon, Action action, Function1<? super Action, Unit> onClick, int variant) {
        this.$style = style;
        this.$copy = copy;
        this.$icon = icon;
        this.$action = action;
        // The cast only narrows the generic type of the handler. Function1 generics are erased at
        // runtime, so no check runs here.
        this.$onClick = (Function1<Action, Unit>) onClick;
        this.$variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of changedArg equal 2 and the composer is skipping, the buttons are not
        // redrawn.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The changed flags passed on are the constant 0, not changedArg.
            PurchaseMessageKt.showActionButtons(this.$style, this.$copy, this.$icon, this.$action, this.$onClick, this.$variant, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
