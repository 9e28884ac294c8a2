/*
 * Moshi adapter that turns an error JSON object into an ErrorResponse and back. fromJson reads
 * keys in any order into locals, hands each value to a child adapter built once in the
 * constructor, and records in a bitmask which of the nine parameters appeared. When all nine
 * appear, the constructor is called directly. Otherwise the Kotlin synthetic defaults constructor,
 * found once by reflection and cached, gets the mask so that absent parameters take their declared
 * defaults.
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
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ErrorResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ErrorResponse>() {
  /**
   * The position of each name here is the selectName result that fromJson dispatches on, so
   * reordering the names changes which branch handles which key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "status_code",
      "parsedData", "type", "fields", "field", "messages", "ui")

  /**
   * Shared by code, message, type and field.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "code", "adapter(...)")

  /**
   * Non-null Int, so a JSON null for status_code is rejected in fromJson rather than defaulted.
   */
  private val intAdapter: JsonAdapter<Int> = MoshiAdapterLookup.adapterFor(moshi, Int::class.java,
      "statusCode", "adapter(...)")

  private val nullableDataAdapter: JsonAdapter<ErrorResponse.Data?> =
      MoshiAdapterLookup.adapterFor(moshi, ErrorResponse.Data::class.java, "parsedData", "adapter(...)")

  private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
      moshi.adapter(Util.GenericArrayTypeImpl(String::class.java), emptySet(), "fields")

  private val nullableListOfFormErrorAdapter: JsonAdapter<List<ErrorResponse.FormError>?> =
      AdapterResolver.resolveAdapter(moshi,
          Types.newParameterizedType(List::class.java, ErrorResponse.FormError::class.java), "messages", "adapter(...)")

  private val nullableErrorUIAdapter: JsonAdapter<ErrorResponse.ErrorUI?> =
      MoshiAdapterLookup.adapterFor(moshi, ErrorResponse.ErrorUI::class.java, "ui", "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<ErrorResponse>? = null

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(35,
      "GeneratedJsonAdapter(ErrorResponse)", "toString(...)")

  override fun fromJson(reader: JsonReader): ErrorResponse {
    var code: String? = null
    var message: String? = null
    // Placeholder only: the reflective path ignores it while bit 2 is set, and the direct path
    // runs only after status_code was read.
    var statusCode: Int? = 0
    var parsedData: ErrorResponse.Data? = null
    var type: String? = null
    var fields: Array<String>? = null
    var field: String? = null
    var messages: List<ErrorResponse.FormError>? = null
    var ui: ErrorResponse.ErrorUI? = null
    // Starts with every bit set, and reading key i clears bit i (code is bit 0, ui is bit 8), so a
    // bit still set means "use the default". A repeated key overwrites the local and clears the
    // same bit again.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys and their values, nested objects included, are skipped, so extra server
          // fields do not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          code = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          statusCode = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("statusCode", "status_code", reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          parsedData = nullableDataAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          fields = nullableArrayOfStringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          field = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          messages = nullableListOfFormErrorAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          ui = nullableErrorUIAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffe00 is -1 with the low nine bits cleared, meaning all nine keys were seen. Example:
    // JSON with only code and message leaves the mask at 0xfffffffc, so the reflective branch runs
    // with bits 2 to 8 set.
    if (mask == 0xfffffe00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ErrorResponse(
          code = code,
          message = message,
          statusCode = statusCode!!,
          parsedData = parsedData,
          type = type,
          fields = fields,
          field = field,
          messages = messages,
          ui = ui
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val constructor: Constructor<ErrorResponse> = this.constructorRef ?:
          ErrorResponse::class.java.getDeclaredConstructor(
              String::class.java,
              String::class.java,
              Int::class.javaPrimitiveType,
              ErrorResponse.Data::class.java,
              String::class.java,
              Array<String>::class.java,
              String::class.java,
              List::class.java,
              ErrorResponse.ErrorUI::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // Arguments follow the getDeclaredConstructor order, and the trailing null fills the
      // DEFAULT_CONSTRUCTOR_MARKER slot.
      return constructor.newInstance(
          code,
          message,
          statusCode,
          parsedData,
          type,
          fields,
          field,
          messages,
          ui,
          mask,
          null
      )
    }
  }

  /**
   * Writes all nine keys every time; whether null-valued keys appear in the output depends on the
   * writer's serializeNulls setting. A null value_ throws, so callers that need null must use
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ErrorResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status_code")
    intAdapter.toJson(writer, value_.statusCode)
    writer.name("parsedData")
    nullableDataAdapter.toJson(writer, value_.parsedData)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("fields")
    nullableArrayOfStringAdapter.toJson(writer, value_.fields)
    writer.name("field")
    nullableStringAdapter.toJson(writer, value_.field)
    writer.name("messages")
    nullableListOfFormErrorAdapter.toJson(writer, value_.messages)
    writer.name("ui")
    nullableErrorUIAdapter.toJson(writer, value_.ui)
    writer.endObject()
  }
}
