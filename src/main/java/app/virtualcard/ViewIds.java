/*
 * Holds integer ids for views in the virtual card package, as public static fields that are not
 * final.
 */
package app.virtualcard;

public final class ViewIds
{
    public static int cardAcceptanceWarning = 2131362271;
    public static int cardExpiredMask = 2131362280;
    public static int cardStatusLabel = 2131362286;
    public static int cardViewInVCNCardView = 2131362299;
    public static int gotItButton = 2131362785;
    public static int howToPay = 2131362823;
    /**
     * In-store and online channels each have a channel, description and icon id, and the online
     * three follow below.
     */
    public static int inStoreChannel = 2131362866;
    public static int inStoreChannelDesc = 2131362867;
    public static int inStoreIcon = 2131362868;
    public static int learnMore = 2131362982;
    public static int offer_already_has_vcn = 2131363339;
    public static int onlineChannel = 2131363366;
    public static int onlineChannelDesc = 2131363367;
    public static int onlineIcon = 2131363368;
    public static int vcnAddToGooglePay = 2131364198;
    public static int vcnCardView = 2131364200;
}
