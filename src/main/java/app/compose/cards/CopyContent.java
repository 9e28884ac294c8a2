/*
 * Captures an expanded flag, a copy model, a dismiss callback and the caller's changed flags, and
 * replays them into AnimatedCopy when invoked with a composer.
 */
package app.compose.cards;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class CopyContent implements Function2 {

    public final boolean expanded;

    public final AffirmCopy copy;

    public final Function1 onDismiss;

    /**
     * These are the caller's flags. Invoke sets the lowest bit before passing them to
     * updateChangedFlags, so 4 becomes 5 and 5 stays 5.
     */
    public final int changedFlags;

    public CopyContent(boolean expanded, AffirmCopy affirmCopy, Function1 function1, int changedFlags) {
        this.expanded = expanded;
        this.copy = affirmCopy;
        this.onDismiss = function1;
        this.changedFlags = changedFlags;
    }

    /**
     * The incoming flags are only cast to Integer, which throws ClassCastException for any other
     * type. Their value is discarded.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        FaqComposablesKt.AnimatedCopy(this.expanded, this.copy, this.onDismiss, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
