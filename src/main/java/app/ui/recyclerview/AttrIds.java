/*
 * Holds attribute resource ID constants for the RecyclerView styleable. They are non-final
 * statics, and RecyclerViewStyleable copies their values into its array when that class
 * initializes, so later changes would not reach that array.
 */
package app.ui.recyclerview;

public final class AttrIds {
    public static int fastScrollEnabled = 2130969442;
    public static int fastScrollHorizontalThumbDrawable = 2130969443;
    public static int fastScrollHorizontalTrackDrawable = 2130969444;
    public static int fastScrollVerticalThumbDrawable = 2130969445;
    public static int fastScrollVerticalTrackDrawable = 2130969446;
    public static int layoutManager = 2130970022;
    public static int recyclerViewStyle = 2130970497;
    public static int reverseLayout = 2130970509;
    public static int spanCount = 2130970651;
    public static int stackFromEnd = 2130970663;
}
