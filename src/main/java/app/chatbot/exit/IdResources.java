/*
 * Collects named integer values for the chatbot and envelope screens' views in public static
 * fields. They are not final, so they are read at run time, and any assignment changes what later
 * readers get.
 */
package app.chatbot.exit;

public final class IdResources {
  public static int affirmEnvelopePage = 2131361945;
  public static int aiAgentChatbotPage = 2131361950;
  public static int aiAgentNavBar = 2131361951;
  public static int envelopeView = 2131362647;
  public static int errorContainer = 2131362652;
  public static int errorMessage = 2131362654;
  public static int errorTitle = 2131362658;
  public static int loadingContainer = 2131363034;
  public static int loadingSpinner = 2131363038;
  public static int overlayCover = 2131363398;
  public static int retryButton = 2131363684;
  public static int webview = 2131364287;
}
