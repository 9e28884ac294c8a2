/*
 * Converts CashBackTransactionDetail to and from a JSON object with four snake_case keys, passing
 * each value to a per-type adapter fetched from the Moshi instance at construction. fromJson reads
 * keys in any order and records in a bit mask which defaulted properties arrived. It then calls
 * either the primary constructor or a cached defaults constructor. toJson writes all four keys in
 * a fixed order.
 */
package com.eldarix.savings.network

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

public class CashBackTransactionDetailJsonAdapter(moshi: Moshi) :
    JsonAdapter<CashBackTransactionDetail>() {
  /**
   * selectName returns positions in this list, 0 for merchant_name up to 3 for
   * purchase_amount_in_cents, which match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("merchant_name", "merchant_logo_url", "purchase_date",
      "purchase_amount_in_cents")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "merchantName", "adapter(...)")

  private val nullableStringAdapter: JsonAdapter<String?> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java,
      "merchantLogoUrl", "adapter(...)")

  private val dateAdapter: JsonAdapter<Date> =
      MoshiAdapterLookup.adapterFor(moshi, Date::class.java, "purchaseDate", "adapter(...)")

  private val intAdapter: JsonAdapter<Int> =
      MoshiAdapterLookup.adapterFor(moshi, Int::class.javaPrimitiveType!!,
      "purchaseAmountInCents", "adapter(...)")

  /**
   * Cached after the first reflective lookup and reused by later calls; volatile so that a value
   * stored by one thread is visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<CashBackTransactionDetail>? = null

  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(47,
      "GeneratedJsonAdapter(CashBackTransactionDetail)",
      "toString(...)")

  public override fun fromJson(reader: JsonReader): CashBackTransactionDetail {
    // All bits start set. Bit 0 tracks merchantName and bit 1 tracks merchantLogoUrl, and each is
    // cleared only when its key is read, which means its default must not apply.
    var mask0: Int = -1
    var merchantName: String? = null
    var merchantLogoUrl: String? = null
    var purchaseDate: Date? = null
    var purchaseAmountInCents: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys give -1 and are skipped together with their value; a repeated key overwrites
      // the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          merchantName = stringAdapter.fromJson(reader)
          // An explicit JSON null fails here, which is a different error from the missing-key
          // error raised after the loop.
          if (merchantName == null) {
            throw Util.unexpectedNull("merchantName", "merchant_name", reader)
          }
          mask0 = mask0 and 1.inv()
          // $mask == 0xfffffffe
        }
        1 -> {
          // Null is accepted and still clears bit 1, so an explicit null is kept instead of the
          // default.
          merchantLogoUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
          // $mask == 0xfffffffd
        }
        // Required properties have no mask bit, so their absence is caught only when the object is
        // built.
        2 -> {
          purchaseDate = dateAdapter.fromJson(reader)
          if (purchaseDate == null) {
            throw Util.unexpectedNull("purchaseDate", "purchase_date", reader)
          }
        }
        3 -> {
          purchaseAmountInCents = intAdapter.fromJson(reader)
          if (purchaseAmountInCents == null) {
            throw Util.unexpectedNull("purchaseAmountInCents", "purchase_amount_in_cents", reader)
          }
        }
      }
    }
    reader.endObject()
    // Example: reading both defaulted keys gives 0xfffffffc. If only merchant_logo_url was read,
    // the mask is 0xfffffffd and the reflective branch runs.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CashBackTransactionDetail(
          merchantName as String,
          merchantLogoUrl,
          purchaseDate ?: throw Util.missingProperty("purchaseDate", "purchase_date", reader),
          purchaseAmountInCents ?: throw Util.missingProperty("purchaseAmountInCents", "purchase_amount_in_cents",
              reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor

      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<CashBackTransactionDetail>? = this.constructorRef

      if (localConstructor == null) {
        localConstructor = CashBackTransactionDetail::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            Date::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        )
        this.constructorRef = localConstructor
      }
      // merchantName may still be null here; because bit 0 remains set, the defaults constructor
      // ignores that argument and uses the empty-string default.
      return localConstructor.newInstance(
          merchantName,
          merchantLogoUrl,
          purchaseDate ?: throw Util.missingProperty("purchaseDate", "purchase_date", reader),
          purchaseAmountInCents ?: throw Util.missingProperty("purchaseAmountInCents", "purchase_amount_in_cents",
              reader),
          mask0,
          null // Unused default constructor MarkerType
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: CashBackTransactionDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("merchant_name")
    stringAdapter.toJson(writer, value_.merchantName)
    writer.name("merchant_logo_url")
    nullableStringAdapter.toJson(writer, value_.merchantLogoUrl)
    writer.name("purchase_date")
    dateAdapter.toJson(writer, value_.purchaseDate)
    writer.name("purchase_amount_in_cents")
    intAdapter.toJson(writer, value_.purchaseAmountInCents)
    writer.endObject()
  }
}
