/*
 * Serializes InitiatePlaidTokenRequestBody for Moshi. It pairs a non-null Boolean adapter for the
 * required flag with nullable String and Boolean adapters for the optional fields. fromJson fills
 * locals by option index, skips unknown keys and requires only use_superapp_package. toJson writes
 * all four keys every time.
 */
package com.eldarix.pelvofen.network.onboardingflow

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unnecessary_safe_call")
class InitiatePlaidTokenRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InitiatePlaidTokenRequestBody>() {
  private val options: JsonReader.Options = JsonReader.Options
      .of("use_superapp_package", "plaid_account_id", "use_plaid_update_mode", "plaid_item_id")

  /**
   * Boolean::class.java is the primitive boolean type. The nullable adapter below uses
   * javaObjectType so that its result can be null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      setOf(), "useSuperAppPackage")

  /**
   * Both optional string keys, plaid_account_id and plaid_item_id, share this adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, setOf(), "plaidAccountId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, setOf(), "usePlaidUpdateMode")

  override fun toString(): String {
    return buildString(51) {
      append("GeneratedJsonAdapter(").append("InitiatePlaidTokenRequestBody").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): InitiatePlaidTokenRequestBody {
    var useSuperAppPackage: Boolean? = null
    var plaidAccountId: String? = null
    var usePlaidUpdateMode: Boolean? = null
    var plaidItemId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          0 -> {
              // 'useSuperAppPackage' is not null-safe.
              @Suppress("USELESS_CAST")
              useSuperAppPackage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                  "useSuperAppPackage", "use_superapp_package", reader)
          }
          // These branches assign with no null check, so an optional key that is absent simply
          // leaves its local null without error.
          1 -> plaidAccountId = nullableStringAdapter.fromJson(reader)
          2 -> usePlaidUpdateMode = nullableBooleanAdapter.fromJson(reader)
          3 -> plaidItemId = nullableStringAdapter.fromJson(reader)
          -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
          }
      }
    }
    reader.endObject()
    // Only the flag is checked here. For example, {"use_superapp_package":true} builds an object
    // with the other three fields null, while {} throws a missing-property error.
    return InitiatePlaidTokenRequestBody(
        useSuperAppPackage = useSuperAppPackage ?: throw Util.missingProperty("useSuperAppPackage",
            "use_superapp_package", reader),
        plaidAccountId = plaidAccountId,
        usePlaidUpdateMode = usePlaidUpdateMode,
        plaidItemId = plaidItemId,
    )
  }

  override fun toJson(writer: JsonWriter, value_: InitiatePlaidTokenRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("use_superapp_package")
    booleanAdapter.toJson(writer, value_.useSuperAppPackage)
    writer.name("plaid_account_id")
    // A null optional value still goes through its adapter after its name is written. Whether JSON
    // null actually appears then depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.plaidAccountId)
    writer.name("use_plaid_update_mode")
    nullableBooleanAdapter.toJson(writer, value_.usePlaidUpdateMode)
    writer.name("plaid_item_id")
    nullableStringAdapter.toJson(writer, value_.plaidItemId)
    writer.endObject()
  }
}
