/*
 * Factory that builds a UserActivitiesListState from activity state, a filter, a boolean flag, a
 * locale provider and a money formatter.
 */
package flows;

import activity2.UserActivitiesState;

import app.activity.UserActivitiesListState;
import app.input2.LocaleProvider;
import app.money.MoneyFormatter2;

import org.jetbrains.annotations.NotNull;

public interface PaymentFlowFactory {
	@NotNull
	UserActivitiesListState create(
		@NotNull UserActivitiesState userActivitiesState,
		@NotNull UserActivitiesState.ActivityFilter2 activityFilter,
		boolean flag,
		@NotNull LocaleProvider localeProvider,
		@NotNull MoneyFormatter2 moneyFormatter
	);
}
