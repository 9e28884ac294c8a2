/*
 * Maps style and theme names to int IDs in a flat table of non-final static ints with no behaviour
 * of its own. Values share the upper half 0x7f14 and increase from the first field to the last,
 * with wide unused stretches between groups, so an ID is always read from its field.
 */
package app.resources4;

public final class StyleResources {
    /**
     * The four theme entries sit at 0x7f140005, 0x7f140006, 0x7f140007 and 0x7f140009, with
     * 0x7f140008 unused here.
     */
    public static int AffirmDesignSystemTheme=0x7f140005;
    public static int AffirmIconsTheme=0x7f140006;
    public static int AffirmLegacyColorsTheme=0x7f140007;
    public static int AffirmTypographyTheme=0x7f140009;
    public static int BodyMedium=0x7f14013a;
    public static int BodyRegular=0x7f14013b;
    public static int BodySemibold=0x7f14013c;
    public static int BodyXLarge=0x7f14013d;
    public static int BottomNavigationBar=0x7f140140;
    public static int CaptionUppercase=0x7f140164;
    /**
     * The fifteen Deprecated entries take the consecutive values 0x7f140173 through 0x7f140181.
     * Nothing in this class marks or blocks them, so using one compiles and reads exactly like any
     * other field.
     */
    public static int DeprecatedCaptionMedium=0x7f140173;
    public static int DeprecatedHeadlineMedium=0x7f140174;
    public static int DeprecatedLargeTitle=0x7f140175;
    public static int DeprecatedLargeTitleAlt=0x7f140176;
    public static int DeprecatedTitle1Bold=0x7f140177;
    public static int DeprecatedTitle1DisplayBlack=0x7f140178;
    public static int DeprecatedTitle1DisplayBold=0x7f140179;
    public static int DeprecatedTitle2Bold=0x7f14017a;
    public static int DeprecatedTitle2DisplayBlack=0x7f14017b;
    public static int DeprecatedTitle2DisplayBold=0x7f14017c;
    public static int DeprecatedTitle2Medium=0x7f14017d;
    public static int DeprecatedTitle3Bold=0x7f14017e;
    public static int DeprecatedTitle3DisplayBlack=0x7f14017f;
    public static int DeprecatedTitle3DisplayBold=0x7f140180;
    public static int DeprecatedTitle3Medium=0x7f140181;
    public static int DisplayMobileNumber=0x7f140183;
    public static int DisplayNumber=0x7f140184;
    public static int FootnoteMedium=0x7f1401a0;
    public static int FootnoteRegular=0x7f1401a1;
    public static int FootnoteSemibold=0x7f1401a2;
    public static int HeadlineSemibold=0x7f1401a4;
    public static int HeroNumber=0x7f1401a5;
    public static int IconDestructiveTheme=0x7f1401aa;
    public static int IconGreyscaleTheme=0x7f1401ab;
    public static int IconInverseTheme=0x7f1401ac;
    public static int IconPrimaryTheme=0x7f1401ad;
    /**
     * The _Deprecated variants are distinct IDs one above their base, not aliases:
     * IconPrimaryTheme is 0x7f1401ad and its variant 0x7f1401ae, and SeparatorStyle likewise goes
     * from 0x7f14029c to 0x7f14029d.
     */
    public static int IconPrimaryTheme_Deprecated=0x7f1401ae;
    public static int IconWarningTheme=0x7f1401af;
    public static int Mono=0x7f1401e9;
    public static int NavigatorTextAppearance=0x7f1401ea;
    public static int NumericInput=0x7f1401eb;
    public static int ScrollbarRecyclerView=0x7f140299;
    public static int SeparatorStyle=0x7f14029c;
    public static int SeparatorStyle_Deprecated=0x7f14029d;
    public static int SubheadMedium=0x7f1402e8;
    public static int SubheadRegular=0x7f1402e9;
    public static int SubheadSemibold=0x7f1402ea;
    public static int SuperHeroNumber=0x7f1402eb;
    /**
     * The three semibold title entries, 0x7f140452 to 0x7f140454, close the table after a jump
     * from 0x7f1402eb.
     */
    public static int Title1SemiBold=0x7f140452;
    public static int Title2SemiBold=0x7f140453;
    public static int Title3SemiBold=0x7f140454;
}
