/*
 * Stand-in for the event's PHP backend (api.php): a small JDK HTTP server that answers each request
 * by its "type" query value from the event data file beside it (event.json), and keeps what the app
 * posts so that later reads show it. It serves one event and takes any "event" and "key" values.
 * In the data, {server} stands for this server's address and {day-1}/{day0}/{day1} for yesterday, today
 * and tomorrow.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import javax.imageio.ImageIO;

public class BackendServer {

    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /** The event data; what is changed here is what later reads answer. */
    public final JsonObject data;
    private final Map<String, List<Map<String, String>>> posts = new HashMap<>();
    private final HttpServer server;

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        String text;
        try (InputStream in = BackendServer.class.getResourceAsStream("event.json")) {
            text = read(in);
        }
        Calendar day = Calendar.getInstance();
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
        day.add(Calendar.DATE, -1);
        for (String name : new String[]{"{day-1}", "{day0}", "{day1}"}) {
            text = text.replace(name, dayFormat.format(day.getTime()));
            day.add(Calendar.DATE, 1);
        }
        data = new JsonParser().parse(text.replace("{server}", "http://127.0.0.1:" + server.getAddress().getPort()))
                .getAsJsonObject();
        server.createContext("/api.php", this::handleApi);
        server.createContext("/img/", this::handleImage);
        server.start();
    }

    /** Starts a server on the port, or on a free one for 0. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The accepted posts of a type, each as its fields. */
    public synchronized List<Map<String, String>> posted(String type) {
        List<Map<String, String>> list = posts.get(type);
        return list == null ? new ArrayList<Map<String, String>>() : new ArrayList<>(list);
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).getUrl());
    }

    private void handleApi(HttpExchange exchange) throws IOException {
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        String body = read(exchange.getRequestBody());
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.contains("json")) {
            for (Map.Entry<String, JsonElement> e : new JsonParser().parse(body).getAsJsonObject().entrySet()) {
                params.put(e.getKey(), e.getValue().isJsonNull() ? null : e.getValue().getAsString());
            }
        } else {
            params.putAll(parse(body));
        }
        JsonElement answer;
        synchronized (this) {
            answer = answer(String.valueOf(params.get("type")), params);
        }
        if (answer == null) {
            send(exchange, 404, "text/plain", "unknown type".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, "application/json", new Gson().toJson(localize(answer, "1".equals(params.get("lang_id"))))
                    .getBytes(StandardCharsets.UTF_8));
        }
    }

    // One grey square for every image the data names.
    private void handleImage(HttpExchange exchange) throws IOException {
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 16; x++) {
            for (int y = 0; y < 16; y++) {
                image.setRGB(x, y, 0x888888);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        send(exchange, 200, "image/png", png.toByteArray());
    }

    private JsonElement answer(String type, Map<String, String> p) {
        switch (type) {
            case "conference":
            case "menu":
            case "rooms":
            case "mobilesections":
            case "programs":
            case "programspeakers":
            case "speakers":
            case "locations":
            case "exhibitors":
            case "sponsors":
            case "sponsortypes":
            case "news":
            case "quizes":
            case "licititems":
                return data.get(type);
            case "licititemstates":
                return auctionStates();
            case "professionalsarena_topics":
                return arenaTopics();
            case "contacts":
                return contacts(p.get("user_id"));
            case "getguests":
                return rows("guests", "host_id", p.get("reg_id"));
            case "getrfiddesc":
                return rows("rfid", "eventuser_id", p.get("reg_id"));
            case "mobilversions":
                return rows("mobilversions", "os", p.get("os"));
            case "login":
                return login(type, p, find("users", "email", p.get("email")), p.get("password"));
            case "qrlogin":
                return login(type, p, find("users", "qrcode", p.get("qrcode")), null);
            default:
                String error = refusal(type, p);
                if (error == null) {
                    record(type, p);
                }
                if (error != null && error.isEmpty()) {
                    return null;
                }
                JsonObject result = result(error);
                if ("logqr".equals(type) && error == null) {
                    result.addProperty("message", name(find("users", "qrcode", p.get("visitorqr"))) + " logged");
                }
                if ("swapqr".equals(type)) {
                    JsonArray list = new JsonArray();
                    list.add(result);
                    return list;
                }
                return result;
        }
    }

    // Why a post is refused: null when it is accepted, "" for an unknown type.
    private String refusal(String type, Map<String, String> p) {
        switch (type) {
            case "favourites":
                return program(p.get("program_id")) == null ? "unknown program" : null;
            case "rate":
                int rate = number(p.get("rate"));
                return program(p.get("program_id")) == null ? "unknown program"
                        : rate < 1 || rate > 5 ? "rating out of range" : null;
            case "question":
                JsonObject program = program(p.get("program_id"));
                return program == null ? "unknown program"
                        : !"1".equals(text(program, "questions_enable")) ? "questions are closed"
                        : p.get("question") == null || p.get("question").trim().isEmpty() ? "empty question" : null;
            case "vote":
                if (answerOf(p.get("question_id"), p.get("answer_id")) == null) {
                    return "unknown answer";
                }
                return voted("vote", "question_id", p.get("question_id"), "uniqueID", p.get("uniqueID"))
                        ? "already voted" : null;
            case "quizvote":
                int answer = number(p.get("answer"));
                return find("quizes", "id", p.get("quiz_id")) == null ? "unknown quiz"
                        : find("users", "id", p.get("eventuser_id")) == null ? "unknown user"
                        : answer < 1 || answer > 4 ? "unknown answer"
                        : voted("quizvote", "quiz_id", p.get("quiz_id"), "eventuser_id", p.get("eventuser_id"))
                        ? "already answered" : null;
            case "bid":
                JsonObject state = auctionState(p.get("licit_item_id"));
                JsonObject item = find("licititems", "id", p.get("licit_item_id"));
                return find("users", "id", p.get("eventuser_id")) == null ? "unknown user"
                        : item == null || state == null ? "unknown item"
                        : parseDate(text(state, "end_date")).before(new Date()) ? "the auction is over"
                        : number(p.get("price")) < number(text(state, "actual_price")) + number(text(item, "licit_step"))
                        ? "the bid must be at least " + (number(text(state, "actual_price")) + number(text(item, "licit_step")))
                        : null;
            case "reserve_professionalsarena":
            case "cancel_professionalsarena":
                if (time(p.get("professionalsarena_time_id")) == null) {
                    return "unknown time";
                }
                if (find("users", "id", p.get("mobileuser_id")) == null) {
                    return "unknown user";
                }
                int holder = holder(p.get("professionalsarena_time_id"));
                return type.startsWith("reserve") ? (holder != 0 ? "the time is already reserved" : null)
                        : holder != number(p.get("mobileuser_id")) ? "the time is not reserved by you" : null;
            case "swapqr":
                JsonObject other = find("users", "qrcode", p.get("qr_code"));
                return find("users", "id", p.get("user_id")) == null ? "unknown user"
                        : other == null ? "unknown QR code"
                        : text(other, "id").equals(p.get("user_id")) ? "own QR code" : null;
            case "logqr":
                JsonObject sender = find("users", "qrcode", p.get("senderqr"));
                return sender == null || !sender.getAsJsonArray("roles").toString().contains("\"" + p.get("menu") + "\"")
                        ? "no right to log codes here"
                        : find("users", "qrcode", p.get("visitorqr")) == null ? "unknown QR code" : null;
            case "pushnotification":
                return p.get("uniqueID") == null || p.get("uniqueID").isEmpty() ? "no token" : null;
            case "mobileregister":
                if (p.get("email") == null || p.get("email").isEmpty() || p.get("password") == null || p.get("password").isEmpty()) {
                    return "e-mail and password are needed";
                }
                if (find("users", "email", p.get("email")) != null) {
                    return "the e-mail is already registered";
                }
                JsonObject user = new JsonObject();
                for (Map.Entry<String, String> e : p.entrySet()) {
                    user.addProperty(e.getKey(), e.getValue());
                }
                user.addProperty("id", data.getAsJsonArray("users").size() + 1);
                user.addProperty("qrcode", "QR-" + (data.getAsJsonArray("users").size() + 1));
                user.add("roles", new JsonArray());
                data.getAsJsonArray("users").add(user);
                return null;
            default:
                return "";
        }
    }

    private JsonObject login(String type, Map<String, String> p, JsonObject user, String password) {
        if (user == null || (password != null && !password.equals(text(user, "password")))) {
            return result(user == null ? "unknown user" : "wrong password");
        }
        record(type, p);
        JsonObject result = result(null);
        result.addProperty("eventuser_id", text(user, "id"));
        result.addProperty("qrcode_string", text(user, "qrcode"));
        JsonObject eventUser = new JsonObject();
        for (String key : new String[]{"name_title", "first_name", "last_name", "email", "company", "phone"}) {
            eventUser.addProperty(key, text(user, key));
        }
        result.add("eventuser", eventUser);
        return result;
    }

    private JsonArray auctionStates() {
        JsonArray states = new JsonArray();
        for (JsonElement item : data.getAsJsonArray("licititemstates")) {
            states.add(auctionState(text(item.getAsJsonObject(), "id")));
        }
        return states;
    }

    // The stored state with the accepted bids applied and the server's time.
    private JsonObject auctionState(String itemId) {
        JsonObject stored = find("licititemstates", "id", itemId);
        if (stored == null) {
            return null;
        }
        JsonObject state = copy(stored).getAsJsonObject();
        for (Map<String, String> bid : posted("bid")) {
            if (bid.get("licit_item_id").equals(itemId)) {
                state.addProperty("actual_price", number(bid.get("price")));
                state.addProperty("actual_winner_id", number(bid.get("eventuser_id")));
            }
        }
        state.addProperty("server_date", new SimpleDateFormat(DATE_FORMAT).format(new Date()));
        return state;
    }

    private JsonArray arenaTopics() {
        JsonArray topics = copy(data.getAsJsonArray("professionalsarena_topics")).getAsJsonArray();
        for (JsonElement topic : topics) {
            for (JsonElement time : topic.getAsJsonObject().getAsJsonArray("times")) {
                int holder = holder(text(time.getAsJsonObject(), "id"));
                time.getAsJsonObject().addProperty("reserved", holder != 0);
                time.getAsJsonObject().addProperty("mobileuser_id", holder);
            }
        }
        return topics;
    }

    // Who holds a time: the data's holder, then each accepted reservation and cancellation in turn.
    private int holder(String timeId) {
        JsonObject time = time(timeId);
        int holder = number(text(time, "mobileuser_id"));
        for (Map<String, String> post : posted("arena")) {
            if (post.get("professionalsarena_time_id").equals(timeId)) {
                holder = post.get("type").startsWith("reserve") ? number(post.get("mobileuser_id")) : 0;
            }
        }
        return holder;
    }

    private JsonArray contacts(String userId) {
        List<String> ids = new ArrayList<>();
        for (JsonElement link : data.getAsJsonArray("contacts")) {
            if (text(link.getAsJsonObject(), "user_id").equals(userId)) {
                ids.add(text(link.getAsJsonObject(), "contact_id"));
            }
        }
        for (Map<String, String> swap : posted("swapqr")) {
            String other = text(find("users", "qrcode", swap.get("qr_code")), "id");
            if (swap.get("user_id").equals(userId) && !ids.contains(other)) {
                ids.add(other);
            }
        }
        JsonArray contacts = new JsonArray();
        for (String id : ids) {
            JsonObject user = find("users", "id", id);
            JsonObject contact = new JsonObject();
            contact.addProperty("id", id);
            contact.addProperty("name", name(user));
            contact.addProperty("email", text(user, "email"));
            contact.addProperty("company", text(user, "company"));
            contact.addProperty("phone", text(user, "phone"));
            contacts.add(contact);
        }
        return contacts;
    }

    private JsonObject program(String id) {
        return find("programs", "id", id);
    }

    private JsonObject time(String id) {
        for (JsonElement topic : data.getAsJsonArray("professionalsarena_topics")) {
            for (JsonElement time : topic.getAsJsonObject().getAsJsonArray("times")) {
                if (text(time.getAsJsonObject(), "id").equals(id)) {
                    return time.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private JsonObject answerOf(String questionId, String answerId) {
        for (JsonElement program : data.getAsJsonArray("programs")) {
            for (JsonElement question : program.getAsJsonObject().getAsJsonArray("questions")) {
                if (text(question.getAsJsonObject(), "id").equals(questionId)) {
                    for (JsonElement answer : question.getAsJsonObject().getAsJsonArray("answers")) {
                        if (text(answer.getAsJsonObject(), "id").equals(answerId)) {
                            return answer.getAsJsonObject();
                        }
                    }
                }
            }
        }
        return null;
    }

    private boolean voted(String type, String key, String value, String voterKey, String voter) {
        for (Map<String, String> post : posted(type)) {
            if (post.get(key).equals(value) && String.valueOf(post.get(voterKey)).equals(voter)) {
                return true;
            }
        }
        return false;
    }

    private void record(String type, Map<String, String> p) {
        String key = type.endsWith("_professionalsarena") ? "arena" : type;
        if (!posts.containsKey(key)) {
            posts.put(key, new ArrayList<Map<String, String>>());
        }
        posts.get(key).add(p);
    }

    private JsonObject find(String table, String key, String value) {
        for (JsonElement row : data.getAsJsonArray(table)) {
            if (text(row.getAsJsonObject(), key).equals(value)) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonArray rows(String table, String key, String value) {
        JsonArray rows = new JsonArray();
        for (JsonElement row : data.getAsJsonArray(table)) {
            if (text(row.getAsJsonObject(), key).equals(value)) {
                rows.add(row);
            }
        }
        return rows;
    }

    // Answers in the asked language: a key ending in "_hu" stands for its Hungarian text.
    private static JsonElement localize(JsonElement element, boolean hungarian) {
        if (element.isJsonArray()) {
            JsonArray array = new JsonArray();
            for (JsonElement e : element.getAsJsonArray()) {
                array.add(localize(e, hungarian));
            }
            return array;
        }
        if (!element.isJsonObject()) {
            return element;
        }
        JsonObject object = new JsonObject();
        for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
            if (!e.getKey().endsWith("_hu") && !(hungarian && element.getAsJsonObject().has(e.getKey() + "_hu"))) {
                object.add(e.getKey(), localize(e.getValue(), hungarian));
            } else if (e.getKey().endsWith("_hu") && hungarian) {
                object.add(e.getKey().substring(0, e.getKey().length() - 3), localize(e.getValue(), true));
            }
        }
        return object;
    }

    private static JsonElement copy(JsonElement element) {
        return new JsonParser().parse(element.toString());
    }

    private static String read(InputStream in) {
        Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
        return scanner.hasNext() ? scanner.next() : "";
    }

    private static JsonObject result(String error) {
        JsonObject result = new JsonObject();
        result.addProperty("success", error == null);
        if (error != null) {
            result.addProperty("error", error);
        }
        return result;
    }

    private static String name(JsonObject user) {
        return text(user, "first_name") + " " + text(user, "last_name");
    }

    private static String text(JsonObject object, String key) {
        return object == null || !object.has(key) || object.get(key).isJsonNull() ? "" : object.get(key).getAsString();
    }

    private static int number(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Date parseDate(String value) {
        try {
            return new SimpleDateFormat(DATE_FORMAT).parse(value);
        } catch (java.text.ParseException e) {
            return new Date(0);
        }
    }

    private static Map<String, String> parse(String form) throws IOException {
        Map<String, String> result = new LinkedHashMap<>();
        if (form != null && !form.isEmpty()) {
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                result.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return result;
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
