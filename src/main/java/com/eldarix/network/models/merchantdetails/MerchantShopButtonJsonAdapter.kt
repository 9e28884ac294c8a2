/*
 * Converts between a JSON object and MerchantShopButton, where description and action are required
 * and offer_ari is optional. fromJson records in an int mask whether offer_ari was seen. If it
 * was, the primary constructor is called; otherwise a constructor taking the mask is found by
 * reflection, cached in a field and invoked so that Kotlin fills in the default. toJson always
 * writes all three keys in order.
 */
package com.eldarix.network.models.merchantdetails

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.network.models.anywhere.Action
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MerchantShopButtonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MerchantShopButton>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "description",
      "action",
      "offer_ari")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
      "description", "moshi.adapter(String::cl\u2026t(),\n      \"description\")")

  private val actionAdapter: JsonAdapter<Action> = MoshiAdapterLookup.adapterFor(moshi, Action::class.java,
      "action", "moshi.adapter(Action::cl\u2026ptySet(),\n      \"action\")")

  /**
   * Accepts JSON null, so "offer_ari": null is read as null instead of being rejected like the
   * required fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "offerAri", "moshi.adapter(String::cl\u2026  emptySet(), \"offerAri\")")

  @Volatile
  private var constructorRef: Constructor<MerchantShopButton>? = null

  public override fun fromJson(reader: JsonReader): MerchantShopButton {
    var description: String? = null
    var action: Action? = null
    var offerAri: String? = null
    // Bit 2 is cleared once "offer_ari" has been read
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown key: skip both the name and its value
          reader.skipName()
          reader.skipValue()
        }
        0 -> description = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("description", "description", reader)
        1 -> action = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action",
            reader)
        // An explicit null still clears the bit, so it counts as a supplied null rather than a
        // missing key.
        2 -> {
          offerAri = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
      }
    }
    reader.endObject()
    // All defaultable parameters were present: call the primary constructor directly
    if (mask0 == -5) {
      return MerchantShopButton(
          description = description ?: throw Util.missingProperty("description", "description",
              reader),
          action = action ?: throw Util.missingProperty("action", "action", reader),
          offerAri = offerAri
      )
    }
    // Reading the field once into a local keeps the null check and the later call on the same
    // reference.
    var constructorRef = constructorRef
    if (constructorRef == null) {
      // The parameters are the three properties, an int mask whose set bits mark parameters to
      // fill with their defaults, and a marker. Here bit 2 is still set, so offerAri takes its
      // default.
      constructorRef = MerchantShopButton::class.java.getDeclaredConstructor(String::class.java,
          Action::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructorRef
    }
    return constructorRef.newInstance(
        description ?: throw Util.missingProperty("description", "description", reader),
        action ?: throw Util.missingProperty("action", "action", reader),
        offerAri,
        mask0,
        null  )
  }

  public override fun toJson(writer: JsonWriter, value_: MerchantShopButton?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("action")
    actionAdapter.toJson(writer, value_.action)
    writer.name("offer_ari")
    nullableStringAdapter.toJson(writer, value_.offerAri)
    writer.endObject()
  }

  public override fun toString(): String = buildString {
      append("GeneratedJsonAdapter(").append("MerchantShopButton").append(')')
    }
}
