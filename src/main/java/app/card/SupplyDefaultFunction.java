package app.card;

import app.pelvofen.state.LoadState;

import kotlin.jvm.functions.Function0;

import z0.n1_2;

/**
 * Default supplier: every call passes LoadState.Loading to n1_2.f and returns the result.
 */
public final class SupplyDefaultFunction implements Function0 {
    @Override
    public final Object invoke() {
        return n1_2.f(LoadState.Loading.INSTANCE);
    }
}
