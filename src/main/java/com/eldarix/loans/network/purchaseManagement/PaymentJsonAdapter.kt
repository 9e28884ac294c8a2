/*
 * Maps Payment to a JSON object that holds only a data key, and the transient name is neither read
 * nor written. fromJson scans the keys, keeps the last data value, and constructs Payment with its
 * default name after endObject. toJson throws on a null Payment and otherwise writes data through
 * the shared PaymentData adapter.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.io.IOException
import java.lang.reflect.Constructor

class PaymentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Payment>() {
  /**
   * Only data is matched here. Any other key, including name, goes to the -1 branch and is
   * skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "data",
  )
  private val paymentDataAdapter: JsonAdapter<PaymentData> = MoshiAdapterLookup.adapterFor(
    moshi,
    PaymentData::class.java,
    "data",
    "adapter(...)"
  )

  @Volatile
  private var constructorRef: Constructor<Payment>? = null

  override fun toString(): String {
    return SentryMessageHelper.buildWithCapacity(29, "GeneratedJsonAdapter(Payment)", "toString(...)")
  }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): Payment {
    var data_: PaymentData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null data value is rejected here, while an absent data key is rejected after
          // endObject.
          data_ = paymentDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "data_",
              "data",
              reader
          )
        }
        // Unknown field
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // name is transient and always takes its default
    return Payment(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: Payment?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    paymentDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
