/*
 * Lists the three layouts a ShopResultTile may declare.
 */
package com.eldarix.shopping.search.network.v2.generated

enum class TileLayout {
    MERCHANT_SUGGESTION,
    QUERY_SUGGESTION,
    SEARCH_FOR_SUGGESTION
}
