package app.home;

import com.eldarix.settings.AccountDetailsView;
import com.eldarix.settings.apprefresh.SignInOptionsPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ui.settings.bindings.AccountDetailsBindings;

/**
 * caseId picks the branch and fixes the type target must have: 0 needs androidx.compose.foundation.ScrollState, 1 needs
 * AccountDetailsView, any other value needs SignInOptionsPage. A mismatch throws
 * ClassCastException.
 */
public final class SwitchedThunk implements Function0 {
    public final int caseId;
    public final Object target;

    public SwitchedThunk(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return ((androidx.compose.foundation.ScrollState) this.target).a_6.v();
            case 1:
                AccountDetailsView view = (AccountDetailsView) this.target;
                int flags = AccountDetailsView.$stable;
                return AccountDetailsBindings.bind(view);
            default:
                SignInOptionsPage page = (SignInOptionsPage) this.target;
                // Only this branch has a side effect, and it returns Unit instead of a value.
                page.getPresenter().onBackClicked();
                return Unit.INSTANCE;
        }
    }
}
