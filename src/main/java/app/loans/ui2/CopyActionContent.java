/*
 * Redraws the action buttons by calling PurchaseMessageKt.showActionButtons with the style, copy,
 * icon, action, handler and variant captured at construction. Unlike ActionHandlerContent, it has
 * no skip check. It also passes flags from updateChangedFlags instead of 0.
 */
package app.loans.ui2;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;
import com.eldarix.loans.network.purchaseManagement.Action;
import com.eldarix.loans.network.purchaseManagement.Icon;

import app.ui.button.ButtonTone;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CopyActionContent implements Function2 {
    public final ButtonTone $style;
    public final AffirmCopy $copy;
    public final Icon $icon;
    public final Action $action;
    public final Function1 $onClick;
    public final int $variant;

    /**
     * The trailing changed argument is accepted but not stored, so it has no effect on later
     * draws.
     */
    public CopyActionContent(ButtonTone style, AffirmCopy copy, Icon icon, Action action, Function1 onClick, int variant, int changed) {
        this.$style = style;
        this.$copy = copy;
        this.$icon = icon;
        this.$action = action;
        this.$onClick = onClick;
        this.$variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The stored mask is dropped, so the flags start from a constant 1. changedArg is ignored
        // as well.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        PurchaseMessageKt.showActionButtons(this.$style, this.$copy, this.$icon, this.$action, this.$onClick, this.$variant, composer, flags);
        return Unit.INSTANCE;
    }
}
