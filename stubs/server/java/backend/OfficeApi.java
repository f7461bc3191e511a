// Stand-in for the college backend: the staff office area (attendance, out reports, mail, note notices, people pickers, work plans).
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.DayOfWeek;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

class OfficeApi extends Api {

    OfficeApi(BackendServer srv) {
        super(srv);
        r("synOffice/leaveList", q -> {
            JSONObject res = ok();
            res.put("leaveList", list(desc(st.where("leaves", "userNo", q.me()), "startTime"),
                    l -> o("reason", l.get("reason"), "startTime", l.get("startTime"), "endTime", l.get("endTime"))));
            return res;
        });
        r("synOffice/getMonthlyWork", q -> {
            String t = q.p("type");
            JSONObject res = ok();
            res.put("monthlyWork", list(desc(st.where("monthlyWork", "type", t).stream().filter(w -> t.equals("0")
                    || t.equals("1") && s(w, "departmentNo").equals(s(q.user, "departmentNo")) || t.equals("2") && s(w, "userNo").equals(q.me()))
                    .collect(Collectors.toList()), "month"), w -> o("workNo", w.get("id"), "month", w.get("month"), "title", w.get("title"))));
            return res;
        });
        r("synOffice/getMonthlyWorkDetail", q -> {
            JSONObject w = st.find("monthlyWork", "id", q.p("workNo"));
            return w == null ? BackendServer.html(new JSONObject(), "月度工作", "<p>未找到</p>") : BackendServer.html(w, null, null);
        });
        r("synOffice/getMeeting", q -> {
            JSONObject res = ok();
            res.put("meeting", list(desc(st.rows("meetings").stream().filter(m -> (m.getString("meetingTime").compareTo(now()) >= 0) == q.p("type").equals("0"))
                    .collect(Collectors.toList()), "meetingTime"), m -> m));
            return res;
        });
        r("synOffice/getAllDep", q -> {
            JSONObject res = ok();
            res.put("allDep", st.table("departments"));
            return res;
        });
        r("synOffice/getTeacher", q -> {
            JSONObject res = ok();
            res.put("teachers", list(st.where("users", "departmentNo", q.p("departmentNo")), u -> o("teacherNo", u.get("userNo"), "teacherName", u.get("personName"))));
            return res;
        });
        r("synOffice/getEmailList", q -> {
            JSONObject res = ok();
            res.put("emailList", list(desc(st.where("emails", "receiverNo", q.me()), "time"), e -> o("emailNo", e.get("id"),
                    "senderName", name(e.getString("senderNo")), "senderPicURL", pic(e.getString("senderNo")), "time", e.get("time"),
                    "title", e.get("title"), "content", e.get("content"), "isRead", e.get("isRead"), "isReply", e.get("isReply"))));
            return res;
        });
        r("synOffice/getSentEmailList", q -> {
            JSONObject res = ok();
            res.put("emailList", list(desc(st.where("emails", "senderNo", q.me()), "time"), e -> o("emailNo", e.get("id"),
                    "receiveName", name(e.getString("receiverNo")), "time", e.get("time"), "title", e.get("title"), "content", e.get("content"),
                    "isRead", e.get("isRead"), "isReply", e.get("isReply"))));
            return res;
        });
        r("synOffice/getEmail", q -> {
            JSONObject e = st.find("emails", "id", q.p("emailNo"));
            if (e == null) {
                JSONObject res = res("0", "邮件不存在");
                res.put("emailInfos", new JSONArray());
                return res;
            }
            if (e.getString("receiverNo").equals(q.me())) {
                e.put("isRead", "1");
            }
            JSONObject res = ok();
            res.putAll(o("emailNo", e.get("id"), "senderNo", e.get("senderNo"), "emailSet", e.get("emailSet")));
            List<JSONObject> th = st.where("emails", "emailSet", e.getString("emailSet"));
            th.sort((a, b) -> a.getString("time").compareTo(b.getString("time")));
            res.put("emailInfos", list(th, x -> o("senderName", name(x.getString("senderNo")), "receiveName", name(x.getString("receiverNo")),
                    "time", x.get("time"), "title", x.get("title"), "content", x.get("content"))));
            return res;
        });
        r("synOffice/writeEmail", q -> {
            List<String> to = Arrays.stream(q.p("receiverNoList").split("[;,]")).filter(n -> st.user(n.trim()) != null).collect(Collectors.toList());
            if (to.isEmpty()) {
                return res("0", "请选择收件人");
            }
            for (String n : to) {
                JSONObject e = st.add("emails", o("senderNo", q.me(), "receiverNo", n.trim(), "time", now(), "title", q.p("title"),
                        "content", q.p("content"), "isRead", "0", "isReply", "0"));
                e.put("emailSet", q.p("emailSet").isEmpty() ? e.getString("id") : q.p("emailSet"));
            }
            JSONObject orig = st.find("emails", "id", q.p("emailNo"));
            if (orig != null) {
                orig.put("isReply", "1");
            }
            return res("1", "发送成功");
        });
        r("synOffice/getSignInfo", q -> {
            JSONObject res = res(signState(teacher(q), today()), ""), box = st.config.getJSONObject("sign");
            res.put("msg", STATES[Integer.parseInt(res.getString("code"))]);
            res.put("isNeedSignIn", s(teacher(q), "isNeedSignIn"));
            for (String k : new String[]{"minSchoolX", "maxSchoolX", "minSchoolY", "maxSchoolY"}) {
                res.put(k, box.getString(k));
            }
            return res;
        });
        r("synOffice/signIn", q -> {
            JSONObject u = teacher(q);
            String day = q.p("dayTime").isEmpty() ? today() : q.p("dayTime"), state = signState(u, day), t = now().substring(11);
            if (state.equals("2")) {
                st.add("attendance", o("teacherNo", u.get("userNo"), "dayTime", day, "signInTime", t, "signInAddress", q.p("address"),
                        "signOnTime", "", "signOnAddress", "", "coordinateX", q.p("coordinateX"), "coordinateY", q.p("coordinateY")));
                return res("1", "签到成功");
            }
            if (state.equals("4")) {
                JSONObject a = record(u, day);
                a.put("signOnTime", t);
                a.put("signOnAddress", q.p("address"));
                return res("1", "签退成功");
            }
            return res("0", STATES[Integer.parseInt(state)]);
        });
        r("synOffice/getSignStatsSelf", q -> {
            JSONObject u = teacher(q), res = ok();
            List<JSONObject> l = desc(st.where("attendance", "teacherNo", u.getString("userNo")).stream()
                    .filter(a -> a.getString("dayTime").startsWith(q.p("month"))).collect(Collectors.toList()), "dayTime");
            res.putAll(o("teacherName", u.get("personName"), "monthSignCount", String.valueOf(l.size()), "picURL", u.get("picURL")));
            res.put("mySignInfo", list(l, a -> o("dayTime", a.get("dayTime"), "signInTime", a.get("signInTime"), "signInAddress", a.get("signInAddress"),
                    "signOnTime", a.get("signOnTime"), "signOnAddress", a.get("signOnAddress"), "picURL", u.get("picURL"))));
            return res;
        });
        r("synOffice/getSignStatsInfo", q -> {
            String day = q.p("dayTime");
            JSONObject res = ok();
            if (q.p("signState").isEmpty()) {
                res.put("allSignStatsInfo", Arrays.asList(signStats(o("departmentNo", "111111", "departmentName", "全校"), staff(), day)));
                res.put("signStatsInfo", list(st.rows("departments"), d -> signStats((JSONObject) d.clone(),
                        st.where("users", "departmentNo", d.getString("departmentNo")), day)));
                return res;
            }
            List<String> nos = new ArrayList<>();
            q.all("teacherNo").forEach(v -> Arrays.stream(v.split("\\D+")).filter(n -> !n.isEmpty()).forEach(nos::add));
            List<JSONObject> l = staff().stream().filter(u -> (nos.isEmpty() || nos.equals(List.of("1")) || nos.contains(u.getString("userNo")))
                    && (record(u, day) != null) == q.p("signState").equals("1")).collect(Collectors.toList());
            res.put("signStatsInfo", list(l, u -> {
                JSONObject a = record(u, day) == null ? new JSONObject() : record(u, day);
                return o("id", l.indexOf(u) + 1, "teacherNo", Integer.parseInt(u.getString("userNo")), "isSignIn", a.isEmpty() ? 0 : 1,
                        "isSignOn", s(a, "signOnTime").isEmpty() ? 0 : 1, "signInTime", s(a, "signInTime"), "signOnTime", s(a, "signOnTime"),
                        "teacherName", u.get("personName"), "dayTime", day, "picURL", u.get("picURL"),
                        "signCount", (int) st.where("attendance", "teacherNo", u.getString("userNo")).stream()
                                .filter(x -> x.getString("dayTime").startsWith(day.substring(0, Math.min(7, day.length())))).count());
            }));
            return res;
        });
        r("synOffice/getSignList", q -> {
            String day = q.p("dayTime"), t = q.p("signType");
            Predicate<JSONObject> f = t.equals("1") ? u -> record(u, day) != null : t.equals("2") ? u -> out(u, day) != null
                    : t.equals("3") ? u -> record(u, day) == null && out(u, day) == null
                    : t.equals("10") ? u -> record(u, day) != null && !s(record(u, day), "signOnTime").isEmpty()
                    : u -> record(u, day) != null && s(record(u, day), "signOnTime").isEmpty();
            List<JSONObject> l = depStaff(q.p("departmentNo")).stream().filter(f).collect(Collectors.toList());
            JSONObject res = ok();
            res.put("signNum", l.size());
            res.put("signStatsInfo", list(l, u -> o("teacherNo", u.get("userNo"), "teacherName", u.get("personName"), "picURL", u.get("picURL"),
                    "outType", out(u, day) == null ? "" : OUT_TYPES[Integer.parseInt(out(u, day).getString("outType"))])));
            return res;
        });
        r("synOffice/sendSign", q -> {
            if (st.user(q.p("teacherNo")) == null) {
                return res("0", "人员不存在");
            }
            boolean in = q.p("sendType").equals("1");
            st.add("messages", o("userNo", q.p("teacherNo"), "title", in ? "签到提醒" : "签退提醒",
                    "content", name(q.me()) + "提醒您：请及时" + (in ? "签到" : "签退"), "date", now(), "isRead", "0"));
            return res("1", "已通知");
        });
        r("synOffice/outTeacherInfo", q -> {
            st.add("outReports", o("teacherNo", q.p("teacherNo").isEmpty() ? q.me() : q.p("teacherNo"), "startTime", q.p("startTime"),
                    "endTime", q.p("endTime"), "address", q.p("address"), "classNo", q.p("classNo"), "outType", q.p("outType"),
                    "coordinateX", q.p("coordinateX"), "coordinateY", q.p("coordinateY"), "photos", new JSONArray(new ArrayList<>(q.uploads)), "createTime", now()));
            return res("2", "报备成功");
        });
        r("synOffice/outTeacherStatsSelf", q -> {
            List<JSONObject> mine = st.where("outReports", "teacherNo", teacher(q).getString("userNo"));
            LocalDate mon = LocalDate.now().with(DayOfWeek.MONDAY);
            String m = q.p("dayTime");
            JSONObject res = ok();
            res.putAll(o("todayStats", count(mine, today(), today()), "weekStats", count(mine, mon.toString(), mon.plusDays(6).toString()),
                    "monthStats", count(mine, m + "-01", m + "-31")));
            res.put("outTeacherList", list(desc(mine.stream().filter(r -> covers(r, m + "-01", m + "-31")).collect(Collectors.toList()), "startTime"), this::report));
            return res;
        });
        r("synOffice/outTeacherStatsAll", q -> {
            String day = q.p("dayTime");
            JSONObject res = ok();
            res.put("allOutStatsInfo", Arrays.asList(outStats(o("departmentNo", "111111", "departmentName", "全校"), staff(), day)));
            res.put("outTeacherStatsList", list(st.rows("departments"), d -> outStats((JSONObject) d.clone(),
                    st.where("users", "departmentNo", d.getString("departmentNo")), day)));
            return res;
        });
        r("synOffice/getOutTeachList", q -> {
            String day = q.p("dayTime");
            List<String> nos = depStaff(q.p("departmentNo")).stream().map(u -> u.getString("userNo")).collect(Collectors.toList());
            JSONObject res = ok();
            res.put("signStatsInfo", list(st.rows("outReports").stream().filter(r -> nos.contains(r.getString("teacherNo"))
                    && r.getString("outType").equals(q.p("outType")) && covers(r, day, day)).collect(Collectors.toList()), r -> {
                JSONObject x = report(r);
                x.put("teacherName", name(r.getString("teacherNo")));
                return x;
            }));
            return res;
        });

        r("personal/xiaoxi", q -> {
            boolean recv = !q.p("type").equals("send");
            JSONObject res = ok();
            res.put("messageInfo", list(desc(st.rows("notes").stream().filter(n -> recv ? receiver(n, q.me()) != null : n.getString("senderNo").equals(q.me()))
                    .collect(Collectors.toList()), "date"), n -> note(n, q.me(), recv)));
            return res;
        });
        r("personal/getReadPerson", q -> persons(q, "1"));
        r("personal/getUnReadPerson", q -> persons(q, "0"));
        r("personal/getContent", q -> {
            JSONObject n = st.find("notes", "id", q.p("messageNo"));
            boolean recv = !q.p("type").equals("send");
            if (n == null) {
                JSONObject res = res("0", "消息不存在");
                res.put("messageInfo", Arrays.asList(o("messageDtae", "", "msessageTitle", "", "messageContent", "")));
                return res;
            }
            if (recv && receiver(n, q.me()) != null) {
                receiver(n, q.me()).put("isRead", "1");
            }
            JSONObject res = ok();
            res.put("messageInfo", Arrays.asList(note(n, q.me(), recv)));
            return res;
        });
        r("personal/sendNotice", q -> {
            List<String> ok = new ArrayList<>(), bad = new ArrayList<>();
            for (String n : q.p("persons").split(",")) {
                if (!n.trim().isEmpty()) {
                    (st.user(n.trim()) == null ? bad : ok).add(n.trim());
                }
            }
            if (ok.isEmpty()) {
                return res("0", "请选择接收人");
            }
            st.add("notes", o("senderNo", q.me(), "title", q.p("title"), "content", q.p("content"), "date", now(),
                    "receivers", list(ok, n -> o("no", n, "isRead", "0"))));
            JSONObject res = res("1", "发送成功");
            res.putAll(o("successPersonsNo", String.join(",", ok), "errorTeacherNo", String.join(",", bad), "successRegId", "", "successCount", String.valueOf(ok.size())));
            return res;
        });
        r("personal/personSelect/getAll", q -> {
            JSONObject res = ok();
            res.put("data", list(st.rows("departments"), d -> {
                List<JSONObject> m = st.where("users", "departmentNo", d.getString("departmentNo"));
                return o("departmentNo", d.get("departmentNo"), "departmentName", d.get("departmentName"), "count", String.valueOf(m.size()),
                        "member", list(m, u -> o("teacherNo", u.get("userNo"), "teacherName", u.get("personName"))));
            }));
            return res;
        });
        r("personal/Select", q -> {
            List<String> sel = Arrays.stream(q.p("selectNo").split(",")).map(String::trim).filter(x -> !x.isEmpty()).collect(Collectors.toList());
            String t = q.p("type");
            List<JSONObject> l = t.equals("1") ? staff() : t.equals("2") ? staff().stream().filter(u -> sel.contains(s(u, "departmentNo"))).collect(Collectors.toList())
                    : t.equals("3") ? sel.stream().map(st::user).filter(u -> u != null).collect(Collectors.toList()) : new ArrayList<>();
            JSONObject res = ok();
            res.put("teacherList", list(l, this::person));
            return res;
        });
        r("perosnal/search", q -> {
            String d = q.p("departmentNo");
            List<JSONObject> l = staff().stream().filter(u -> u.getString("personName").contains(q.p("personName"))
                    && (d.isEmpty() || d.equals("111111") || d.equals(s(u, "departmentNo")))).collect(Collectors.toList());
            JSONObject res = l.isEmpty() ? res("2", "未找到相关人员") : ok();
            res.put("personName", list(l, this::person));
            return res;
        });
    }

