// Stand-in for the college backend's database: in-memory tables seeded from stubs/server/data/*.json.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class State {

    /** Every table is a JSONArray of JSONObject rows; each row has a string "id". */
    public final Map<String, JSONArray> tables = new LinkedHashMap<>();
    /** Settings: sign (attendance times and campus box), app (latest version), about. */
    public final JSONObject config = new JSONObject();
    /** Issued token to userNo. */
    public final Map<String, String> tokens = new HashMap<>();
    int seq = 100;

    /**
     * Reads each data file (an object of tables, plus "config"), after replacing {base} with the server's
     * base URL, {d+N} with the date N days from today, {m+N} with the month and {y+N} with the year.
     */
    void load(Path dir, String base, Path upDir) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.list(dir)) {
            files = s.filter(p -> p.toString().endsWith(".json")).sorted().collect(Collectors.toList());
        }
        Pattern ph = Pattern.compile("\\{([dmy])([+-]\\d+)?\\}");
        for (Path f : files) {
            String text = Files.readString(f, StandardCharsets.UTF_8).replace("{base}", base);
            Matcher m = ph.matcher(text);
            StringBuffer sb = new StringBuffer();
            while (m.find()) {
                int n = m.group(2) == null ? 0 : Integer.parseInt(m.group(2).replace("+", ""));
                String v = m.group(1).equals("d") ? LocalDate.now().plusDays(n).toString()
                        : m.group(1).equals("m") ? YearMonth.now().plusMonths(n).toString() : String.valueOf(LocalDate.now().getYear() + n);
                m.appendReplacement(sb, v);
            }
            m.appendTail(sb);
            JSONObject o = JSON.parseObject(sb.toString());
            for (String k : o.keySet()) {
                if (k.equals("config")) {
                    config.putAll(o.getJSONObject(k));
                } else {
                    table(k).addAll(o.getJSONArray(k));
                }
            }
        }
        for (JSONArray t : tables.values()) {
            for (Object r : t) {
                ((JSONObject) r).putIfAbsent("id", String.valueOf(++seq));
            }
        }
        for (Object f : table("files")) {
            JSONObject r = (JSONObject) f;
            Files.writeString(upDir.resolve(r.getString("name")), r.getString("text"));
        }
    }

    public JSONArray table(String name) {
        return tables.computeIfAbsent(name, k -> new JSONArray());
    }

    public List<JSONObject> rows(String name) {
        List<JSONObject> l = new ArrayList<>();
        for (Object o : table(name)) {
            l.add((JSONObject) o);
        }
        return l;
    }

    public List<JSONObject> where(String name, String key, String value) {
        return rows(name).stream().filter(r -> value.equals(r.getString(key))).collect(Collectors.toList());
    }

    public JSONObject find(String name, String key, String value) {
        List<JSONObject> l = where(name, key, value == null ? "" : value);
        return l.isEmpty() ? null : l.get(0);
    }

    public JSONObject user(String userNo) {
        return userNo == null ? null : find("users", "userNo", userNo);
    }

    /** Adds a row, giving it a fresh "id", and returns it. */
    public JSONObject add(String name, JSONObject row) {
        row.put("id", String.valueOf(++seq));
        table(name).add(row);
        return row;
    }
}
