/*
 * Sealed confirmation result with exactly two cases. A deposit carries recurring-schedule details;
 * a withdraw carries only the amount and the target instrument.
 */
package com.eldarix.savings.api.models

import com.eldarix.savings.api.network.models.SavingsInstrument
import com.eldarix.savings.api.network.models.SavingsRecurringSchedule

sealed class SavingsConfirmation {

  /**
   * Keeps the frequency value alongside its text description.
   */
  data class Deposit(
    val amount: Int,
    val from: SavingsInstrument,
    val frequency: SavingsRecurringSchedule.SavingsRecurringFrequency,
    val frequencyDescription: String,
    val dayNumber: Int
  ) : SavingsConfirmation()

  data class Withdraw(
    val amount: Int,
    val to: SavingsInstrument,
  ) : SavingsConfirmation()
}
