package com.eldarix.envelope.experience

import callbacks.OnBillingAddressData
import com.squareup.moshi.JsonClass
import experiencebase.BaseExperience
import experiencebase.OnError
import app.money.MoneyFormatter
import app.json2.JsonConverter as JsonToPojoSerializer

public class BillingAddressExperience(
  jsonToPojoSerializer: JsonToPojoSerializer,
  localeResolver: MoneyFormatter,
  onData: OnBillingAddressData,
  onError: OnError
) : BaseExperience("billingAddress", "u/settings/billing-address", jsonToPojoSerializer, localeResolver, onError) {
  private val serializer: JsonToPojoSerializer = jsonToPojoSerializer
  /**
   * OnBillingAddressData must be assignable to this function type, since it is stored as one.
   */
  private val onData: (BillingAddressData) -> Unit = onData

  override fun didReceiveData(dataJson: String) {
      onData(serializer.fromJson2<BillingAddressData>(dataJson, BillingAddressData::class.java))
  }

  /**
   * success is nullable, so a payload without it still deserializes.
   */
  @JsonClass(generateAdapter = true)
  data class BillingAddressData(val success: Boolean?)
}
