/*
 * Converts AuthPfSubmitSignupV2RequestBody to and from JSON with Moshi. fromJson reads each known
 * key through a delegate adapter for its type and skips unknown keys. It also records in a bit
 * mask which defaulted properties were present. It then calls the plain constructor when all four
 * were present, or otherwise the cached defaults constructor, so absent ones take their Kotlin
 * defaults. toJson writes all eight keys in a fixed order.
 */
package com.eldarix.auth.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.auth.network.api.request.AuthPfDisclosure
import com.squareup.moshi.internal.Util
import app.json.AdapterResolver
import java.lang.reflect.Constructor

class AuthPfSubmitSignupV2RequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthPfSubmitSignupV2RequestBody>() {
    /**
     * The index of each name here is the branch number that selectName returns in fromJson, so
     * reordering or inserting a key means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("first_name", "last_name", "suffix", "dob", "email", "iovation_blackbox", "is_marketing_email_opt_in_checked", "disclosures")

    /**
     * Typed as nullable and shared by first_name, last_name and suffix.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "firstName", "adapter(...)")

    /**
     * Shared by dob, email and iovation_blackbox, and fromJson throws if any of these yields null.
     */
    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "birthDate", "adapter(...)")

    private val booleanAdapter: JsonAdapter<Boolean> = MoshiAdapterLookup.adapterFor(moshi, Boolean::class.java, "isMarketingEmailOptedIn", "adapter(...)")

    private val nullableListOfAuthPfDisclosureAdapter: JsonAdapter<List<AuthPfDisclosure>?> = AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java, AuthPfDisclosure::class.java), "disclosures", "adapter(...)"
  )

    /**
     * The synthetic defaults constructor, looked up the first time it is needed and then reused;
     * it is volatile so a value stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<AuthPfSubmitSignupV2RequestBody>? = null

    override fun toString(): String = (SentryMessageHelper.buildWithCapacity(53, "GeneratedJsonAdapter(AuthPfSubmitSignupV2RequestBody)", "toString(...)"))

    override fun fromJson(reader: JsonReader): AuthPfSubmitSignupV2RequestBody {
        var firstName: String? = null
        var lastName: String? = null
        var suffix: String? = null
        var birthDate: String? = null
        var email: String? = null
        var iovationBlackbox: String? = null
        // Starts as false, not null, and case 6 either assigns a non-null value or throws, so the
        // !! on the direct-construction path cannot meet null.
        var isMarketingEmailOptedIn: Boolean? = false
        var disclosures: List<AuthPfDisclosure>? = null
        // All bits set means every defaulted property is still unset. Each present key clears its
        // own bit: 0 for first_name, 1 for last_name, 2 for suffix and 6 for the opt-in flag. A
        // repeated key just overwrites the value and clears the same bit again.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    suffix = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    // An explicit JSON null throws here, while an absent key is reported after the
                    // loop as a missing property.
                    birthDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthDate", "dob", reader)
                }
                4 -> {
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                }
                5 -> {
                    iovationBlackbox = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iovationBlackbox", "iovation_blackbox", reader)
                }
                6 -> {
                    isMarketingEmailOptedIn = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMarketingEmailOptedIn", "is_marketing_email_opt_in_checked", reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    // Disclosures clear no mask bit because the constructor gives them no default,
                    // and an absent key leaves null.
                    disclosures = nullableListOfAuthPfDisclosureAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys are read past so the loop can go on to the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // 0xffffffb8 is -1 with bits 0, 1, 2 and 6 cleared, meaning all four defaulted keys were
        // present, so the plain constructor is enough.
        return if (mask == 0xffffffb8.toInt()) {
            AuthPfSubmitSignupV2RequestBody(
                firstName = firstName,
                lastName = lastName,
                suffix = suffix,

                birthDate = birthDate ?: throw Util.missingProperty("birthDate", "dob", reader),

                email = email ?: throw Util.missingProperty("email", "email", reader),

                iovationBlackbox = iovationBlackbox ?: throw Util.missingProperty("iovationBlackbox", "iovation_blackbox", reader),

                isMarketingEmailOptedIn = isMarketingEmailOptedIn!!,

                disclosures = disclosures
            )
        } else {
            // Example: a body without suffix leaves bit 2 set, so mask ends as 0xffffffbc and this
            // branch runs, giving suffix its default of null.
            var localConstructorRef = constructorRef
            if (localConstructorRef == null) {
                localConstructorRef = AuthPfSubmitSignupV2RequestBody::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructorRef
            }

            // Arguments follow the constructor's parameter order, and set bits in mask tell it
            // which arguments to replace with defaults. The trailing null fills the marker
            // parameter.
            localConstructorRef.newInstance(
                firstName,
                lastName,
                suffix,
                birthDate ?: throw Util.missingProperty("birthDate", "dob", reader),
                email ?: throw Util.missingProperty("email", "email", reader),
                iovationBlackbox ?: throw Util.missingProperty("iovationBlackbox", "iovation_blackbox", reader),
                isMarketingEmailOptedIn,
                disclosures,
                mask,
            null,
            )
        }
    }

    /**
     * A null value is rejected rather than written as JSON null; callers who want that behaviour
     * wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: AuthPfSubmitSignupV2RequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        // Every key is written, nullable ones included; whether a null value and its name appear
        // in the output depends on the writer's serializeNulls setting.
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.firstName)

        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.lastName)

        writer.name("suffix")
        nullableStringAdapter.toJson(writer, value_.suffix)

        writer.name("dob")
        stringAdapter.toJson(writer, value_.birthDate)

        writer.name("email")
        stringAdapter.toJson(writer, value_.email)

        writer.name("iovation_blackbox")
        stringAdapter.toJson(writer, value_.iovationBlackbox)

        writer.name("is_marketing_email_opt_in_checked")
        booleanAdapter.toJson(writer, value_.isMarketingEmailOptedIn)

        writer.name("disclosures")
        nullableListOfAuthPfDisclosureAdapter.toJson(writer, value_.disclosures)

        writer.endObject()
    }
}
