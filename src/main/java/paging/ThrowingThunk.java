package paging;

import kotlin.jvm.functions.Function0;

/**
 * Function0 whose invoke has no return path; every call throws.
 */
public final class ThrowingThunk<Key, Value> implements Function0 {
    // Always fails with a NullPointerException.
    @Override
    public final Object invoke() {
        throw null;
    }
}
