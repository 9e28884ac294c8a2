/*
 * Pairs the RecyclerView attribute array with index constants; each constant is the position of
 * its attribute in that array.
 */
package app.ui.recyclerview;

public final class RecyclerViewStyleable {
    public static int RecyclerView_android_clipToPadding = 1;
    public static int RecyclerView_android_descendantFocusability = 2;
    /**
     * This field has no initializer, so it is 0, which matches android.R.attr.orientation as the
     * array's first entry.
     */
    public static int RecyclerView_android_orientation;
    public static int RecyclerView_fastScrollEnabled = 3;
    public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
    public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
    public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;
    public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;
    public static int RecyclerView_layoutManager = 8;
    public static int RecyclerView_reverseLayout = 9;
    public static int RecyclerView_spanCount = 10;
    public static int RecyclerView_stackFromEnd = 11;
    /**
     * The order must stay in step with the index constants. For example, RecyclerView_spanCount is
     * 10 and RecyclerView[10] is AttrIds.spanCount, so inserting an entry shifts every later
     * index.
     */
    public static int[] RecyclerView = {
            android.R.attr.orientation,
            android.R.attr.clipToPadding,
            android.R.attr.descendantFocusability,
            AttrIds.fastScrollEnabled,
            AttrIds.fastScrollHorizontalThumbDrawable,
            AttrIds.fastScrollHorizontalTrackDrawable,
            AttrIds.fastScrollVerticalThumbDrawable,
            AttrIds.fastScrollVerticalTrackDrawable,
            AttrIds.layoutManager,
            AttrIds.reverseLayout,
            AttrIds.spanCount,
            AttrIds.stackFromEnd
    };
}
