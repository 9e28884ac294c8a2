/*
 * Converts a User to and from a JSON object, delegating each property to an adapter obtained from
 * Moshi at construction and mapping snake_case keys such as "phone_number" and "address" onto
 * constructor parameters. fromJson gathers values into locals and records in a bitmask which of
 * the three optional keys appeared. It then builds the User through the primary constructor, or
 * through a reflectively found defaults constructor cached in constructorRef when any optional key
 * was absent. toJson writes the eight keys in a fixed order.
 */
package com.eldarix.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class UserJsonAdapter(moshi: Moshi) : JsonAdapter<User>() {
  /**
   * Key order matters: selectName returns the matched key's index, which the when branches in
   * fromJson depend on, and indices 4, 6 and 7 also serve as mask bit positions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "email",
      "name",
      "phone_number",
      "is_personalized_services_active",
      "locale",
      "mailing_address",
      "address"
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val emailAdapter: JsonAdapter<User.Email> = moshi.adapter(User.Email::class.java, emptySet(),
      "email")

  private val nameAdapter: JsonAdapter<User.Name> = moshi.adapter(User.Name::class.java, emptySet(),
      "name")

  private val phoneNumberAdapter: JsonAdapter<User.PhoneNumber> =
      moshi.adapter(User.PhoneNumber::class.java, emptySet(), "phoneNumber")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "personalizedServicesActive")

  private val nullableMailingAddressAdapter: JsonAdapter<User.MailingAddress?> =
      moshi.adapter(User.MailingAddress::class.java, emptySet(), "mailingAddress")

  private val nullableBillingAddressAdapter: JsonAdapter<User.BillingAddress?> =
      moshi.adapter(User.BillingAddress::class.java, emptySet(), "billingAddress")

  /**
   * Set on the first fromJson call needing defaults so the reflective lookup is not repeated;
   * volatile publishes it across threads, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<User>? = null

  override fun toString(): String = "GeneratedJsonAdapter(User)"

  override fun fromJson(reader: JsonReader): User {
    var id: String? = null
    var email: User.Email? = null
    var name: User.Name? = null
    var phoneNumber: User.PhoneNumber? = null
    var personalizedServicesActive: Boolean? = null
    var locale: String? = null
    var mailingAddress: User.MailingAddress? = null
    var billingAddress: User.BillingAddress? = null
    // All bits start set; a set bit tells the defaults constructor to use the declared default for
    // the parameter at that position, so each optional key read clears its own bit.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A required key given as JSON null fails at once with unexpectedNull, while a key that
          // never appears fails later with missingProperty; a repeated key keeps its last value.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          email = emailAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
        }
        2 -> {
          name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        3 -> {
          phoneNumber = phoneNumberAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
              "phone_number", reader)
        }
        4 -> {
          personalizedServicesActive = nullableBooleanAdapter.fromJson(reader)
          // An explicit null still clears bit 4 (0x10), so a JSON null replaces the default
          // instead of falling back to it.
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          locale = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locale", "locale", reader)
        }
        6 -> {
          mailingAddress = nullableMailingAddressAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          billingAddress = nullableBillingAddressAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff2f is -1 with bits 4, 6 and 7 cleared, meaning all three optional keys arrived.
    // Example: if only the boolean and "address" arrive, mask is 0xffffff6f, bit 6 stays set, and
    // the else branch lets mailingAddress take its default.
    return if (mask == 0xffffff2f.toInt()) {
      User(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          email = email ?: throw Util.missingProperty("email", "email", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone_number", reader),
          personalizedServicesActive = personalizedServicesActive,
          locale = locale ?: throw Util.missingProperty("locale", "locale", reader),
          mailingAddress = mailingAddress,
          billingAddress = billingAddress
      )
    } else {
      // The lookup matches the Kotlin-generated constructor taking the eight parameters plus an
      // int mask and a marker; the trailing null fills the marker slot.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<User> = this.constructorRef ?:
          User::class.java.getDeclaredConstructor(String::class.java, User.Email::class.java,
              User.Name::class.java, User.PhoneNumber::class.java, Boolean::class.javaObjectType,
              String::class.java, User.MailingAddress::class.java, User.BillingAddress::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          email ?: throw Util.missingProperty("email", "email", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone_number", reader),
          personalizedServicesActive, locale ?: throw Util.missingProperty("locale", "locale", reader),
          mailingAddress, billingAddress, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: User?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Whether a null optional value's key appears in the output depends on the writer's
    // serializeNulls setting.
    writer.beginObject()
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
    writer.name("locale")
    stringAdapter.toJson(writer, value_.locale)
    writer.name("mailing_address")
    nullableMailingAddressAdapter.toJson(writer, value_.mailingAddress)
    writer.name("address")
    nullableBillingAddressAdapter.toJson(writer, value_.billingAddress)
    writer.endObject()
  }
}
