/*
 * Compose restart block for a link row. It keeps a copy, an enabled flag and a UI event handler,
 * and re-renders them through LoanDetailsScreen.renderLinkRow with each composer it receives.
 */
package app.copy.compose2;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class AffirmCopyToggleLambda implements Function2 {
    public final AffirmCopy $copy;
    public final boolean $enabled;
    public final UiEventHandler $callback;

    public AffirmCopyToggleLambda(AffirmCopy affirmCopy, boolean enabled, UiEventHandler uiEventHandler, int changed) {
        this.$copy = affirmCopy;
        this.$enabled = enabled;
        this.$callback = uiEventHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Object composer, Object changed) {
        // This casts the generic arguments to a Composer and an Integer before delegating.
        invoke((Composer) composer, ((Integer) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The fixed constant 513 is 512 plus 1, so it sets the same low bit the other blocks pass,
        // plus one higher bit. The incoming value is not consulted.
        LoanDetailsScreen.renderLinkRow(this.$copy, this.$enabled, this.$callback, composer, RecomposeScopeImplKt.updateChangedFlags(513));
    }
}
