/*
 * Converts AchCreationRequest to and from a JSON object with six keys. One String adapter handles
 * name, account_number, routing_number and type, and separate adapters handle the account holder
 * type and the label list. fromJson reads keys in any order into nullable locals, rejects explicit
 * nulls with unexpectedNull and records in mask0 whether type was seen. It builds the object
 * directly when type is present, and otherwise through Kotlin's default-argument constructor,
 * which is looked up by reflection and cached in constructorRef. toJson writes all six fields in a
 * fixed order.
 */
package com.eldarix.network.request

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.instruments.network.api.models.BankAccount
import java.io.IOException
import java.lang.reflect.Constructor
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class AchCreationRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AchCreationRequest>() {

  /**
   * Each key's position here is the index that selectName returns, so it matches when branches 0
   * to 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "name", "account_holder_type",
      "account_number", "routing_number", "user_labels", "type")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(
    moshi, String::class.java,
      "userName", "moshi.adapter(String::cl…ySet(),\n      \"userName\")")

  private val accountHolderTypeAdapter: JsonAdapter<BankAccount.AccountHolderType> =
      MoshiAdapterLookup.adapterFor(moshi, BankAccount.AccountHolderType::class.java,
      "accountHolderType", "moshi.adapter(BankAccoun…t(), \"accountHolderType\")")

  /**
   * Passing the parameterized List<String> type makes the adapter decode each element as a String.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      MoshiAdapterLookup.adapterFor(moshi, Types.newParameterizedType(List::class.java, String::class.java),
      "userLabels", "moshi.adapter(Types.newP…et(),\n      \"userLabels\")")

  @Volatile
  private var constructorRef: Constructor<AchCreationRequest>? = null

  override fun fromJson(reader: JsonReader): AchCreationRequest {
    var userName: String? = null
    var accountHolderType: BankAccount.AccountHolderType? = null
    var accountNumber: String? = null
    var routingNumber: String? = null
    var userLabels: List<String>? = null
    var type: String? = null

    reader.beginObject()
    // Bit n stands for constructor parameter n. Only type (index 5, bit value 32) has a default,
    // so it is the only bit that is ever cleared.
    var mask0 = -1
    loop@ while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a required key throws at once, whereas an absent key is caught only
          // after the object ends.
          userName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userName",
              "name", reader)
        }
        1 -> {
          accountHolderType = accountHolderTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "accountHolderType", "account_holder_type", reader)
        }
        2 -> {
          accountNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountNumber",
              "account_number", reader)
        }
        3 -> {
          routingNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("routingNumber",
              "routing_number", reader)
        }
        4 -> {
          userLabels = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userLabels",
              "user_labels", reader)
        }
        5 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
          mask0 = mask0 and (32).inv()
        }
        else -> continue@loop
      }
    }
    reader.endObject()
    // -1 with bit 5 cleared equals -33, so this branch runs only when type was read; the cast
    // cannot fail, and all five other fields must still be present.
    return if (mask0 == -33) {
      AchCreationRequest(
          userName = userName ?: throw Util.missingProperty("userName", "name", reader),
          accountHolderType = accountHolderType ?: throw Util.missingProperty("accountHolderType", "account_holder_type",
              reader),
          accountNumber = accountNumber ?: throw Util.missingProperty("accountNumber", "account_number",
              reader),
          routingNumber = routingNumber ?: throw Util.missingProperty("routingNumber", "routing_number",
              reader),
          userLabels = userLabels ?: throw Util.missingProperty("userLabels", "user_labels", reader),
          type = type as String
      )
    } else {
      // The parameter list matches the defaults constructor: the six properties, then the Int mask
      // and the marker, which is passed as null.
      val localConstructor: Constructor<AchCreationRequest> =
          this.constructorRef
              ?: AchCreationRequest::class.java.getDeclaredConstructor(
                  String::class.java, BankAccount.AccountHolderType::class.java,
                  String::class.java, String::class.java, List::class.java, String::class.java,
                  Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                  }
      // type arrives as null with bit 5 still set, so the constructor fills it from
      // Instrument.types for Ach.
      localConstructor.newInstance(
          userName ?: throw Util.missingProperty("userName", "name", reader),
          accountHolderType ?: throw Util.missingProperty("accountHolderType", "account_holder_type", reader),
          accountNumber ?: throw Util.missingProperty("accountNumber", "account_number", reader),
          routingNumber ?: throw Util.missingProperty("routingNumber", "routing_number", reader),
          userLabels ?: throw Util.missingProperty("userLabels", "user_labels", reader), type,
          mask0, null)
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: AchCreationRequest?) {
    // A null value is refused rather than written as JSON null; callers who need that must wrap
    // the adapter with nullSafe().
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
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AchCreationRequest)"
}
