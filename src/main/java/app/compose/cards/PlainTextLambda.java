/*
 * Wraps a plain-text copy model and renders it through DisclosureText when invoked with a
 * composer, always passing updateChangedFlags(1) regardless of the incoming flags.
 */
package app.compose.cards;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class PlainTextLambda implements Function2 {

    public final AffirmCopy.AffirmPlainText plainText;

    public PlainTextLambda(AffirmCopy.AffirmPlainText affirmPlainText, int i) {
        this.plainText = affirmPlainText;
    }

    /**
     * The second argument must be an Integer or the cast throws. Its value has no effect on the
     * call.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        SplitEligibilityKt.DisclosureText(this.plainText, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
