/*
 * Converts AchCreationRequest objects to and from JSON objects whose snake_case keys map to its
 * seven properties. Reading matches each key against a fixed options table and holds each value in
 * a local variable. A bitmask records which of the two defaulted properties, instrument request
 * source and type, arrived. When both did, the normal constructor is called; otherwise the
 * synthetic defaults constructor is called reflectively and cached in a shared volatile field.
 * Writing emits every property under the same keys in a fixed order.
 */
package com.eldarix.payment.network.request

import com.eldarix.instruments.network.api.models.BankAccount.AccountHolderType
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class AchCreationRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AchCreationRequest>() {
  /**
   * Key order here fixes the indices that selectName returns in fromJson, so reordering these
   * names means renumbering the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "account_holder_type",
      "account_number", "routing_number", "user_labels", "instrument_request_source", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userName")

  private val accountHolderTypeAdapter: JsonAdapter<AccountHolderType> =
      moshi.adapter(AccountHolderType::class.java, emptySet(), "accountHolderType")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "userLabels")

  @Volatile
  private var constructorRef: Constructor<AchCreationRequest>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("AchCreationRequest").append(')') }

  override fun fromJson(reader: JsonReader): AchCreationRequest {
    // Each property lands in a nullable local first so that missing keys can be detected after the
    // object ends; a repeated key simply overwrites the earlier value.
    var userName: String? = null
    var accountHolderType: AccountHolderType? = null
    var accountNumber: String? = null
    var routingNumber: String? = null
    var userLabels: List<String>? = null
    var instrumentRequestSource: String? = null
    var type: String? = null
    // Starts with every bit set; clearing bit 5 (0x20) records that instrument_request_source was
    // read, and clearing bit 6 (0x40) records that type was read, matching those parameters'
    // positions in the constructor.
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys yield -1 and are skipped along with their values, while an explicit JSON null
      // for any known key throws unexpectedNull instead of leaving the local unset.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> userName = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("userName", "name", reader)
        1 -> accountHolderType = accountHolderTypeAdapter.fromJson(reader) ?:
            throw unexpectedNull("accountHolderType", "account_holder_type", reader)
        2 -> accountNumber = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("accountNumber", "account_number", reader)
        3 -> routingNumber = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("routingNumber", "routing_number", reader)
        4 -> userLabels = listOfStringAdapter.fromJson(reader) ?:
            throw unexpectedNull("userLabels", "user_labels", reader)
        5 -> {
          instrumentRequestSource = stringAdapter.fromJson(reader) ?:
              throw unexpectedNull("instrumentRequestSource", "instrument_request_source",
              reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffff9f is -1 with bits 5 and 6 cleared, so this branch runs only when both defaulted
    // keys were present, which is why the casts below never see null. For example, reading only
    // type leaves 0xffffffbf and takes the reflective branch.
    if (mask0 == 0xffffff9f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AchCreationRequest(
          userName = userName ?: throw missingProperty("userName", "name", reader),
          accountHolderType = accountHolderType ?: throw missingProperty("accountHolderType",
              "account_holder_type", reader),
          accountNumber = accountNumber ?: throw missingProperty("accountNumber",
              "account_number", reader),
          routingNumber = routingNumber ?: throw missingProperty("routingNumber",
              "routing_number", reader),
          userLabels = userLabels ?: throw missingProperty("userLabels", "user_labels", reader),
          instrumentRequestSource = instrumentRequestSource as String,
          type = type as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (includes DefaultConstructorMarker)
      @Suppress("UNCHECKED_CAST", "RemoveRedundantQualifierName")
      val localConstructorRef = this.constructorRef ?:
          AchCreationRequest::class.java.getDeclaredConstructor(String::class.java,
          AccountHolderType::class.java, String::class.java, String::class.java,
          List::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Missing required keys still throw missingProperty. An absent optional value passes as
      // null, and because its bit 5 or 6 is still set in the mask, the synthetic constructor
      // substitutes the declared default. The trailing null fills the DefaultConstructorMarker
      // slot.
      return localConstructorRef.newInstance(
          userName ?: throw missingProperty("userName", "name", reader),
          accountHolderType ?: throw missingProperty("accountHolderType",
              "account_holder_type", reader),
          accountNumber ?: throw missingProperty("accountNumber", "account_number", reader),
          routingNumber ?: throw missingProperty("routingNumber", "routing_number", reader),
          userLabels ?: throw missingProperty("userLabels", "user_labels", reader),
          instrumentRequestSource,
          type,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all seven keys in the same order as the options table, even though reading accepts any
   * order; a null value throws unless the adapter is wrapped with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: AchCreationRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.userName)
    writer.name("account_holder_type")
    accountHolderTypeAdapter.toJson(writer, value_.accountHolderType)
    writer.name("account_number")
    stringAdapter.toJson(writer, value_.accountNumber)
    writer.name("routing_number")
    stringAdapter.toJson(writer, value_.routingNumber)
    writer.name("user_labels")
    listOfStringAdapter.toJson(writer, value_.userLabels)
    writer.name("instrument_request_source")
    stringAdapter.toJson(writer, value_.instrumentRequestSource)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
