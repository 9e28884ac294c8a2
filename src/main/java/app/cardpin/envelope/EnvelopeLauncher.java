/*
 * Contract for starting an envelope flow from a parameter map: it reports seven-value state
 * changes through one callback and completion through another, and returns a non-null
 * EnvelopePath.
 */
package app.cardpin.envelope;

import com.eldarix.envelope.page.EnvelopePath;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function7;

import org.jetbrains.annotations.NotNull;

public interface EnvelopeLauncher {
    @NotNull
    public EnvelopePath launch(
            @NotNull Map<String, ?> params, @NotNull Function7<Boolean, Boolean, String, String, Boolean, Boolean, Boolean, Unit> onStateChange, @NotNull Function0<Unit> onFinish);
}
