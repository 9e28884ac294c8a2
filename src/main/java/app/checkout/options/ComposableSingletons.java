package app.checkout.options;

import org.jetbrains.annotations.NotNull;

/**
 * Shared content objects. Each is built once in the static block with a fixed integer key and a
 * false flag.
 */
public final class ComposableSingletons {
  @NotNull
  public static final H0.a_2 emptySlot;

  @NotNull
  public static final H0.a_2 overTimeTabSlot;

  @NotNull
  public static final H0.a_2 inFullTabSlot;

  @NotNull
  public static final H0.a_2 tabsContent;

  @NotNull
  public static final H0.a_2 badgeInFullTabSlot;

  @NotNull
  public static final H0.a_2 badgeOverTimeTabSlot;

  @NotNull
  public static final H0.a_2 badgeTabsContent;

  static {
    // The content classes read these fields only when invoked, so none of them is read here before
    // it is assigned.
    EmptyContent content = EmptyContent.INSTANCE;
    emptySlot = new H0.a_2(-108918846, false, content);
    EmptyIconContent iconPlaceHolderContent = EmptyIconContent.INSTANCE;
    overTimeTabSlot = new H0.a_2(659804927, false, iconPlaceHolderContent);
    EmptyBadgeContent badgePlaceHolderContent = EmptyBadgeContent.INSTANCE;
    inFullTabSlot = new H0.a_2(-733128482, false, badgePlaceHolderContent);
    PayOptionsTabsContent twoTabs = PayOptionsTabsContent.INSTANCE;
    tabsContent = new H0.a_2(-2041063941, false, twoTabs);
    PayOptionsTabContent tabContent = PayOptionsTabContent.INSTANCE;
    new H0.a_2(784649140, false, tabContent);
    EmptyTabHeaderContent emptyTabHeaderContent = EmptyTabHeaderContent.INSTANCE;
    badgeInFullTabSlot = new H0.a_2(-1389311844, false, emptyTabHeaderContent);
    EmptyAdornmentContent emptyAdornmentContent = EmptyAdornmentContent.INSTANCE;
    badgeOverTimeTabSlot = new H0.a_2(108134267, false, emptyAdornmentContent);
    PayOptionsBadgeTabsContent badgeTabs = PayOptionsBadgeTabsContent.INSTANCE;
    badgeTabsContent = new H0.a_2(434996793, false, badgeTabs);
    EmptyDetailsContent detailsContent = EmptyDetailsContent.INSTANCE;
    new H0.a_2(973714162, false, detailsContent);
  }
}
