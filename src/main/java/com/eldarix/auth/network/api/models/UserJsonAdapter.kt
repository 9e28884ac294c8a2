/*
 * Converts User to and from JSON with Moshi, mapping snake_case keys such as phone_number to
 * User's properties. fromJson accepts keys in any order through a prebuilt Options table and hands
 * each value to a per-type adapter. It also tracks in a bitmask which properties with defaults
 * were present. If all of them appeared, it calls the User constructor directly. Otherwise it uses
 * Kotlin's synthetic default-filling constructor, which it finds once by reflection and caches.
 * toJson writes all nine keys in a fixed order.
 */
package com.eldarix.auth.network.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class UserJsonAdapter(
  moshi: Moshi
) : JsonAdapter<User>() {
  /**
   * selectName returns each name's index in this table, so the when branches in fromJson depend on
   * this order. The JSON key "address" feeds billingAddress.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "email", "name",
        "phone_number", "is_personalized_services_active", "allow_plan_adjustments", "locale",
        "mailing_address", "address")

  /**
   * One String adapter serves both id and locale. The last argument names the property in Moshi's
   * error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val emailAdapter: JsonAdapter<User.Email> = moshi.adapter(User.Email::class.java,
      emptySet(), "email")

  private val nameAdapter: JsonAdapter<User.Name> = moshi.adapter(User.Name::class.java,
      emptySet(), "name")

  private val phoneNumberAdapter: JsonAdapter<User.PhoneNumber> =
      moshi.adapter(User.PhoneNumber::class.java, emptySet(), "phoneNumber")

  /**
   * Shared by both optional Boolean properties. javaObjectType requests a boxed Boolean so that
   * null can be read and written.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "personalizedServicesActive")

  private val nullableMailingAddressAdapter: JsonAdapter<User.MailingAddress?> =
      moshi.adapter(User.MailingAddress::class.java, emptySet(), "mailingAddress")

  private val nullableBillingAddressAdapter: JsonAdapter<User.BillingAddress?> =
      moshi.adapter(User.BillingAddress::class.java, emptySet(), "billingAddress")

  /**
   * Volatile so that a constructor found on one thread is seen by the others. Threads that race
   * only repeat the reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<User>? = null

  /**
   * 26 is the exact length of "GeneratedJsonAdapter(User)".
   */
  override fun toString(): String = buildString(26) {
    append("GeneratedJsonAdapter").append('(').append("User").append(')')
  }

  override fun fromJson(reader: JsonReader): User {
    var id: String? = null
    var email: User.Email? = null
    var name: User.Name? = null
    var phoneNumber: User.PhoneNumber? = null
    var personalizedServicesActive: Boolean? = null
    var allowPlanAdjustments: Boolean? = null
    var locale: String? = null
    var mailingAddress: User.MailingAddress? = null
    var billingAddress: User.BillingAddress? = null
    // A cleared bit marks a parameter with a default value that was read from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required property throws here, while an absent key is reported later
        // as a missing property.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> email = emailAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
            "email", reader)
        2 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        3 -> phoneNumber = phoneNumberAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "phoneNumber", "phone_number", reader)
        4 -> {
          // An explicit null still clears the bit, so a present null overrides the default instead
          // of being replaced by it.
          personalizedServicesActive = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          allowPlanAdjustments = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> locale = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locale",
            "locale", reader)
        7 -> {
          mailingAddress = nullableMailingAddressAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          billingAddress = nullableBillingAddressAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their values are dropped, so extra fields in the payload do not fail
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -433 is -1 with bits 4, 5, 7 and 8 cleared (16+32+128+256 = 432), meaning every property
    // with a default was present.
    if (mask0 == -433) {
      // All parameters with defaults are set, invoke the constructor directly
      return User(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          email = email ?: throw Util.missingProperty("email", "email", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone_number",
              reader),
          personalizedServicesActive = personalizedServicesActive,
          allowPlanAdjustments = allowPlanAdjustments,
          locale = locale ?: throw Util.missingProperty("locale", "locale", reader),
          mailingAddress = mailingAddress,
          billingAddress = billingAddress
      )
    }
    // Some defaults are missing, go through the synthetic constructor that fills them in
    val localConstructor: Constructor<User> = this.constructorRef
        ?: User::class.java.getDeclaredConstructor(String::class.java, User.Email::class.java,
            User.Name::class.java, User.PhoneNumber::class.java, Boolean::class.javaObjectType,
            Boolean::class.javaObjectType, String::class.java, User.MailingAddress::class.java,
            User.BillingAddress::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Set bits tell the synthetic constructor which arguments to replace with defaults. For
    // example, if only "address" was absent, mask0 is -177 (176 cleared) and bit 8 stays set, so
    // billingAddress gets its default. The trailing null fills the marker parameter.
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        email ?: throw Util.missingProperty("email", "email", reader),
        name ?: throw Util.missingProperty("name", "name", reader),
        phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone_number", reader),
        personalizedServicesActive,
        allowPlanAdjustments,
        locale ?: throw Util.missingProperty("locale", "locale", reader),
        mailingAddress,
        billingAddress,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: User?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in the same order as options, and "address" carries billingAddress to
    // mirror fromJson.
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("email")
    emailAdapter.toJson(writer, value_.email)
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.name("phone_number")
    phoneNumberAdapter.toJson(writer, value_.phoneNumber)
    writer.name("is_personalized_services_active")
    nullableBooleanAdapter.toJson(writer, value_.personalizedServicesActive)
    writer.name("allow_plan_adjustments")
    nullableBooleanAdapter.toJson(writer, value_.allowPlanAdjustments)
    writer.name("locale")
    stringAdapter.toJson(writer, value_.locale)
    writer.name("mailing_address")
    nullableMailingAddressAdapter.toJson(writer, value_.mailingAddress)
    writer.name("address")
    nullableBillingAddressAdapter.toJson(writer, value_.billingAddress)
    writer.endObject()
  }
}
