/*
 * BaseView built from a Context alone. It overrides dispatchDraw with an empty body and adds
 * nothing else.
 */
package view2;

import android.content.Context;
import android.graphics.Canvas;

import org.jetbrains.annotations.NotNull;

public final class NoDrawView extends BaseView {
    // Children are never drawn.
    @Override
    public final void dispatchDraw(@NotNull Canvas canvas) {
    }

    public NoDrawView(Context context) {
        super(context);
    }
}
