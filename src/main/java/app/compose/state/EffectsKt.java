package app.compose.state;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import z0.T_2;
import z0.l_2;
import z0.n1_2;
import z0.r0_2;

public final class EffectsKt {
    @NotNull
    public static final r0_2 rememberEffect(@NotNull InteractionSource interactionSource, @Nullable l_2 composer, int i) {
        Object remembered = composer.z();
        l_2.a_2.a composerEmpty = l_2.a_2.a;
        // On first composition the slot holds the empty marker, so a state built from
        // Boolean.FALSE is stored. Later passes reuse it.
        if (remembered == composerEmpty) {
            remembered = n1_2.f(Boolean.FALSE);
            composer.q(remembered);
        }
        r0_2 state = (r0_2) remembered;
        boolean changed = (((i & 14) ^ 6) > 4 && composer.M(interactionSource)) || (i & 6) == 4;
        Object effect = composer.z();
        // The collector is rebuilt only when the source changed, or when its slot is still empty.
        // Otherwise the stored one is kept.
        if (changed || effect == composerEmpty) {
            effect = new InteractionStateCollector(interactionSource, state, null);
            composer.q(effect);
        }
        T_2.g(interactionSource, (Function2) effect, composer);
        return state;
    }
}
