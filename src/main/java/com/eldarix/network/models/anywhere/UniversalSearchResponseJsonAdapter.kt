/*
 * Maps the universal search JSON object to UniversalSearchResponse and back, delegating each value
 * to a Moshi adapter for its type. fromJson collects the six keys in any order and rejects JSON
 * null for query, results and both flags. It clears one mask bit for each of the four defaulted
 * keys it sees. Only when all four appeared does it call the constructor directly; otherwise it
 * passes the mask to Kotlin's default-argument constructor, fetched by reflection once and kept in
 * constructorRef.
 */
package com.eldarix.network.models.anywhere

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class UniversalSearchResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<UniversalSearchResponse>() {
  /**
   * The index order here must match the when branches in fromJson; unknown names yield -1 and are
   * skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("query", "show_wildcard",
      "show_declination_modal", "declination_title", "declination_text", "results")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "query")

  /**
   * Both flags share this adapter, which is built for the primitive boolean type.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "showWildcard")

  /**
   * declinationTitle and declinationText share this adapter, and a JSON null is accepted as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "declinationTitle")

  private val listOfUniversalSearchUnitAdapter: JsonAdapter<List<UniversalSearchUnit>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UniversalSearchUnit::class.java),
      emptySet(), "results")

  @Volatile
  private var constructorRef: Constructor<UniversalSearchResponse>? = null

  override fun fromJson(reader: JsonReader): UniversalSearchResponse {
    var query: String? = null
    // These false starting values are not the defaults: when a flag key is absent, its mask bit
    // stays set and the constructor uses the declared default, so showWildcard becomes true. They
    // are non-null because reflection cannot pass null into a primitive boolean parameter.
    var showWildcard: Boolean? = false
    var showDeclinationModal: Boolean? = false
    var declinationTitle: String? = null
    var declinationText: String? = null
    var results: List<UniversalSearchUnit>? = null
    // Bits 1 to 4 (0x2, 0x4, 0x8, 0x10) stand for showWildcard, showDeclinationModal,
    // declinationTitle and declinationText, matching their constructor positions; query and
    // results have no default and no bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          query = stringAdapter.fromJson(reader) ?:
              throw unexpectedNull("query", "query", reader)
        }
        1 -> {
          showWildcard = booleanAdapter.fromJson(reader) ?:
              throw unexpectedNull("showWildcard", "show_wildcard", reader)
          // showWildcard was given, so its default is not used
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          showDeclinationModal =
              booleanAdapter.fromJson(reader) ?:
                  throw unexpectedNull("showDeclinationModal", "show_declination_modal", reader)
          // showDeclinationModal was given, so its default is not used
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          declinationTitle = nullableStringAdapter.fromJson(reader)
          // declinationTitle was given, so its default is not used
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          declinationText = nullableStringAdapter.fromJson(reader)
          // declinationText was given, so its default is not used
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          results = listOfUniversalSearchUnitAdapter.fromJson(reader) ?:
              throw unexpectedNull("results", "results", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe1 is -1 with 0x1e cleared, reached only when all four defaulted keys were read. For
    // example, a body with just query and results leaves mask0 at -1 and takes the reflective
    // branch.
    if (mask0 == 0xffffffe1.toInt()) {
      // Every parameter with a default value was given
      return UniversalSearchResponse(
          query = query ?: throw missingProperty("query", "query", reader),
          showWildcard = showWildcard!!,
          showDeclinationModal = showDeclinationModal!!,
          declinationTitle = declinationTitle,
          declinationText = declinationText,
          results = results ?: throw missingProperty("results", "results", reader)
      )
    } else {
      // Reflective invocation of constructor marked as default due to default values
      val localConstructor: Constructor<UniversalSearchResponse> = this.constructorRef ?:
      UniversalSearchResponse::class.java.getDeclaredConstructor(String::class.java,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
          String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter, and required values still throw
      // missingProperty when their key was absent.
      return localConstructor.newInstance(
          query ?: throw missingProperty("query", "query", reader),
          showWildcard,
          showDeclinationModal,
          declinationTitle,
          declinationText,
          results ?: throw missingProperty("results", "results", reader),
          mask0,
          null
      )
    }
  }

  /**
   * All six keys are written in a fixed order, including the defaulted ones, so the output keys do
   * not depend on which keys the input had.
   */
  override fun toJson(writer: JsonWriter, value_: UniversalSearchResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("query")
    stringAdapter.toJson(writer, value_.query)
    writer.name("show_wildcard")
    booleanAdapter.toJson(writer, value_.showWildcard)
    writer.name("show_declination_modal")
    booleanAdapter.toJson(writer, value_.showDeclinationModal)
    writer.name("declination_title")
    nullableStringAdapter.toJson(writer, value_.declinationTitle)
    writer.name("declination_text")
    nullableStringAdapter.toJson(writer, value_.declinationText)
    writer.name("results")
    listOfUniversalSearchUnitAdapter.toJson(writer, value_.results)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(UniversalSearchResponse)"
  }
}
