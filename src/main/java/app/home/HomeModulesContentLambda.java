/*
 * Re-renders HomeModulesContent on a captured page with the stored modules and loading flag. Each
 * replay reuses the saved changed mask.
 */
package app.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.eldarix.superapp.implementation.models.HomeFeed;
import com.eldarix.superapp.implementation.ui.IAHomeV2Page;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HomeModulesContentLambda implements Function2 {
   public final IAHomeV2Page page;
   public final HomeFeed.Modules modules;
   /**
    * Captured once, so rendering with a different loading state needs a new instance.
    */
   public final boolean loading;
   public final int changedFlags;

   public HomeModulesContentLambda(IAHomeV2Page page, HomeFeed.Modules modules, boolean loading, int changedFlags) {
      this.page = page;
      this.modules = modules;
      this.loading = loading;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer)composerArg;
      ((Number)changed).intValue();
      int scrollFlag = IAHomeV2Page.$stable;
      // The saved mask with bit 0 set (e.g. 2 becomes 3) goes through updateChangedFlags; the
      // boxed second argument of invoke plays no part.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      HomeFeed.Modules modules = this.modules;
      boolean loading = this.loading;
      // page is the receiver; modules and loading are passed in constructor order.
      this.page.HomeModulesContent(modules, loading, composer, flags);
      return Unit.INSTANCE;
   }
}
