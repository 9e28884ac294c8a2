/*
 * Picks between CardDetailsKt.CardBody and PelvoFenCellsKt.renderLoadingCell at draw time using
 * the stored category, and passes the stored target to whichever one runs.
 */
package app.loan.ui;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;
import app.checkout.options.PelvoFenCellsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * category 0 expects an ComposableLambda target and other values expect a Modifier. The wrong type throws
 * ClassCastException.
 */
public final class TypedContentLambda implements Function2 {
    public final Object target;
    public final int category;

    /**
     * category is the second int, i11, so new TypedContentLambda(3, 0, body) takes the CardBody
     * branch.
     */
    public TypedContentLambda(int i10, int i11, Object obj) {
        this.category = i11;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i10 = this.category;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is ignored, so only category and target decide what is drawn.
        switch (i10) {
            case 0:
                // CardBody gets RecomposeScopeImplKt.updateChangedFlags(7), while the loading cell gets RecomposeScopeImplKt.updateChangedFlags(1).
                CardDetailsKt.CardBody((ComposableLambda) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            default:
                PelvoFenCellsKt.renderLoadingCell((Modifier) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
