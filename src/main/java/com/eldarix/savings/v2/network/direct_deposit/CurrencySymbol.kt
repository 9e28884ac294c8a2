package com.eldarix.savings.v2.network.direct_deposit

enum class CurrencySymbol {
  `$`,
}
