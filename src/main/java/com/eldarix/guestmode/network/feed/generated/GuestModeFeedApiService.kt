/*
 * Declares Retrofit endpoints for the guest shop: one fetches a single module by id, the other the
 * whole feed. Each returns an RxJava Single of ApiResult and tags its request with an
 * x-Method-Type header built from a companion constant.
 */
package com.eldarix.guestmode.network.feed.generated

import app.network.result.ApiResult

import com.eldarix.network.response.ErrorResponse

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

import io.reactivex.rxjava3.core.Single

interface GuestModeFeedApiService {
  /**
   * Fetches the guest shop module whose module_id matches the path param.
   */
  @GET("/api/marketplace/shop/v3/guest/module/{module_id}")
  @Headers("x-Method-Type: $GET_GUEST_SHOP_MODULE")
  public fun getGuestShopModule(@Path("module_id") moduleId: String): Single<ApiResult<GuestModuleData, NotFoundError>>

  /**
   * Fetches all guest shop feed modules.
   */
  @GET("/api/marketplace/shop/v3/guest/feed")
  @Headers("x-Method-Type: $GET_GUEST_SHOP_PAGE_FEED")
  public fun getGuestShopPageFeed(): Single<ApiResult<GuestFeed, ErrorResponse>>

  /**
   * These values must be const because the Headers annotation strings interpolate them, and
   * annotation arguments require compile-time constants.
   */
  public companion object {
    public const val GET_GUEST_SHOP_MODULE: String = "get_guest_shop_module"

    public const val GET_GUEST_SHOP_PAGE_FEED: String = "get_guest_shop_page_feed"
  }
}
