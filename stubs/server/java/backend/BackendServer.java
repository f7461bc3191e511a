// Stand-in for the college's HTTP backend (Config.urlApi ".../dx/"), written from the app's callers (jobs.md Part B).
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {

    public interface Route {
        Object call(Req q) throws Exception;
    }

    /** One request: its path after "/dx/", its parameters, the URLs of its uploaded files and the caller. */
    public static class Req {
        public String path;
        public final Map<String, List<String>> params = new LinkedHashMap<>();
        public final List<String> uploads = new ArrayList<>();
        public final List<String> names = new ArrayList<>();
        public JSONObject user;

        public String p(String k) {
            List<String> l = params.get(k);
            return l == null || l.isEmpty() ? "" : l.get(0);
        }

        public List<String> all(String k) {
            return params.getOrDefault(k, new ArrayList<>());
        }

        public int i(String k, int d) {
            try {
                return Integer.parseInt(p(k).trim());
            } catch (NumberFormatException e) {
                return d;
            }
        }

        public String me() {
            return user.getString("userNo");
        }

        void add(String k, String v) {
            params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    final Path dataDir;
    final State st = new State();
    final Map<String, Route> routes = new HashMap<>();
    final Set<String> open = new HashSet<>();
    HttpServer http;
    ExecutorService pool;
    Path upDir;
    String base;
    int fileSeq;

    public BackendServer(Path dataDir) {
        this.dataDir = dataDir;
    }

    public void start(int port) {
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            base = "http://127.0.0.1:" + http.getAddress().getPort() + "/dx/";
            upDir = Files.createTempDirectory("partyschool-server");
            st.load(dataDir, base, upDir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        new PortalApi(this);
        new ClassApi(this);
        new PersonalApi(this);
        new OfficeApi(this);
        http.createContext("/", this::handle);
        http.setExecutor(pool = Executors.newSingleThreadExecutor());
        http.start();
    }

    public void stop() {
        http.stop(0);
        pool.shutdown();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return base;
    }

    public State state() {
        return st;
    }

    public com.alibaba.fastjson.JSONArray table(String name) {
        return st.table(name);
    }

    void handle(HttpExchange ex) throws IOException {
        Object out;
        try {
            Req q = new Req();
            String path = ex.getRequestURI().getPath();
            q.path = (path.startsWith("/dx/") ? path.substring(4) : path.substring(1)).trim();
            form(q, ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/")) {
                multipart(q, body, type.substring(type.indexOf("boundary=") + 9).split(";")[0].replace("\"", "").trim());
            } else {
                form(q, new String(body, StandardCharsets.UTF_8));
            }
            synchronized (st) {
                q.user = st.user(st.tokens.get(q.p("token")));
                Route r = routes.get(q.path);
                if (r == null) {
                    out = resource(q.path);
                } else if (q.user == null && !open.contains(q.path)) {
                    out = Api.res("0", "登录失效，请重新登录");
                } else {
                    out = r.call(q);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            out = Api.res("0", "服务器错误: " + e);
        }
        byte[] b;
        String ct;
        if (out instanceof Path) {
            b = Files.readAllBytes((Path) out);
            ct = Files.probeContentType((Path) out);
        } else if (out instanceof byte[]) {
            b = (byte[]) out;
            ct = "image/png";
        } else if (out instanceof String) {
            b = ((String) out).getBytes(StandardCharsets.UTF_8);
            ct = "text/html;charset=utf-8";
        } else {
            b = JSON.toJSONString(out).getBytes(StandardCharsets.UTF_8);
            ct = "application/json;charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", ct == null ? "application/octet-stream" : ct);
        ex.sendResponseHeaders(200, b.length);
        ex.getResponseBody().write(b);
        ex.close();
    }

    /** Files, generated images and pages made from stored items; none of them asks for a token. */
    Object resource(String path) throws IOException {
        String[] s = path.split("/");
        if (s[0].equals("file") && s.length == 2 && Files.exists(upDir.resolve(s[1]))) {
            return upDir.resolve(s[1]);
        }
        if (s[0].equals("img") && s.length == 2) {
            BufferedImage im = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            int[] px = new int[64 * 64];
            java.util.Arrays.fill(px, s[1].hashCode() & 0xffffff);
            im.setRGB(0, 0, 64, 64, px, 0, 64);
            ByteArrayOutputStream o = new ByteArrayOutputStream();
            ImageIO.write(im, "png", o);
            return o.toByteArray();
        }
        JSONObject item = s[0].equals("page") && s.length == 3 ? st.find(s[1], "id", s[2]) : st.find("pages", "id", path);
        return item == null ? Api.res("0", "未找到: " + path) : html(item, null, null);
    }

    static final List<String> HIDDEN = List.of("id", "type", "role", "userNo", "classNo", "departmentNo", "materialId", "teacherNo");

    static String html(JSONObject item, String title, String body) {
        StringBuilder b = new StringBuilder();
        for (String k : new String[]{"title", "newsTitle", "sciConTitle", "className", "name", "bookName", "meetingTitle"}) {
            if (title == null && item.get(k) != null) {
                title = item.getString(k);
            }
        }
        if (body == null) {
            for (Map.Entry<String, Object> e : item.entrySet()) {
                String v = String.valueOf(e.getValue());
                if (!(e.getValue() instanceof String) || v.isEmpty() || v.equals(title) || HIDDEN.contains(e.getKey())) {
                    continue;
                }
                b.append(v.startsWith("http") && v.endsWith(".png") ? "<img src=\"" + v + "\">"
                        : v.startsWith("http") ? "<a href=\"" + v + "\">" + v + "</a>" : "<p>" + esc(v) + "</p>").append('\n');
            }
            body = b.toString();
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h1>"
                + esc(title) + "</h1>\n" + body + "</body></html>";
    }

    static String esc(String s) {
        return String.valueOf(s).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\n", "<br>");
    }

    static void form(Req q, String s) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String kv : s.split("&")) {
            int e = kv.indexOf('=');
            if (e > 0) {
                q.add(URLDecoder.decode(kv.substring(0, e), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(e + 1), StandardCharsets.UTF_8));
            }
        }
    }

    void multipart(Req q, byte[] body, String boundary) throws IOException {
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, sep, 0);
        while (at >= 0) {
            int start = at + sep.length + 2;
            int next = indexOf(body, sep, start);
            if (next < 0) {
                break;
            }
            int hEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, hEnd - start, StandardCharsets.UTF_8);
            byte[] data = java.util.Arrays.copyOfRange(body, hEnd + 4, next - 2);
            String name = attr(head, "name"), file = attr(head, "filename");
            if (file == null) {
                q.add(name, new String(data, StandardCharsets.UTF_8));
            } else if (!file.isEmpty()) {
                String stored = (++fileSeq) + "_" + Path.of(file.replace('\\', '/')).getFileName().toString().replaceAll("[^\\w.\\-]", "_");
                Files.write(upDir.resolve(stored), data);
                q.uploads.add(base + "file/" + stored);
                q.names.add(Path.of(file.replace('\\', '/')).getFileName().toString());
            }
            at = next;
        }
    }

    static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    public static void main(String[] args) {
        BackendServer s = new BackendServer(Path.of(args.length > 1 ? args[1] : "stubs/server/data"));
        s.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.baseUrl());
    }
}
