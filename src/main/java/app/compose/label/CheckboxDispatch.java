package app.compose.label;

import androidx.collection.LongSparseArray;

import com.eldarix.ui.components.checkbox.AffirmCheckbox;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;

/**
 * One class serves two lambdas, chosen by kind. Kind 0 sets the checkbox state and forwards the
 * value; any other kind hands p1 to a lifecycle Observer.
 */
public final class CheckboxDispatch implements Function1 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke(Object p1) {

        switch (this.kind) {
            case 0:
                boolean checked = ((Boolean) p1).booleanValue();
                AffirmCheckbox affirmCheckbox = (AffirmCheckbox) this.target;
                // The state is set before the callback runs, so the callback sees the updated
                // checkbox.
                affirmCheckbox.setChecked(checked);
                Function1 onCheckedChange = affirmCheckbox.getOnCheckedChange();
                if (onCheckedChange != null) {
                    onCheckedChange.invoke(p1);
                }

                return Unit.INSTANCE;

            default:
                LongSparseArray it = (LongSparseArray) p1;
                ((Observer) this.target).onChanged(it);
                return Unit.INSTANCE;
        }
    }

    public CheckboxDispatch(Object target2, int kind2) {
        this.kind = kind2;
        this.target = target2;
    }
}
