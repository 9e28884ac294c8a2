/*
 * Integer resource ids for the education carousel title and subtitle, the new-story label, and
 * accessibility texts for story navigation, slides and progress.
 */
package stories;

public final class StoryStrings {
    public static int education_carousel_title = 2131952440;
    public static int education_carousel_subtitle = 2131952439;
    public static int education_story_new = 2131952441;
    public static int accessibility_next_story_navigation_content = 2131951679;
    public static int accessibility_previous_story_navigation_content = 2131951686;
    public static int accessibility_story_slide_content = 2131951695;
    public static int accessibility_story_progress_bar_state = 2131951694;
}