    static final String[] OUT_TYPES = {"", "外出授课", "公务外出", "因私请假"};
    static final String[] STATES = {"", "", "今日未签到", "今日已签到", "今日未签退", "今日已签退", "已停止签到", "未到签退时间"};

    JSONObject teacher(BackendServer.Req q) {
        JSONObject u = st.user(q.p("teacherNo"));
        return u == null ? q.user : u;
    }

    JSONObject record(JSONObject u, String day) {
        return st.where("attendance", "teacherNo", u.getString("userNo")).stream().filter(a -> a.getString("dayTime").equals(day)).findFirst().orElse(null);
    }

    /** Attendance state: "2" may sign in, "6" sign-in closed, "3" signed in (no sign-out), "7" too early, "4" may sign out, "5" signed out. */
    String signState(JSONObject u, String day) {
        JSONObject a = record(u, day), c = st.config.getJSONObject("sign");
        String t = LocalTime.now().toString().substring(0, 5);
        if (a == null) {
            return t.compareTo(c.getString("signInEnd")) <= 0 || day.compareTo(today()) > 0 ? "2" : "6";
        }
        if (!s(a, "signOnTime").isEmpty()) {
            return "5";
        }
        return s(c, "signOnStart").isEmpty() ? "3" : t.compareTo(c.getString("signOnStart")) >= 0 ? "4" : "7";
    }

