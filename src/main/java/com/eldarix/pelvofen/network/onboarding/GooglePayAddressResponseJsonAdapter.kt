/*
 * Converts GooglePayAddressResponse to and from a JSON object with Moshi's streaming reader and
 * writer. fromJson collects each known key into a local and builds the object only after the whole
 * JSON object is read, so all eight keys must be present and non-null. toJson writes the eight
 * keys in a fixed order. Both directions share one string adapter built in the constructor.
 */
package com.eldarix.pelvofen.network.onboarding

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class GooglePayAddressResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GooglePayAddressResponse>() {
    /**
     * Key order here fixes the indices selectName returns, from name at 0 through phone at 7. The
     * branches in fromJson rely on that order, so inserting or reordering a key shifts every index
     * after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
      "name",
      "address1",
      "address2",
      "city",
      "state",
      "postal_code",
      "country",
      "phone"
    )

    /**
     * One adapter serves all eight fields because each is a String, and it is looked up once
     * through MoshiAdapterLookup when this adapter is constructed.
     */
    private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "name", "adapter(...)")

    /**
     * The 46 passed first equals the length of the label: 20 characters for GeneratedJsonAdapter,
     * 24 for GooglePayAddressResponse, and two parentheses.
     */
    override fun toString(): String = SentryMessageHelper.buildWithCapacity(
      46,
      "GeneratedJsonAdapter(GooglePayAddressResponse)",
      "toString(...)",
    )

      @Throws(IOException::class)
      override fun fromJson(reader: JsonReader): GooglePayAddressResponse {
          // Each local starts null, so a local that is still null after the loop marks a key that
          // never appeared in the input.
          var name: String? = null
          var address1: String? = null
          var address2: String? = null
          var city: String? = null
          var state: String? = null
          var postalCode: String? = null
          var country: String? = null
          var phone: String? = null
          reader.beginObject()
          while (reader.hasNext()) {
              // selectName returns the matching index in options, or -1 for a key not listed. A
              // repeated key overwrites the earlier value, so the last one wins.
              when (reader.selectName(options)) {
                  -1 -> {
                      // Unknown name, skip it.
                      reader.skipName()
                      // Skipping the name and then its value keeps the reader aligned on the next
                      // key, and a nested object or array value is skipped whole.
                      reader.skipValue()
                  }

                  0 -> {
                      name = stringAdapter.fromJson(reader)
                      if (name == null) {
                          // A key that is present but yields null fails here at once, naming both
                          // the Kotlin property and the JSON key; the two differ only for
                          // postalCode and postal_code.
                          throw Util.unexpectedNull("name", "name", reader)
                      }
                  }

                  1 -> {
                      address1 = stringAdapter.fromJson(reader)
                      if (address1 == null) {
                          throw Util.unexpectedNull("address1", "address1", reader)
                      }
                  }

                  2 -> {
                      address2 = stringAdapter.fromJson(reader)
                      if (address2 == null) {
                          throw Util.unexpectedNull("address2", "address2", reader)
                      }
                  }

                  3 -> {
                      city = stringAdapter.fromJson(reader)
                      if (city == null) {
                          throw Util.unexpectedNull("city", "city", reader)
                      }
                  }

                  4 -> {
                      state = stringAdapter.fromJson(reader)
                      if (state == null) {
                          throw Util.unexpectedNull("state", "state", reader)
                      }
                  }

                  5 -> {
                      postalCode = stringAdapter.fromJson(reader)
                      if (postalCode == null) {
                          throw Util.unexpectedNull("postalCode", "postal_code", reader)
                      }
                  }

                  6 -> {
                      country = stringAdapter.fromJson(reader)
                      if (country == null) {
                          throw Util.unexpectedNull("country", "country", reader)
                      }
                  }

                  7 -> {
                      phone = stringAdapter.fromJson(reader)
                      if (phone == null) {
                          throw Util.unexpectedNull("phone", "phone", reader)
                      }
                  }
              }
          }
          reader.endObject()
          // Any key absent from the input reaches missingProperty here. For example, an object
          // lacking phone throws for phone even if the other seven keys were read.
          return GooglePayAddressResponse(
              name = name ?: throw Util.missingProperty("name", "name", reader),
              address1 = address1 ?: throw Util.missingProperty("address1", "address1", reader),
              address2 = address2 ?: throw Util.missingProperty("address2", "address2", reader),
              city = city ?: throw Util.missingProperty("city", "city", reader),
              state = state ?: throw Util.missingProperty("state", "state", reader),
              postalCode = postalCode ?: throw Util.missingProperty("postalCode", "postal_code", reader),
              country = country ?: throw Util.missingProperty("country", "country", reader),
              phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
          )
      }

      @Throws(IOException::class)
      override fun toJson(writer: JsonWriter, value_: GooglePayAddressResponse?) {
          // A null value is refused rather than written as JSON null; callers that need that must
          // use the nullSafe wrapper named in the message.
          if (value_ == null) {
              throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
          }
          writer.beginObject()
          writer.name("name")
          stringAdapter.toJson(writer, value_.name)
          writer.name("address1")
          stringAdapter.toJson(writer, value_.address1)
          writer.name("address2")
          stringAdapter.toJson(writer, value_.address2)
          writer.name("city")
          stringAdapter.toJson(writer, value_.city)
          writer.name("state")
          stringAdapter.toJson(writer, value_.state)
          writer.name("postal_code")
          stringAdapter.toJson(writer, value_.postalCode)
          writer.name("country")
          stringAdapter.toJson(writer, value_.country)
          writer.name("phone")
          stringAdapter.toJson(writer, value_.phone)
          writer.endObject()
      }
  }
