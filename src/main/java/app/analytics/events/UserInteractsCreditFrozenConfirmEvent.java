/*
 * Supplies one shared, stateless event object, INSTANCE, whose getStandardName always returns the
 * fixed analytics name user_interacts_credit_frozen_confirm.
 */
package app.analytics.events;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;

public final class UserInteractsCreditFrozenConfirmEvent implements StandardNamed {

    @NotNull
    public static final UserInteractsCreditFrozenConfirmEvent INSTANCE = new UserInteractsCreditFrozenConfirmEvent();

    @Override
    @NotNull
    public final String getStandardName() {
        return "user_interacts_credit_frozen_confirm";
    }
}
