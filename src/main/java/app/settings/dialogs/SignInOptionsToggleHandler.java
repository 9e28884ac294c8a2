package app.settings.dialogs;

import com.eldarix.settings.apprefresh.SignInOptionsPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import z0.r0_2;

public final class SignInOptionsToggleHandler implements Function1 {

    public final r0_2 checkedState;
    public final SignInOptionsPage page;

    public SignInOptionsToggleHandler(r0_2 checkedState, SignInOptionsPage page) {
        this.checkedState = checkedState;
        this.page = page;
    }

    @Override
    public final Object invoke(Object isChecked) {
        Boolean checkedValue = (Boolean) isChecked;
        boolean checked = checkedValue;
        this.checkedState.setValue(checkedValue);
        this.page.presenter.onToggleChanged(checked);
        return Unit.INSTANCE;
    }
}
