/*
 * Maps AuthPfResponse.CreateNewUser to and from a JSON object with keys ari, step, submit_url,
 * data and actions, and hands the nested data and actions objects to their own Moshi adapters.
 * fromJson gathers each key into a local and records in a bit mask whether step arrived. Once the
 * object closes, it builds the result through the plain constructor or through a cached reflective
 * one that can default step. toJson writes the five keys in a fixed order.
 */
package com.eldarix.network.response

import com.eldarix.network.response.AuthPfResponse.CreateNewUser
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class AuthPfResponse_CreateNewUserJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AuthPfResponse.CreateNewUser>() {
  /**
   * The order of these keys fixes the indexes that selectName returns in fromJson, so reordering
   * them means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ari", "step", "submit_url",
      "data", "actions")

  /**
   * One String adapter is looked up once and reused for the ari, step and submit_url keys in both
   * directions.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "flowAri")

  private val dataAdapter: JsonAdapter<CreateNewUser.Data> =
      moshi.adapter(CreateNewUser.Data::class.java, emptySet(), "data")

  private val actionsAdapter: JsonAdapter<CreateNewUser.Actions> =
      moshi.adapter(CreateNewUser.Actions::class.java, emptySet(), "actions")

  /**
   * Caches the default-argument constructor after its first lookup; threads that race past the
   * null check only repeat the lookup and store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<CreateNewUser>? = null

  public override fun fromJson(reader: JsonReader): CreateNewUser {
    // All bits start set, and bit 1 stands for step: reading step gives -1 and 0xfffffffd = -3,
    // the exact value tested after endObject.
    var mask0 = -1
    var flowAri: String? = null
    var step: String? = null
    var submitUrl: String? = null
    var data_: CreateNewUser.Data? = null
    var actions: CreateNewUser.Actions? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once with unexpectedNull, while a missing key is
        // caught only after the loop; a repeated key keeps its last value.
        0 -> flowAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flowAri",
            "ari", reader)
        1 -> {
          step = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step", "step",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> submitUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("submitUrl",
            "submit_url", reader)
        3 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        4 -> actions = actionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actions",
            "actions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Step was read, so the plain constructor fits; the cast holds because step can only be null
    // while bit 1 is still set.
    if (mask0 == 0xfffffffd.toInt()) {
      return CreateNewUser(
          flowAri = flowAri ?: throw Util.missingProperty("flowAri", "ari", reader),
          step = step as String,
          submitUrl = submitUrl ?: throw Util.missingProperty("submitUrl", "submit_url", reader),
          data = data_ ?: throw Util.missingProperty("data_", "data", reader),
          actions = actions ?: throw Util.missingProperty("actions", "actions", reader)
      )
    } else {
      // Step was absent, so the Kotlin constructor that takes an int mask and a
      // DefaultConstructorMarker is used; a set mask bit makes it use that parameter's default, so
      // the null step passed below is ignored.
      val localDeclaredConstructor: Constructor<CreateNewUser> =
          this.constructorRef ?:
          CreateNewUser::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, CreateNewUser.Data::class.java, CreateNewUser.Actions::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localDeclaredConstructor.newInstance(
          flowAri ?: throw Util.missingProperty("flowAri", "ari", reader),
          step,
          submitUrl ?: throw Util.missingProperty("submitUrl", "submit_url", reader),
          data_ ?: throw Util.missingProperty("data_", "data", reader),
          actions ?: throw Util.missingProperty("actions", "actions", reader),
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: CreateNewUser?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ari")
    stringAdapter.toJson(writer, value_.flowAri)
    writer.name("step")
    stringAdapter.toJson(writer, value_.step)
    writer.name("submit_url")
    stringAdapter.toJson(writer, value_.submitUrl)
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.name("actions")
    actionsAdapter.toJson(writer, value_.actions)
    writer.endObject()
  }

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("AuthPfResponse.CreateNewUser").append(')') }
}
