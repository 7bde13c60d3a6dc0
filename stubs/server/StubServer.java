/*
 * Stand-in for the app's servers: the REST API (URL.kt's paths under teacher.api.url) and the
 * socket.io chat server (teacher.chat.url). State lives in memory, seeded from data.json beside
 * this file (read from stubs/server/data.json under the working directory), where {server} stands
 * for the server's own address; it serves placeholder.png beside this file as the images' stand-in.
 */
package server;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.corundumstudio.socketio.Transport;
import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static final Set<String> tokens = Collections.synchronizedSet(new HashSet<>());
    private static HttpServer http;
    private static SocketIOServer socket;
    private static JsonObject db;
    private static int nextId = 1000;
    private static String server;
    private static String restUrl;
    private static String chatUrl;

    /** An error answer: {"status":false,"error":...} with a 4xx status. */
    private static final class Fail extends RuntimeException {
        final int code;
        final JsonObject body = new JsonObject();

        Fail(int code, String error) {
            this.code = code;
            body.addProperty("status", false);
            body.addProperty("error", error);
        }
    }

    /** Args: REST port and chat port (default 8080 and 4002). */
    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, args.length > 1 ? Integer.parseInt(args[1]) : 4002);
        System.out.println("teacher.api.url=" + restUrl);
        System.out.println("teacher.chat.url=" + chatUrl);
    }

    /** Starts both servers on free loopback ports with a fresh copy of data.json. */
    public static void start() throws IOException {
        start(0, 0);
    }

    public static synchronized void start(int restPort, int chatPort) throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(loopback, restPort), 0);
        http.createContext("/api/v1/", StubServer::handle);
        http.createContext("/placeholder.png", exchange -> send(exchange, 200, "image/png", Files.readAllBytes(Paths.get("stubs/server/placeholder.png"))));
        http.start();
        server = "http://" + loopback.getHostAddress() + ":" + http.getAddress().getPort();
        restUrl = server + "/api/v1/";
        reset();

        if (chatPort == 0) {
            try (ServerSocket free = new ServerSocket(0, 1, loopback)) {
                chatPort = free.getLocalPort();
            }
        }
        Configuration config = new Configuration();
        config.setHostname(loopback.getHostAddress());
        config.setPort(chatPort);
        config.getSocketConfig().setReuseAddress(true);
        // Long polling only: a packet sent while netty-socketio moves a client to websocket can stay queued.
        config.setTransports(Transport.POLLING);
        socket = new SocketIOServer(config);
        socket.addEventListener("create or join", String.class, (client, room, ack) -> client.joinRoom(room));
        socket.addEventListener("new_message", Map.class, (client, data, ack) -> onMessage(client, "new_message", data));
        socket.addEventListener("chat_new", Map.class, (client, data, ack) -> onMessage(client, "chat_new", data));
        socket.addEventListener("message_seen", Map.class, StubServer::onSeen);
        socket.start();
        chatUrl = "http://" + loopback.getHostAddress() + ":" + chatPort;
    }

    /** Drops all changes and tokens: the state is a fresh copy of data.json again. */
    public static synchronized void reset() throws IOException {
        db = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8).replace("{server}", server)).getAsJsonObject();
        db.add("contacts", new JsonArray());
        tokens.clear();
    }

    public static synchronized void stop() {
        http.stop(0);
        socket.stop();
    }

    /** The REST base URL, ending in "/", for teacher.api.url. */
    public static String restUrl() {
        return restUrl;
    }

    /** The socket.io URL for teacher.chat.url. */
    public static String chatUrl() {
        return chatUrl;
    }

    /** Raises or lowers the oldest version_code the splash accepts, until the next reset. */
    public static synchronized void setMinVersionCode(int code) {
        db.addProperty("min_version_code", code);
    }

    /** Stores a message from the admin in the admin chat and sends it as new_message to the chat's room; returns its id. */
    public static String sendAdminMessage(String text) {
        JsonObject message;
        String room;
        synchronized (StubServer.class) {
            message = newMessage(str(db.getAsJsonObject("admin"), "id"), text, null, null);
            room = str(db, "chat_room");
        }
        socket.getRoomOperations(room).sendEvent("new_message", payload(message));
        return str(message, "id");
    }

    /** How many chat clients have joined the room. */
    public static int clientsIn(String room) {
        return socket.getRoomOperations(room).getClients().size();
    }

    // REST

    private static void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        JsonObject answer;
        try {
            String path = exchange.getRequestURI().getPath().substring("/api/v1/".length());
            Map<String, String> params = params(exchange);
            synchronized (StubServer.class) {
                answer = route(path, params, exchange.getRequestHeaders().getFirst("Authorization"));
            }
        } catch (Fail fail) {
            code = fail.code;
            answer = fail.body;
        } catch (RuntimeException e) {
            code = 400;
            answer = new Fail(code, String.valueOf(e)).body;
        }
        send(exchange, code, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Query parameters, then the JSON, multipart or urlencoded body's fields. */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        decodeForm(exchange.getRequestURI().getRawQuery(), params);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        if (type.startsWith("application/json") && !body.isEmpty()) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(utf8(body)).getAsJsonObject().entrySet()) {
                params.put(e.getKey(), e.getValue().isJsonNull() ? "" : e.getValue().getAsString());
            }
        } else if (type.startsWith("multipart/form-data")) {
            for (String part : body.split(Pattern.quote("--" + type.substring(type.indexOf("boundary=") + 9)))) {
                int split = part.indexOf("\r\n\r\n");
                Matcher name = PART_NAME.matcher(part);
                if (split > 0 && name.find() && name.start() < split) {
                    params.put(utf8(name.group(1)), utf8(part.substring(split + 4, part.length() - 2)));
                }
            }
        } else {
            decodeForm(body, params);
        }
        return params;
    }

    private static void decodeForm(String form, Map<String, String> params) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static JsonObject route(String path, Map<String, String> p, String authorization) {
        String[] segments = path.split("/");
        if (path.startsWith("users/") && !path.equals("users/login")) {
            if (authorization == null || !tokens.contains(authorization.replaceFirst("^Bearer ", ""))) {
                throw new Fail(401, "Unauthenticated, please log in again.");
            }
        }
        JsonObject teacher = db.getAsJsonObject("teacher");
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        if (path.startsWith("anonymous/splash/") || path.startsWith("users/splash/")) {
            if (p.containsKey("version_code") && Integer.parseInt(p.get("version_code")) < db.get("min_version_code").getAsInt()) {
                Fail fail = new Fail(426, "Please update the app to continue.");
                fail.body.addProperty("force_update", true);
                throw fail;
            }
            for (String key : new String[]{"countries", "dedectedCountryId", "whatsapp"}) o.add(key, db.get(key));
            int unread = 0;
            for (JsonElement n : db.getAsJsonArray("notifications")) if (!"1".equals(str(n, "is_read"))) unread++;
            o.addProperty("new_notifications", unread);
            if (path.startsWith("users/")) {
                o.addProperty("token", authorization.replaceFirst("^Bearer ", ""));
                o.add("user", teacher);
            }
            return o;
        }
        if (path.startsWith("about/")) {
            JsonObject about = db.getAsJsonObject("about");
            JsonObject data = new JsonObject();
            data.addProperty("id", "1");
            data.addProperty("type", "teacher");
            data.add("text", about.get("en"));
            data.add("text_ar", about.get("ar"));
            data.add("name_by_language", about.get("2".equals(segments[segments.length - 1]) ? "en" : "ar"));
            o.add("data", data);
            return o;
        }
        if (path.startsWith("users/remove-teacher-schedule/")) {
            for (JsonElement day : db.getAsJsonArray("schedule")) {
                JsonArray items = day.getAsJsonObject().getAsJsonArray("items");
                JsonObject item = find(items, segments[2]);
                if (item != null) {
                    items.remove(item);
                    o.addProperty("message", "The time was removed.");
                    return o;
                }
            }
            throw new Fail(404, "This time is not in your schedule.");
        }
        if (path.startsWith("users/updateSettings/")) {
            if (!segments[2].matches("[12]")) throw new Fail(422, "Unknown language.");
            teacher.addProperty("language", segments[2]);
            o.add("user", teacher);
            o.addProperty("message", "Settings saved.");
            return o;
        }
        switch (path) {
            case "users/login":
                if (!str(teacher, "full_mobile_number").equals(p.get("full_mobile_number")) || !str(db, "password").equals(p.get("password"))) {
                    throw new Fail(422, "The mobile number or the password is wrong.");
                }
                String token = UUID.randomUUID().toString();
                tokens.add(token);
                o.addProperty("token", token);
                o.add("user", teacher);
                return o;
            case "contactUs": {
                JsonObject contact = new JsonObject();
                for (String key : new String[]{"name", "email", "phone", "message"}) {
                    if (p.getOrDefault(key, "").trim().isEmpty()) throw new Fail(422, "The " + key + " field is required.");
                    contact.addProperty(key, p.get(key));
                }
                db.getAsJsonArray("contacts").add(contact);
                o.addProperty("message", "Thank you, your message was sent.");
                return o;
            }
            case "users/change-online-status":
                teacher.addProperty("is_online", "1".equals(str(teacher, "is_online")) ? "0" : "1");
                o.add("user", teacher);
                return o;
            case "users/teacher/sessions":
                return page(o, "sessions", sessions(null), p);
            case "users/student/sessions/byId":
                return page(o, "sessions", sessions(p.get("student_id")), p);
            case "users/teacher/transactions": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonElement e : db.getAsJsonArray("transactions")) {
                    JsonObject t = e.getAsJsonObject().deepCopy();
                    t.addProperty("teacher_id", str(teacher, "id"));
                    if (t.has("session_id")) t.add("session", session(find(db.getAsJsonArray("sessions"), str(t, "session_id"))));
                    list.add(t);
                }
                return page(o, "transactions", list, p);
            }
            case "users/get-teacher-schedules":
                o.add("teacher_schedules", db.get("schedule"));
                return o;
            case "users/add-teacher-schedule": {
                JsonObject day = find(db.getAsJsonArray("schedule"), p.get("day_id"));
                if (day == null) throw new Fail(422, "Choose a day.");
                if (p.getOrDefault("from", "").isEmpty() || p.getOrDefault("to", "").isEmpty()) throw new Fail(422, "Choose the start and end times.");
                JsonObject item = new JsonObject();
                item.addProperty("id", String.valueOf(nextId++));
                item.addProperty("day", str(day, "id"));
                item.addProperty("from", p.get("from"));
                item.addProperty("to", p.get("to"));
                item.addProperty("user_id", str(teacher, "id"));
                day.getAsJsonArray("items").add(item);
                o.add("teacher_schedule", item);
                return o;
            }
            case "users/get-user-mashaf":
                o.add("mushaf", db.get("mushaf"));
                return o;
            case "users/notifications": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonElement e : db.getAsJsonArray("notifications")) list.add(e.getAsJsonObject().deepCopy());
                page(o, "notifications", list, p);
                for (JsonElement e : o.getAsJsonArray("notifications")) find(db.getAsJsonArray("notifications"), str(e, "id")).addProperty("is_read", "1");
                return o;
            }
            case "users/remove-notifications": {
                int removed = 0;
                for (Map.Entry<String, String> e : p.entrySet()) {
                    JsonObject n = e.getKey().startsWith("ids[") ? find(db.getAsJsonArray("notifications"), e.getValue()) : null;
                    if (n != null && db.getAsJsonArray("notifications").remove(n)) removed++;
                }
                if (removed == 0) throw new Fail(422, "No notification was removed.");
                o.addProperty("message", "Notifications removed.");
                return o;
            }
            case "users/logout":
                tokens.remove(authorization.replaceFirst("^Bearer ", ""));
                o.addProperty("message", "You logged out.");
                return o;
            case "users/chat-content": {
                List<JsonObject> chat = messages(null);
                int size = db.get("page_size").getAsInt();
                int page = Math.max(1, Integer.parseInt(p.getOrDefault("page", "1")));
                int end = Math.max(0, chat.size() - (page - 1) * size);
                JsonArray part = new JsonArray();
                for (JsonObject m : chat.subList(Math.max(0, end - size), end)) part.add(m);
                o.addProperty("room_id", str(db, "chat_room"));
                o.addProperty("user_id", str(db.getAsJsonObject("admin"), "id"));
                o.add("chat_content", part);
                o.addProperty("next_page", end - size > 0 ? page + 1 : -1);
                return o;
            }
            case "users/get-chat-content": {
                JsonObject session = find(db.getAsJsonArray("sessions"), p.get("session_id"));
                if (session == null) throw new Fail(404, "Session not found.");
                JsonArray chat = new JsonArray();
                for (JsonObject m : messages(str(session, "id"))) chat.add(m);
                o.addProperty("room_id", str(session, "room_id"));
                o.addProperty("user_id", str(session, "student_id"));
                o.add("chat_content", chat);
                o.addProperty("next_page", -1);
                return o;
            }
            case "users/accept-request":
            case "users/reject-request": {
                JsonObject request = find(db.getAsJsonArray("requests"), p.get("request_id"));
                if (request == null) throw new Fail(404, "This request is no longer available.");
                db.getAsJsonArray("requests").remove(request);
                if (path.endsWith("reject-request")) {
                    o.addProperty("message", "Request rejected.");
                    return o;
                }
                JsonObject session = new JsonObject();
                String id = String.valueOf(nextId++);
                session.addProperty("id", id);
                session.addProperty("room_id", "session_" + id);
                session.add("student_id", request.get("student_id"));
                session.add("learning_path", request.get("learning_path"));
                session.addProperty("student_request_id", str(request, "id"));
                session.addProperty("created_at", now());
                session.addProperty("period", "00:00:00");
                session.addProperty("session_status", "1");
                session.addProperty("is_ended", "0");
                JsonArray sessions = new JsonArray();
                sessions.add(session);
                sessions.addAll(db.getAsJsonArray("sessions"));
                db.add("sessions", sessions);
                o.add("session", session(session));
                return o;
            }
            default:
                throw new Fail(404, "Unknown path " + path);
        }
    }

    private static JsonObject page(JsonObject o, String key, List<JsonObject> list, Map<String, String> p) {
        int size = db.get("page_size").getAsInt();
        int page = Math.max(1, Integer.parseInt(p.getOrDefault("page", "1")));
        JsonArray part = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(page * size, list.size()); i++) part.add(list.get(i));
        o.add(key, part);
        o.addProperty("total", list.size());
        o.addProperty("next_page", page * size < list.size() ? page + 1 : -1);
        return o;
    }

    private static List<JsonObject> sessions(String studentId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray("sessions")) {
            if (studentId == null || studentId.equals(str(e, "student_id"))) list.add(session(e.getAsJsonObject()));
        }
        return list;
    }

    private static JsonObject session(JsonObject stored) {
        JsonObject s = stored.deepCopy();
        s.addProperty("teacher_id", str(db.getAsJsonObject("teacher"), "id"));
        s.add("student", user(str(s, "student_id")));
        s.add("teacher", db.get("teacher"));
        return s;
    }

    /** The stored messages of a session chat, or of the admin chat when sessionId is null, with their senders. */
    private static List<JsonObject> messages(String sessionId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray("messages")) {
            if (sessionId == null ? !e.getAsJsonObject().has("session_id") : sessionId.equals(str(e, "session_id"))) {
                list.add(withSender(e.getAsJsonObject()));
            }
        }
        return list;
    }

    private static JsonObject withSender(JsonObject stored) {
        JsonObject m = stored.deepCopy();
        JsonObject sender = new JsonObject();
        JsonObject user = user(str(m, "user_id"));
        for (String key : new String[]{"id", "name", "gender", "avatar_url"}) sender.add(key, user.get(key));
        m.add("user", sender);
        return m;
    }

    private static JsonObject user(String id) {
        if (id.equals(str(db.getAsJsonObject("teacher"), "id"))) return db.getAsJsonObject("teacher");
        if (id.equals(str(db.getAsJsonObject("admin"), "id"))) return db.getAsJsonObject("admin");
        JsonObject student = find(db.getAsJsonArray("students"), id);
        if (student == null) throw new Fail(404, "User not found.");
        return student;
    }

    private static JsonObject find(JsonArray array, String id) {
        for (JsonElement e : array) if (str(e, "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    private static String str(JsonElement object, String key) {
        JsonElement value = object.getAsJsonObject().get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static String utf8(String latin1) {
        return new String(latin1.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    // Socket

    private static JsonObject newMessage(String userId, String text, String sessionId, String fakeId) {
        JsonObject m = new JsonObject();
        m.addProperty("id", String.valueOf(nextId++));
        if (sessionId != null) m.addProperty("session_id", sessionId);
        m.addProperty("user_id", userId);
        m.addProperty("chat_text", text);
        m.addProperty("created_at", now());
        m.add("read_at", null);
        if (fakeId != null) m.addProperty("fake_id", fakeId);
        user(userId);
        db.getAsJsonArray("messages").add(m);
        return withSender(m);
    }

    private static Map<?, ?> payload(JsonObject message) {
        JsonObject payload = new JsonObject();
        payload.add("chat_content", message);
        return GSON.fromJson(payload, Map.class);
    }

    /** new_message / chat_new: {chat_text, token, room, user_id, fake_id[, session_id]}. */
    private static void onMessage(SocketIOClient client, String event, Map<?, ?> data) {
        if (!tokens.contains(String.valueOf(data.get("token")))) return;
        String room = String.valueOf(data.get("room"));
        Map<?, ?> payload;
        synchronized (StubServer.class) {
            payload = payload(newMessage(String.valueOf(data.get("user_id")), String.valueOf(data.get("chat_text")),
                    opt(data, "session_id"), opt(data, "fake_id")));
        }
        client.joinRoom(room);
        client.sendEvent(event, payload);
        socket.getRoomOperations(room).sendEvent(event, client, payload);
    }

    private static String opt(Map<?, ?> data, String key) {
        return data.get(key) == null ? null : String.valueOf(data.get(key));
    }

    /** message_seen: {messages: "id1,id2", user_id}; passes [{id, read_at}] to the other clients. */
    private static void onSeen(SocketIOClient client, Map<?, ?> data, Object ack) {
        List<Map<String, String>> seen = new ArrayList<>();
        synchronized (StubServer.class) {
            for (String id : String.valueOf(data.get("messages")).split(",")) {
                JsonObject m = find(db.getAsJsonArray("messages"), id.trim());
                if (m == null) continue;
                if (str(m, "read_at").isEmpty()) m.addProperty("read_at", now());
                Map<String, String> receipt = new HashMap<>();
                receipt.put("id", str(m, "id"));
                receipt.put("read_at", str(m, "read_at"));
                seen.add(receipt);
            }
        }
        socket.getBroadcastOperations().sendEvent("message_seen", client, seen);
    }
}
