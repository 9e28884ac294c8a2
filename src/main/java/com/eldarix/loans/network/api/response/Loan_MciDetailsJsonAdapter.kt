/*
 * Converts MciDetails between a four-key JSON object and Loan.MciDetails. ari and status are
 * required strings, code_terms may be null or absent, and is_instore has a constructor default.
 * fromJson tracks in a one-bit mask whether is_instore appeared and chooses the plain constructor
 * or a cached defaults constructor. toJson writes all four keys in table order.
 */
package com.eldarix.loans.network.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [Loan.MciDetails].
 */
internal class Loan_MciDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<Loan.MciDetails>() {
  /**
   * The branch numbers in fromJson are positions in this table.
   */
  private val options = JsonReader.Options.of(
    "ari",
    "status",
    "code_terms",
    "is_instore"
  )

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(
    moshi,
    String::class.java,
    "ari",
    "adapter(...)"
  )
  private val nullableStringAdapter: JsonAdapter<String?> =
    MoshiAdapterLookup.adapterFor(moshi, String::class.java, "codeTerms", "adapter(...)")
  private val booleanAdapter: JsonAdapter<Boolean> = MoshiAdapterLookup.adapterFor(
    moshi,
    Boolean::class.javaPrimitiveType,
    "inStore",
    "adapter(...)"
  )

  /**
   * Reflective defaults constructor, cached after the first read that lacks is_instore.
   */
  @Volatile
  private var constructorRef: Constructor<Loan.MciDetails>? = null

  override fun toString(): String {
    return SentryMessageHelper.buildWithCapacity(
      37,
      "GeneratedJsonAdapter(Loan.MciDetails)",
      "toString(...)"
    )
  }

  override fun fromJson(reader: JsonReader): Loan.MciDetails {
    var ari: String? = null
    var status: String? = null
    var codeTerms: String? = null
    var inStore: Boolean = false
    // Only bit 3, the position of inStore, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> ari = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "ari",
          "ari",
          reader
        )
        // The error names the property _status, the constructor parameter this value fills.
        1 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "_status",
          "status",
          reader
        )
        // code_terms has no mask bit, so an absent key or a JSON null passes null.
        2 -> codeTerms = nullableStringAdapter.fromJson(reader)
        3 -> {
          inStore = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "inStore",
            "is_instore",
            reader
          )
          // Cleared only after a non-null boolean has been read.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -9 is -1 with bit 3 cleared, so any other value means is_instore was absent. E.g.
    // {"ari":"a","status":"s"} leaves the mask at -1, and the default replaces the false
    // placeholder.
    return if (mask0 != -9) {
      // is_instore was absent; use the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Loan.MciDetails> = this.constructorRef
        ?: Loan.MciDetails::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          Boolean::class.java,
          Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
      // Arguments are the four fields, then the mask and a null marker; a missing ari or status
      // still throws first.
      localConstructor.newInstance(
        ari ?: throw Util.missingProperty("ari", "ari", reader),
        status ?: throw Util.missingProperty(
          "_status",
          "status",
          reader
        ),
        codeTerms,
        inStore,
        mask0,
        null
      )
    } else {
      // All four keys were present, so the ordinary constructor receives the values read.
      Loan.MciDetails(
        ari = ari ?: throw Util.missingProperty("ari", "ari", reader),
        _status = status ?: throw Util.missingProperty(
          "_status",
          "status",
          reader
        ),
        codeTerms = codeTerms,
        inStore = inStore
      )
    }
  }

  /**
   * A null value throws unless the adapter is wrapped with nullSafe(); otherwise all four keys are
   * written.
   */
  override fun toJson(writer: JsonWriter, value_: Loan.MciDetails?) {
    if (value_ == null) {
      throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values."
      )
    }
    writer.beginObject()
    writer.name("ari")
    stringAdapter.toJson(writer, value_.ari)
    writer.name("status")
    stringAdapter.toJson(writer, value_._status)
    writer.name("code_terms")
    nullableStringAdapter.toJson(writer, value_.codeTerms)
    writer.name("is_instore")
    booleanAdapter.toJson(writer, value_.inStore)
    writer.endObject()
  }
}
