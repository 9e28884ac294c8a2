/*
 * Modifier node that stores an arbitrary value and returns itself from applyTo whatever density or
 * input it gets, so readers reach the value through getValue.
 */
package app.layout;

import androidx.compose.ui.Modifier;
import app.ui4.ValueApplier;
import app.unit.DensityScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ValueHolderNode extends Modifier.Node implements ValueApplier, ValueHolder {

    @Override
    @Nullable
    public final Object applyTo(@NotNull DensityScope DensityScope, @Nullable Object obj) {
        return this;
    }

    @Override
    @NotNull
    public final Object getValue() {
        return this.value;
    }

    /**
     * Has no initializer, so it must be assigned before getValue is called.
     */
    @NotNull
    public Object value;
}
