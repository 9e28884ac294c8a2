/*
 * Parcelable action made of message, value and type strings; disabled is nullable, so a missing
 * value is distinct from false.
 */
package com.eldarix.savings.v2.api.models.depositwithdraw

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class SymeDorCTA(
  val message: String,
  val value: String,
  val type: String,
  val disabled: Boolean?
) : Parcelable
