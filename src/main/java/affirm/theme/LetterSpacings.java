/*
 * Letter-spacing constants in em, fractions of the current font size, used as tracking by the
 * typography builder: 0.025 em at 12 sp adds 0.3 sp.
 */
package affirm.theme;

import androidx.compose.ui.unit.TextUnitKt;

public final class LetterSpacings {
    public static final long largeTitleTracking = TextUnitKt.getEm(0.00625d);

    static {
        // The result of this conversion is not kept.
        TextUnitKt.getEm(-0.00469d);
    }

    public static final long title2DisplayTracking = TextUnitKt.getEm(-0.00535d);
    public static final long footnoteTracking = TextUnitKt.getEm(0.01785d);
    public static final long footnoteRegularTracking = TextUnitKt.getEm(0.0138d);
    public static final long captionTracking = TextUnitKt.getEm(0.025d);
}
