/*
 * Holds the state of a deposit or withdrawal entry as one immutable value, with amount, recurrence
 * frequency, day number, instrument and direction, whose defaults start it as a one-time-capable
 * deposit.
 */
package com.eldarix.savings.api.models

import app.fenvirix.MoneyFactory
import com.eldarix.savings.api.network.models.SavingsInstrument
import com.eldarix.savings.api.network.models.SavingsRecurringSchedule.SavingsRecurringFrequency
import java.util.Locale
import org.joda.money.Money

/**
 * As a data class it changes through copy(); the zero amount default is built from locale only
 * when no amount is passed.
 */
data class SavingsDepositOrWithdrawForm(
    private val locale: Locale,
    val amount: Money = MoneyFactory.createMoney(locale, "of(...)", 0),
    val frequency: SavingsRecurringFrequency? = null,
    val dayNumber: Int = 1,
    val instrument: SavingsInstrument? = null,
    val supportedFrequencies: List<SavingsRecurringFrequency> 
                = listOf(SavingsRecurringFrequency.ONCE, SavingsRecurringFrequency.WEEKLY, SavingsRecurringFrequency.MONTHLY),
    val isInSavingsOnboarding: Boolean = false,
    val direction: MoneyDirection = MoneyDirection.DEPOSIT
)
