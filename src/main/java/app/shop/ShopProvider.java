package app.shop;

/** The layout of the manage (payments) tab's page. */
public interface ShopProvider {
    int getTitleResId();
}
