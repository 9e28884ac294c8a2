/*
 * Dagger factory that supplies a set of JSON adapter factories for polymorphic auth payloads. Each
 * factory reads a label field and picks a subtype from a table, and each is given a default class
 * or an Empty value. The set is built fresh on every get call, while InstanceHolder exposes one
 * shared instance of the provider itself.
 */
package app.injection

import dagger.internal.Factory
import dagger.internal.Preconditions
import app.json.adapters.ErrorResponseDataAdapterFactory
import serialization.PolymorphicAdapterFactory
import com.eldarix.auth.network.api.request.IdentityPfContext
import com.eldarix.auth.network.request.MfaLoginRequestBody
import com.eldarix.auth.network.request.MfaRequestData
import com.eldarix.auth.network.response.AuthPfResponse
import com.eldarix.auth.network.response.IdentityPfResponse
import com.eldarix.auth.network.response.LegacyLoginResponse
import com.eldarix.auth.network.response.LegacyLoginResponseWithMfa
import com.eldarix.auth.network.response.MfaLoginResponse
import com.eldarix.auth.network.response.MfaResponseData
import com.eldarix.sharedutils.network.withFallbackAdapter
import com.eldarix.sharedutils.network.withSubtypes
import java.util.Collections
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

internal class PolymorphicAdaptersProvider : Factory<Any> {

  override fun get(): Any {
    // Moshi's polymorphic factory reads the "type" label of IdentityPfContext JSON, with the
    // subtypes taken from IdentityPfContext.TYPES and IdentityPfContextEmpty passed as the
    // fallback.
    val builder = PolymorphicJsonAdapterFactory.of(IdentityPfContext::class.java, "type")
        .withSubtypes(IdentityPfContext.TYPES)
        .withFallbackAdapter(IdentityPfContext.IdentityPfContextEmpty)
    // LegacyLoginResponseWithMfa switches on "status" and falls back to LegacyLoginResponse, while
    // both pf responses switch on "step". Each error-data factory pairs a data type and its Empty
    // value with the enclosing request or response class and a status-to-data table.
    val adaptersSet = setOf(
        builder,
        PolymorphicAdapterFactory(
            LegacyLoginResponseWithMfa::class.java,
            "status",
            LegacyLoginResponseWithMfa.types,
            LegacyLoginResponse::class.java,
        ),
        PolymorphicAdapterFactory(
            AuthPfResponse::class.java,
            "step",
            AuthPfResponse.TYPES,
            AuthPfResponse.Unknown::class.java,
        ),
        PolymorphicAdapterFactory(
            IdentityPfResponse::class.java,
            "step",
            IdentityPfResponse.TYPES,
            IdentityPfResponse.IdentityPfUnknownResponse::class.java,
        ),
        ErrorResponseDataAdapterFactory(
            MfaRequestData::class.java,
            MfaRequestData.Empty,
            MfaLoginRequestBody::class.java,
            "request_type",
            MfaLoginRequestBody.CLASS_FIELD,
            MfaLoginRequestBody.STATUS_TO_DATA,
        ),
        ErrorResponseDataAdapterFactory(
            MfaResponseData::class.java,
            MfaResponseData.Empty,
            MfaLoginResponse::class.java,
            "status",
            MfaLoginResponse.CLASS_FIELD,
            MfaLoginResponse.STATUS_TO_DATA,
        ),
    )
    // Dagger's check throws NullPointerException if the provided value is null, and setOf never
    // returns null, so this check passes.
    Preconditions.checkNotNullFromProvides(adaptersSet)
    return adaptersSet
  }

  /**
   * The provider takes no constructor dependencies, so a single shared object can serve every get
   * call.
   */
  object InstanceHolder {
    @JvmField
    val instance = PolymorphicAdaptersProvider()
  }
}
