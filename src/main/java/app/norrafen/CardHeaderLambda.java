/*
 * Captures the arguments of a grid item so Compose can call it again on recomposition: invoke
 * reads the Composer from its first argument and calls NorraFenItem.GridItem with the stored
 * values.
 */
package app.norrafen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class CardHeaderLambda implements Function2
{
    public final String header;
    public final String subheader;
    public final Function0 onClick;
    public final Modifier modifier;

    // The changed flags are not stored; recomposition always passes 1.
    public CardHeaderLambda(String header, String subheader, Function0 onClick, Modifier modifier, int changed)
    {
        this.header = header;
        this.subheader = subheader;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2)
    {
        final Composer composer = (Composer)p1;
        ((Number)p2).intValue();
        // updateChangedFlags(1) supplies the flags handed to GridItem, whatever the caller passed.
        final int n = RecomposeScopeImplKt.updateChangedFlags(0x1);
        NorraFenItem.GridItem(this.header, this.subheader, this.onClick, this.modifier, composer, n);
        return Unit.INSTANCE;
    }
}
