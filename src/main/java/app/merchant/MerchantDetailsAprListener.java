/*
 * Callbacks the APR view's click listeners call: one to dismiss, and one to show a disclosure with
 * nullable tracking data.
 */
package app.merchant;

import com.eldarix.feed.api.network.response.merchantdetails.DisclosureInfo;
import com.eldarix.shopping.network.api.merchantdetails.TrackingData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MerchantDetailsAprListener {
    void dismiss();

    void showDisclosure(@NotNull DisclosureInfo disclosureInfo, @Nullable TrackingData trackingData);
}
