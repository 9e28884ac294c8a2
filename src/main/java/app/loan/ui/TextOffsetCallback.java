/*
 * On each call, reads the current TextLayoutResult from a MutableState, passes the position's
 * packed value through layoutResult.b.e, and forwards the resulting Integer to the callback.
 */
package app.loan.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextOffsetCallback implements Function1 {
    public final androidx.compose.runtime.MutableState layoutState;
    public final Function1 onOffset;

    public TextOffsetCallback(Function1 onOffset, androidx.compose.runtime.MutableState layoutState) {
        this.layoutState = layoutState;
        this.onOffset = onOffset;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object positionArg) {
        androidx.compose.ui.geometry.Offset position = (androidx.compose.ui.geometry.Offset) positionArg;
        androidx.compose.ui.text.TextLayoutResult layoutResult = (androidx.compose.ui.text.TextLayoutResult) this.layoutState.getValue();
        // While the state holds null, the callback is not called, so such positions are dropped
        // rather than queued.
        if (layoutResult != null) {
            long packedPosition = position.a;
            Integer offset = layoutResult.b.e(packedPosition);
            this.onOffset.invoke(offset);
        }
        return Unit.INSTANCE;
    }
}
