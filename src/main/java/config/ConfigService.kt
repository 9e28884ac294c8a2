package config

import com.salesforce.android.smi.network.internal.dto.response.businesshours.BusinessHoursInfo
import com.salesforce.android.smi.network.internal.dto.response.businesshours.BusinessHoursResponse
import com.salesforce.android.smi.network.internal.dto.response.businesshours.NetworkBusinessHoursConfiguration
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfigurationResponse
import com.salesforce.android.smi.network.internal.adapters.addMessageAdapters
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query
import java.net.URL

/**
 * Reads a deployment's settings from the messaging service at [baseUrl]: its business hours and
 * its remote configuration (pre-chat forms, choice lists, terms). Neither call needs a token.
 *
 * Stand-in: the SDK's own class is not in the tree; this one is written from its callers, and the
 * paths, query names and headers it uses are this build's own choice, not a published service's.
 */
internal class ConfigService(val baseUrl: URL) {

    val api: Api by lazy {
        Api(
            Retrofit.Builder()
                .baseUrl(baseUrl.toString().let { if (it.endsWith("/")) it else "$it/" })
                .addConverterFactory(
                    MoshiConverterFactory.create(Moshi.Builder().addMessageAdapters().add(KotlinJsonAdapterFactory()).build()),
                )
                .build()
                .create(RemoteConfigApi::class.java),
        )
    }

    /** The two reads, with the business hours turned into their domain form. */
    class Api internal constructor(private val remote: RemoteConfigApi) {

        suspend fun getBusinessHours(organizationId: String, deploymentId: String): BusinessHoursResponse {
            val response = remote.getBusinessHours(organizationId, deploymentId)
            val info = response.businessHoursInfo
            return BusinessHoursResponse(
                businessHoursInfo = BusinessHoursInfo(info.name, info.isActive, info.businessHours),
                timestamp = response.timestamp,
            )
        }

        suspend fun getRemoteConfiguration(
            deploymentId: String,
            organizationId: String,
            locale: String,
            language: String?,
        ): RemoteConfigurationResponse = remote.getRemoteConfiguration(organizationId, deploymentId, locale, language)
    }

    interface RemoteConfigApi {
        @GET("iamessage/v1/businessHours")
        suspend fun getBusinessHours(
            @Query("orgId") organizationId: String,
            @Query("developerName") deploymentId: String,
        ): NetworkBusinessHoursConfiguration

        @GET("iamessage/v1/configuration")
        suspend fun getRemoteConfiguration(
            @Query("orgId") organizationId: String,
            @Query("developerName") deploymentId: String,
            @Query("locale") locale: String,
            @Query("language") language: String?,
        ): RemoteConfigurationResponse
    }
}
