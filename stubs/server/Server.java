// Stand-in for the marketplace's backend server, which can't be had: plain HTTP on 127.0.0.1, records in memory, seeded from data.tsv.
// Run: java stubs/server/Server.java PORT [DATA_FILE]   (PORT 0 picks a free port; the port is printed on the first line)

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Generic record tables behind the API list. Each route of data.tsv gives a pair of codes an
 * operation on a table: signin, list (the records whose columns equal the posted filters; an
 * empty filter matches all), add (stores what is posted, renamed by "param>column", with the
 * route's "column=value" constants, images as files) and delete (by the
 * posted table and id). Every operation but signin needs the sha that signin handed out.
 */
public class Server {
    static final Map<String, List<Map<String, String>>> tables = new HashMap<>();
    static final List<String[]> routes = new ArrayList<>();
    static final Map<String, byte[]> files = new HashMap<>();
    static Path fileDir;

    public static void main(String[] args) throws IOException {
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/server/data.tsv");
        fileDir = data.resolveSibling("files");
        load(Files.readAllLines(data, StandardCharsets.UTF_8));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(),
                Integer.parseInt(args[0])), 0);
        server.createContext("/", Server::handle);
        server.start();
        System.out.println(server.getAddress().getPort());
    }

    /** Sections start with [name]; the first line under one names the columns, tab-separated. */
    static void load(List<String> lines) {
        String table = null;
        String[] columns = null;
        for (String line : lines) {
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            if (line.startsWith("[")) {
                table = line.substring(1, line.length() - 1);
                columns = null;
            } else if (columns == null) {
                columns = line.split("\t");
            } else if (table.equals("routes")) {
                routes.add(line.split("\t"));
            } else {
                String[] values = line.split("\t", -1);
                Map<String, String> record = new LinkedHashMap<>();
                for (int i = 0; i < columns.length; i++) {
                    record.put(columns[i], i < values.length ? values[i] : "");
                }
                table(table).add(record);
            }
        }
    }

    static List<Map<String, String>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    static synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
        String reply;
        String type = "text/plain";
        if (path.equals("/Welcome/getAPIList")) {
            StringBuilder json = new StringBuilder("[");
            for (String[] route : routes) {
                json.append(json.length() > 1 ? "," : "").append("{\"cat\":\"").append(route[0])
                        .append("\",\"method\":\"").append(route[1]).append("\",\"url\":\"").append(base)
                        .append("/api/").append(route[0]).append('/').append(route[1]).append("\"}");
            }
            reply = json.append(']').toString();
        } else if (path.startsWith("/files/")) {
            String name = path.substring(7);
            byte[] body = files.containsKey(name) ? files.get(name) : Files.readAllBytes(fileDir.resolve(name));
            send(exchange, name.endsWith(".pdf") ? "application/pdf" : "image/jpeg", body);
            return;
        } else {
            String[] route = null;
            for (String[] r : routes) {
                if (path.equals("/api/" + r[0] + "/" + r[1])) {
                    route = r;
                }
            }
            Map<String, String> posted = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            if (route == null) {
                reply = "Unknown endpoint";
            } else if (route[2].equals("signin")) {
                reply = signin(route[3], posted);
            } else if (!validSha(posted.get("sha"))) {
                reply = "Invalid sha";
            } else {
                reply = operate(route, posted, base);
                type = reply.startsWith("[") ? "application/json" : type;
            }
        }
        send(exchange, type, reply.getBytes(StandardCharsets.UTF_8));
    }

    static String operate(String[] route, Map<String, String> posted, String base) {
        // A delete route names no table: it takes the posted one.
        List<Map<String, String>> records = route.length > 3 ? table(route[3]) : null;
        switch (route[2]) {
            case "list":
                StringBuilder json = new StringBuilder("[");
                for (Map<String, String> record : records) {
                    if (matches(record, route, posted)) {
                        json.append(json.length() > 1 ? "," : "").append(toJson(record, base));
                    }
                }
                return json.append(']').toString();
            case "add":
                Map<String, String> record = new LinkedHashMap<>();
                for (Map.Entry<String, String> field : posted.entrySet()) {
                    if (!field.getKey().equals("sha")) {
                        record.put(column(route, field.getKey()), field.getValue());
                    }
                }
                for (int i = 4; i < route.length; i++) {
                    if (route[i].contains("=")) {
                        record.put(route[i].substring(0, route[i].indexOf('=')), route[i].substring(route[i].indexOf('=') + 1));
                    }
                }
                record.put("image", store(record.get("image")));
                if (record.containsKey("moreimage")) {
                    List<String> urls = new ArrayList<>();
                    for (String image : record.get("moreimage").replaceAll("^\\[|]$", "").split(", ")) {
                        urls.add(store(image));
                    }
                    record.put("moreimage", String.join(",", urls));
                }
                int id = 0;
                for (Map<String, String> r : records) {
                    id = Math.max(id, Integer.parseInt(r.get("id")));
                }
                record.put("id", String.valueOf(id + 1));
                records.add(record);
                return "success";
            case "delete":
                boolean removed = table(posted.get("table")).removeIf(r -> r.get("id").equals(posted.get("id")));
                return removed ? "success" : "No such record";
            default:
                return "Unknown operation";
        }
    }

    /**
     * Route filters are "param" or "param>column"; a missing or empty posted value matches all. A
     * column may hold several values joined by "|" (a product's sizes): any one of them matches.
     */
    static boolean matches(Map<String, String> record, String[] route, Map<String, String> posted) {
        for (int i = 4; i < route.length; i++) {
            String[] filter = route[i].split(">");
            String value = posted.get(filter[0]);
            String stored = String.valueOf(record.get(filter[filter.length - 1]));
            if (value != null && !value.isEmpty() && !value.equals(stored) && !Arrays.asList(stored.split("\\|")).contains(value)) {
                return false;
            }
        }
        return true;
    }

    static String column(String[] route, String param) {
        for (int i = 4; i < route.length; i++) {
            if (route[i].startsWith(param + ">")) {
                return route[i].substring(param.length() + 1);
            }
        }
        return param;
    }

    static String store(String base64) {
        if (base64 == null || base64.isEmpty()) {
            return "";
        }
        String name = "up" + files.size() + ".jpg";
        files.put(name, Base64.getMimeDecoder().decode(base64));
        return "/files/" + name;
    }

    static String signin(String table, Map<String, String> posted) {
        for (Map<String, String> user : table(table)) {
            if (user.get("email").equals(posted.get("email")) && user.get("password").equals(posted.get("password"))) {
                return "{\"sha\":\"" + sha(user) + "\"}";
            }
        }
        return "Wrong email or password";
    }

    static boolean validSha(String sha) {
        for (Map<String, String> user : table("users")) {
            if (sha(user).equals(sha)) {
                return true;
            }
        }
        return false;
    }

    static String sha(Map<String, String> user) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((user.get("email") + ":" + user.get("password")).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** File paths become absolute URLs on this server. */
    static String toJson(Map<String, String> record, String base) {
        StringBuilder json = new StringBuilder("{");
        for (Map.Entry<String, String> field : record.entrySet()) {
            String value = field.getValue().replaceAll("(^|,)/files/", "$1" + base + "/files/");
            json.append(json.length() > 1 ? "," : "").append(quote(field.getKey())).append(':').append(quote(value));
        }
        return json.append('}').toString();
    }

    static String quote(String s) {
        return '"' + s.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n") + '"';
    }

    static Map<String, String> form(String body) {
        Map<String, String> params = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
