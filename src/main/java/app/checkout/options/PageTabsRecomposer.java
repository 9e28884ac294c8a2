/*
 * Function2 that repeats a PageComposablesKt.renderPage call with the captured page data, content
 * lambda and modifier on the composer it receives, then returns Unit.
 */
package app.checkout.options;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PageTabsRecomposer implements Function2 {
  public final ToggleBannerPageData tabs;
  public final androidx.compose.runtime.internal.ComposableLambda content;
  public final androidx.compose.ui.Modifier modifier;
  public final int flags1;

  public PageTabsRecomposer(ToggleBannerPageData tabs, androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.ui.Modifier modifier, int flags, int flags1) {
    this.tabs = tabs;
    this.content = content;
    this.modifier = modifier;
    // Only flags1 reaches renderPage, as its last argument. The changed flags are rebuilt from
    // updateChangedFlags(49), not from the constructor.
    this.flags1 = flags1;
  }


  @Override
  public final Object invoke(Object o, Object o1) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
    PageComposablesKt.renderPage(this.tabs, this.content, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49), this.flags1);
    return Unit.INSTANCE;
  }
}
