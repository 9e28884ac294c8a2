/*
 * Stand-in for the app's API server, for runs on this machine (tools/run-app.sh starts it).
 * Plain JDK (com.sun.net.httpserver), one file, run as `java stubs/server/ApiServer.java`.
 * It listens on 127.0.0.1 at the port of the system property `api.port` (or the first argument,
 * default 8765) and answers the calls that the app's start makes, from its own state in memory
 * and the request:
 *   GET  /api/v2/session/touch                     assigns a device id (or keeps the one the
 *        request names) and a session, returned in the headers the app's DeviceHeadersInterceptor
 *        reads: Affirm-Device (Base64 of {"device_id": ...}), Affirm-Client and Set-Cookie with the
 *        session id.
 *   POST /api/v2/session/?app_is_foreground=B      the session of the request's cookie or
 *        Affirm-Device-Tracking header (a new one if none): signed out until something signs in.
 *   DELETE /api/v2/session/                        logout: signs the request's session out.
 *   POST /api/superapp/killswitch/check_status     each of the request's gate_names with its value
 *        from the gates file (system property `api.gates`, default stubs/server/gates.json);
 *        a gate the file does not name is off.
 *   GET  /android/telnolix/telnolix.json           the app's remote settings file
 *        (stubs/server/telnolix.json, or the file of the system property `api.telnolix`).
 *   POST /api/pf/auth/v1/                          starts a sign-in flow; it asks for the phone number.
 *   POST /api/pf/auth/v1/FLOW/STEP                 the flow's steps, at the urls each answer hands out:
 *        phone_number (a number of 10 digits; the SMS PIN it sends is printed on standard output),
 *        phone_pin (a wrong PIN is refused, the third wrong one ends the tries), resend_phone_pin,
 *        back_to_phone_number, sign_up (a new number: the user is created from the request),
 *        email_pin (an existing user on a device it has not signed in from before; the e-mailed PIN
 *        is printed too), resend_email_pin. The last step signs the request's session in as the user.
 *   GET  /api/v2/users/USER                        the user, to its own signed-in session only.
 *   POST /api/v2/users/USER/mobile_unlock_ssn      the last four SSN digits unlock a forgotten
 *        passcode: OK, fail, or locked after the third wrong try.
 *   POST /api/v2/users/USER/push_notifications     keeps the device's messaging token (and drops
 *        the ones it revokes) on the user.
 *   GET  /api/v4/loans/                            the signed-in user's loans (none: nothing here
 *        makes loans).
 *   GET  /api/purchase-management/manage-page      the signed-in user's payments tab: a plain page
 *        with no modules, as the user has no loans or payments.
 *   GET  /api/v1/anywhere/proactive_underwriting_settings   the signed-in user's underwriting
 *        setting (not opted out: nothing here opts out).
 *   POST /api/pf/identity/v1/                      the identity check after sign-in: approved for a
 *        user whose sign-up gave the birth date and last four SSN digits, declined otherwise.
 *   GET  /amplify/v2/user/is_debit_plus_user       whether the signed-in user has the Debit+ card
 *        (no: nothing here opens one), and no account closing in process.
 *   GET  /amplify/v1/superapp/eligibility          the user's Debit+ eligibility: EXISTING for a card
 *        holder, ELIGIBLE for a user the identity check approves, INELIGIBLE otherwise.
 *   GET  /javelin/v1/account/exists                whether the user has a savings account (no: nothing
 *        here opens one), and the rate a new one earns (0.00, from today).
 *   GET  /api/superapp/inbox/v2/notifications      the user's notification inbox: empty, as nothing
 *        here sends notifications.
 *   GET  /api/rewards/v1/ranked-incentives?source=S the signed-in user's x-off offers for the page
 *        that source names (home, shop, deeplink, mdp, iab, iab_view_all): none, as nothing here
 *        runs incentive campaigns; the page's copy with empty offer lists.
 *   GET  /api/marketplace/rewards/v1/x-off-activate/details?campaign_id=C   a campaign's details,
 *   PUT  /api/rewards/v1/x-off/activate/           and its activation: 404 PROMOTION_UNAVAILABLE, as
 *        this server runs no incentive campaigns.
 * Any other call gets 404 with an error body, and every call is logged on standard output.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class ApiServer {

  /** A session as the server keeps it; every session starts signed out. */
  static final class Session {
    final String id = UUID.randomUUID().toString();
    final String deviceId;
    boolean authenticated;
    String userId;
    long expiresAt;

    Session(String deviceId) {
      this.deviceId = deviceId;
    }
  }

  /** A user as sign-up gave it; devices are the ones the user has signed in from. */
  static final class User {
    final String id = "user-" + UUID.randomUUID();
    final String phone;
    String firstName;
    String lastName;
    String birthDate;
    String email;
    String ssnLast4;
    int ssnTries;
    final List<String> devices = new ArrayList<>();
    final Set<String> pushTokens = new LinkedHashSet<>();
    // The Debit+ card account and the savings account: nothing here opens either yet, so a user has
    // neither.
    boolean debitPlus;
    boolean savingsAccount;

    User(String phone) {
      this.phone = phone;
    }
  }

  /** A sign-in flow: the step it waits on and what the earlier steps gave. */
  static final class Flow {
    final String ari = "flow-" + UUID.randomUUID();
    String step = "phone_number";
    String phone;
    String pin;
    int pinTries;
  }

  static final long SESSION_MILLIS = 30 * 60 * 1000L;
  static final int MAX_TRIES = 3;
  static final String FLOWS = "/api/pf/auth/v1/";
  static final java.security.SecureRandom RANDOM = new java.security.SecureRandom();

  final Map<String, Session> sessions = new ConcurrentHashMap<>();
  final Map<String, Flow> flows = new ConcurrentHashMap<>();
  final Map<String, User> usersByPhone = new ConcurrentHashMap<>();
  final Path gatesFile;

  ApiServer(Path gatesFile) {
    this.gatesFile = gatesFile;
  }

  public static void main(String[] args) throws IOException {
    int port = Integer.parseInt(System.getProperty("api.port", args.length > 0 ? args[0] : "8765"));
    Path gates = Path.of(System.getProperty("api.gates", "stubs/server/gates.json"));
    ApiServer api = new ApiServer(gates);
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    server.createContext("/", api::handle);
    server.start();
    System.out.println("api server on http://127.0.0.1:" + port + "/ (gates: " + gates + ")");
  }

  void handle(HttpExchange exchange) throws IOException {
    String method = exchange.getRequestMethod();
    String path = exchange.getRequestURI().getPath();
    String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    int code;
    String answer;
    try {
      if (method.equals("GET") && path.equals("/api/v2/session/touch")) {
        Session session = sessionOf(exchange);
        exchange.getResponseHeaders().add("Affirm-Device", Base64.getEncoder().encodeToString(
            ("{\"device_id\":" + quote(session.deviceId) + "}").getBytes(StandardCharsets.UTF_8)));
        code = 204;
        answer = null;
      } else if (method.equals("POST") && (path.equals("/api/v2/session/") || path.equals("/api/v2/session"))) {
        Session session = sessionOf(exchange);
        session.expiresAt = System.currentTimeMillis() + SESSION_MILLIS;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        code = 200;
        answer = "{\"id\":" + quote(session.id) + ",\"authenticated\":" + session.authenticated
            + ",\"verified\":" + session.authenticated + ",\"expires\":"
            + quote(format.format(new Date(session.expiresAt))) + "}";
      } else if (method.equals("DELETE") && (path.equals("/api/v2/session/") || path.equals("/api/v2/session"))) {
        // Logout: the session of the request's cookie is signed out and ends.
        Session session = sessionOf(exchange);
        session.authenticated = false;
        session.userId = null;
        session.expiresAt = 0;
        code = 204;
        answer = null;
      } else if (method.equals("POST") && (path.equals("/api/superapp/killswitch/check_status") || path.endsWith("/v1/check_gate"))) {
        code = 200;
        answer = checkGates(body);
      } else if (method.equals("GET") && path.equals("/android/telnolix/telnolix.json")) {
        // The app's remote settings file, as a file server would give it, with {server} as this one.
        code = 200;
        answer = Files.readString(Path.of(System.getProperty("api.telnolix", "stubs/server/telnolix.json")))
            .replace("{server}", "http://" + exchange.getRequestHeaders().getFirst("Host"));
      } else if (method.equals("POST") && (path.equals(FLOWS) || path.equals("/api/pf/auth/v1"))) {
        Flow flow = new Flow();
        flows.put(flow.ari, flow);
        code = 200;
        answer = phoneNumberStep(flow);
      } else if (method.equals("POST") && path.startsWith(FLOWS) && flows.containsKey(flowAriOf(path))) {
        Flow flow = flows.get(flowAriOf(path));
        String[] answerAndCode = flowStep(exchange, flow, path.substring(path.lastIndexOf('/') + 1), (Map<?, ?>) new Json(body.isEmpty() ? "{}" : body).value());
        code = Integer.parseInt(answerAndCode[1]);
        answer = answerAndCode[0];
      } else if (method.equals("GET") && path.matches("/api/v2/users/[^/]+")) {
        User user = signedInUser(exchange, path.substring("/api/v2/users/".length()));
        code = user == null ? 401 : 200;
        answer = user == null ? "{\"message\":\"not signed in as this user\"}" : userJson(user);
      } else if (method.equals("POST") && path.matches("/api/v2/users/[^/]+/mobile_unlock_ssn")) {
        User user = signedInUser(exchange, path.split("/")[4]);
        code = user == null ? 401 : 200;
        answer = user == null ? "{\"message\":\"not signed in as this user\"}" : unlockWithSsn(user, (Map<?, ?>) new Json(body).value());
      } else if (method.equals("POST") && path.matches("/api/v2/users/[^/]+/push_notifications")) {
        // The device's messaging token is kept on the user; the tokens it replaces are dropped.
        User user = signedInUser(exchange, path.split("/")[4]);
        code = user == null ? 401 : 204;
        if (user != null) {
          Map<?, ?> request = (Map<?, ?>) new Json(body).value();
          if (request.get("tokens_to_revoke") instanceof List) {
            user.pushTokens.removeAll((List<?>) request.get("tokens_to_revoke"));
          }
          if (request.get("device_token") instanceof String) {
            user.pushTokens.add((String) request.get("device_token"));
          }
        }
        answer = user == null ? "{\"message\":\"not signed in as this user\"}" : null;
      } else if (method.equals("GET") && path.equals("/api/v4/loans/")) {
        // The signed-in user's loans, current or past (is_current): this server makes no loans, so
        // the list is empty.
        User user = sessionUser(sessionOf(exchange));
        code = user == null ? 401 : 200;
        answer = user == null ? "{\"message\":\"not signed in\"}"
            : "{\"count\":0,\"data\":[],\"total_overdue\":null}";
      } else if (method.equals("GET") && path.equals("/api/purchase-management/manage-page")) {
        // The payments tab lists the user's loans and payments; this server makes none, so the page
        // has no modules.
        User user = sessionUser(sessionOf(exchange));
        code = user == null ? 401 : 200;
        answer = user == null ? "{\"message\":\"not signed in\"}" : "{\"type\":\"plain\",\"modules\":[]}";
      } else if (method.equals("GET") && path.equals("/api/v1/anywhere/proactive_underwriting_settings")) {
        User user = sessionUser(sessionOf(exchange));
        code = user == null ? 401 : 200;
        answer = user == null ? "{\"message\":\"not signed in\"}"
            : "{\"user_ari\":" + quote(user.id) + ",\"user_opt_out\":false}";
      } else if (method.equals("GET") && path.equals("/amplify/v2/user/is_debit_plus_user")) {
        User user = sessionUser(sessionOf(exchange));
        code = user == null ? 401 : 200;
        answer = user == null ? "{\"message\":\"not signed in\"}"
            : "{\"is_debit_plus_user\":" + user.debitPlus + ",\"is_closing_in_process\":false}";
      } else if (method.equals("GET") && path.equals("/amplify/v1/superapp/eligibility")) {
        // Debit+ eligibility: a user who has the card already is EXISTING; else one whose identity
        // check passes is ELIGIBLE, and one it declines INELIGIBLE.
        User user = sessionUser(sessionOf(exchange));
        code = user == null ? 401 : 200;
        answer = user == null ? "{\"message\":\"not signed in\"}" : "{\"user_state\":"
            + quote(user.debitPlus ? "EXISTING" : verified(user) ? "ELIGIBLE" : "INELIGIBLE") + "}";
      } else if (method.equals("GET") && path.equals("/javelin/v1/account/exists")) {
        // Whether the user has a savings account, with the rate a new one earns from today: none,
        // as this server holds no money.
        User user = sessionUser(sessionOf(exchange));
        code = user == null ? 401 : 200;
        answer = user == null ? "{\"message\":\"not signed in\"}"
            : "{\"exists\":" + user.savingsAccount + ",\"account_status\":" + (user.savingsAccount ? "\"active\"" : null)
              + ",\"apy\":{\"default\":{\"rate\":\"0.00\",\"effective_date\":" + quote(java.time.LocalDate.now().toString()) + "}}}";
      } else if (method.equals("GET") && path.equals("/api/superapp/inbox/v2/notifications")) {
        // The user's inbox of the asked template types (loan reminders, payments, card expiry):
        // this server makes no loans or cards and sends no notifications, so it is empty.
        User user = sessionUser(sessionOf(exchange));
        code = user == null ? 401 : 200;
        answer = user == null ? "{\"message\":\"not signed in\"}" : "{\"notifications\":[],\"badge_number\":0}";
      } else if (method.equals("GET") && path.equals("/api/rewards/v1/ranked-incentives")) {
        // The ranked x-off offers of the page the source names: this server runs no incentive
        // campaigns, so every list is empty; the body carries the fields of that page's kind.
        User user = sessionUser(sessionOf(exchange));
        String source = queryParameter(exchange, "source");
        code = user == null ? 401 : 200;
        answer = user == null ? "{\"message\":\"not signed in\"}" : rankedIncentives(source);
      } else if ((method.equals("GET") && path.equals("/api/marketplace/rewards/v1/x-off-activate/details"))
          || (method.equals("PUT") && path.equals("/api/rewards/v1/x-off/activate/"))) {
        // An x-off campaign's details or its activation: there are no campaigns here, so any
        // campaign the request names is unavailable.
        User user = sessionUser(sessionOf(exchange));
        code = user == null ? 401 : 404;
        answer = user == null ? "{\"message\":\"not signed in\"}"
            : "{\"code\":\"PROMOTION_UNAVAILABLE\",\"message\":\"This promotion is not available\",\"status_code\":404}";
      } else if (method.equals("POST") && path.equals("/api/pf/identity/v1/")) {
        // The identity check after sign-in: the user whose sign-up gave a name, birth date and the
        // last four SSN digits is verified at once; one without them is asked for those digits.
        User user = sessionUser(sessionOf(exchange));
        code = user == null ? 401 : 200;
        String ari = "identity-" + UUID.randomUUID();
        answer = user == null ? "{\"message\":\"not signed in\"}"
            : verified(user) ? "{\"ari\":" + quote(ari) + ",\"step\":\"identity/approval\"}"
            : "{\"ari\":" + quote(ari) + ",\"step\":\"identity/declination\",\"data\":{\"header\":\"We could not verify you\","
              + "\"body\":[\"Your sign-up gave no SSN digits.\"],\"flow_copy\":{}}}";
      } else {
        code = 404;
        answer = "{\"message\":" + quote("no such call: " + method + " " + path) + "}";
      }
    } catch (RuntimeException e) {
      code = 400;
      answer = "{\"message\":" + quote(String.valueOf(e.getMessage())) + "}";
    }
    System.out.println(method + " " + exchange.getRequestURI() + " -> " + code);
    byte[] bytes = answer == null ? new byte[0] : answer.getBytes(StandardCharsets.UTF_8);
    if (answer != null) {
      exchange.getResponseHeaders().add("Content-Type", "application/json");
    }
    exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  /**
   * The session that the request's cookie or tracking header names; else a new one for the device
   * that its Affirm-Device header names (or a new device). Its id goes back in the headers.
   */
  Session sessionOf(HttpExchange exchange) {
    String id = exchange.getRequestHeaders().getFirst("Affirm-Device-Tracking");
    String cookies = exchange.getRequestHeaders().getFirst("Cookie");
    if (cookies != null) {
      for (String cookie : cookies.split(";")) {
        if (cookie.trim().startsWith("session=")) {
          id = cookie.trim().substring("session=".length());
        }
      }
    }
    Session session = id == null ? null : sessions.get(id);
    if (session == null) {
      session = new Session(deviceIdOf(exchange.getRequestHeaders().getFirst("Affirm-Device")));
      sessions.put(session.id, session);
      exchange.getResponseHeaders().add("Set-Cookie", "session=" + session.id + "; Path=/; HttpOnly");
    }
    // The app keeps this as its install id and sends it back as Affirm-Device-Tracking.
    exchange.getResponseHeaders().add("Affirm-Client", session.id);
    return session;
  }

  /** The device id inside an Affirm-Device header (Base64 of a JSON object), or a new one. */
  static String deviceIdOf(String header) {
    if (header != null) {
      try {
        Object json = new Json(new String(Base64.getMimeDecoder().decode(header), StandardCharsets.UTF_8)).value();
        if (json instanceof Map && ((Map<?, ?>) json).get("device_id") instanceof String) {
          return (String) ((Map<?, ?>) json).get("device_id");
        }
      } catch (RuntimeException e) {
        // An unreadable header names no device: a new one is assigned.
      }
    }
    return UUID.randomUUID().toString();
  }

  static String flowAriOf(String path) {
    String rest = path.substring(FLOWS.length());
    return rest.contains("/") ? rest.substring(0, rest.indexOf('/')) : rest;
  }

  /**
   * One step of a sign-in flow, named by the last part of the url: the answer and its status code.
   * A step the flow is not at is refused.
   */
  String[] flowStep(HttpExchange exchange, Flow flow, String action, Map<?, ?> request) {
    switch (action) {
      case "back_to_phone_number":
        flow.step = "phone_number";
        return new String[] {phoneNumberStep(flow), "200"};
      case "phone_number": {
        requireStep(flow, "phone_number");
        String phone = String.valueOf(request.get("phone_number")).replaceAll("[^0-9]", "");
        if (phone.length() == 11 && phone.startsWith("1")) {
          phone = phone.substring(1);
        }
        if (phone.length() != 10) {
          return flowError(flow, "invalid_phone", "Enter a 10-digit mobile number.");
        }
        flow.phone = phone;
        flow.pinTries = 0;
        flow.step = "phone_pin";
        flow.pin = newPin("SMS to " + phone);
        return new String[] {phonePinStep(flow), "200"};
      }
      case "resend_phone_pin":
        requireStep(flow, "phone_pin");
        flow.pin = newPin("SMS to " + flow.phone);
        return new String[] {phonePinStep(flow), "200"};
      case "phone_pin": {
        requireStep(flow, "phone_pin");
        String[] refused = checkPin(flow, request.get("phone_pin"));
        if (refused != null) {
          return refused;
        }
        User user = usersByPhone.get(flow.phone);
        if (user == null) {
          flow.step = "sign_up";
          return new String[] {signUpStep(flow), "200"};
        }
        Session session = sessionOf(exchange);
        if (user.email != null && !user.devices.contains(session.deviceId)) {
          flow.step = "email_pin";
          flow.pinTries = 0;
          flow.pin = newPin("e-mail to " + user.email);
          return new String[] {emailPinStep(flow, user), "200"};
        }
        return new String[] {approve(session, flow, user), "200"};
      }
      case "resend_email_pin": {
        requireStep(flow, "email_pin");
        User user = usersByPhone.get(flow.phone);
        flow.pin = newPin("e-mail to " + user.email);
        return new String[] {emailPinStep(flow, user), "200"};
      }
      case "email_pin": {
        requireStep(flow, "email_pin");
        String[] refused = checkPin(flow, request.get("email_pin"));
        return refused != null ? refused
            : new String[] {approve(sessionOf(exchange), flow, usersByPhone.get(flow.phone)), "200"};
      }
      case "sign_up": {
        requireStep(flow, "sign_up");
        for (String field : new String[] {"first_name", "last_name", "dob", "email"}) {
          if (!(request.get(field) instanceof String) || ((String) request.get(field)).isBlank()) {
            throw new IllegalArgumentException(field + " missing");
          }
        }
        User user = new User(flow.phone);
        user.firstName = (String) request.get("first_name");
        user.lastName = (String) request.get("last_name");
        user.birthDate = (String) request.get("dob");
        user.email = (String) request.get("email");
        user.ssnLast4 = request.get("ssn_last_4") instanceof String ? (String) request.get("ssn_last_4") : null;
        usersByPhone.put(user.phone, user);
        return new String[] {approve(sessionOf(exchange), flow, user), "200"};
      }
      default:
        throw new IllegalArgumentException("no such step: " + action);
    }
  }

  static void requireStep(Flow flow, String step) {
    if (!step.equals(flow.step)) {
      throw new IllegalArgumentException("the flow is at " + flow.step + ", not " + step);
    }
  }

  /** A new 6-digit PIN, "sent" by printing it where the person running the server sees it. */
  static String newPin(String to) {
    String pin = String.format("%06d", RANDOM.nextInt(1_000_000));
    System.out.println(to + ": PIN " + pin);
    return pin;
  }

  /** Null when the PIN is right; else the error answer (the last allowed try ends the PIN). */
  static String[] checkPin(Flow flow, Object pin) {
    if (flow.pin != null && flow.pin.equals(pin)) {
      flow.pin = null;
      return null;
    }
    flow.pinTries++;
    if (flow.pinTries >= MAX_TRIES || flow.pin == null) {
      flow.pin = null;
      return flowError(flow, "too_many_pin_attempts", "Too many tries. Ask for a new code.");
    }
    return flowError(flow, "invalid_pin", "That code is not right. Try again.");
  }

  /** The flow ends: the session is signed in as the user, and this device is remembered. */
  String approve(Session session, Flow flow, User user) {
    session.authenticated = true;
    session.userId = user.id;
    if (!user.devices.contains(session.deviceId)) {
      user.devices.add(session.deviceId);
    }
    flow.step = "approved";
    return "{\"ari\":" + quote(flow.ari) + ",\"step\":\"authentication/approved\",\"data\":{\"user_ari\":"
        + quote(user.id) + "}}";
  }

  static String[] flowError(Flow flow, String code, String message) {
    return new String[] {"{\"ari\":" + quote(flow.ari) + ",\"step\":" + quote("authentication/" + flow.step)
        + ",\"error\":{\"message\":{\"format\":\"plaintext\",\"value\":" + quote(message)
        + "},\"type\":\"unprocessible_entity\",\"code\":" + quote(code) + "}}", "422"};
  }

  static String url(Flow flow, String action) {
    return "{\"path\":" + quote(FLOWS + flow.ari + "/" + action) + "}";
  }

  static String stepHead(Flow flow, String step, String submit) {
    return "{\"ari\":" + quote(flow.ari) + ",\"step\":" + quote("authentication/" + step)
        + ",\"submit_url\":" + quote(FLOWS + flow.ari + "/" + submit);
  }

  static String phoneNumberStep(Flow flow) {
    return stepHead(flow, "phone_number", "phone_number") + ",\"data\":{\"passkey_authentication_options\":null},"
        + "\"actions\":{\"submit_phone_number\":" + url(flow, "phone_number")
        + ",\"submit_passkey_authentication\":" + url(flow, "passkey") + "}}";
  }

  static String phonePinStep(Flow flow) {
    return stepHead(flow, "phone_pin", "phone_pin") + ",\"data\":{\"phone_number\":" + quote(flow.phone)
        + ",\"use_voice\":false,\"pin_length\":" + flow.pin.length() + ",\"flow_copy\":{}},"
        + "\"actions\":{\"resend_phone_pin\":" + url(flow, "resend_phone_pin") + ",\"submit_phone_pin\":"
        + url(flow, "phone_pin") + ",\"back_to_phone_number\":" + url(flow, "back_to_phone_number") + "}}";
  }

  static String signUpStep(Flow flow) {
    return stepHead(flow, "sign_up", "sign_up") + ",\"data\":{\"phone_number\":" + quote(flow.phone)
        + ",\"regulation_z_tos_link\":null},\"actions\":{\"submit_signup\":" + url(flow, "sign_up")
        + ",\"back_to_phone_number\":" + url(flow, "back_to_phone_number") + "}}";
  }

  static String emailPinStep(Flow flow, User user) {
    return stepHead(flow, "email_pin", "email_pin") + ",\"data\":{\"email_address\":" + quote(user.email)
        + "},\"actions\":{\"submit_email_pin\":" + url(flow, "email_pin") + ",\"resend_email_pin\":"
        + url(flow, "resend_email_pin") + "}}";
  }

  /** Whether the identity check passes the user: its sign-up gave the birth date and SSN digits. */
  static boolean verified(User user) {
    return user.ssnLast4 != null && user.birthDate != null;
  }

  /** The user with this id, when the request's session is signed in as that user. */
  /** The user the session is signed in as, or null. */
  User sessionUser(Session session) {
    return session.authenticated ? signedInUser(session.userId) : null;
  }

  User signedInUser(String userId) {
    for (User user : usersByPhone.values()) {
      if (user.id.equals(userId)) {
        return user;
      }
    }
    return null;
  }

  User signedInUser(HttpExchange exchange, String userId) {
    Session session = sessionOf(exchange);
    return session.authenticated && userId.equals(session.userId) ? signedInUser(userId) : null;
  }

  static String userJson(User user) {
    String full = (user.firstName + " " + user.lastName).trim();
    return "{\"id\":" + quote(user.id) + ",\"email\":{\"id\":" + quote("email-" + user.id) + ",\"email\":"
        + quote(user.email == null ? "" : user.email) + ",\"user_id\":" + quote(user.id) + "},\"name\":{\"first\":"
        + quote(user.firstName) + ",\"last\":" + quote(user.lastName) + ",\"full\":" + quote(full)
        + "},\"phone_number\":{\"id\":" + quote("phone-" + user.id) + ",\"phone_number\":" + quote(user.phone)
        + ",\"user_id\":" + quote(user.id) + "},\"locale\":\"en_US\"}";
  }

  /** Compares the last four SSN digits with the ones sign-up gave; the third wrong try locks. */
  static String unlockWithSsn(User user, Map<?, ?> request) {
    String status;
    if (user.ssnTries >= MAX_TRIES) {
      status = "locked";
    } else if (user.ssnLast4 != null && user.ssnLast4.equals(request.get("last4"))) {
      user.ssnTries = 0;
      status = "OK";
    } else {
      user.ssnTries++;
      status = user.ssnTries >= MAX_TRIES ? "locked" : "fail";
    }
    return "{\"status\":" + quote(status) + "}";
  }

  /** Answers a killswitch request: each asked gate with its value from the gates file. */
  String checkGates(String body) {
    Map<?, ?> request = (Map<?, ?>) new Json(body).value();
    // The killswitch check names its gates "gate_names", the experiment service's check "gateNames".
    Object names = request.containsKey("gate_names") ? request.get("gate_names") : request.get("gateNames");
    if (!(names instanceof List)) {
      throw new IllegalArgumentException("gate_names missing");
    }
    Map<?, ?> gates = readGates();
    StringBuilder out = new StringBuilder("{");
    for (Object name : (List<?>) names) {
      boolean value = Boolean.TRUE.equals(gates.get(name));
      if (out.length() > 1) {
        out.append(',');
      }
      out.append(quote((String) name)).append(":{\"name\":").append(quote((String) name))
          .append(",\"value\":").append(value).append(",\"rule_id\":")
          .append(quote(gates.containsKey(name) ? "gates-file" : "default")).append('}');
    }
    return out.append('}').toString();
  }

  /** The gates file, read on each call so that edits show at the next poll; none means all off. */
  Map<?, ?> readGates() {
    try {
      Object json = new Json(Files.readString(gatesFile)).value();
      return json instanceof Map ? (Map<?, ?>) json : Map.of();
    } catch (IOException e) {
      return Map.of();
    }
  }

  /** The ranked incentives body of the page [source] names, with no offers; 400 for another source. */
  static String rankedIncentives(String source) {
    String copy = "{\"format\":\"plaintext\",\"value\":\"You have no offers right now\"}";
    String start = "{\"source\":" + quote(source) + ",\"title\":" + copy + ",\"eligible_incentives\":[]";
    switch (source == null ? "" : source) {
      case "home": case "shop": case "deeplink":
        return start + ",\"subtitle\":" + copy + ",\"okay_button\":\"Okay\",\"shop_now_button\":\"Shop now\"}";
      case "mdp": case "iab_view_all":
        return start + ",\"okay_button\":\"Okay\",\"ineligible_incentives\":[]}";
      case "iab":
        return start + ",\"subtitle\":" + copy + ",\"close_button\":\"Close\"}";
      default:
        throw new IllegalArgumentException("unknown source: " + source);
    }
  }

  /** The first value of the request's query parameter [name], or null. */
  static String queryParameter(HttpExchange exchange, String name) {
    String query = exchange.getRequestURI().getRawQuery();
    if (query != null) {
      for (String pair : query.split("&")) {
        int eq = pair.indexOf('=');
        if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).equals(name)) {
          return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
        }
      }
    }
    return null;
  }

  static String quote(String text) {
    StringBuilder out = new StringBuilder("\"");
    for (char c : text.toCharArray()) {
      if (c == '"' || c == '\\') {
        out.append('\\').append(c);
      } else if (c < 0x20) {
        out.append(String.format("\\u%04x", (int) c));
      } else {
        out.append(c);
      }
    }
    return out.append('"').toString();
  }

  /** A small JSON reader: objects as maps, arrays as lists, numbers as doubles. */
  static final class Json {
    final String text;
    int at;

    Json(String text) {
      this.text = text;
    }

    Object value() {
      skip();
      if (at >= text.length()) {
        throw new IllegalArgumentException("JSON ends early");
      }
      char c = text.charAt(at);
      if (c == '{') {
        Map<String, Object> map = new LinkedHashMap<>();
        at++;
        skip();
        if (text.charAt(at) == '}') {
          at++;
          return map;
        }
        do {
          skip();
          String key = (String) value();
          skip();
          expect(':');
          map.put(key, value());
          skip();
        } while (text.charAt(at++) == ',');
        if (text.charAt(at - 1) != '}') {
          throw new IllegalArgumentException("expected } at " + at);
        }
        return map;
      }
      if (c == '[') {
        List<Object> list = new ArrayList<>();
        at++;
        skip();
        if (text.charAt(at) == ']') {
          at++;
          return list;
        }
        do {
          list.add(value());
          skip();
        } while (text.charAt(at++) == ',');
        if (text.charAt(at - 1) != ']') {
          throw new IllegalArgumentException("expected ] at " + at);
        }
        return list;
      }
      if (c == '"') {
        StringBuilder out = new StringBuilder();
        at++;
        while (text.charAt(at) != '"') {
          char d = text.charAt(at++);
          if (d == '\\') {
            char e = text.charAt(at++);
            switch (e) {
              case 'n': out.append('\n'); break;
              case 't': out.append('\t'); break;
              case 'r': out.append('\r'); break;
              case 'b': out.append('\b'); break;
              case 'f': out.append('\f'); break;
              case 'u': out.append((char) Integer.parseInt(text.substring(at, at + 4), 16)); at += 4; break;
              default: out.append(e);
            }
          } else {
            out.append(d);
          }
        }
        at++;
        return out.toString();
      }
      for (String word : new String[] {"true", "false", "null"}) {
        if (text.startsWith(word, at)) {
          at += word.length();
          return word.equals("null") ? null : Boolean.valueOf(word);
        }
      }
      int start = at;
      while (at < text.length() && "+-0123456789.eE".indexOf(text.charAt(at)) >= 0) {
        at++;
      }
      if (start == at) {
        throw new IllegalArgumentException("unexpected '" + c + "' at " + at);
      }
      return Double.valueOf(text.substring(start, at));
    }

    void skip() {
      while (at < text.length() && Character.isWhitespace(text.charAt(at))) {
        at++;
      }
    }

    void expect(char c) {
      if (text.charAt(at++) != c) {
        throw new IllegalArgumentException("expected " + c + " at " + (at - 1));
      }
    }
  }
}
