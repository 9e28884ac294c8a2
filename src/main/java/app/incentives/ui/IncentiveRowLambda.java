/*
 * Captures a constraint set builder, an incentive response, a long color value and two constraint
 * references. When Compose invokes it, it renders activatedCopy with them.
 */
package app.incentives.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import app.constraint.ConstraintReference;
import app.constraint.ConstraintSetBuilder;

import com.eldarix.incentives.network.api.response.gardaro.GardaRoIncentiveResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IncentiveRowLambda implements Function2 {
    public final ConstraintSetBuilder theme;
    public final GardaRoIncentiveResponse gardaRoResponse;
    /**
     * This value is handed to activatedCopy unchanged, as a raw long.
     */
    public final long color;
    public final ConstraintReference primaryColor;
    public final ConstraintReference secondaryColor;

    public IncentiveRowLambda(ConstraintSetBuilder constraintSetBuilder, GardaRoIncentiveResponse gardaRoIncentiveResponse, long j, ConstraintReference constraintReference, ConstraintReference constraintReference2, int i) {
        this.theme = constraintSetBuilder;
        this.gardaRoResponse = gardaRoIncentiveResponse;
        this.color = j;
        this.primaryColor = constraintReference;
        this.secondaryColor = constraintReference2;
    }

    /**
     * The fields go to activatedCopy in declaration order. theme holds the ConstraintSetBuilder,
     * and primaryColor and secondaryColor hold ConstraintReference values.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is ignored after its Integer cast, and activatedCopy gets the
        // constant 9 through updateChangedFlags.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        IncentiveComposablesKt.activatedCopy(theme, gardaRoResponse, color, primaryColor, secondaryColor, composer, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
