/*
 * Converts the JSON object for an approved response into AuthPfResponse.Approved and back.
 * fromJson reads each key once into a local and records in mask0 which defaulted parameters (step
 * and submit_url) were seen. It then calls either the primary constructor or a reflectively found
 * constructor that fills in defaults, cached in constructorRef. toJson writes the four keys in a
 * fixed order with the same child adapters.
 */
package com.eldarix.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AuthPfResponse_ApprovedJsonAdapter(moshi: Moshi) :
    JsonAdapter<AuthPfResponse.Approved>() {
  /**
   * selectName returns a key's position in this list, so the when branches in fromJson depend on
   * this order: ari is 0, step 1, submit_url 2 and data 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ari", "step", "submit_url",
      "data")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "flowAri", "moshi.adapter(String::cl…tySet(),\n      \"flowAri\")")

  private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "submitUrl", "moshi.adapter(String::cl… emptySet(), \"submitUrl\")")

  private val dataAdapter: JsonAdapter<AuthPfResponse.Approved.Data> = MoshiAdapterLookup.adapterFor(moshi,
      AuthPfResponse.Approved.Data::class.java, "data",
      "moshi.adapter(AuthPfResp…java, emptySet(), \"data\")")

  /**
   * Looked up on the first call that needs defaults and reused after that; Volatile makes a stored
   * value visible to other threads, and two threads that both look it up only repeat work.
   */
  @Volatile
  private var constructorRef: Constructor<AuthPfResponse.Approved>? = null

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): AuthPfResponse.Approved {
    var flowAri: String? = null
    var step: String? = null
    var submitUrl: String? = null
    var data: AuthPfResponse.Approved.Data? = null
    // A bit is cleared for each parameter with a default value that was read
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A key that is present but null fails here with unexpectedNull, while an absent key is
        // caught later by missingProperty.
        0 -> flowAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flowAri", "ari", reader)
        1 -> {
          step = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step", "step", reader)
          // Bit 1 matches step's position in the constructor; an explicit null never reaches this
          // line because it throws above.
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          // An explicit null is kept and still clears bit 2, so it replaces the default instead of
          // triggering it.
          submitUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
      }
    }
    reader.endObject()
    // -1 with bits 1 and 2 cleared is -7, so this holds only when both step and submit_url were
    // read; step is then non-null and the cast cannot fail.
    if (mask0 == -7) {
      // Every parameter with a default value was present
      return AuthPfResponse.Approved(
          flowAri = flowAri ?: throw Util.missingProperty("flowAri", "ari", reader),
          step = step as String,
          submitUrl = submitUrl, data = data ?: throw Util.missingProperty("data_", "data", reader)
      )
    }
    // Example: a payload without submit_url leaves mask0 at -3, so bit 2 stays set and the
    // constructor takes submitUrl's default; the trailing null fills the marker parameter.
    val localConstructor: Constructor<AuthPfResponse.Approved> = this.constructorRef
        ?: AuthPfResponse.Approved::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, AuthPfResponse.Approved.Data::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        flowAri ?: throw Util.missingProperty("flowAri", "ari", reader),
        step,
        submitUrl,
        data ?: throw Util.missingProperty("data_", "data", reader),
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value: AuthPfResponse.Approved?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("ari")
    stringAdapter.toJson(writer, value.flowAri)
    writer.name("step")
    stringAdapter.toJson(writer, value.step)
    writer.name("submit_url")
    nullableStringAdapter.toJson(writer, value.submitUrl)
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  public override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("AuthPfResponse.Approved").append(')')
  }
}
