package app.savings.accountdetails;

import app.savings3.SavingsAccountDetails;

import com.eldarix.savings.v2.network.consumer_savings.GetAccountDetailsMobileResponse;

import org.jetbrains.annotations.NotNull;

/**
 * Contract that converts a GetAccountDetailsMobileResponse into a SavingsAccountDetails model;
 * both the argument and the result are non-null.
 */
public interface AccountDetailsMapper {
    @NotNull
    SavingsAccountDetails map(@NotNull GetAccountDetailsMobileResponse getAccountDetailsMobileResponse);
}
