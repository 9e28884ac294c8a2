/*
 * Builds the Moshi `JsonAdapter.Factory` set for polymorphic feed and shopping response types.
 * Each factory ties a base type to a JSON label field, `"type"` or `"layout"`, a table of known
 * labels, and an unknown subtype. Merchant details use `ErrorResponseDataAdapterFactory`, which
 * also takes a `"merchantData"` name and a module class. `get()` builds seven new factories on
 * every call, while `InstanceHolder` shares one provider object.
 */
package app.di4

import app.json.adapters.ErrorResponseDataAdapterFactory
import serialization.PolymorphicAdapterFactory
import com.eldarix.feed.api.network.response.merchantdetails.MerchantDataV2
import com.eldarix.feed.api.network.response.merchantdetails.MerchantDetailsV2Module
import com.eldarix.feed.api.network.response.merchantdetails.MibeRaDataV2
import com.eldarix.feed.network.response.dealsMall.Module
import com.eldarix.sharedutils.network.withFallbackAdapter
import com.eldarix.sharedutils.network.withSubtypes
import com.eldarix.shopping.network.api.anywhere.Action
import com.eldarix.shopping.network.response.ReferralAction
import com.eldarix.shopping.network.response.ShopTabResponse
import com.eldarix.shopping.network.response.ShopUIData
import java.util.Collections
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

internal class FeedAdapterFactoriesProvider : dagger.internal.Factory<Set<com.squareup.moshi.JsonAdapter.Factory>> {
  override fun get(): Set<com.squareup.moshi.JsonAdapter.Factory> {
    // Keyed on the `"type"` field. The two chained calls pass the section label map and
    // `ShopTabUnknownData` to the Moshi polymorphic factory.
    val shopTabFactory = PolymorphicJsonAdapterFactory.of(ShopUIData::class.java, "type")
      .withSubtypes(ShopUIData.SHOP_SECTION_DATA_MAP)
      .withFallbackAdapter(ShopUIData.ShopTabUnknownData)

    val merchantDetailsFactory =
      ErrorResponseDataAdapterFactory(
        MerchantDataV2::class.java,
        MerchantDataV2.MerchantUnknownData,
        MerchantDetailsV2Module::class.java,
        "layout",
        "merchantData",
        MerchantDetailsV2Module.MERCHANT_DATA_MAP
      )

    // Argument order for `PolymorphicAdapterFactory` is base class, label field, label table,
    // unknown class. Actions, referral actions and `MibeRaDataV2` read `"type"`; shop tab
    // responses and modules read `"layout"`.
    val anywhereActionFactory =
      PolymorphicAdapterFactory(
        Action::class.java,
        "type",
        Action.TYPES,
        Action.ActionUnknown::class.java
      )

    val shopTabResponseFactory =
      PolymorphicAdapterFactory(
        ShopTabResponse::class.java,
        "layout",
        ShopTabResponse.TYPES,
        ShopTabResponse.ShopTabUnknownResponse::class.java
      )

    val referralActionFactory =
      PolymorphicAdapterFactory(
        ReferralAction::class.java,
        "type",
        ReferralAction.TYPES,
        ReferralAction.ReferralActionUnknown::class.java
      )

    val mibeRaDataV2Factory =
      PolymorphicAdapterFactory(
        MibeRaDataV2::class.java,
        "type",
        MibeRaDataV2.TYPES,
        MibeRaDataV2.MibeRaDataV2Unknown::class.java
      )

    val moduleFactory =
      PolymorphicAdapterFactory(
      Module::class.java,
      "layout",
      Module.LAYOUTS,
      Module.UnknownModule::class.java)

    // The set holds seven distinct factory instances in declaration order.
    val set: Set<com.squareup.moshi.JsonAdapter.Factory> = setOf(
      shopTabFactory,
      merchantDetailsFactory,
      anywhereActionFactory,
      shopTabResponseFactory,
      referralActionFactory,
      mibeRaDataV2Factory,
      moduleFactory
    )
    dagger.internal.Preconditions.checkNotNullFromProvides(set)
    return set
  }

  /**
   * A Kotlin object is created on its first access, so `INSTANCE` is built once and then reused.
   */
  internal object InstanceHolder {
    val INSTANCE: FeedAdapterFactoriesProvider = FeedAdapterFactoriesProvider()
  }
}
