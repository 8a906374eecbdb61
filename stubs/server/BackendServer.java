// Stand-in for the app's backend (its real server cannot be had): a small HTTP server on the JDK's
// com.sun.net.httpserver that answers the app's calls from stubs/server/data.json and the request,
// and keeps what is posted for as long as it runs. This file holds the plumbing; the areas are in
// HomeApi, SickApi, DrugApi, AccountApi, ForumApi and TreatApi.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class BackendServer {

    interface Route {
        /** A JsonElement is sent as JSON, a Raw as it is. */
        Object answer(Req r) throws IOException;
    }

    static final class Raw {
        final int status;
        final String type;
        final byte[] body;

        Raw(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    static final class Part {
        final String name;
        final String fileName;
        final byte[] data;

        Part(String name, String fileName, byte[] data) {
            this.name = name;
            this.fileName = fileName;
            this.data = data;
        }
    }

    static final class Req {
        final String path;
        /** "http://host:port/" as the client reached us, so every URL we hand out points back here. */
        final String base;
        final Map<String, String> params = new HashMap<>();
        final List<Part> files = new ArrayList<>();

        Req(String path, String base) {
            this.path = path;
            this.base = base;
        }

        /** The parameter, trimmed; "" when absent (the client drops null parameters). */
        String p(String key) {
            String v = params.get(key);
            return v == null ? "" : v.trim();
        }

        String url(String rel) {
            return base + rel;
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final Map<String, Route> ROUTES = new HashMap<>();
    private static final Object LOCK = new Object();
    private static final Map<String, String> CODES = new ConcurrentHashMap<>();
    private static final Map<String, Set<String>> GRANTS = new ConcurrentHashMap<>();
    private static final Map<String, byte[]> UPLOADS = new ConcurrentHashMap<>();
    static JsonObject data;
    static File filesDir;
    private static HttpServer server;

    static {
        HomeApi.register(ROUTES);
        SickApi.register(ROUTES);
        DrugApi.register(ROUTES);
        AccountApi.register(ROUTES);
        ForumApi.register(ROUTES);
        TreatApi.register(ROUTES);
        ROUTES.put("img/", r -> new Raw(200, "image/png", png(r.path)));
        ROUTES.put("upload/", r -> {
            byte[] b = UPLOADS.get(r.path);
            return b == null ? notFound() : new Raw(200, r.path.endsWith(".png") ? "image/png" : "image/jpeg", b);
        });
        ROUTES.put("download/", r -> {
            // A few bytes: an empty zip archive stands in for the app's package.
            byte[] zip = new byte[22];
            zip[0] = 'P';
            zip[1] = 'K';
            zip[2] = 5;
            zip[3] = 6;
            return new Raw(200, "application/vnd.android.package-archive", zip);
        });
    }

    private BackendServer() {
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8808;
        start(port);
        if (server != null) {
            System.out.println("[stub] backend stand-in: http://127.0.0.1:" + port + "/");
            Thread.currentThread().join();
        }
    }

    /**
     * Starts the stand-in once per JVM; later calls do nothing, and a port held by another
     * instance is only logged. Under Robolectric each sandbox loads its own copy of this class,
     * so every copy hands over to the one of the application class loader.
     */
    public static synchronized void start(int port) {
        if (home() != BackendServer.class) {
            forward("start", new Class<?>[]{int.class}, port);
            return;
        }
        if (server != null) {
            return;
        }
        File file = new File(System.getProperty("stub.data", "stubs/server/data.json"));
        try (Reader in = new InputStreamReader(Files.newInputStream(file.toPath()), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
            filesDir = new File(file.getAbsoluteFile().getParentFile(), "files");
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            s.createContext("/", BackendServer::handle);
            s.setExecutor(Executors.newCachedThreadPool(task -> {
                Thread t = new Thread(task, "stub-backend");
                t.setDaemon(true);
                return t;
            }));
            // Threads inherit the daemon flag: started from a daemon thread, the server does not
            // keep a test JVM alive; main() waits by itself.
            Thread starter = new Thread(s::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
            server = s;
        } catch (BindException e) {
            System.out.println("[stub] port " + port + " is taken; another stand-in is assumed to answer there");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Unlocks a module for a user (tests only; no HTTP route does this). */
    public static void grant(String userName, String code) {
        if (home() != BackendServer.class) {
            forward("grant", new Class<?>[]{String.class, String.class}, userName, code);
            return;
        }
        GRANTS.computeIfAbsent(userName, k -> Collections.synchronizedSet(new LinkedHashSet<>())).add(code);
    }

    /** The last verification code sent to the phone and not used yet, or null. */
    public static String lastCode(String phone) {
        if (home() != BackendServer.class) {
            return (String) forward("lastCode", new Class<?>[]{String.class}, phone);
        }
        return CODES.get(phone);
    }

    private static Class<?> home() {
        try {
            return Class.forName(BackendServer.class.getName(), false, ClassLoader.getSystemClassLoader());
        } catch (ClassNotFoundException e) {
            return BackendServer.class;
        }
    }

    private static Object forward(String name, Class<?>[] types, Object... args) {
        try {
            return home().getMethod(name, types).invoke(null, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static List<String> granted(String userName) {
        Set<String> codes = GRANTS.get(userName);
        if (codes == null) {
            return new ArrayList<>();
        }
        synchronized (codes) {
            return new ArrayList<>(codes);
        }
    }

    static void revoke(String userName) {
        GRANTS.remove(userName);
    }

    static void sendCode(String phone, String code) {
        CODES.put(phone, code);
        System.out.println("[stub] SMS code for " + phone + ": " + code);
    }

    static boolean codeFits(String phone, String code) {
        return !code.isEmpty() && code.equals(CODES.get(phone));
    }

    static void useCode(String phone) {
        CODES.remove(phone);
    }

    /** Keeps an uploaded file and gives its path relative to the server root. */
    static String store(Part part) {
        String name = part.fileName.toLowerCase();
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".jpg";
        String path = "upload/" + (UPLOADS.size() + 1) + ext;
        UPLOADS.put(path, part.data);
        return path;
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            String host = ex.getRequestHeaders().getFirst("Host");
            Req r = new Req(path, "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort()) + "/");
            parseForm(ex.getRequestURI().getRawQuery(), r.params);
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, type, r);
            } else if (body.length > 0) {
                parseForm(new String(body, StandardCharsets.UTF_8), r.params);
            }
            System.out.println("[stub] " + ex.getRequestMethod() + " /" + path + " " + r.params.keySet());
            Route route = ROUTES.get(path);
            if (route == null && path.indexOf('/') > 0) {
                route = ROUTES.get(path.substring(0, path.indexOf('/') + 1));
            }
            Object answer;
            synchronized (LOCK) {
                answer = route == null ? notFound() : route.answer(r);
            }
            Raw raw = answer instanceof Raw ? (Raw) answer
                    : new Raw(200, "application/json; charset=utf-8", GSON.toJson((JsonElement) answer).getBytes(StandardCharsets.UTF_8));
            ex.getResponseHeaders().set("Content-Type", raw.type);
            ex.sendResponseHeaders(raw.status, raw.body.length == 0 ? -1 : raw.body.length);
            ex.getResponseBody().write(raw.body);
        } catch (Exception e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(byte[] body, String contentType, Req r) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType);
        if (!b.find()) {
            return;
        }
        byte[] delim = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2;
            int next = indexOf(body, delim, start);
            int headEnd = indexOf(body, blank, start);
            if (next < 0 || headEnd < 0 || headEnd > next) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = attr(head, "name");
            String fileName = attr(head, "filename");
            if (fileName != null) {
                r.files.add(new Part(name, fileName, content));
            } else if (name != null) {
                r.params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] in, byte[] what, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= in.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (in[i + j] != what[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** A 96x96 PNG of one colour taken from the name, so each picture differs. */
    static byte[] png(String name) throws IOException {
        int c = (name.hashCode() & 0x7f7f7f) | 0x606060;
        int w = 96;
        byte[] rows = new byte[w * (1 + w * 3)];
        for (int y = 0; y < w; y++) {
            for (int x = 0; x < w; x++) {
                int i = y * (1 + w * 3) + 1 + x * 3;
                rows[i] = (byte) (c >> 16);
                rows[i + 1] = (byte) (c >> 8);
                rows[i + 2] = (byte) c;
            }
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
            d.write(rows);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) w, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(body);
        d.writeInt(body.length);
        d.write(t);
        d.write(body);
        d.writeInt((int) crc.getValue());
    }

    // ---- helpers shared by the areas ----

    static Raw notFound() {
        return new Raw(404, "text/plain; charset=utf-8", "未找到".getBytes(StandardCharsets.UTF_8));
    }

    static Raw html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title></head><body>" + body + "</body></html>";
        return new Raw(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static JsonObject ok(JsonElement d) {
        JsonObject o = new JsonObject();
        o.addProperty("Code", 0);
        o.add("Data", d);
        return o;
    }

    static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("Code", 1);
        o.addProperty("ErrorMessage", message);
        o.addProperty("Message", message);
        return o;
    }

    /** An object from key/value pairs; values are JSON elements, numbers, booleans or text. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v)
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v)
                    : new JsonPrimitive(v == null ? "" : v.toString()));
        }
        return o;
    }

    static List<JsonObject> list(String key) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray a = data.getAsJsonArray(key);
        if (a != null) {
            for (JsonElement e : a) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    static JsonObject find(String key, String idKey, String id) {
        for (JsonObject o : list(key)) {
            if (str(o, idKey).equals(id)) {
                return o;
            }
        }
        return null;
    }

    /** Name and Id of each entry of the list that passes the test. */
    static JsonArray namesAndIds(String key, Predicate<JsonObject> which) {
        JsonArray out = new JsonArray();
        for (JsonObject o : list(key)) {
            if (which.test(o)) {
                out.add(obj("Name", o.get("Name"), "Id", o.get("Id")));
            }
        }
        return out;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static boolean contains(JsonObject o, String key, String value) {
        JsonArray a = o.getAsJsonArray(key);
        if (a != null) {
            for (JsonElement e : a) {
                if (e.getAsString().equals(value)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** True when the keyword is non-empty and occurs in one of the texts, ignoring case. */
    static boolean matches(String keyword, String... texts) {
        if (keyword.isEmpty()) {
            return false;
        }
        for (String t : texts) {
            if (t.toLowerCase().contains(keyword.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    /** The page PageIndex (from 1) of PageSize items (default 10); everything without PageIndex. */
    static JsonArray page(List<? extends JsonElement> all, Req r) {
        JsonArray out = new JsonArray();
        int size = Math.max(1, number(r.p("PageSize"), 10));
        int index = number(r.p("PageIndex"), 0);
        int from = index > 0 ? (index - 1) * size : 0;
        int to = index > 0 ? Math.min(all.size(), from + size) : all.size();
        for (int i = from; i < to; i++) {
            out.add(all.get(i));
        }
        return out;
    }

    static int number(String s, int fallback) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The ids of a Java List.toString() text such as "[3, 7]". */
    static Set<String> ids(String list) {
        Set<String> out = new LinkedHashSet<>();
        for (String s : list.replace("[", "").replace("]", "").split(",")) {
            if (!s.trim().isEmpty()) {
                out.add(s.trim());
            }
        }
        return out;
    }
}
