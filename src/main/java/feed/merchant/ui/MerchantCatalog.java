/*
 * Builds a fixed list of eight sample MerchantUi entries. Each entry starts from an index, a title
 * and two image-address strings. buildMerchant derives the other fields: a merchant-details
 * action, logging data with an empty id, three credit-clarity texts numbered index + 1, and an
 * overlay pair made of a FINANCING banner and a POS_INTEGRATED badge. The list is built once when
 * the class loads and is read by the popular-right-now section.
 */
package feed.merchant.ui;

import app.feed.action.MerchantUi;
import com.eldarix.copy.kotlin.network.response.AffirmCopy;
import com.eldarix.shopping.network.api.anywhere.Action;
import com.eldarix.shopping.network.api.anywhere.ActionMerchantDetailsData;
import com.eldarix.shopping.network.api.anywhere.BadgeOverlay;
import com.eldarix.shopping.network.api.anywhere.BannerOverlay;
import com.eldarix.shopping.network.api.anywhere.MerchantCreditClarityInfo;
import com.eldarix.shopping.network.api.anywhere.OverlayContext;
import com.eldarix.shopping.network.response.ShopTabMerchantLoggingData;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

import strings.ErrorMessageFormatter;
import text.CopyBuilder;

public final class MerchantCatalog {
    /**
     * Eight entries at indices 0 to 7. Every reader shares this one list. Each entry's fourth
     * string is stored as the MerchantUi loggingData value.
     */
    @NotNull
    public static final List<MerchantUi> merchants = CollectionsKt.listOf(new MerchantUi[]{buildMerchant(0, "Orchard Tech", "https://cdn.example/vcn_buy/v1/merchants/CSOR083OWX1ZCGNR/logo20191015/logo_offer.png", "https://cdn.example/vcn_buy/v1/life_events/Iphone4x.png"), buildMerchant(1, "Eventful", "https://cdn.example/vcn_buy/v1/merchants/7C5NIDISYT0B8A0N/logo_20190402133019/logo.png", "https://cdn.example/vcn_buy/v1/merchants/WGUM9CGP0OK9R3CL/hero20191023/hero_offer.png"), buildMerchant(2, "Stride", "https://cdn.example/vcn_buy/v1/merchants/44WXOQ22LJEYREMX/logo/logo2.png", "https://cdn.example/vcn_buy/v1/merchants/574QU0K6XQJJOBK8/hero/hero.jpg"), buildMerchant(3, "megamart.example", "https://cdn.example/vcn_buy/v1/merchants/X96ZPHNIR5GRHG1W/logo2019111308/logo_offer.png", "https://cdn.example/vcn_buy/v1/life_events/Iphone4x.png"), buildMerchant(4, "Career Review", "https://cdn.example/assets/image/fetch/f_jpg,q_auto:best,fl_progressive:semi,w_48/https://cdn.example/vcn_buy/v1/merchants/BO6016RXD917I3KD/logo_20190711223954/logo.png", "https://cdn.example/vcn_buy/v1/life_events/Iphone4x.png"), buildMerchant(5, "Harbor Home", "https://cdn.example/vcn_buy/v1/merchants/0Y4SCGZD6CWA6QT3/logo/logo.png", "https://cdn.example/vcn_buy/v1/life_events/Iphone4x.png"), buildMerchant(6, "Glow Beauty", "https://cdn.example/vcn_buy/v1/merchants/C7Z8DBWHWZPWM4I3/logo/logo2.png", "https://cdn.example/vcn_buy/v1/life_events/Iphone4x.png"), buildMerchant(7, "Casa Living", "https://cdn.example/vcn_buy/v1/merchants/OSAKYZQBR7PSPC7J/logo2020053010/logo1.png", "https://cdn.example/vcn_buy/v1/life_events/Iphone4x.png")});

    /**
     * Builds one merchant from its 0-based index. The title, logo string and loggingData are
     * passed through unchanged, and every other field is derived from the index or fixed.
     */
    public static final MerchantUi buildMerchant(int currentIndex, String title, String logoUrl, String loggingData) {
        // The merchant-details id is built from the raw index with "ari". The other details fields
        // are null.
        ActionMerchantDetailsData merchantData = new ActionMerchantDetailsData(ErrorMessageFormatter.format(currentIndex, "ari"), null, null, 6, null);
        Action.ActionMerchantDetails action = new Action.ActionMerchantDetails(null, merchantData, 1, null);
        // The logging id is always an empty string, whatever the index.
        String loID = "";
        ShopTabMerchantLoggingData merchantLoggingData = new ShopTabMerchantLoggingData(loID, null, 2, null);
        // All three texts use index + 1. For example, the entry at index 0 is built with the
        // number 1 in each CopyBuilder.format call, between the given prefix and suffix.
        String headline = CopyBuilder.format(currentIndex + 1, "Save up to $", "000 on select big screen TVs. We have everything.");
        String amountStoreCredit = CopyBuilder.format(currentIndex + 1, "Get low prices with Rollbacks (", ").");
        String amountAvailableStoreCredit = CopyBuilder.format(currentIndex + 1, "You're prequalified for $", ",500");

        // The clarity id uses index + 1, while the action id uses the raw index. For example,
        // entry 2 pairs format(2, "ari") with format(3, "creditClarityId").
        MerchantCreditClarityInfo clarityInfo = new MerchantCreditClarityInfo(ErrorMessageFormatter.format(currentIndex + 1, "creditClarityId"), headline, amountStoreCredit, amountAvailableStoreCredit, "", null, 32, null);
        String str = "Special offer";
        String text = "";
        // Every banner carries the fixed plain text "Special offer" under the FINANCING category.
        // The logo string is reused as the banner image, and an empty string fills the last field.
        AffirmCopy.AffirmPlainText plainText = new AffirmCopy.AffirmPlainText(str);
        BannerOverlay.Category category = BannerOverlay.Category.FINANCING;
        BannerOverlay bannerOverlay = new BannerOverlay(category, plainText, logoUrl, text);

        BadgeOverlay.Category category2 = BadgeOverlay.Category.POS_INTEGRATED;
        // The badge image string is the same for every merchant.
        BadgeOverlay badgeOverlay = new BadgeOverlay(category2, "https://cdn.example/vcn_buy/v1/life_events/Iphone4x.png");

        OverlayContext overlayContext = new OverlayContext(bannerOverlay, badgeOverlay);
        // logoUrl fills both the MerchantUi logo slot and the banner overlay.
        return new MerchantUi(title, action, logoUrl, loggingData, merchantLoggingData, null, overlayContext, null, clarityInfo, 64);
    }
}
