/*
 * Redraws the promotions pager. invoke forwards the stored modifier, selector, header lambda,
 * page-change callback, page renderer, and the select and dismiss callbacks to
 * PromotionContainerKt.PromotionsPager, then passes the composer and flags built from the stored
 * mask.
 */
package app.compose.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import app.promotions.PaymentOptionSelector;

public final class ListSectionRenderer implements Function2 {
    public final Modifier modifier;
    public final PaymentOptionSelector selector;
    public final Function2 pageHeader;
    public final Function1 onPageChange;
    public final Function4 pageRenderer;
    public final Function1 onSelect;
    public final Function1 onDismiss;
    /**
     * Mask captured at construction. Every redraw reuses it instead of reading changedArg.
     */
    public final int changed;

    public ListSectionRenderer(Modifier modifier, PaymentOptionSelector selector, Function2 pageHeader, Function1 onPageChange, Function4 pageRenderer, Function1 onSelect, Function1 onDismiss, int changed) {
        this.modifier = modifier;
        this.selector = selector;
        this.pageHeader = pageHeader;
        this.onPageChange = onPageChange;
        this.pageRenderer = pageRenderer;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // changed | 1 sets the lowest bit: for example, 0 becomes 1. changedArg must be a non-null
        // Integer, but its value is not read.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PaymentOptionSelector selector = this.selector;
        Function1 onSelect = this.onSelect;
        Function1 onDismiss = this.onDismiss;
        // Seven stored values go in the order PromotionsPager takes them. onPageChange, onSelect
        // and onDismiss are all Function1, so swapping any two of them compiles but wires the
        // wrong callback.
        PromotionContainerKt.PromotionsPager(this.modifier, selector, this.pageHeader, this.onPageChange, this.pageRenderer, onSelect, onDismiss, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
