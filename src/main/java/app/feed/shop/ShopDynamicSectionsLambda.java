/*
 * Compose content lambda that makes the shop page observe its lifecycle with the stored
 * two-argument callback. invoke ignores changedArg and passes flag 1 through updateChangedFlags.
 */
package app.feed.shop;

import com.eldarix.feed.shop.ShopDynamicSectionsPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ShopDynamicSectionsLambda implements Function2 {
  public ShopDynamicSectionsLambda(ShopDynamicSectionsPage shopDynamicSectionsPage, Function2 function2, int changed) {
    this.page = shopDynamicSectionsPage;
    this.onSectionAction = function2;
  }

  public Object invoke(Object composerArg, Object changedArg) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
    ((Integer) changedArg).intValue();
    int stable = ShopDynamicSectionsPage.$stable;
    this.page.observeLifecycle(onSectionAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
    return Unit.INSTANCE;
  }

  public final ShopDynamicSectionsPage page;
  /**
   * Forwarded unchanged to observeLifecycle on every invoke, so the page receives whatever
   * callback was given at construction.
   */
  public final Function2 onSectionAction;
}
