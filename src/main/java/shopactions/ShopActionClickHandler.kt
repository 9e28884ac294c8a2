package shopactions

import app.feed.action.ShopOriginInfo
import app.inappbrowser.InAppBrowserPresenter
import app.shopping.actions2.ShoppingScreenFactory
import app.shopping.actions2.ShoppingScreenListener
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.shopping.network.api.anywhere.Action

/**
 * The shop pages' click handler is the presenter that routes shopping actions to the browser,
 * checkout, jaldelin and detail paths; its factory builds one per page, origin and product area.
 */
typealias ShopActionClickHandler = InAppBrowserPresenter

typealias ShopActionClickHandlerFactory = ShoppingScreenFactory

typealias ShopScreenFactory = ShoppingScreenFactory

/** A page that shop actions are routed from: it shows the paths and the decline flow they lead to. */
typealias ShopActionPage = ShoppingScreenListener

/**
 * Routes [action] tapped on a tile titled [origin], with the defaults for everything else: no
 * entity metadata, offer, decline copy or event, polling on and no feed refresh.
 */
fun ShopActionClickHandler.handleAction(
  action: Action,
  origin: String,
  installmentInfo: InstallmentInfo,
  shopOriginInfo: ShopOriginInfo,
) = logAction(action, origin, installmentInfo, shopOriginInfo, null, null, null, null, true, false)
