/*
 * Marks key changed, ends the current replace group, and returns a NoWhenBranchMatchedException
 * for the caller to throw.
 */
package app.identity.ui;

import androidx.compose.runtime.Composer;

import kotlin.NoWhenBranchMatchedException;

public final class ComposeException {
    public static NoWhenBranchMatchedException create(Composer composer, int key) {
        composer.changed(key);
        composer.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }
}
