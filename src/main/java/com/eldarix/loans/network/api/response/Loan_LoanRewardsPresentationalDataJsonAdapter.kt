/*
 * Converts Loan.LoanRewardsPresentationalData to and from a JSON object with the single optional
 * key "earnings_boost_factor_copy". It follows the same mask scheme as the other adapters. When
 * the key is read, even as null, the public constructor is used. When it is absent, a reflective
 * default-argument constructor is called with the mask so the class default applies. Unrecognised
 * keys are skipped.
 */
package com.eldarix.loans.network.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@Suppress("FunctionName")
@OptIn(ExperimentalStdlibApi::class)
internal class Loan_LoanRewardsPresentationalDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Loan.LoanRewardsPresentationalData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("earnings_boost_factor_copy")

  private val nullableStringAdapter: JsonAdapter<String?> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "earningsBoostFactorCopy", "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<Loan.LoanRewardsPresentationalData>? = null

  override fun fromJson(reader: JsonReader): Loan.LoanRewardsPresentationalData {
    var earningsBoostFactorCopy: String? = null
    // Bit 0 stands for earningsBoostFactorCopy; it stays set until the key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          earningsBoostFactorCopy = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
      }
    }
    reader.endObject()
    // Equal to 0xfffffffe only when bit 0 was cleared, meaning the key appeared; {} leaves mask0
    // at -1 and takes the else branch.
    if (mask0 == 0xfffffffe.toInt()) {
      return Loan.LoanRewardsPresentationalData(
          earningsBoostFactorCopy = earningsBoostFactorCopy)
    } else {
      // String parameter, then the Int mask, then the marker type; it is cached in constructorRef
      // after the first absent-key read.
      val localConstructor: Constructor<Loan.LoanRewardsPresentationalData> =
          this.constructorRef ?:
          Loan.LoanRewardsPresentationalData::class.java.getDeclaredConstructor(
              String::class.java,
              Integer.TYPE,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      return localConstructor.newInstance(
          earningsBoostFactorCopy,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Loan.LoanRewardsPresentationalData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("earnings_boost_factor_copy")
    // Written even when null, so a round trip always includes the key.
    nullableStringAdapter.toJson(writer, value_.earningsBoostFactorCopy)
    writer.endObject()
  }

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("Loan.LoanRewardsPresentationalData").append(')')
  }
}
