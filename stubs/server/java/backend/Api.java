// Stand-in for the college backend: helpers shared by the endpoint groups (envelope, paging, URLs, dates).
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

abstract class Api {

    final BackendServer srv;
    final State st;

    Api(BackendServer srv) {
        this.srv = srv;
        this.st = srv.st;
    }

    void r(String path, BackendServer.Route f) {
        srv.routes.put(path, f);
    }

    static JSONObject res(String code, String msg) {
        return o("code", code, "msg", msg);
    }

    static JSONObject ok() {
        return res("1", "成功");
    }

    static JSONObject o(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) {
            o.put((String) kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        }
        return o;
    }

    static <T> JSONArray list(List<T> rows, Function<T, Object> f) {
        return rows.stream().map(f).collect(Collectors.toCollection(JSONArray::new));
    }

    /** Fills the paging fields from currentPage/pageSize and puts the page's rows under key. */
    static JSONObject page(BackendServer.Req q, int size, String key, List<?> rows) {
        int ps = Math.max(1, q.i("pageSize", size)), cp = Math.max(1, q.i("currentPage", 1));
        int max = Math.max(1, (rows.size() + ps - 1) / ps);
        JSONObject res = ok();
        res.put("currentPage", String.valueOf(cp));
        res.put("pageSize", String.valueOf(ps));
        res.put("maxCount", String.valueOf(rows.size()));
        res.put("maxPage", String.valueOf(max));
        res.put("hasNext", cp < max);
        res.put(key, new JSONArray(new ArrayList<>(rows.subList(Math.min(rows.size(), (cp - 1) * ps), Math.min(rows.size(), cp * ps)))));
        return res;
    }

    /** Newest first: by key, descending; rows with equal keys keep the later-added first. */
    static List<JSONObject> desc(List<JSONObject> rows, String key) {
        java.util.Collections.reverse(rows);
        rows.sort(Comparator.comparing((JSONObject r) -> String.valueOf(r.getString(key))).reversed());
        return rows;
    }

    /** Absolute URL of the HTML page made from a stored row. */
    String link(String table, JSONObject row) {
        return srv.base + "page/" + table + "/" + row.getString("id");
    }

    String name(String userNo) {
        JSONObject u = st.user(userNo);
        return u == null ? "" : u.getString("personName");
    }

    String pic(String userNo) {
        JSONObject u = st.user(userNo);
        return u == null ? "" : u.getString("picURL");
    }

    String dep(String departmentNo) {
        JSONObject d = st.find("departments", "departmentNo", departmentNo);
        return d == null ? "" : d.getString("departmentName");
    }

    List<JSONObject> staff() {
        return st.where("users", "identity", "1");
    }

    /** Users who belong to a class (students) or work with it (staff), by their "classes" list. */
    List<JSONObject> members(String classNo, String identity) {
        return st.where("users", "identity", identity).stream()
                .filter(u -> u.getJSONArray("classes").contains(classNo)).collect(Collectors.toList());
    }

    static String today() {
        return LocalDate.now().toString();
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }

    static String time(String dateTime) {
        return dateTime.length() > 11 ? dateTime.substring(11).trim() : "";
    }

    /** Whether the student has a sign (courseSigns) or rating (courseRates) record for the course. */
    boolean done(String table, JSONObject c, String stuNo) {
        return st.where(table, "courseID", c.getString("id")).stream().anyMatch(r -> stuNo.equals(r.getString("stuNo")));
    }

    static String s(JSONObject r, String k) {
        return r == null || r.getString(k) == null ? "" : r.getString(k);
    }
}
