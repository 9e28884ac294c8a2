/*
 * Holds the stroke width, colour, radius and changed mask for the library's LoadingSpinner, and
 * draws the spinner when invoked with a Composer. The incoming Integer is ignored. Instead, the
 * stored changedFlags have bit 0 forced on and then pass through updateChangedFlags.
 */
package app.ui.button;

import com.eldarix.ui.components.button.ButtonComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ButtonBorderRenderer implements Function2<Composer, Integer, Unit> {

        public final float strokeWidth;

        public final long color;
        public final float radius;
        private final int changedFlags;


        /**
         * The parameter order here is strokeWidth, radius, flags, color, which differs from the
         * spinner's stroke, colour, radius order. Callers must follow this constructor's order.
         */
        public ButtonBorderRenderer(float strokeWidth, float radius, int changedFlags, long color){
            this.strokeWidth = strokeWidth;
            this.color = color;
            this.radius = radius;
            this.changedFlags = changedFlags;
        }
        @Override
        public Unit invoke(Composer composer, Integer integer) {
           ButtonComponentsKt.LoadingSpinner(strokeWidth, color, radius, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
           return Unit.INSTANCE;
        }
}
