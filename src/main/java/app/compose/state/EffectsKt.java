/*
 * Gives a composable a Boolean state that starts false and survives recomposition, and launches an
 * InteractionStateCollector built with the source and that state. The collector is remembered in
 * the next slot and recreated only when the source is flagged as changed or that slot is still
 * empty.
 */
package app.compose.state;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

public final class EffectsKt {
    @NotNull
    public static final MutableState rememberEffect(@NotNull InteractionSource interactionSource, @Nullable Composer composer, int i) {
        Object remembered = composer.rememberedValue();
        Object composerEmpty = Composer.Companion.getEmpty();
        if (remembered == composerEmpty) {
            remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        MutableState state = (MutableState) remembered;
        // Example: i = 6 gives (6 & 14) ^ 6 = 0, not above 4, and (6 & 6) = 6, not 4, so the
        // remembered collector is reused.
        boolean changed = (((i & 14) ^ 6) > 4 && composer.changedInstance(interactionSource)) || (i & 6) == 4;
        Object effect = composer.rememberedValue();
        if (changed || effect == composerEmpty) {
            effect = new InteractionStateCollector(interactionSource, state, null);
            composer.updateRememberedValue(effect);
        }
        // Keyed on the source, so switching sources restarts the launched effect.
        androidx.compose.runtime.EffectsKt.LaunchedEffect(interactionSource, (Function2) effect, composer, 0);
        return state;
    }
}
