/*
 * Click handler that reports the opposite of the captured selection for one option to
 * optionOnClick.
 */
package app.fenreto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ToggleOptionAction implements Function0 {
    public final Function3 optionOnClick;
    public final String subtitle;
    public final boolean isSelected;

    public ToggleOptionAction(Function3 optionOnClick, String subtitle, boolean isSelected) {
        this.optionOnClick = optionOnClick;
        this.subtitle = subtitle;
        this.isSelected = isSelected;
    }

    @Override
    public final Object invoke() {
        // The value is fixed at construction, so a captured true sends false and a captured false
        // sends true. The third argument is always null.
        Boolean selected = !this.isSelected;
        this.optionOnClick.invoke(this.subtitle, selected, null);
        return Unit.INSTANCE;
    }
}
