/*
 * Converts the identity payload between JSON objects and Data.IdentityPayload, whose five
 * properties are all nullable strings handled by one shared string adapter. fromJson walks the
 * object once, matching keys to option indices and recording in a bitmask which properties
 * appeared. toJson writes every key in the same order. The reflective constructor is looked up on
 * the first read that lacks a property and reused afterwards.
 */
package com.eldarix.guarantee.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Data_IdentityPayloadJsonAdapter(moshi: Moshi) :
  JsonAdapter<Data.IdentityPayload>() {
  /**
   * Index order is the contract with the when branches in fromJson: position 0 feeds
   * adaptiveApplicationAri and so on, so reordering names without reordering branches mixes fields
   * up.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("adaptive_application_ari", "installment_loan_application_ari", "split_pay_application_ari", "cohort_id", "work_of_date")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "adaptiveApplicationAri")

  /**
   * Volatile so a constructor stored by one thread is seen by others; two threads racing only
   * repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Data.IdentityPayload>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"Data.IdentityPayload"})"

  override fun fromJson(reader: JsonReader): Data.IdentityPayload {
    var adaptiveApplicationAri: String? = null
    var installmentLoanApplicationAri: String? = null
    var splitPayApplicationAri: String? = null
    var cohortId: String? = null
    var workOfDate: String? = null
    // Starts with every bit set; each property read clears its own bit, so a bit still set means
    // the key was absent and that parameter should take its default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null still clears the bit, so null wins over any default; a repeated
          // key overwrites the earlier value.
          adaptiveApplicationAri = this.nullableStringAdapter.fromJson(reader)
          mask = mask and 0x0001.inv()
        }
        1 -> {
          installmentLoanApplicationAri = this.nullableStringAdapter.fromJson(reader)
          mask = mask and 0x0002.inv()
        }
        2 -> {
          splitPayApplicationAri = this.nullableStringAdapter.fromJson(reader)
          mask = mask and 0x0004.inv()
        }
        3 -> {
          cohortId = this.nullableStringAdapter.fromJson(reader)
          mask = mask and 0x0008.inv()
        }
        4 -> {
          workOfDate = this.nullableStringAdapter.fromJson(reader)
          mask = mask and 0x0010.inv()
        }
      }
    }
    reader.endObject()
    // All five bits cleared turns -1 into 0xFFFFFFE0 (0xFFFFFFFF minus 0x1F).
    if (mask == 0xFFFFFFE0.toInt()) {
      // Every property was read, so no defaults are needed and the constructor can be invoked directly.
      return Data.IdentityPayload(
        adaptiveApplicationAri = adaptiveApplicationAri,
        installmentLoanApplicationAri = installmentLoanApplicationAri,
        splitPayApplicationAri = splitPayApplicationAri,
        cohortId = cohortId,
        workOfDate = workOfDate,
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        // Look up the synthetic constructor that fills in defaults for absent properties.
        val unknownConstructor = Data.IdentityPayload::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        )
        @Suppress("UNCHECKED_CAST")
        localConstructor = unknownConstructor as? Constructor<Data.IdentityPayload>
        this.constructorRef = localConstructor
      }
      // The mask tells the constructor which parameters to default: if only cohort_id is missing,
      // bits 0, 1, 2 and 4 are cleared, mask is 0xFFFFFFE8 and only cohortId takes its default.
      return localConstructor!!.newInstance(
        adaptiveApplicationAri,
        installmentLoanApplicationAri,
        splitPayApplicationAri,
        cohortId,
        workOfDate,
        mask,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Data.IdentityPayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("adaptive_application_ari")
    this.nullableStringAdapter.toJson(writer, value_.adaptiveApplicationAri)
    writer.name("installment_loan_application_ari")
    this.nullableStringAdapter.toJson(writer, value_.installmentLoanApplicationAri)
    writer.name("split_pay_application_ari")
    this.nullableStringAdapter.toJson(writer, value_.splitPayApplicationAri)
    writer.name("cohort_id")
    this.nullableStringAdapter.toJson(writer, value_.cohortId)
    writer.name("work_of_date")
    this.nullableStringAdapter.toJson(writer, value_.workOfDate)
    writer.endObject()
  }
}
