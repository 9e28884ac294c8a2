package jaldelin

/**
 * The page side of [ObtainJaldelinPresenter]: the decline and progress views of a jaldelin.
 */
typealias ObtainJaldelinView = app.guarantee.decline.JaldelinView
