package app.shop.merchant;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class OffsetUpdater implements Function1 {

    public final androidx.compose.runtime.MutableState offsetState;
    public final float delta;

    public OffsetUpdater(float f, androidx.compose.runtime.MutableState offsetState) {
        this.delta = f;
        this.offsetState = offsetState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be an androidx.compose.ui.unit.IntSize. Its packed field a is the value that gets shifted.
        updateOffset(((androidx.compose.ui.unit.IntSize) obj).a);
        return Unit.INSTANCE;
    }

    // Keeps the upper packed value and shifts the lower one by delta.
    public void updateOffset(long j) {
        // The lower half is read as a signed int. For example, a lower half of 20 with delta 2.6
        // gives 22.6, which rounds to 23.
        androidx.compose.ui.unit.IntSize size = new androidx.compose.ui.unit.IntSize(androidx.compose.ui.unit.IntSizeKt.a((int) (j >> 32), MathKt.roundToInt(((int) (j & 4294967295L)) + this.delta)));
        this.offsetState.setValue(size);
    }
}
