/*
 * Contract producing a non-null EnvelopePath from a push-activity flag and a no-argument callback.
 */
package app.cardpin.envelope;

import com.eldarix.envelope.page.EnvelopePath;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface EnvelopeNavigator2 {
    @NotNull
    public EnvelopePath open(boolean pushActivity, @NotNull Function0<Unit> callback);
}