    List<JSONObject> depStaff(String dep) {
        return dep.isEmpty() || dep.equals("111111") ? staff() : st.where("users", "departmentNo", dep);
    }

    static boolean covers(JSONObject r, String from, String to) {
        return s(r, "startTime").compareTo(to + " 99") <= 0 && s(r, "endTime").compareTo(from) >= 0;
    }

    JSONObject out(JSONObject u, String day) {
        return st.where("outReports", "teacherNo", u.getString("userNo")).stream().filter(r -> covers(r, day, day)).findFirst().orElse(null);
    }

    static String count(List<JSONObject> l, String from, String to) {
        return String.valueOf(l.stream().filter(r -> covers(r, from, to)).count());
    }

    JSONObject signStats(JSONObject row, List<JSONObject> people, String day) {
        List<JSONObject> p = people.stream().filter(u -> u.getString("identity").equals("1")).collect(Collectors.toList());
        long sign = p.stream().filter(u -> record(u, day) != null).count(), out = p.stream().filter(u -> out(u, day) != null).count();
        long on = p.stream().filter(u -> record(u, day) != null && !s(record(u, day), "signOnTime").isEmpty()).count();
        long no = p.stream().filter(u -> record(u, day) == null && out(u, day) == null).count();
        row.putAll(o("perNum", "" + p.size(), "signNum", "" + sign, "noSignNum", "" + no, "outNum", "" + out,
                "shouldSignNum", "" + (p.size() - out), "signOnNum", "" + on, "noSignOnNum", "" + (sign - on)));
        return row;
    }

