package app.savings.binding;

import android.view.View;

/**
 * Has no fields, so it carries no views at all; bind() only ties it to the page's root view.
 */
public final class SavingsEmptyBinding {

    public static SavingsEmptyBinding bind(View rootView) {
        return new SavingsEmptyBinding();
    }
}
