/*
 * Repeats a TopBar call with the two captured callbacks, the modifier and an adjusted mask,
 * supplying a new Composer each time.
 */
package app.loans.ui2;

public final class ParamsForwarder implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onPrimary;
    public final kotlin.jvm.functions.Function0 onSecondary;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * The mask from the original call; for 0, the forwarded value is updateChangedFlags(1).
     */
    public final int changed;

    public ParamsForwarder(kotlin.jvm.functions.Function0 onPrimary,
                           kotlin.jvm.functions.Function0 onSecondary,
                           androidx.compose.ui.Modifier modifier, int changed) {
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * After the mask, a literal 0 is passed as TopBar's last int, independent of every captured
     * field.
     */
    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // The local changed read from changedArg shadows the field. this.changed is the captured value,
        // with its lowest bit forced on: 2 becomes 3.
        app.loans.ui2.TopBarKt.TopBar(
                this.onPrimary, this.onSecondary, this.modifier, composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
        return kotlin.Unit.INSTANCE;
    }
}
