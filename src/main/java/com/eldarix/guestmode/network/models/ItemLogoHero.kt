package com.eldarix.guestmode.network.models

import com.eldarix.network.models.anywhere.Action
import com.eldarix.network.models.merchantdetails.TrackingData
import com.eldarix.shopping.network.response.ShopTabItemLogoHeroEntity
import feed.FeedModule
import l20.q_2
import l20.s_2

/**
 * JSON keys follow the q_2 names. Items, layout, loggingData, moduleId, moduleName and title must
 * be present and non-null; the rest may be absent.
 */
@s_2(generateAdapter = true)
public data class ItemLogoHero(
  override val items: List<ShopTabItemLogoHeroEntity>,
  val layout: String,
  @q_2(name = "logging_data")
  val loggingData: String,
  @q_2(name = "tracking_data")
  val trackingData: TrackingData?,
  @q_2(name = "module_id")
  override val moduleId: String,
  @q_2(name = "module_name")
  val moduleName: String,
  override val title: String,
  override val subtitle: String? = null,
  @q_2(name = "view_all")
  override val viewAll: Action? = null,
  @q_2(name = "credit_clarity_data_url")
  val creditClarityDataUrl: String? = null,
) : FeedModule
