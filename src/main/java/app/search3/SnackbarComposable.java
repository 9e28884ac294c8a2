package app.search3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import p0.e2_2;

/** Icon button whose click runs the dismiss action and shows the badge icon as content. */
public final class SnackbarComposable implements Function2 {
    public final Function0<Unit> onDismiss;
    public final boolean visible;
    public final Q0.l_2 state;
    public final Integer iconRes;

    public SnackbarComposable(Function0<Unit> onDismiss, boolean visible, Q0.l_2 state, Integer iconRes) {
        this.onDismiss = onDismiss;
        this.visible = visible;
        this.state = state;
        this.iconRes = iconRes;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        z0.l_2 composer = (z0.l_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.i()) {
            composer.G();
        } else {
            composer.N(1381464240);
            Function0<Unit> dismiss = this.onDismiss;
            // Non-short-circuit | keeps the M, a and B calls all running on every pass, whatever
            // the earlier results.
            boolean changed1 = composer.M(dismiss);
            boolean isVisible = this.visible;
            boolean changed2 = changed1 | composer.a(isVisible);
            Q0.l_2 stateHolder = this.state;
            boolean changed3 = changed2 | composer.B(stateHolder);
            // Remembered click action, recreated when any captured value changes.
            Object rememberedValue = composer.z();
            // A new DismissAction is also built when z() returns z0.l_2.a_2.a.
            if (changed3 || rememberedValue == z0.l_2.a_2.a) {
                // visible is passed as DismissAction's dismissed flag, so a click runs
                // state.o(true) only while visible is false.
                rememberedValue = new DismissAction(dismiss, isVisible, stateHolder);
                composer.q(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            composer.H();
            e2_2.a(onClick, null, false,
                    H0.b_2.c(-1112533147, new BadgeIconComposable(this.iconRes), composer),
                    composer, 24576, 14);
        }
        return Unit.INSTANCE;
    }
}
