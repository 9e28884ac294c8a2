/*
 * Zero-argument callback that serves two unrelated targets through one class, with caseIndex
 * choosing the action.
 */
package app.filters;

import valviro.ValviRoAction2;

import com.eldarix.auth.implementation.login.CreateUserPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import events.UiEventHandler;

public final class CreateUserLambda implements Function0 {
    public final int caseIndex;
    public final Object target;

    public CreateUserLambda(Object target, int i) {
        this.caseIndex = i;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The target's type must match the case. 0 needs a UiEventHandler and sends ClearFilters.
        // Any other index casts the target to CreateUserPage and returns the result of openRegZTos
        // instead of Unit.
        switch (this.caseIndex) {
            case 0:
                ((UiEventHandler) this.target).onEvent(ValviRoAction2.ClearFilters.INSTANCE);
                return Unit.INSTANCE;
            default:
                return CreateUserPage.openRegZTos((CreateUserPage) this.target);
        }
    }
}
