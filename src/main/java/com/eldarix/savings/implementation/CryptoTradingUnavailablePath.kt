/*
 * Single flow path that inflates the crypto trading unavailable page layout.
 */
package com.eldarix.savings.implementation

import com.eldarix.central.R.layout as Layouts
import paths.FlowPath

object CryptoTradingUnavailablePath : FlowPath(
    Layouts.crypto_trading_unavailable_page,
)
