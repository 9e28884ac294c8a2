/*
 * Fixed list of ten shopping categories. Each has a display name, a lowercase snake_case key, an
 * icon address, a hex color string and a null last field.
 */
package feed.merchant.ui;

import com.eldarix.feed.network.response.valviro.MerchantCategory;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class MerchantCategoryList {
    /**
     * Ten entries, indices 0 to 9, ordered alphabetically by display name. Some color strings
     * repeat. For example, Fitness & Gear, Shoes and Travel & Events share one color.
     */
    @NotNull
    public static final List<MerchantCategory> merchantCategories = CollectionsKt.listOf(new MerchantCategory[]{new MerchantCategory("Accessories", "accessories", "https://cdn.example/vcn_buy/app/accessories_sunglasses_icon.png", "#26139AD6", null), new MerchantCategory("Apparel", "apparel", "https://cdn.example/vcn_buy/app/apparel_shirt_icon.png", "#26FACED3", null), new MerchantCategory("Auto", "auto", "https://cdn.example/vcn_buy/app/auto_car_icon.png", "#26E65555", null), new MerchantCategory("Beauty", "beauty", "https://cdn.example/vcn_buy/app/beauty_brush_icon.png", "#26FACED3", null), new MerchantCategory("Electronics", "electronics", "https://cdn.example/vcn_buy/app/electronics_phone_icon.png", "#26139AD6", null), new MerchantCategory("Fitness & Gear", "fitness_and_gear", "https://cdn.example/vcn_buy/app/fitness_barbell_icon.png", "#2680B06C", null), new MerchantCategory("Home & Furniture", "home_and_furniture", "https://cdn.example/vcn_buy/app/home_furniture_chair_icon.png", "#26EE5C5C", null), new MerchantCategory("Luxury", "luxury", "https://cdn.example/vcn_buy/app/luxury_sparkle_bling_icon.png", "#26EFBA3D", null), new MerchantCategory("Shoes", "shoes", "https://cdn.example/vcn_buy/app/shoes_boot_icon.png", "#2680B06C", null), new MerchantCategory("Travel & Events", "travel_and_events", "https://cdn.example/vcn_buy/app/travel_plane_icon.png", "#2680B06C", null)});
}
