/*
 * Holds a title and a list of UniversalSearchUnit merchants, with a Moshi-generated adapter.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)data class MerchantPlacementsResponse(val title:String,val merchants:List<UniversalSearchUnit>)
