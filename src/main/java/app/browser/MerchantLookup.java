/*
 * Declares an asynchronous lookup of the browser extension merchant for a URL. It yields an
 * ApiResult that holds either the merchant or an ErrorResponse.
 */
package app.browser;

import com.eldarix.browser.network.BrowserExtensionMerchant;
import com.eldarix.network.response.ErrorResponse;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

import app.network.result.ApiResult;

public interface MerchantLookup {
  @NotNull
  Single<ApiResult<BrowserExtensionMerchant, ErrorResponse>> getMerchantFromUrl(
      @NotNull String str);
}
