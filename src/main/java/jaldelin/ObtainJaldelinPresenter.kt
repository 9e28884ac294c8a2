package jaldelin

import app.guarantee.decline.GuaranteeDeclineCallbacks

/**
 * Presenter of a page that lets the user obtain a jaldelin: the page's
 * [app.guarantee.decline.JaldelinView.obtainJaldelinPresenter], which takes the decline view's
 * buttons (continue completes the jaldelin, cancel abandons it, retry obtains it again).
 */
typealias ObtainJaldelinPresenter = GuaranteeDeclineCallbacks
