/*
 * Converts AuthPfAddressResponse objects to and from JSON, mapping the keys ari, step, submit_url,
 * data and actions to the five constructor parameters. fromJson reads the keys in any order and
 * hands the nested objects to the Data and Actions adapters held in fields. It builds the result
 * with the plain constructor when step and submit_url were both read, and otherwise with Kotlin's
 * defaults constructor. toJson writes all five keys back through the same adapters. The only
 * mutable state is the cached reflective constructor.
 */
package com.eldarix.auth.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AuthPfResponse_AuthPfAddressResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AuthPfResponse.AuthPfAddressResponse>() {
  /**
   * selectName returns an index into this list, so the order here sets the numbers of the when
   * branches in fromJson; a new key needs a branch with the next index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ari", "step", "submit_url",
      "data", "actions")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "flowAri", "adapter(...)")

  /**
   * Used only for submit_url, the one key whose JSON null is accepted rather than rejected with
   * unexpectedNull.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "submitUrl", "adapter(...)")

  private val dataAdapter: JsonAdapter<AuthPfResponse.AuthPfAddressResponse.Data> =
      MoshiAdapterLookup.adapterFor(moshi, AuthPfResponse.AuthPfAddressResponse.Data::class.java,
      "data", "adapter(...)")

  private val actionsAdapter: JsonAdapter<AuthPfResponse.AuthPfAddressResponse.Actions> =
      MoshiAdapterLookup.adapterFor(moshi, AuthPfResponse.AuthPfAddressResponse.Actions::class.java,
      "actions", "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<AuthPfResponse.AuthPfAddressResponse>? = null

  /**
   * The capacity 58 equals the length of the label string.
   */
  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(58,
      "GeneratedJsonAdapter(AuthPfResponse.AuthPfAddressResponse)", "toString(...)")

  public override fun fromJson(reader: JsonReader): AuthPfResponse.AuthPfAddressResponse {
    reader.beginObject()
    var flowAri: String? = null
    var step: String? = null
    var submitUrl: String? = null
    var data: AuthPfResponse.AuthPfAddressResponse.Data? = null
    var actions: AuthPfResponse.AuthPfAddressResponse.Actions? = null
    // A cleared bit marks a defaulted parameter that was read from the JSON.
    var mask0 = -1
    // A repeated key overwrites the earlier value, and its mask bit stays cleared.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys and their values are skipped, so extra server fields do not fail the
          // read.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          flowAri = stringAdapter.fromJson(reader)
          if (flowAri == null) {
            throw Util.unexpectedNull("flowAri", "ari", reader)
          }
        }
        1 -> {
          step = stringAdapter.fromJson(reader)
          if (step == null) {
            throw Util.unexpectedNull("step", "step", reader)
          }
          // Bit 1 belongs to step, the second constructor parameter.
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          submitUrl = nullableStringAdapter.fromJson(reader)
          // Bit 2 belongs to submit_url. It is cleared even when the value is JSON null, so an
          // explicit null is kept instead of being replaced by the default.
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          data = dataAdapter.fromJson(reader)
          if (data == null) {
            throw Util.unexpectedNull("data_", "data", reader)
          }
        }
        4 -> {
          actions = actionsAdapter.fromJson(reader)
          if (actions == null) {
            throw Util.unexpectedNull("actions", "actions", reader)
          }
        }
      }
    }
    reader.endObject()
    // 0xfffffff9 is -1 with bits 1 and 2 cleared, so this branch means both step and submit_url
    // were read. The cast of step cannot fail here, because its bit is cleared only after a
    // non-null read. Example: JSON without submit_url leaves mask0 at -3 (0xfffffffd), so the else
    // branch runs.
    if (mask0 == 0xfffffff9.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return AuthPfResponse.AuthPfAddressResponse(
        flowAri ?: throw Util.missingProperty("flowAri", "ari", reader),
        step as kotlin.String,
        submitUrl,
        data ?: throw Util.missingProperty("data_", "data", reader),
        actions ?: throw Util.missingProperty("actions", "actions", reader)
      )
    } else {
      // Some defaulted values are missing, so the synthetic defaults constructor fills them in.
      val localConstructorRef = this.constructorRef ?: AuthPfResponse.AuthPfAddressResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, AuthPfResponse.AuthPfAddressResponse.Data::class.java,
          AuthPfResponse.AuthPfAddressResponse.Actions::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The defaults constructor takes the five values, then the mask, then a null marker. For
      // each set bit it ignores the value passed, such as a null step, and uses the declared
      // default. A missing ari, data or actions still throws before the call.
      return localConstructorRef.newInstance(
          flowAri ?: throw Util.missingProperty("flowAri", "ari", reader),
          step,
          submitUrl,
          data ?: throw Util.missingProperty("data_", "data", reader),
          actions ?: throw Util.missingProperty("actions", "actions", reader),
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: AuthPfResponse.AuthPfAddressResponse?):
      Unit {
    // A null value has no object to write, so it is refused here; wrapping the adapter with
    // nullSafe() handles null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The keys are written in a fixed order, each through the adapter fromJson reads it with, so
    // the output can be read back by fromJson.
    writer.beginObject()
    writer.name("ari")
    stringAdapter.toJson(writer, value_.flowAri)

    writer.name("step")
    stringAdapter.toJson(writer, value_.step)

    writer.name("submit_url")
    nullableStringAdapter.toJson(writer, value_.submitUrl)

    writer.name("data")
    dataAdapter.toJson(writer, value_.data)

    writer.name("actions")
    actionsAdapter.toJson(writer, value_.actions)

    writer.endObject()
  }
}
