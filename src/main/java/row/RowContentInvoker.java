/*
 * Captures every argument of one OptionalSectionRow call so that Compose can call it again when
 * its recompose scope is invalidated. The Composer arrives as invoke's first argument, and the
 * captured values are replayed unchanged in the same order. Only the two change masks are
 * rewritten before the call. All fields are final, so each restart repeats the original call with
 * whatever composer is passed in.
 */
package row;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.Dp;
import layout.ArrangementVertical;
import layout.ContentScope;

import androidx.compose.ui.Modifier;

import com.eldarix.ui.components.row.AffirmRowStyles;
import com.eldarix.ui.components.row.RowComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/** Re-runs the optional section row with its captured arguments on recomposition. */
public final class RowContentInvoker implements Function2 {

    public final Modifier modifier;

    public final Function0 onClick;

    public final Dp size;

    public final AffirmRowStyles.RowSpacing spacing;

    public final AffirmRowStyles.ProgressBarProperties progressBar;

    public final boolean enabled;

    public final boolean showDivider;

    public final ContentScope contentScope;

    public final ArrangementVertical arrangement;

    public final Alignment.Horizontal horizontalAlignment;

    public final Function1 leadingSlot;

    public final Function3 leadingContent;

    public final Function1 titleSlot;

    public final Function3 titleContent;

    public final Function1 subtitleSlot;

    public final Function3 subtitleContent;

    public final Function1 trailingSlot;

    public final Function3 trailingContent;

    /**
     * Change mask for the first group of parameters as the caller received it; invoke ORs in bit 0
     * before forwarding.
     */
    public final int changed;

    /**
     * Change mask for the remaining parameters, forwarded through updateChangedFlags without the
     * forcing bit.
     */
    public final int changed1;

    /**
     * Bit mask of the parameters the caller left at their defaults, passed through as is so that
     * the callee substitutes the same defaults on every restart.
     */
    public final int defaults;

    /**
     * Field order mirrors OptionalSectionRow's parameter list, so a new parameter there must be
     * added here both as a field and in invoke's call at the same position.
     */
    public RowContentInvoker(Modifier modifier, Function0 onClick, Dp size, AffirmRowStyles.RowSpacing spacing, AffirmRowStyles.ProgressBarProperties progressBar, boolean enabled, boolean showDivider, ContentScope contentScope, ArrangementVertical arrangement, Alignment.Horizontal horizontalAlignment, Function1 leadingSlot, Function3 leadingContent, Function1 titleSlot, Function3 titleContent, Function1 subtitleSlot, Function3 subtitleContent, Function1 trailingSlot, Function3 trailingContent, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.size = size;
        this.spacing = spacing;
        this.progressBar = progressBar;
        this.enabled = enabled;
        this.showDivider = showDivider;
        this.contentScope = contentScope;
        this.arrangement = arrangement;
        this.horizontalAlignment = horizontalAlignment;
        this.leadingSlot = leadingSlot;
        this.leadingContent = leadingContent;
        this.titleSlot = titleSlot;
        this.titleContent = titleContent;
        this.subtitleSlot = subtitleSlot;
        this.subtitleContent = subtitleContent;
        this.trailingSlot = trailingSlot;
        this.trailingContent = trailingContent;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORing 1 into the first mask sets the bit Compose reads as a forced recomposition, so the
        // callee does not skip just because its inputs match. updateChangedFlags then adjusts each
        // mask for the restart. Example: a recorded changed of 6 is sent as 7 before that
        // adjustment.
        RowComponentsKt.OptionalSectionRow(this.modifier, this.onClick, this.size, this.spacing, this.progressBar, this.enabled, this.showDivider, this.contentScope, this.arrangement, this.horizontalAlignment, this.leadingSlot, this.leadingContent, this.titleSlot, this.titleContent, this.subtitleSlot, this.subtitleContent, this.trailingSlot, this.trailingContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
