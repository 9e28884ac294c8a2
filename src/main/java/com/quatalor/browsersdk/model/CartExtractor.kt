/*
 * Receives cart data that a page script sends through a JavaScript bridge, parses the JSON into a
 * CartSnapshot, and reports it. Each parsed cart sends a "Cart Detected" analytics event. When a
 * listener is set, the snapshot is also checked against cartCache, keyed by the payload's view_id,
 * so the listener hears only about carts that changed or were re-sent more than 2000 ms later. The
 * bridge object is an inner class, so the data it receives, including csVersion, lands in this
 * extractor's own state.
 */
package com.quatalor.browsersdk.model

import android.webkit.JavascriptInterface
import com.quatalor.analytics.AnalyticsEvent
import analytics.AnalyticsManager
import logging.LogManager
import org.json.JSONException
import org.json.JSONObject

class CartExtractor(
    analyticsManager: AnalyticsManager?,
    widget: WidgetManager?,
    webViewMapper: SessionRegistry?
) : Evaluator {
    var listener: CartListener? = null
    var active = false
    var csVersion: String? = null
    val cartCache: HashMap<String, CartSnapshot> = HashMap()
    /**
     * requireNotNull throws IllegalArgumentException with the given message, so construction fails
     * fast on a null argument.
     */
    val webViewMapper: SessionRegistry = requireNotNull(webViewMapper) { "webViewMapper cannot be null" }
    val analyticsManager: AnalyticsManager? = requireNotNull(analyticsManager) { "fillrAnalyticsManager cannot be null" }
    val widget: WidgetManager = requireNotNull(widget) { "widget cannot be null" }

    init {
        if (active && !widget.sdk.config.isWidgetForceDisabled) {
            widget.download()
        }
    }

    /**
     * Each call builds a new bridge, but every bridge writes to this same extractor.
     */
    override fun evaluate(registry: FillrWebViewRegistry): Any = CartJsBridge()

    override val name: String = "fillrCartInformationExtractionJNI"

    inner class CartJsBridge {
        /**
         * WebView calls JavascriptInterface methods on a background thread, not the UI thread.
         */
        @JavascriptInterface
        fun cartDetected(jsonString: String?) {
            try {
                // Malformed JSON throws JSONException and is caught below, so a bad payload drops
                // that cart without reaching parseCart.
                val obj = JSONObject(jsonString)
                parseCart(obj)
            } catch (e: JSONException) {
                // Could not parse cart information from JNI
                LogManager.instance().logger
            }
        }

        @JavascriptInterface
        fun versionDetected(versionData: String?) {
            // CS version from jni method
            LogManager.instance().logger
            csVersion = versionData
        }
    }

    fun parseCart(data: JSONObject) {
        // Missing string fields become "", and a missing timestamp becomes -1.
        val pageUrl = data.optString(CartJsAttributes.PAGE_URL, "")
        val version = data.optString(CartJsAttributes.VERSION, "")
        val currency = data.optString(CartJsAttributes.CURRENCY, "")
        val timestamp = data.optLong(CartJsAttributes.TIMESTAMP, -1)
        // A missing total stays null, but a present non-numeric value becomes -1: "cart_total":
        // "abc" gives -1. Product fields below turn such values into null instead.
        val cartTotal = if (data.has(CartJsAttributes.CART_TOTAL)) {
            data.optInt(CartJsAttributes.CART_TOTAL, -1)
        } else {
            null
        }
        val cartTotalQty = if (data.has(CartJsAttributes.CART_TOTAL_QTY)) {
            data.optInt(CartJsAttributes.CART_TOTAL_QTY, -1)
        } else {
            null
        }
        val products = ArrayList<CartProduct>()

        if (data.has(CartJsAttributes.CART_PRODUCTS_LIST)) {
            data.optJSONArray(CartJsAttributes.CART_PRODUCTS_LIST)?.also { arr ->
                for (i in 0 until arr.length()) {
                    // Entries that are not JSON objects are skipped, so the product list can be
                    // shorter than the array.
                    val obj = arr.optJSONObject(i)
                    obj?.also { jsonProduct ->
                        products.add(
                            CartProduct(
                                jsonProduct.optString(CartJsAttributes.CART_PRODUCTS_NAME, null),
                                jsonProduct.optString(CartJsAttributes.CART_PRODUCTS_URL, null),
                                jsonProduct.optString(CartJsAttributes.CART_PRODUCTS_IMAGE, null),
                                if (jsonProduct.has(CartJsAttributes.CART_PRODUCTS_PRICE)) {
                                    // takeIf maps negative or unparseable values to null:
                                    // "item_price": -5 gives null, and 1999 stays 1999.
                                    jsonProduct.optInt(CartJsAttributes.CART_PRODUCTS_PRICE, -1).takeIf { it >= 0 }
                                } else {
                                    null
                                },
                                if (jsonProduct.has(CartJsAttributes.CART_PRODUCTS_LINE_TOTAL)) {
                                    jsonProduct.optInt(CartJsAttributes.CART_PRODUCTS_LINE_TOTAL, -1).takeIf { it >= 0 }
                                } else {
                                    null
                                },
                                if (jsonProduct.has(CartJsAttributes.CART_PRODUCTS_QTY)) {
                                    jsonProduct.optInt(CartJsAttributes.CART_PRODUCTS_QTY, -1).takeIf { it >= 0 }
                                } else {
                                    null
                                }
                            )
                        )
                    }
                }
            }
        }

        val snapshot = CartSnapshot(pageUrl,
            cartTotal,
            currency,
            products,
            version,
            cartTotalQty,
            timestamp)

        if (analyticsManager == null) {
            // Could not send cart extraction event
            LogManager.instance().logger
        } else {
            // The event is sent for every parsed cart, before the duplicate check and even when no
            // listener is set.
            val event: AnalyticsEvent = analyticsManager.createEvent()
            event.name = "Cart Detected"
            analyticsManager.dispatcher.dispatch(analyticsManager.session, event)
        }

        // The cache is read and updated only while a listener is set, so carts parsed without a
        // listener leave no cache entry.
        this.listener?.also {
            // A payload without view_id yields "", so all such carts share one cache slot.
            val viewId = data.optString("view_id")
            //prevent duplicate calls for the same view
            val isNewCart = cartCache?.let { cache ->
                val cachedView = cache[viewId]
                // The first cart for a view is stored and always reported.
                if (cachedView == null) {
                    cache.put(viewId, snapshot)
                    true
                } else {
                    //ensure data in cart are exactly same
                    val cachedTimeStamp = snapshot.timestamp - cachedView.timestamp
                    // Timestamps are excluded from equality, so age is checked separately. With a
                    // cached 1000 and a new 2500, the difference is 1500, the carts compare equal
                    // and nothing is reported. With 3500, the difference is 2500, more than 2000,
                    // so the cart is reported.
                    var isExpired = cachedTimeStamp > 2000L
                    // True means report. This happens when the cart is expired or its contents
                    // differ, and the cache then takes the newer snapshot.
                    val isSame = isExpired || cachedView != snapshot
                    if (isSame){
                        cache.put(viewId,snapshot)
                    }
                    isSame
                }
            } ?: false
            if (isNewCart) {
                // The webViewMapper lookup uses the same view_id that keys the cache.
                val view = webViewMapper.findById(viewId)
                view.webViewHolder.get()
                it.onCartDetected(snapshot)
            }
        }
    }

    /**
     * Equality covers every field except timestamp, so a cart re-sent with only a new timestamp
     * counts as unchanged. The products lists are compared in order.
     */
    inner class CartSnapshot(val pageUrl: String?,
        val cartTotal: Int?,
        val currency: String?,
        val products: ArrayList<CartProduct>,
        val version: String?,
        val cartTotalQty: Int?,
        val timestamp: Long) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is CartSnapshot) return false
                return cartTotal == other.cartTotal &&
                        currency == other.currency &&
                        products == other.products &&
                        pageUrl == other.pageUrl &&
                        version == other.version &&
                        cartTotalQty == other.cartTotalQty
            }

            override fun hashCode(): Int {
                return listOf(cartTotal, currency, products, pageUrl, version, cartTotalQty).hashCode()
            }
    }

    /**
     * Value equality over all six fields lets the snapshot compare product lists element by
     * element.
     */
    class CartProduct(
        val name: String?,
        val url: String?,
        val imageUrl: String?,
        val price: Int?,
        val lineTotal: Int?,
        val quantity: Int?
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CartProduct) return false
            return name == other.name &&
                    url == other.url &&
                    imageUrl == other.imageUrl &&
                    price == other.price &&
                    lineTotal == other.lineTotal &&
                    quantity == other.quantity
        }

        override fun hashCode(): Int =
           listOf(name, url, imageUrl, price, lineTotal, quantity)
               .hashCode()
    }

    /**
     * These are the JSON keys expected in the payload passed to cartDetected.
     */
    private object CartJsAttributes {
        const val VERSION = "version"
        const val PAGE_URL = "page_url"
        const val CART_TOTAL = "cart_total"
        const val CART_TOTAL_QTY = "cart_total_qty"
        const val TIMESTAMP = "timestamp"
        const val CURRENCY = "currency"
        const val CART_PRODUCTS_LIST = "product_list"
        const val CART_PRODUCTS_NAME = "name"
        const val CART_PRODUCTS_URL = "url"
        const val CART_PRODUCTS_IMAGE = "image_url"
        const val CART_PRODUCTS_PRICE = "item_price"
        const val CART_PRODUCTS_QTY = "quantity"
        const val CART_PRODUCTS_LINE_TOTAL = "line_total"
    }

    /**
     * Called at most once per changed cart for a view, or once more after 2000 ms, on the bridge's
     * calling thread.
     */
    interface CartListener {
        fun onCartDetected(cart: CartSnapshot)
    }

}
