/*
 * Drives the amount keypad view model with typed keys and checks the amount, error text and button
 * state that it derives from them. Both schedulers are Rx trampolines, which run work on the
 * calling thread. Each onScreenEvent has therefore settled its state before the next assertion
 * reads amount or uiState. Collaborators whose answers the test never reads come from unused().
 */
package com.eldarix.savings.v2.implementation.depositwithdraw

import analytics.CombinedAnalyticsTracker
import android.app.Application
import app.amount.AmountFormatter
import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawMetadata
import com.eldarix.savings.v2.api.models.depositwithdraw.FrequencyState
import com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawAmountViewModel.DepositWithdrawAmountEvent.KeyboardButtonClick
import com.eldarix.savings.v2.network.consumer_savings.CopyItem
import com.eldarix.savings.v2.network.consumer_savings.MoneyMovementMetadata
import com.eldarix.savings.v2.network.consumer_savings.MoneyMovementQuickAmountOptions
import com.eldarix.savings.v2.network.consumer_savings.MoneyMovementTransactionLimitItem
import com.eldarix.savings.v2.network.consumer_savings.MoneyMovementTransactionLimits
import com.eldarix.savings.v2.network.consumer_savings.MoneyMovementTransactionLimitsDeposit
import com.eldarix.savings.v2.network.consumer_savings.MoneyMovementTransactionLimitsTransferOut
import com.eldarix.savings.v2.shared.models.Amount
import depositwithdraw.DepositWithdrawApi
import events.UiEventHandler
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Proxy
import java.util.Locale
import keyboard.KeyboardKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import savings.depositwithdraw.DepositWithdrawFormPathProvider

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DepositWithdrawAmountViewModelTest {
    /**
     * Builds a JDK dynamic proxy of interface T that answers every call with null. Proxy accepts
     * only interface types, and a method with a primitive return type would throw when that null
     * is unboxed.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun keypadAmountIsCheckedAgainstTheDepositLimits() {
        fun limit(cents: Int, message: String) = MoneyMovementTransactionLimitItem(cents, message)
        // The deposit limits are a 100_000-cent maximum, a 500-cent minimum and a 50_000-cent
        // daily limit. Each message is a single word, so the error assertion shows which kind of
        // limit produced it.
        val metadata = MoneyMovementMetadata(
            MoneyMovementQuickAmountOptions(emptyList()),
            MoneyMovementTransactionLimits(
                MoneyMovementTransactionLimitsDeposit(limit(100_000, "max"), limit(500, "min"), limit(50_000, "daily")),
                MoneyMovementTransactionLimitsTransferOut(limit(100_000, "max"), limit(0, "balance"), limit(50_000, "daily")),
            ),
            CopyItem("", "plaintext"),
        )
        val viewModel = DepositWithdrawAmountViewModel(
            Schedulers.trampoline(), Schedulers.trampoline(), UiEventHandler(), Amount(), FrequencyState.Empty,
            DepositWithdrawMetadata.Deposit(metadata), AmountFormatter(), DepositWithdrawFormPathProvider(),
            unused<CombinedAnalyticsTracker>(), unused<DepositWithdrawApi>(), RuntimeEnvironment.getApplication(), Locale.US,
        )

        // Three digit keys make 600. The next assertion expects 60_000 cents, so the keys count as
        // whole dollars. That amount is under the 100_000 maximum but over the 50_000 daily limit,
        // which is why "daily" is the expected error.
        listOf("6", "0", "0").forEach { viewModel.onScreenEvent(KeyboardButtonClick(KeyboardKey.Digit(it))) }
        assertEquals(60_000, viewModel.amount.amountInCents)
        assertEquals("daily", viewModel.uiState.errorText)
        assertFalse(viewModel.uiState.isCtaEnabled)

        // Delete drops the last digit, so 600 dollars becomes 60 dollars, or 6_000 cents. That
        // lies between the 500 minimum and the 50_000 daily limit, so the error clears and the
        // button is enabled again.
        viewModel.onScreenEvent(KeyboardButtonClick(KeyboardKey.Delete))
        assertEquals(6_000, viewModel.amount.amountInCents)
        assertEquals(null, viewModel.uiState.errorText)
        assertTrue(viewModel.uiState.isCtaEnabled)
    }
}
