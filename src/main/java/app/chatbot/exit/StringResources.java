/*
 * Maps text names used by the chatbot and live chat screens to integer values in public static
 * fields. The fields are loosely grouped by prefix, such as ai_agent_, live_chat_modal_ and smi_.
 * None is final, so each value is read when it is used, and an assignment anywhere changes it for
 * every later reader.
 */
package app.chatbot.exit;

public final class StringResources {
  public static int ai_agent_anonymous_user = 2131951827;
  public static int ai_agent_connection_timeout = 2131951828;
  public static int ai_agent_no_internet_connection = 2131951829;
  public static int ai_agent_open_with_chooser = 2131951830;
  public static int ai_agent_unable_to_load_chat_interface = 2131951831;
  public static int ai_agent_unable_to_load_chat_interface_generic = 2131951832;
  public static int ai_agent_unable_to_load_chatbot = 2131951833;
  public static int ai_agent_unknown_error = 2131951834;
  public static int chat_with_affirm = 2131952181;
  public static int live_chat_modal_end_chat = 2131952728;
  public static int live_chat_modal_message = 2131952729;
  public static int live_chat_modal_minimize_chat = 2131952730;
  public static int live_chat_modal_title = 2131952731;
  public static int loading_ai_assistant = 2131952733;
  public static int please_check_your_connection_and_try_again = 2131953792;
  public static int smi_feed_input_text = 2131954315;
  public static int smi_participant_client_menu_title = 2131954378;
  public static int smi_routing_initial_agent = 2131954396;
  public static int smi_routing_wait_resolved_minutes = 2131954397;
  public static int smi_transfer_requested_event_text = 2131954414;
  public static int try_again = 2131954517;
  public static int unable_to_load_ai_assistant = 2131954523;
}
