package app.compose.state;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import z0.T_2;
import z0.l_2;
import z0.n1_2;
import z0.r0_2;

public final class ComposeEffectsKt {
    @NotNull
    public static final r0_2 rememberEffect(@NotNull InteractionSource mutableInteractionSource, @Nullable l_2 composer, int i) {
        Object remembered = composer.z();
        l_2.a_2.a empty = l_2.a_2.a;
        // The empty marker means nothing is remembered yet; a state built from Boolean.FALSE is
        // stored once and reused afterwards.
        if (remembered == empty) {
            remembered = n1_2.f(Boolean.FALSE);
            composer.q(remembered);
        }
        r0_2 state = (r0_2) remembered;
        boolean changed = (((i & 14) ^ 6) > 4 && composer.M(mutableInteractionSource)) || (i & 6) == 4;
        Object effect = composer.z();
        // A new ActiveLoanFaqState replaces the stored effect only when the source changed or when
        // no effect was stored yet.
        if (changed || effect == empty) {
            effect = new ActiveLoanFaqState(mutableInteractionSource, state, null);
            composer.q(effect);
        }
        T_2.g(mutableInteractionSource, (Function2) effect, composer);
        return state;
    }
}
