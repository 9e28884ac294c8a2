/*
 * Keeps a Boolean snapshot state across recompositions and starts a launched effect, keyed on the
 * interaction source, whose effect object receives that state. The state is created only on the
 * first composition, starting at false with structural equality, while the effect object is
 * rebuilt whenever the source counts as changed or nothing is remembered yet.
 */
package app.compose.state;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

public final class ComposeEffectsKt {
    @NotNull
    public static final MutableState rememberEffect(@NotNull InteractionSource mutableInteractionSource, @Nullable Composer composer, int i) {
        Object remembered = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (remembered == empty) {
            remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        MutableState state = (MutableState) remembered;
        // Worked cases: i = 4 gives (4 & 6) == 4, so this is true without asking the composer; i =
        // 0 gives 0 ^ 6 = 6 > 4, so the composer compares the instance; i = 2 gives neither, so
        // false.
        boolean changed = (((i & 14) ^ 6) > 4 && composer.changedInstance(mutableInteractionSource)) || (i & 6) == 4;
        Object effect = composer.rememberedValue();
        if (changed || effect == empty) {
            effect = new ActiveLoanFaqState(mutableInteractionSource, state, null);
            composer.updateRememberedValue(effect);
        }
        // Using the source as the key restarts the effect when a different source arrives.
        androidx.compose.runtime.EffectsKt.LaunchedEffect(mutableInteractionSource, (Function2) effect, composer, 0);
        return state;
    }
}
