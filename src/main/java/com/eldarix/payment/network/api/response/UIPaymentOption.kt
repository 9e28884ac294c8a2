/*
 * Display model for one payment choice, where the main and sub lines are each either text or an
 * Int and only disabled is required.
 */
package com.eldarix.payment.network.api.response

import com.squareup.moshi.JsonClass
import app.network.status.Either
import org.joda.money.Money
import java.util.Date

@JsonClass(generateAdapter = true)
data class UIPaymentOption(
  val main: Either<String, Int>?,
  val date: Date?,
  val amount: Money?,
  val overdueAmount: Money?,
  val sub: Either<String, Int>?,
  val disabled: Boolean
)
