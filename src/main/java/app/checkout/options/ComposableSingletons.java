/*
 * Holds ComposableLambda instances built once in the static initializer, each wrapping a stateless
 * Function2 singleton from this package. The slot lambdas render nothing. tabsContent and
 * badgeTabsContent lay out two-tab toggles, and when they run they read the slot fields of this
 * same class. PayOptionsTabContent and EmptyDetailsContent wrap the two layouts in AppTheme.
 */
package app.checkout.options;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons {
  @NotNull
  public static final androidx.compose.runtime.internal.ComposableLambda emptySlot;

  @NotNull
  public static final androidx.compose.runtime.internal.ComposableLambda overTimeTabSlot;

  @NotNull
  public static final androidx.compose.runtime.internal.ComposableLambda inFullTabSlot;

  /**
   * Runs PayOptionsTabsContent, whose tabs take overTimeTabSlot and inFullTabSlot as their slot
   * content.
   */
  @NotNull
  public static final androidx.compose.runtime.internal.ComposableLambda tabsContent;

  @NotNull
  public static final androidx.compose.runtime.internal.ComposableLambda badgeInFullTabSlot;

  @NotNull
  public static final androidx.compose.runtime.internal.ComposableLambda badgeOverTimeTabSlot;

  /**
   * Runs PayOptionsBadgeTabsContent, whose tabs take badgeInFullTabSlot and badgeOverTimeTabSlot
   * as their slot content.
   */
  @NotNull
  public static final androidx.compose.runtime.internal.ComposableLambda badgeTabsContent;

  static {
    // Each instance gets its own fixed group key, which Compose uses to identify the lambda.
    // Because the keys differ, two lambdas never share an identity even when they wrap the same
    // kind of empty body.
    EmptyContent content = EmptyContent.INSTANCE;
    emptySlot = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-108918846, false, content);
    EmptyIconContent iconPlaceHolderContent = EmptyIconContent.INSTANCE;
    overTimeTabSlot = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(659804927, false, iconPlaceHolderContent);
    EmptyBadgeContent badgePlaceHolderContent = EmptyBadgeContent.INSTANCE;
    inFullTabSlot = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-733128482, false, badgePlaceHolderContent);
    PayOptionsTabsContent twoTabs = PayOptionsTabsContent.INSTANCE;
    // The two tab layouts are assigned after the slots they read. A slot field that is read during
    // invoke is therefore already set by the time any composition runs.
    tabsContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2041063941, false, twoTabs);
    PayOptionsTabContent tabContent = PayOptionsTabContent.INSTANCE;
    androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(784649140, false, tabContent);
    EmptyTabHeaderContent emptyTabHeaderContent = EmptyTabHeaderContent.INSTANCE;
    badgeInFullTabSlot = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1389311844, false, emptyTabHeaderContent);
    EmptyAdornmentContent emptyAdornmentContent = EmptyAdornmentContent.INSTANCE;
    badgeOverTimeTabSlot = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(108134267, false, emptyAdornmentContent);
    PayOptionsBadgeTabsContent badgeTabs = PayOptionsBadgeTabsContent.INSTANCE;
    badgeTabsContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(434996793, false, badgeTabs);
    EmptyDetailsContent detailsContent = EmptyDetailsContent.INSTANCE;
    androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(973714162, false, detailsContent);
  }
}
