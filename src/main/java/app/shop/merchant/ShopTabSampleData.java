/*
 * Fixed sample data: one static list of four ItemUi entries, built once when the class is
 * initialized. Each entry pairs an in-app-browser action with display strings, image addresses,
 * two price strings, an item id and a promotion whose text is the same in all four.
 */
package app.shop.merchant;

import app.feed.action.ItemUi;
import com.eldarix.feed.api.network.response.ItemPromo;
import com.eldarix.shopping.network.api.anywhere.Action;
import com.eldarix.shopping.network.api.anywhere.ActionInAppBrowserData;
import com.eldarix.shopping.network.response.ShopTabMerchantLoggingData;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Holds only the constant; no instances or methods are declared.
 */
public final class ShopTabSampleData {

    /**
     * The first three entries share one browser configuration that opens a bundled asset page.
     * They differ in merchant name, title, prices and item id, for example $199.99 against $250.00
     * for item_id_1. The fourth entry opens a remote page with different browser data and its own
     * image paths, priced $699.99 against $750.00. Every entry passes null as the fourth ItemUi
     * argument and the same logging text with a null second field. Ids run from item_id_1 to
     * item_id_4, so code keyed on id sees four distinct items.
     */
    @NotNull
    public static final List<ItemUi> SAMPLE_ITEMS = CollectionsKt.listOf(
            new ItemUi(new Action.ActionInAppBrowser("in_app_browser", new ActionInAppBrowserData("8CHV8Y8ZH91HQNNU", "vcn", "file:///android_asset/merchant_offline.html", "PUBLIC-API-KEY", "Sample Merchant", null, null, null, null, false, null)), "Example Item Title 1", new ShopTabMerchantLoggingData("some logging info", null), null, "item_id_1", "https://cdn.example/vcn_buy/v1/merchants/PUBLIC-API-KEY/logo/logo.png", "https://cdn.example/vcn_buy/v1/merchants/WGUM9CGP0OK9R3CL/hero20191023/hero_offer.png", "$199.99", "Big Box Store", "$250.00", new ItemPromo("3 interest-free payments, as low as $358/mo", "$357.63/mo. based on a purchase price of $7,739.10 at 10% APR for 24 months.")),
            new ItemUi(new Action.ActionInAppBrowser("in_app_browser", new ActionInAppBrowserData("8CHV8Y8ZH91HQNNU", "vcn", "file:///android_asset/merchant_offline.html", "PUBLIC-API-KEY", "Shoe Store", null, null, null, null, false, null)), "Example Item Title 2", new ShopTabMerchantLoggingData("some logging info", null), null, "item_id_2", "https://cdn.example/vcn_buy/v1/merchants/PUBLIC-API-KEY/logo/logo.png", "https://cdn.example/vcn_buy/v1/merchants/WGUM9CGP0OK9R3CL/hero20191023/hero_offer.png", "$299.99", "Shoe Store", "$350.00", new ItemPromo("3 interest-free payments, as low as $358/mo", "$357.63/mo. based on a purchase price of $7,739.10 at 10% APR for 24 months.")),
            new ItemUi(new Action.ActionInAppBrowser("in_app_browser", new ActionInAppBrowserData("8CHV8Y8ZH91HQNNU", "vcn", "file:///android_asset/merchant_offline.html", "PUBLIC-API-KEY", "Electronics Outlet", null, null, null, null, false, null)), "Example Item Title 3", new ShopTabMerchantLoggingData("some logging info", null), null, "item_id_3", "https://cdn.example/vcn_buy/v1/merchants/PUBLIC-API-KEY/logo/logo.png", "https://cdn.example/vcn_buy/v1/merchants/WGUM9CGP0OK9R3CL/hero20191023/hero_offer.png", "$499.99", "Electronics Outlet", "$550.00", new ItemPromo("3 interest-free payments, as low as $358/mo", "$357.63/mo. based on a purchase price of $7,739.10 at 10% APR for 24 months.")),
            new ItemUi(new Action.ActionInAppBrowser("in_app_browser", new ActionInAppBrowserData("AOUHGEOWIh", "vcn", "https://coffee.example", "PUBLIC-API-KEY", "Job Reviews", null, null, null, null, false, null)), "A Really Cool Item", new ShopTabMerchantLoggingData("some logging info", null), null, "item_id_4", "https://cdn.example/vcn_buy/v1/merchants/NOFFKLZBIKY4XLEC/logo_20200121/logo.png", "https://cdn.example/vcn_buy/v1/merchants/NOFFKLZBIKY4XLEC/logo_20200121/logo.png", "$699.99", "Job Reviews", "$750.00", new ItemPromo("3 interest-free payments, as low as $358/mo", "$357.63/mo. based on a purchase price of $7,739.10 at 10% APR for 24 months."))
    );
}
