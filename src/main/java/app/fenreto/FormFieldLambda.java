/*
 * Stores five arguments for a filter option composable so Compose can call it again with only a
 * composer. The generic invoke casts the composer and unboxes the flags. The typed invoke then
 * drops those flags and forwards the stored values.
 */
package app.fenreto;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Captures the arguments for FilterSectionsKt2.FenreToOption; the constructor's changed value
 * is not stored.
 */
public final class FormFieldLambda implements Function2 {
    public final String title;
    public final boolean $enabled;
    public final String key;
    public final Function2 onChange;
    public final boolean required;

    /**
     * Parameter order here is title, enabled, key, onChange, required; the same order is used when
     * the call is replayed.
     */
    public FormFieldLambda(String title, boolean enabled, String key, Function2 onChange, boolean required, int changed) {
        this.title = title;
        this.$enabled = enabled;
        this.key = key;
        this.onChange = onChange;
        this.required = required;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composerArg, Object changedArg) {
        // A second argument that is not a Number throws ClassCastException before any call is
        // made.
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The flags sent on are always updateChangedFlags(1), whatever value invoke receives.
        FilterSectionsKt2Kt.FenreToOption(this.title, this.$enabled, this.key, this.onChange, this.required, composer, RecomposeScopeImplKt.updateChangedFlags(1));
    }
}
