/*
 * Converts between JSON objects and User.BillingAddress with Moshi, mapping snake_case keys such
 * as user_id and is_po_box to constructor parameters. fromJson reads keys in any order into local
 * nullable slots and checks the required ones. It then builds the object with the plain
 * constructor when street2 was read. When street2 is absent, it uses Kotlin's synthetic defaults
 * constructor instead, so street2 takes its declared default. That reflective constructor is
 * looked up once and cached in constructorRef, which every later call shares, while toJson writes
 * all ten keys in a fixed order.
 */
package com.eldarix.auth.network.api.models

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class User_BillingAddressJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<User.BillingAddress>() {
  /**
   * selectName returns a key's position in this list, so city is 0 and id is 9; the numbered
   * branches in fromJson depend on that order, and reordering the list alone would route values
   * into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("city", "user_id", "is_po_box",
      "street1", "street2", "region1_code", "is_military_address", "postal_code", "country_code",
      "id")

  /**
   * This one adapter serves every non-null String field, not only city.
   */
  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "city", "adapter(...)")

  private val booleanAdapter: JsonAdapter<Boolean> = MoshiAdapterLookup.adapterFor(moshi,
      Boolean::class.java, "isPoBox", "adapter(...)")

  /**
   * Used only for street2, whose result is stored without a null check, so an explicit JSON null
   * is kept rather than rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "street2", "adapter(...)")

  /**
   * Filled the first time the defaults path runs and reused afterwards; volatile so a constructor
   * stored by one thread is visible to others, though two threads may each do the lookup before
   * either stores it.
   */
  @Volatile
  private var constructorRef: Constructor<User.BillingAddress>? = null

  /**
   * The capacity argument, 41, equals the length of the label.
   */
  override fun toString(): String = SentryMessageHelper.buildWithCapacity(41,
      "GeneratedJsonAdapter(User.BillingAddress)", "toString(...)")

  override fun fromJson(reader: JsonReader): User.BillingAddress {
    // Flags for parameters that have defaults, starting with all bits set; a set bit means the
    // value was not read and the constructor should use its default. Only bit 4, street2's
    // parameter position, is ever cleared here.
    var mask0 = -1
    reader.beginObject()
    var city: String? = null
    var userId: String? = null
    var isPoBox: Boolean? = null
    var street1: String? = null
    var street2: String? = null
    var region1Code: String? = null
    var isMilitaryAddress: Boolean? = null
    var postalCode: String? = null
    var countryCode: String? = null
    var id: String? = null
    // A repeated key overwrites the earlier value, and clearing a mask bit twice has no further
    // effect.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName gives -1 for keys outside options; both the name and its whole value,
          // nested objects included, must be consumed so the reader stops on the next key.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for a required field fails here with unexpectedNull, while a key
        // that never appears fails later with missingProperty.
        0 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city",
            reader)
        1 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
            "user_id", reader)
        2 -> isPoBox = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPoBox",
            "is_po_box", reader)
        3 -> street1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("street1",
            "street1", reader)
        4 -> {
          street2 = nullableStringAdapter.fromJson(reader)
          // $mask is inverted
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> region1Code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "region1_code", "region1_code", reader)
        6 -> isMilitaryAddress = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "is_military_address", "is_military_address", reader)
        7 -> postalCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postal_code",
            "postal_code", reader)
        8 -> countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "country_code", "country_code", reader)
        9 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        else -> {
          // Unknown name, skip it.
        }
      }
    }
    reader.endObject()
    // Equality holds only when street2 was read: -1 and 0xffffffef gives 0xffffffef, the direct
    // path. If street2 never appeared, mask0 stays -1 and the reflective path runs.
    if (mask0 == 0xffffffef.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return User.BillingAddress(
          city = city ?: throw Util.missingProperty("city", "city", reader),
          userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
          isPoBox = isPoBox ?: throw Util.missingProperty("isPoBox", "is_po_box", reader),
          street1 = street1 ?: throw Util.missingProperty("street1", "street1", reader),
          street2 = street2,
          region1_code = region1Code ?: throw Util.missingProperty("region1_code", "region1_code",
              reader),
          is_military_address = isMilitaryAddress ?:
              throw Util.missingProperty("is_military_address", "is_military_address", reader),
          postal_code = postalCode ?: throw Util.missingProperty("postal_code", "postal_code",
              reader),
          country_code = countryCode ?: throw Util.missingProperty("country_code", "country_code",
              reader),
          id = id ?: throw Util.missingProperty("id", "id", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<User.BillingAddress> = this.constructorRef ?:
          User.BillingAddress::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
          String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the declared parameter order, then the mask, then null for the
      // DefaultConstructorMarker slot. Required checks are evaluated as arguments, so a missing
      // field throws before construction. With mask0 = -1, bit 4 makes the constructor substitute
      // street2's default for the null passed here.
      return localConstructor.newInstance(
          city ?: throw Util.missingProperty("city", "city", reader),
          userId ?: throw Util.missingProperty("userId", "user_id", reader),
          isPoBox ?: throw Util.missingProperty("isPoBox", "is_po_box", reader),
          street1 ?: throw Util.missingProperty("street1", "street1", reader),
          street2,
          region1Code ?: throw Util.missingProperty("region1_code", "region1_code", reader),
          isMilitaryAddress ?: throw Util.missingProperty("is_military_address",
              "is_military_address", reader),
          postalCode ?: throw Util.missingProperty("postal_code", "postal_code", reader),
          countryCode ?: throw Util.missingProperty("country_code", "country_code", reader),
          id ?: throw Util.missingProperty("id", "id", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: User.BillingAddress?) {
    // A null value is refused instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, street2 included, in the same order as options. street2 goes through
    // nullableStringAdapter because the property may hold null.
    writer.beginObject()
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("user_id")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("is_po_box")
    booleanAdapter.toJson(writer, value_.isPoBox)
    writer.name("street1")
    stringAdapter.toJson(writer, value_.street1)
    writer.name("street2")
    nullableStringAdapter.toJson(writer, value_.street2)
    writer.name("region1_code")
    stringAdapter.toJson(writer, value_.region1_code)
    writer.name("is_military_address")
    booleanAdapter.toJson(writer, value_.is_military_address)
    writer.name("postal_code")
    stringAdapter.toJson(writer, value_.postal_code)
    writer.name("country_code")
    stringAdapter.toJson(writer, value_.country_code)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
