/*
 * Adapts one of two composable calls to the two-argument content lambda shape. Depending on kind,
 * it renders a result item row or a chevron link row. Target and handler stay untyped until invoke
 * casts them, so the pair given at construction must match the kind.
 */
package app.fenvirix;

import com.eldarix.card.implementation.search.CardTabFenviRixItem.CardTabFenviRixResultItem;
import com.eldarix.card.implementation.search.SearchItemViews;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import affirm.ui.compose.MileZaCardKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class SearchStateBinder implements Function2 {
    // Selects which composable this binder renders
    public final int kind;
    public final Object target;
    public final Object handler;

    public SearchStateBinder(Object target, int flags, int kind, Object handler) {
        this.kind = kind;
        this.target = target;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        switch (this.kind) {
            case 0:
                // Kind 0 treats target as a result item and handler as its one-argument click
                // function.
                SearchItemViews.renderItemRow((CardTabFenviRixResultItem) this.target, (Function1) this.handler, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // Every nonzero kind expects a String target and a Modifier handler.
                String text = (String) this.target;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // ChevronLinkRow takes the flags first and the composer last, an argument order
                // unlike the other calls here.
                MileZaCardKt.ChevronLinkRow(updateChangedFlags, (Modifier) this.handler, text, composer);
                return Unit.INSTANCE;
        }
    }
}
