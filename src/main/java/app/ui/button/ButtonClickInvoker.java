/*
 * Adapts a View.OnClickListener into a Kotlin Function0, so a Compose click callback can fire it
 * with the stored button as the clicked View.
 */
package app.ui.button;

import android.view.View;

import com.eldarix.ui.components.button.AffirmButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ButtonClickInvoker implements Function0<Unit> {

    public final View.OnClickListener onClickListener;
    public final AffirmButton button;

    public ButtonClickInvoker(View.OnClickListener onClickListener, AffirmButton button) {
        this.onClickListener = onClickListener;
        this.button = button;
    }

    @Override
    public Unit invoke() {
        // If the listener is null, invoke does nothing and still returns Unit.
        if(onClickListener != null) {
            onClickListener.onClick(button);
        }
        return Unit.INSTANCE;
    }
}
