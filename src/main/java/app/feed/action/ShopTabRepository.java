/*
 * Contract for loading shop tab sections: given the sections to fetch and a refresh flag, an
 * implementation emits ApiResult values holding a SectionState or an ErrorResponse on an RxJava
 * Observable.
 */
package app.feed.action;

import app.network.result.ApiResult;

import com.eldarix.network.response.ErrorResponse;
import com.eldarix.shopping.network.response.ShopTabSection;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ShopTabRepository {
	@NotNull
	public abstract Observable<ApiResult<SectionState, ErrorResponse>> fetchShopTabs(@NotNull List<ShopTabSection> tabsToFetch, boolean  refresh);
}
