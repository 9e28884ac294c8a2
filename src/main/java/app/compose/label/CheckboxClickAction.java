/*
 * Turns a one-argument boolean callback into a view click: invoke ignores the boolean value and,
 * if a click listener was given, calls it with the captured checkbox view as the clicked view.
 */
package app.compose.label;

import android.view.View;

import com.eldarix.ui.components.checkbox.AffirmCheckbox;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CheckboxClickAction implements Function1 {
    public final View.OnClickListener $onClick;
    public final AffirmCheckbox $view;

    @Override
    public final Object invoke(Object p1) {
        ((Boolean) p1).booleanValue();
        int i = AffirmCheckbox.$stable;
        View.OnClickListener onClickListener = this.$onClick;
        // A null listener means nothing is called, but invoke still returns Unit.
        if (onClickListener != null) {
            onClickListener.onClick(this.$view);
        }
        return Unit.INSTANCE;
    }

    public CheckboxClickAction(View.OnClickListener $onClick, AffirmCheckbox $view) {
        this.$onClick = $onClick;
        this.$view = $view;
    }
}
