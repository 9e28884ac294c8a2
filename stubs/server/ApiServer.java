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
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class ApiServer {

  /** A session as the server keeps it; every session starts signed out. */
  static final class Session {
    final String id = UUID.randomUUID().toString();
    final String deviceId;
    boolean authenticated;
    long expiresAt;

    Session(String deviceId) {
      this.deviceId = deviceId;
    }
  }

  static final long SESSION_MILLIS = 30 * 60 * 1000L;

  final Map<String, Session> sessions = new ConcurrentHashMap<>();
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
        session.expiresAt = 0;
        code = 204;
        answer = null;
      } else if (method.equals("POST") && path.equals("/api/superapp/killswitch/check_status")) {
        code = 200;
        answer = checkGates(body);
      } else if (method.equals("GET") && path.equals("/android/telnolix/telnolix.json")) {
        // The app's remote settings file, as a file server would give it, with {server} as this one.
        code = 200;
        answer = Files.readString(Path.of(System.getProperty("api.telnolix", "stubs/server/telnolix.json")))
            .replace("{server}", "http://" + exchange.getRequestHeaders().getFirst("Host"));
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

  /** Answers a killswitch request: each asked gate with its value from the gates file. */
  String checkGates(String body) {
    Map<?, ?> request = (Map<?, ?>) new Json(body).value();
    Object names = request.get("gate_names");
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
