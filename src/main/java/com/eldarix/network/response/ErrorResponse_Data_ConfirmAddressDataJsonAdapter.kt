/*
 * Moshi adapter for ConfirmAddressData, reading possible_addresses and update_url. Only
 * possible_addresses has a default, so the mask tracks just bit 0: if that key appears, the
 * constructor is called directly; otherwise the cached synthetic defaults constructor fills it in.
 * update_url is required on both paths.
 */
package com.eldarix.network.response

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import app.json.AdapterResolver
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.network.models.Address
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ErrorResponse_Data_ConfirmAddressDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ErrorResponse.Data.ConfirmAddressData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("possible_addresses",
      "update_url")

  private val listOfAddressAdapter: JsonAdapter<List<Address>> =
      AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java,
          Address::class.java), "possibleAddresses", "adapter(...)")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
      "updateUrl", "adapter(...)")

  /**
   * Filled on the first parse that lacks possible_addresses and reused after that.
   */
  @Volatile
  private var constructorRef: Constructor<ErrorResponse.Data.ConfirmAddressData>? = null

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(59,
      "GeneratedJsonAdapter(ErrorResponse.Data.ConfirmAddressData)", "toString(...)")

  override fun fromJson(reader: JsonReader): ErrorResponse.Data.ConfirmAddressData {
    var possibleAddresses: List<Address>? = null
    var updateUrl: String? = null
    // Only bit 0 is ever cleared, since updateUrl has no default and is not tracked.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          possibleAddresses = listOfAddressAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("possibleAddresses", "possible_addresses", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          updateUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateUrl", "update_url",
              reader)
        }
      }
    }
    reader.endObject()
    // Example: {"possible_addresses":[],"update_url":"u"} clears bit 0, giving 0xfffffffe, so the
    // direct branch runs. The cast to List<Address> holds because the bit is cleared only after a
    // non-null read.
    if (mask == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST") return ErrorResponse.Data.ConfirmAddressData(
          possibleAddresses = possibleAddresses as List<Address>,
          updateUrl = updateUrl ?: throw Util.missingProperty("updateUrl", "update_url", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val constructor: Constructor<ErrorResponse.Data.ConfirmAddressData> =
          this.constructorRef ?:
              ErrorResponse.Data.ConfirmAddressData::class.java.getDeclaredConstructor(
              List::class.java,
              String::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // Example: {"update_url":"u"} leaves the mask at -1, so possibleAddresses is passed as null
      // and the constructor substitutes its default. A missing update_url still throws, after the
      // constructor lookup has run.
      return constructor.newInstance(
          possibleAddresses,
          updateUrl ?: throw Util.missingProperty("updateUrl", "update_url", reader),
          mask,
          null)
    }
  }

  /**
   * Writes both keys; a null value_ throws, so nullable use needs nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ErrorResponse.Data.ConfirmAddressData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("possible_addresses")
    listOfAddressAdapter.toJson(writer, value_.possibleAddresses)
    writer.name("update_url")
    stringAdapter.toJson(writer, value_.updateUrl)
    writer.endObject()
  }
}
