/*
 * Connects a cryptocurrencies screen to Experience and turns each JSON payload it receives into an
 * OnboardingCompleteResponse for onData.
 */
package com.eldarix.envelope.experience

import com.squareup.moshi.JsonClass
import envelope.OnError
import com.eldarix.envelope_sdk.Envelope
import envelope.Experience
import app.input2.LocaleProvider
import app.json2.JsonConverter as JsonToPojoSerializer

public class CryptoExperience(
  jsonToPojoSerializer: JsonToPojoSerializer,
  override val envelope: Envelope,
  localeResolver: LocaleProvider,
  onData: (OnboardingCompleteResponse) -> Unit,
  onError: OnError
) : Experience("cryptocurrencies", "u/cryptocurrencies", jsonToPojoSerializer, localeResolver, onError) {
  private val serializer: JsonToPojoSerializer = jsonToPojoSerializer
  private val onData: Function1<OnboardingCompleteResponse, Unit> = onData

  /**
   * Any decoding error from the serializer propagates out of this method before onData runs.
   */
  override fun didReceiveData(dataJson: String) {
      onData(serializer.fromJson2<OnboardingCompleteResponse>(dataJson, OnboardingCompleteResponse::class.java))
  }

  /**
   * doubloonOnboardingCompleted is a non-null Boolean, so its Moshi adapter fails when the key is
   * missing or null instead of supplying a default.
   */
  @JsonClass(generateAdapter = true)
  data class OnboardingCompleteResponse(
    val doubloonOnboardingCompleted: Boolean
  )
}