    JSONObject outStats(JSONObject row, List<JSONObject> people, String day) {
        List<String> nos = people.stream().filter(u -> u.getString("identity").equals("1")).map(u -> u.getString("userNo")).collect(Collectors.toList());
        List<JSONObject> l = st.rows("outReports").stream().filter(r -> nos.contains(r.getString("teacherNo")) && covers(r, day, day)).collect(Collectors.toList());
        row.putAll(o("perNum", "" + nos.size(), "teaNum", "" + l.stream().filter(r -> r.getString("outType").equals("1")).count(),
                "offNum", "" + l.stream().filter(r -> r.getString("outType").equals("2")).count(),
                "askNum", "" + l.stream().filter(r -> r.getString("outType").equals("3")).count()));
        return row;
    }

    JSONObject report(JSONObject r) {
        return o("startTime", r.get("startTime"), "endTime", r.get("endTime"), "address", r.get("address"), "classNo", r.get("classNo"),
                "outType", r.get("outType"), "photoFileNameList", list(r.getJSONArray("photos"), p -> o("smallPhotoFileName", p, "photoFileName", p)));
    }

    static JSONObject receiver(JSONObject note, String no) {
        return note.getJSONArray("receivers").stream().map(x -> (JSONObject) x).filter(x -> x.getString("no").equals(no)).findFirst().orElse(null);
    }

