/*
 * Supplies navigation paths for an income refresh: one to start the refresh and one for the
 * success screen, built from a response's SuccessScreen and two integer arguments.
 */
package app.income.refresh3;

import com.eldarix.superapp.implementation.income.IncomeRefreshPath;
import com.eldarix.superapp.implementation.income.IncomeRefreshSuccessPath;
import com.eldarix.superapp.network.income.IncomeRefreshResponse;

import org.jetbrains.annotations.NotNull;

public interface IncomeRefreshNavigator {
    @NotNull
    IncomeRefreshPath refreshPath();

    @NotNull
    IncomeRefreshSuccessPath successPath(@NotNull IncomeRefreshResponse.SuccessScreen successScreen, int first, int second);
}
