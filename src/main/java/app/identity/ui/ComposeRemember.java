/*
 * Registers both keys with the composer in order, then returns its remembered value.
 */
package app.identity.ui;

import androidx.compose.runtime.Composer;

public final class ComposeRemember {
    public static Object remember(int key1, int key2, Composer composer) {
        composer.changed(key1);
        composer.changed(key2);
        return composer.rememberedValue();
    }
}
