/*
 * Holds integer resource identifiers for the envelope views, grouped into nested classes by
 * resource kind: colors, drawables, a font, view ids, layouts, a menu and strings. Code reads
 * these fields to look up the matching resources, and none of the eight classes can be
 * instantiated.
 */
package com.eldarix.envelope_sdk;

public final class EnvelopeResources {

  /**
   * The private constructor keeps this a holder of static fields only, and each nested class
   * repeats the same pattern.
   */
  private EnvelopeResources() {
  }

  public static final class color {
    /**
     * Each value is a resource identifier that is resolved at runtime, not an ARGB color value
     * itself.
     */
    public static int background = 2131099677;
    public static int background_app_refresh = 2131099678;
    public static int component_interactive_default = 2131099834;
    public static int iconColor = 2131100404;

    private color() {
    }
  }

  public static final class drawable {
    public static int border = 2131230956;
    public static int icon_arrow_left = 2131231184;
    public static int icon_close = 2131231247;

    private drawable() {
    }
  }

  public static final class font {
    public static int calibre_semibold = 2131296262;

    private font() {
    }
  }

  public static final class IdResources {
    public static int action_cancel = 2131361880;
    public static int content = 2131362438;
    public static int menu_cancel_button = 2131363155;
    public static int snapshot = 2131363918;

    private IdResources() {
    }
  }

  public static final class layout {
    public static int container_layout = 2131558549;
    public static int menu_action_layout = 2131558753;

    private layout() {
    }
  }

  public static final class menu {
    public static int cancel_menu = 2131689472;

    private menu() {
    }
  }

  public static final class string {
    public static int accessibility_back_navigation_action = 2131951655;
    public static int accessibility_close_navigation_action = 2131951664;
    public static int chooser_intent_title = 2131952194;
    public static int download_file_failed = 2131952412;
    public static int download_file_start = 2131952413;
    public static int image_creation_error = 2131952674;
    public static int menu_item_title_cancel = 2131952944;

    private string() {
    }
  }
}
