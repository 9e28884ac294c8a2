/*
 * Lists the two kinds a recent search suggestion can take.
 */
package com.eldarix.shopping.network.api.models

enum class RecentSuggestionType {
    merchant_ari,
    query,
}
