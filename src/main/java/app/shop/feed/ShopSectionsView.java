/*
 * View contract that shows a ShopDynamicSectionsPage in a given Android Context and
 * NavigationHost, along with a boolean named sourcePrivate.
 */
package app.shop.feed;

import android.content.Context;

import com.eldarix.feed.shop.ShopDynamicSectionsPage;

import navigation3.NavigationHost;

import org.jetbrains.annotations.NotNull;

public interface ShopSectionsView {
	public abstract void show(@NotNull Context context, @NotNull ShopDynamicSectionsPage shopDynamicSectionsPage, @NotNull NavigationHost navigationHost, boolean  sourcePrivate);

}
