/*
 * Defers a two-argument callback: it stores a String key and a VcnDetails value and passes both,
 * key first, each time it is invoked.
 */
package app.detail;

import app.ui2.VcnDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ValueCallback2 implements Function0<Unit> {
    public final Function2<? super String, ? super VcnDetails, Unit> $callback;
    public final String key;
    public final VcnDetails value;

    @Override
    public final Unit invoke() {
        // A null key or value is passed through unchecked, leaving its handling to the callback.
        this.$callback.invoke(this.key, this.value);
        return Unit.INSTANCE;
    }

    public ValueCallback2(Function2<? super String, ? super VcnDetails, Unit> callback, String key, VcnDetails value) {
        this.$callback = callback;
        this.key = key;
        this.value = value;
    }
}
