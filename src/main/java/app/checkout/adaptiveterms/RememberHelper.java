package app.checkout.adaptiveterms;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;

/**
 * The remember step that generated composable code repeats for each slot after the first: it
 * closes the replace group of the previous slot, opens one under the given key and returns the
 * value remembered there (Composer.Companion.getEmpty() when nothing is stored yet). The caller
 * stores a new value with updateRememberedValue and closes the last group itself.
 */
public final class RememberHelper {
    private RememberHelper() {
    }

    public static Object nextRememberedValue(Composer composer, int key) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    public static Object remember(Composer composer, int key) {
        return nextRememberedValue(composer, key);
    }

    public static Object rememberedValue(Composer composer, int key) {
        return nextRememberedValue(composer, key);
    }

    public static Object rememberedValueInGroup(Composer composer, int key) {
        return nextRememberedValue(composer, key);
    }

    /** A fresh interaction source, for the value a remember block keeps. */
    public static MutableInteractionSource newInteractionSource() {
        return InteractionSourceKt.MutableInteractionSource();
    }
}
