package com.eldarix.superapp.network.accounts

/**
 * Layout types of an account widget.
 */
enum class AccountWidgetLayout {
  AmountLayout,
  AmountsHistoryLayout
}
