/*
 * Converts Loan.MciDetails to and from a JSON object with keys ari, status, code_terms and
 * is_instore, reading them in any order and skipping unknown keys. fromJson gathers values into
 * locals and uses a bit mask to record whether is_instore arrived. If it did, the object is built
 * with the plain constructor. If not, a cached reflective constructor is used so the class
 * supplies its own default for inStore.
 */
package com.eldarix.network.models.loan

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class Loan_MciDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Loan.MciDetails>() {
  /**
   * selectName returns the index of the matched key in this list, so branches 0 to 3 below must
   * follow this order; -1 means any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ari", "status", "code_terms",
      "is_instore")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ari")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "codeTerms")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "inStore")

  /**
   * Filled on the first reflective build and reused afterwards; two first calls at once may each
   * do the lookup, which only repeats the same work.
   */
  @Volatile
  private var constructorRef: Constructor<Loan.MciDetails>? = null

  public override fun fromJson(reader: JsonReader): Loan.MciDetails {
    var ari: String? = null
    var _status: String? = null
    var codeTerms: String? = null
    // This is only a placeholder: when is_instore is absent, the mask makes the constructor ignore
    // this value.
    var inStore: Boolean? = false
    // All bits start set, and a set bit means the parameter falls back to its default; only bit 3
    // (inStore, the fourth parameter) is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> ari = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("ari", "ari", reader)
        1 -> _status = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("_status", "status", reader)
        2 -> codeTerms = nullableStringAdapter.fromJson(reader)
        3 -> {
          inStore = booleanAdapter.fromJson(reader)
          if (inStore == null) {
            throw Util.unexpectedNull("inStore", "is_instore", reader)
          }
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
    // Example: once is_instore is read, -1 and 0xfffffff7 gives -9, which matches, so the direct
    // call runs; without it mask0 stays -1 and the reflective path applies the default.
    if (mask0 == 0xfffffff7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Loan.MciDetails(
          ari = ari ?: throw Util.missingProperty("ari", "ari", reader),
          _status = _status ?: throw Util.missingProperty("_status", "status", reader),
          codeTerms = codeTerms,
          inStore = inStore as Boolean
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<Loan.MciDetails> = this.constructorRef ?:
        Loan.MciDetails::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // A missing ari or status still throws here, before the instance is built; the trailing null
    // fills the marker parameter.
    return localConstructor.newInstance(
        ari ?: throw Util.missingProperty("ari", "ari", reader),
        _status ?: throw Util.missingProperty("_status", "status", reader),
        codeTerms,
        inStore,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Loan.MciDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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

  public override fun toString(): String = "GeneratedJsonAdapter(Loan.MciDetails)"
}
