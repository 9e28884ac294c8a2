/*
 * Switch callback for the sign-in options page. It writes the new checked value into the shared
 * Compose state, then reports the fingerprint toggle to the page's presenter.
 */
package app.settings.dialogs;

import com.eldarix.settings.apprefresh.SignInOptionsPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

public final class SignInOptionsToggleHandler implements Function1 {

    public final MutableState checkedState;
    public final SignInOptionsPage page;

    public SignInOptionsToggleHandler(MutableState checkedState, SignInOptionsPage page) {
        this.checkedState = checkedState;
        this.page = page;
    }

    @Override
    public final Object invoke(Object isChecked) {
        Boolean checkedValue = (Boolean) isChecked;
        // Unboxing throws NullPointerException on a null argument, before the state or the
        // presenter is touched.
        boolean checked = checkedValue;
        // The boxed value is stored as given, so readers of this state see exactly the value
        // passed to the presenter.
        this.checkedState.setValue(checkedValue);
        this.page.getPresenter().onFingerprintToggled(checked);
        return Unit.INSTANCE;
    }
}
