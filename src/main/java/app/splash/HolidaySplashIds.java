/*
 * Keeps the holiday splash resource id as a mutable static int rather than a constant.
 */
package app.splash;

public final class HolidaySplashIds {

    public static int holiday_splash    = 2131886122;

}
