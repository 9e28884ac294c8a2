/*
 * Declares ten nullable event-metadata values, which Moshi serializes through a generated adapter.
 */
package com.eldarix.atomic.model

import com.squareup.moshi.JsonClass
import app.model.EventMetadata

/**
 * Every property defaults to null, so JSON may leave out any key.
 */
@JsonClass(generateAdapter = true)
data class SavingsDirectDepositMetadata(
  val atomicCompany: String? = null,
  val atomicCompanyId: String? = null,
  val atomicPayroll: String? = null,
  val atomicPayrollId: String? = null,
  val atomicTaskId: String? = null,
  val atomicTaskState: String? = null,
  val atomicFailReason: String? = null,
  val continueSetup: Boolean? = null,
  val atomicAuthenticationMethod: String? = null,
  val hasUserKey: Boolean? = null,
) : EventMetadata
