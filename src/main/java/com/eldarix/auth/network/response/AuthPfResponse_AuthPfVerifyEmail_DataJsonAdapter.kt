/*
 * Converts between an AuthPfResponse.AuthPfVerifyEmail.Data and its JSON object, using string and
 * boolean adapters fetched from Moshi when this adapter is built. email_address, user_ari,
 * disable_skip, ui_type and use_case must be present and non-null, while show_skip_by_default and
 * email_link may be null or missing. fromJson fills nullable locals as keys arrive in any order.
 * It then checks the required values after the object ends and calls the constructor directly,
 * with no default-argument handling, and toJson writes all seven keys in options order.
 */
package com.eldarix.auth.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

class AuthPfResponse_AuthPfVerifyEmail_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthPfResponse.AuthPfVerifyEmail.Data>() {
    /**
     * selectName returns positions in this list, from 0 for email_address to 6 for email_link,
     * matching the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "email_address", "user_ari", "disable_skip", "ui_type", "use_case",
            "show_skip_by_default", "email_link")
    /**
     * One adapter serves all four required string keys: email_address, user_ari, ui_type and
     * use_case.
     */
    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
            "emailAddress", "adapter(...)")

    /**
     * Looked up with the primitive boolean class, whereas the nullable adapter below uses the
     * boxed Boolean class.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = MoshiAdapterLookup.adapterFor(moshi, Boolean::class.java,
            "disableSkip", "adapter(...)")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = MoshiAdapterLookup.adapterFor(moshi,
            Boolean::class.javaObjectType, "showSkipByDefault", "adapter(...)")

    private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
            "emailLink", "adapter(...)")

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(59,
            "GeneratedJsonAdapter(AuthPfResponse.AuthPfVerifyEmail.Data)", "toString(...)")

    override fun fromJson(reader: JsonReader): AuthPfResponse.AuthPfVerifyEmail.Data {
        reader.beginObject()
        var emailAddress: String? = null
        var userAri: String? = null
        // Kept nullable even though disable_skip is required, so a missing key stays null and is
        // not confused with false.
        var disableSkip: Boolean? = null
        var uiType: String? = null
        var useCase: String? = null
        var showSkipByDefault: Boolean? = null
        var emailLink: String? = null

        while (reader.hasNext()) {
            // Unknown keys yield -1 and are skipped; a key seen twice keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    emailAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emailAddress",
                            "email_address", reader)
                }

                1 -> {
                    userAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userAri",
                            "user_ari", reader)
                }

                2 -> {
                    // A JSON null throws immediately through unexpectedNull.
                    disableSkip = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disableSkip",
                            "disable_skip", reader)
                }

                3 -> {
                    uiType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uiType",
                            "ui_type", reader)
                }

                4 -> {
                    useCase = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("useCase",
                            "use_case", reader)
                }

                5 -> {
                    // No null check: a null value or a missing key both leave showSkipByDefault
                    // null, as with emailLink below.
                    showSkipByDefault = nullableBooleanAdapter.fromJson(reader)
                }

                6 -> {
                    emailLink = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Required values are checked left to right, so when several are missing only the first is
        // named; with all of them absent the error names email_address.
        return AuthPfResponse.AuthPfVerifyEmail.Data(
                emailAddress = emailAddress ?: throw Util.missingProperty("emailAddress",
                        "email_address", reader),
                userAri = userAri ?: throw Util.missingProperty("userAri", "user_ari", reader),
                disableSkip = disableSkip ?: throw Util.missingProperty("disableSkip", "disable_skip",
                        reader),
                uiType = uiType ?: throw Util.missingProperty("uiType", "ui_type", reader),
                useCase = useCase ?: throw Util.missingProperty("useCase", "use_case", reader),
                showSkipByDefault = showSkipByDefault,
                emailLink = emailLink
        )
    }

    override fun toJson(writer: JsonWriter, value_: AuthPfResponse.AuthPfVerifyEmail.Data?) {
        // Rejects null input instead of writing it; wrap the adapter with nullSafe() to allow
        // nulls.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email_address")
        stringAdapter.toJson(writer, value_.emailAddress)
        writer.name("user_ari")
        stringAdapter.toJson(writer, value_.userAri)
        writer.name("disable_skip")
        booleanAdapter.toJson(writer, value_.disableSkip)
        writer.name("ui_type")
        stringAdapter.toJson(writer, value_.uiType)
        writer.name("use_case")
        stringAdapter.toJson(writer, value_.useCase)
        writer.name("show_skip_by_default")
        nullableBooleanAdapter.toJson(writer, value_.showSkipByDefault)
        writer.name("email_link")
        nullableStringAdapter.toJson(writer, value_.emailLink)
        writer.endObject()
    }
}
