/*
 * Holds a constraint layout scope, two layout references and a click callback. When Compose
 * invokes it with a composer, it renders claimButton from them.
 */
package app.incentives.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ColoredButtonLambda implements Function2 {
    /**
     * Despite its name, this holds the ConstraintLayoutScope that claimButton receives as its
     * first argument.
     */
    public final ConstraintLayoutScope theme;
    public final ConstrainedLayoutReference primaryColor;
    public final ConstrainedLayoutReference secondaryColor;
    public final Function0<Unit> onClick;

    /**
     * The two ConstrainedLayoutReference arguments go, in order, to primaryColor and then secondaryColor.
     * Swapping them swaps their places in the claimButton call.
     */
    public ColoredButtonLambda(ConstraintLayoutScope constraintLayoutScope, ConstrainedLayoutReference constraintReference, ConstrainedLayoutReference constraintReference2, Function0<Unit> function0, int i) {
        this.theme = constraintLayoutScope;
        this.primaryColor = constraintReference;
        this.secondaryColor = constraintReference2;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument is only cast to Integer, which throws if it is anything else, and
        // its value is not used. claimButton gets the fixed value 9 passed through
        // updateChangedFlags instead.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        IncentiveComposablesKt.claimButton(theme, primaryColor, secondaryColor, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(9));
        // Returns Unit, since this Function2 produces no result.
        return Unit.INSTANCE;
    }
}
