package app.loans.ui2;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;
import com.eldarix.loans.network.purchaseManagement.Action;
import com.eldarix.loans.network.purchaseManagement.Icon;

import app.ui.button.ButtonTone;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition entry for showMessageWithActions. It keeps every argument of the earlier call so
 * the composer can rerun it with the same values.
 */
public final class CopyActionIconContent implements Function2 {
    public final String $label;
    public final long $color;
    public final AffirmCopy $primaryCopy;
    public final AffirmCopy $secondaryCopy;
    public final Action $action;
    public final Icon $leadingIcon;
    public final Icon $trailingIcon;
    public final ButtonTone $style;
    public final Function1 $onAction;
    public final Modifier $modifier;
    public final float $spacing;
    public final boolean $enabled;
    public final Function1 $onClick;
    public final int $position;

    public CopyActionIconContent(String $label2, long $color2, AffirmCopy $primaryCopy2, AffirmCopy $secondaryCopy2, Action $action2, Icon $leadingIcon2, Icon $trailingIcon2, ButtonTone $style2, Function1 $onAction2,
            Modifier $modifier2, float $spacing2, boolean $enabled2, Function1 $onClick2, int $position2, int $changed2) {
        this.$label = $label2;
        this.$color = $color2;
        this.$primaryCopy = $primaryCopy2;
        this.$secondaryCopy = $secondaryCopy2;
        this.$action = $action2;
        this.$leadingIcon = $leadingIcon2;
        this.$trailingIcon = $trailingIcon2;
        this.$style = $style2;
        this.$onAction = $onAction2;
        this.$modifier = $modifier2;
        this.$spacing = $spacing2;
        this.$enabled = $enabled2;
        this.$onClick = $onClick2;
        this.$position = $position2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The value 1 goes through updateChangedFlags. No stored change bits are merged in here.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The order must match showMessageWithActions exactly. Neighbours share types (two copies,
        // two icons, two Function1 handlers), so a swap would still compile.
        PurchaseMessageKt.showMessageWithActions(this.$label, this.$color, this.$primaryCopy, this.$secondaryCopy, this.$action, this.$leadingIcon, this.$trailingIcon, this.$style, this.$onAction, this.$modifier, this.$spacing, this.$enabled, this.$onClick, this.$position, composer, flags, 0);
        return Unit.INSTANCE;
    }
}
