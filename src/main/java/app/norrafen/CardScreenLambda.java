/*
 * Captures the arguments of a card item so Compose can call it again on recomposition: invoke
 * takes the Composer from its first argument and forwards the stored fields to
 * MGInternalComponentsStub.CardItem.
 */
package app.norrafen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class CardScreenLambda implements Function2
{
    /**
     * The first flag word, kept so invoke can rebuild it; changed1 is a second word.
     */
    public final int changed;
    public final String cardHeader;
    public final String cardBody;
    public final Function0 cardClick;
    public final Modifier modifier;
    public final ItemSize size;
    public final boolean showArrow;
    public final int changed1;

    public CardScreenLambda(String cardHeader, String cardBody, Function0 cardClick, Modifier modifier, ItemSize size, boolean showArrow, int changed, int changed1)
    {
        this.cardHeader = cardHeader;
        this.cardBody = cardBody;
        this.cardClick = cardClick;
        this.modifier = modifier;
        this.size = size;
        this.showArrow = showArrow;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2)
    {
        final Composer composer = (Composer)p1;
        ((Number)p2).intValue();
        // ORs 1 into the stored changed flags before updateChangedFlags, e.g. changed 6 becomes 7
        // and changed 1 stays 1; changed1 is passed through as stored.
        final int n = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
        MGInternalComponentsStub.CardItem(this.cardHeader, this.cardBody, this.cardClick, this.modifier, this.size, this.showArrow, composer, n, this.changed1);
        return Unit.INSTANCE;
    }
}
