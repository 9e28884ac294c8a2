/*
 * Names two integer values for the chatbot and envelope page layouts in public static fields.
 */
package app.chatbot.exit;

public final class LayoutResources {
  public static int ai_agent_chatbot_page = 2131558452;
  public static int chatbot_envelope_page = 2131558515;
}
