/*
 * One shared instance of wrappers around Canvas.drawTextRun, one for CharSequence text and one for
 * a char array. The run direction and the surrounding context are passed through for shaping.
 */
package app.text4;

import android.graphics.Canvas;
import android.graphics.Paint;

import org.jetbrains.annotations.NotNull;

public final class CanvasTextRunDrawer {
    @NotNull
    public static final CanvasTextRunDrawer INSTANCE = new CanvasTextRunDrawer();

    public final void drawTextRun(@NotNull Canvas canvas, @NotNull CharSequence text, int start, int end, int contextStart, int contextEnd, float x, float y, boolean isRtl, @NotNull Paint paint) {
        canvas.drawTextRun(text, start, end, contextStart, contextEnd, x, y, isRtl, paint);
    }

    /**
     * The char-array overload of Canvas.drawTextRun reads its four ints as index, count,
     * contextIndex and contextCount, which are offset and length pairs rather than end positions.
     */
    public final void drawCharTextRun(@NotNull Canvas canvas, @NotNull char[] text, int start, int end, int contextStart, int contextEnd, float x, float y, boolean isRtl, @NotNull Paint paint) {
        canvas.drawTextRun(text, start, end, contextStart, contextEnd, x, y, isRtl, paint);
    }
}
