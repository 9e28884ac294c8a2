package app.incentives.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import app.constraint.ConstraintReference;
import app.constraint.ConstraintSetBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ColoredButtonLambda implements Function2 {
    public final ConstraintSetBuilder theme;
    public final ConstraintReference primaryColor;
    public final ConstraintReference secondaryColor;
    public final Function0<Unit> onClick;

    /**
     * The two ConstraintReference arguments go, in order, to primaryColor and then secondaryColor.
     * Swapping them swaps their places in the claimButton call.
     */
    public ColoredButtonLambda(ConstraintSetBuilder constraintSetBuilder, ConstraintReference constraintReference, ConstraintReference constraintReference2, Function0<Unit> function0, int i) {
        this.theme = constraintSetBuilder;
        this.primaryColor = constraintReference;
        this.secondaryColor = constraintReference2;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Always passes 9 to updateChangedFlags, whatever the constructor received. The second
        // argument must be a non-null Integer.
        IncentiveComposablesKt.claimButton(theme, primaryColor, secondaryColor, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
