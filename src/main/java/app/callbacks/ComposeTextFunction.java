/*
 * Stores a status string and a click callback. Each call renders a clickable status with both
 * through the given Composer and a fixed flags value, then returns Unit.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ComposeTextFunction
implements Function2 {
    public final String $status;
    public final Function0 $onClick;

    public ComposeTextFunction(String string, Function0 function0, int n) {
        this.$status = string;
        this.$onClick = function0;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        CardComposablesKt.ClickableStatus(this.$status, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(49));
        return Unit.INSTANCE;
    }
}
