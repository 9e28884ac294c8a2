/*
 * Converts the top-level email-verification response, made up of ari, step, data and actions, to
 * and from IdentityPfEmailVerificationResponse. ari, data and actions are required, while step is
 * a constructor parameter with a default. fromJson records in an int bitmask whether step was read
 * and uses it to choose between the plain constructor and the Kotlin synthetic defaults
 * constructor. The defaults constructor is found by reflection and kept in constructorRef for
 * later calls. toJson always writes all four keys, step included.
 */
package com.eldarix.network.response

import com.eldarix.auth.network.response.IdentityPfResponse

import com.eldarix.auth.network.response.IdentityPfResponse.IdentityPfEmailVerificationResponse
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class IdentityPfResponse_IdentityPfEmailVerificationResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IdentityPfEmailVerificationResponse>() {
  /**
   * step sits at index 1 and is the only branch that changes mask0, so this order is tied to the
   * bit that branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ari", "step", "data", "actions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ari")

  private val dataAdapter:
      JsonAdapter<IdentityPfEmailVerificationResponse.Data> = moshi.adapter(
      IdentityPfEmailVerificationResponse.Data::class.java, emptySet(), "data")

  private val actionsAdapter:
      JsonAdapter<IdentityPfEmailVerificationResponse.Actions> = moshi.adapter(
      IdentityPfEmailVerificationResponse.Actions::class.java, emptySet(), "actions")

  @Volatile
  private var constructorRef:
      Constructor<IdentityPfEmailVerificationResponse>? = null

  public override fun fromJson(reader: JsonReader): IdentityPfEmailVerificationResponse {
    var ari: String? = null
    var step: String? = null
    var data: IdentityPfEmailVerificationResponse.Data? = null
    var actions: IdentityPfEmailVerificationResponse.Actions? = null
    // A set bit tells the defaults constructor to use the default for that parameter. Reading step
    // clears bit 1, which takes mask0 from -1 (0xffffffff) to 0xfffffffd.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> ari = stringAdapter.fromJson(reader)
            ?: throw unexpectedNull("ari", "ari", reader)
        1 -> {
          step = stringAdapter.fromJson(reader)
              ?: throw unexpectedNull("step", "step", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> data = dataAdapter.fromJson(reader)
            ?: throw unexpectedNull("data_", "data", reader)
        3 -> actions = actionsAdapter.fromJson(reader)
            ?: throw unexpectedNull("actions", "actions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equality with 0xfffffffd means step was read, so the direct constructor can be used and step
    // as String cannot fail. When step is absent, mask0 stays -1 and the else branch runs.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return IdentityPfEmailVerificationResponse(
          ari = ari ?: throw missingProperty("ari", "ari", reader),
          step = step as String,
          data = data ?: throw missingProperty("data_", "data", reader),
          actions = actions ?: throw missingProperty("actions", "actions", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val constructor = this.constructorRef ?:
          IdentityPfEmailVerificationResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, IdentityPfEmailVerificationResponse.Data::class.java,
          IdentityPfEmailVerificationResponse.Actions::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The defaults constructor receives the four values, the mask and a null marker argument.
      // With mask0 = -1, the null step is ignored and the declared default for step applies.
      // Missing required fields still throw missingProperty before the call is made.
      return constructor.newInstance(
          ari ?: throw missingProperty("ari", "ari", reader),
          step,
          data ?: throw missingProperty("data_", "data", reader),
          actions ?: throw missingProperty("actions", "actions", reader),
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter,
      value_: IdentityPfEmailVerificationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ari")
    stringAdapter.toJson(writer, value_.ari)
    writer.name("step")
    stringAdapter.toJson(writer, value_.step)
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.name("actions")
    actionsAdapter.toJson(writer, value_.actions)
    writer.endObject()
  }

  public override fun toString(): String =
      "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfEmailVerificationResponse)"
}
