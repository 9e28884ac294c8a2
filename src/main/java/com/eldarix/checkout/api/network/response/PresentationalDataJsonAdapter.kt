/*
 * Reads and writes PresentationalData as a JSON object, handing each field to a nested adapter
 * that Moshi supplies once at construction. fromJson walks the keys into local variables and uses
 * mask0 to record which of the three nullable fields actually appeared. The required term_items
 * and payment_breakdown_items must be present and non-null, or reading fails. If every optional
 * key arrived, the primary constructor is called directly; otherwise the default-argument
 * constructor is called through reflection, so absent fields take their defaults. toJson writes
 * all five keys in a fixed order.
 */
package com.eldarix.checkout.api.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PresentationalDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PresentationalData>() {
  /**
   * The order of these names sets the index that selectName returns, from 0 for term_items to 4
   * for rewards_selected. The when branches and the mask bits depend on that order, so reordering
   * the list means updating both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("term_items",
      "payment_breakdown_items", "back_is_valid", "x_off_loan", "rewards_selected")

  private val termItemsAdapter: JsonAdapter<PresentationalData.TermItems> =
      moshi.adapter(PresentationalData.TermItems::class.java, emptySet(), "termItems")

  private val listOfPaymentBreakdownItemAdapter:
      JsonAdapter<List<PresentationalData.PaymentBreakdownItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PresentationalData.PaymentBreakdownItem::class.java), emptySet(), "paymentBreakdownItems")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "backIsValid")

  private val nullableGardaRoPfResponseAdapter: JsonAdapter<GardaRoPfResponse?> = moshi.adapter(GardaRoPfResponse::class.java, emptySet(), "gardaRo")

  private val nullableRewardsSelectedResponseAdapter:
    JsonAdapter<RewardsSelectedResponse?> = moshi.adapter(RewardsSelectedResponse::class.java, emptySet(), "rewardsSelectedResponse")

  /**
   * Caches the reflective default-argument constructor after its first lookup. It is volatile so a
   * value stored by one thread is seen by others; if two threads race on first use, the reflection
   * simply runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<PresentationalData>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("PresentationalData").append(')')
    }

  override fun fromJson(reader: JsonReader): PresentationalData {
    var termItems: PresentationalData.TermItems? = null
    var paymentBreakdownItems: List<PresentationalData.PaymentBreakdownItem>? = null
    var backIsValid: Boolean? = null
    var gardaRo: GardaRoPfResponse? = null
    var rewardsSelectedResponse: RewardsSelectedResponse? = null
    // All bits start set, and reading the optional key at index n clears bit n; for example,
    // back_is_valid clears 0x4.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName returns -1 without consuming the name, so both the name and its value are
          // skipped and unknown keys are ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null fails here with unexpectedNull, while an absent key fails later with
          // missingProperty. A repeated key overwrites the earlier value.
          termItems = termItemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("termItems",
              "term_items", reader)
        }
        1 -> paymentBreakdownItems =
            listOfPaymentBreakdownItemAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("paymentBreakdownItems", "payment_breakdown_items", reader)
        2 -> {
          // A JSON null still clears the bit, so the field becomes null instead of its default;
          // only a missing key keeps the default.
          backIsValid = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          gardaRo = nullableGardaRoPfResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          rewardsSelectedResponse = nullableRewardsSelectedResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
      }
    }
    reader.endObject()
    // All optional properties were present: the primary constructor can be used directly
    if (mask0 == 0xffffffe3.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return PresentationalData(
        termItems = termItems ?: throw Util.missingProperty("termItems", "term_items", reader),
        paymentBreakdownItems = paymentBreakdownItems ?: throw
            Util.missingProperty("paymentBreakdownItems", "payment_breakdown_items", reader),
        backIsValid = backIsValid,
        gardaRo = gardaRo,
        rewardsSelectedResponse = rewardsSelectedResponse
      )
    } else {
      // Example: if only back_is_valid arrived, mask0 is 0xfffffffb, so bits 3 and 4 stay set and
      // gardaRo and rewardsSelectedResponse take the constructor's defaults. The parameter types
      // must match the class exactly: the five properties, then the int mask, then the marker
      // type.
      val localConstructor: Constructor<PresentationalData> = this.constructorRef
          ?: PresentationalData::class.java.getDeclaredConstructor(PresentationalData.TermItems::class.java, List::class.java, Boolean::class.javaObjectType, GardaRoPfResponse::class.java, RewardsSelectedResponse::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The trailing null fills the marker parameter.
      return localConstructor.newInstance(
        termItems ?: throw Util.missingProperty("termItems", "term_items", reader),
        paymentBreakdownItems ?: throw Util.missingProperty("paymentBreakdownItems", "payment_breakdown_items", reader),
        backIsValid,
        gardaRo,
        rewardsSelectedResponse,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PresentationalData?) {
    // A null value throws, so callers that need null output must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("term_items")
    termItemsAdapter.toJson(writer, value_.termItems)
    writer.name("payment_breakdown_items")
    listOfPaymentBreakdownItemAdapter.toJson(writer, value_.paymentBreakdownItems)
    writer.name("back_is_valid")
    // Whether a null optional is written as JSON null or left out depends on the writer's
    // serializeNulls setting.
    nullableBooleanAdapter.toJson(writer, value_.backIsValid)
    writer.name("x_off_loan")
    nullableGardaRoPfResponseAdapter.toJson(writer, value_.gardaRo)
    writer.name("rewards_selected")
    nullableRewardsSelectedResponseAdapter.toJson(writer, value_.rewardsSelectedResponse)
    writer.endObject()
  }
}
