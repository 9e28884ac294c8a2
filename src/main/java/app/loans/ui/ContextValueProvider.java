/*
 * Lazily yields 32 converted to pixels for the held context through DimensionUtils.intToPx,
 * recomputing it on every invoke.
 */
package app.loans.ui;

import android.content.Context;

import app.core.DimensionUtils;

import kotlin.jvm.functions.Function0;

public final class ContextValueProvider implements Function0 {
    public final Context context;

    public ContextValueProvider(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return DimensionUtils.intToPx(32, this.context);
    }
}
