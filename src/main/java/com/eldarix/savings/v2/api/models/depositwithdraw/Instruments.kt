/*
 * Parcelable wrapper that carries a list of instruments as one object.
 */
package com.eldarix.savings.v2.api.models.depositwithdraw

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Instruments(
  val instruments: List<Instrument>
) : Parcelable
