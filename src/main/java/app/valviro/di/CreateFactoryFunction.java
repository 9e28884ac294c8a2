/*
 * Kotlin no-argument callback that returns a fresh FenreToStateModel on every invoke, sharing
 * nothing between calls.
 */
package app.valviro.di;

import filter.state.FenreToStateModel;

import kotlin.jvm.functions.Function0;

public final class CreateFactoryFunction implements Function0 {
    public CreateFactoryFunction() {
        super();

    }
    @Override
    public final Object invoke() {
        return new FenreToStateModel();
    }
}