    JSONObject note(JSONObject n, String me, boolean recv) {
        List<JSONObject> rs = n.getJSONArray("receivers").stream().map(x -> (JSONObject) x).collect(Collectors.toList());
        int read = (int) rs.stream().filter(x -> x.getString("isRead").equals("1")).count();
        return o("messageId", n.get("id"), "messageNo", n.get("id"), "messageType", recv ? "receiver" : "send",
                "messageIsRead", recv && receiver(n, me) != null ? receiver(n, me).get("isRead") : "1", "messageSender", n.get("senderNo"),
                "messageSenderName", name(n.getString("senderNo")), "messageReciver", rs.stream().map(x -> name(x.getString("no"))).collect(Collectors.joining(",")),
                "messageReciverNo", rs.stream().map(x -> x.getString("no")).collect(Collectors.joining(",")), "messageDtae", n.get("date"),
                "msessageTitle", n.get("title"), "messageContent", n.get("content"), "picURL", pic(n.getString("senderNo")),
                "ReadPersonNum", read, "UnReadPersonNum", rs.size() - read);
    }

    JSONObject persons(BackendServer.Req q, String read) {
        JSONObject n = st.find("notes", "id", q.p("messageNo")), res = n == null ? res("0", "消息不存在") : ok();
        res.put("Person", n == null ? new JSONArray() : list(n.getJSONArray("receivers").stream().map(x -> (JSONObject) x)
                .filter(x -> x.getString("isRead").equals(read)).collect(Collectors.toList()), x -> {
            JSONObject p = person(st.user(x.getString("no")));
            p.put("messageIsRead", read);
            p.put("departmentName", dep(s(st.user(x.getString("no")), "departmentNo")));
            return p;
        }));
        return res;
    }

    JSONObject person(JSONObject u) {
        return o("teacherNo", u.get("userNo"), "teacherName", u.get("personName"), "departmentName", dep(s(u, "departmentNo")),
                "picURL", u.get("picURL"), "hasImage", u.get("picURL") == null ? "0" : "1");
    }
}
