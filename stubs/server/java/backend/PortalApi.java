// Stand-in for the college backend: login, home portal, school pages, app menu and timetables.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;

class PortalApi extends Api {

    static final String[] LOGIN_KEYS = {"identity", "identityTeachertype", "identityTeacherSignType", "isPowerOfSignIn",
            "isPowerOfOutTeach", "userNo", "classNo", "personName", "passwordIsPowerful", "phone", "workUnit", "job"};

    PortalApi(BackendServer srv) {
        super(srv);
        srv.open.add("login/login");
        r("login/login", q -> {
            String no = q.p("userNo");
            JSONObject u = st.user(no);
            if (u == null || !u.getString("password").equals(q.p("password"))) {
                return res("0", "用户名或密码错误");
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            st.tokens.put(token, no);
            JSONObject d = o("token", token, "head_img_url", u.getString("picURL"));
            for (String k : LOGIN_KEYS) {
                d.put(k, s(u, k));
            }
            JSONObject res = res("1", "登录成功");
            res.putAll(d);
            res.put("data", d);
            return res;
        });
        r("login/portal", q -> {
            JSONObject u = q.user, res = ok();
            for (String k : new String[]{"schoolMap", "studentNotice", "libraryGuide", "schoolService"}) {
                res.put(k + "URL", srv.base + k);
            }
            res.put("classNo", s(u, "classNo"));
            JSONObject sign = last("courseSigns", q.me()), rate = last("courseRates", q.me());
            res.put("lastCourseSign", sign == null ? "暂无签到" : "上次签到：" + course(sign).getString("courseName"));
            res.put("lastCourseRate", rate == null ? "暂无评价" : "上次评价：" + course(rate).getString("courseName"));
            res.put("remindings", remindings(u));
            res.put("videos", list(st.rows("videos").subList(0, Math.min(2, st.table("videos").size())),
                    v -> o("title", v.get("title"), "picUrl", v.get("picURL"), "videoUrl", link("videos", v))));
            res.put("schoolPics", list(st.rows("pictures"), p -> o("picURL", p.get("schBigPic"), "picUrl", p.get("schBigPic"), "title", p.get("schPicTitle"))));
            res.put("myModuleList", list(modules(u, true), m -> m));
            return res;
        });
        r("portal/announce", q -> page(q, 20, "announce", list(desc(st.rows("announces").stream()
                .filter(a -> s(a, "classNo").isEmpty() || a.getString("classNo").equals(s(q.user, "classNo")))
                .collect(Collectors.toList()), "publishTime"), a -> o("title", a.get("title"), "publishTime", a.get("publishTime"),
                "type", s(a, "classNo").isEmpty() ? "1" : "0", "content", a.get("content"), "h5URL", link("announces", a), "H5URL", link("announces", a)))));
        r("portal/hotline", q -> page(q, 20, "hotlines", st.rows("hotlines")));
        r("portal/videoList", q -> page(q, 20, "allVideoList", list(st.rows("videos"),
                v -> o("title", v.get("title"), "picURL", v.get("picURL"), "url", link("videos", v)))));
        r("school/portal", q -> {
            JSONObject res = ok();
            List<Object> news = news();
            res.put("news", news.subList(0, Math.min(5, news.size())));
            return res;
        });
        r("school/news", q -> page(q, 20, "news", news()));
        r("school/scicon", q -> page(q, 20, "sciCons", list(desc(st.rows("scicons"), "sciConDate"), c -> o("sciConNo", c.get("id"),
                "sciConTitle", c.get("sciConTitle"), "sciConContent", c.get("sciConContent"), "sciConDate", c.get("sciConDate"),
                "sciConURL", link("scicons", c), "sciConType", c.get("sciConType")))));
        r("school/picsDetail", q -> {
            JSONObject res = ok();
            res.put("message", "");
            res.put("schoolPicList", st.table("pictures"));
            return res;
        });
        r("school/scholarList", q -> page(q, 20, "scholarList", list(st.rows("scholars"), c -> o("picURL", c.get("picURL"),
                "name", c.get("name"), "introduce", c.get("introduce"), "h5URL", link("scholars", c), "H5URL", link("scholars", c)))));
        r("appModule/getAll", q -> {
            modules(q.user, true);
            JSONArray mine = q.user.getJSONArray("modules");
            JSONObject res = ok();
            res.put("data", list(modules(q.user, false), m -> {
                JSONObject c = (JSONObject) m.clone();
                c.put("isSelected", mine.contains(m.getString("guid")) ? 1 : 0);
                return c;
            }));
            return res;
        });
        r("appModule/save", q -> {
            JSONArray l = new JSONArray();
            for (String g : q.p("list").split(",")) {
                if (!g.trim().isEmpty()) {
                    l.add(g.trim());
                }
            }
            q.user.put("modules", l);
            return res("1", "保存成功");
        });
        r("portal/coursesWeeks", q -> weeks(myCourses(q.user)));
        r("portal/courses", q -> courses(q.p("weekID"), myCourses(q.user), c -> detail(c, ifSign(c, q.user), "", "")));
        r("class/coursesWeeks", q -> weeks(st.where("courses", "classNo", q.p("classNo"))));
        r("class/courses", q -> courses(q.p("weekID"), st.where("courses", "classNo", q.p("classNo")), c -> detail(c, ifSign(c, q.user), "", "")));
        r("personal/coursesWeeksForT", q -> weeks(teacherCourses(q)));
        r("personal/coursesForT", q -> courses(q.p("weekID"), teacherCourses(q), c -> {
            List<JSONObject> all = members(c.getString("classNo"), "0");
            boolean rate = q.p("type").equals("2");
            long un = all.stream().filter(u -> !done(rate ? "courseRates" : "courseSigns", c, u.getString("userNo"))).count();
            return detail(c, rate ? "4" : q.p("type").equals("1") ? "3" : "2", String.valueOf(all.size()), String.valueOf(un));
        }));
        r("portal/courseSign", q -> {
            JSONObject c = st.find("courses", "id", q.p("courseID"));
            String stu = q.p("stuNo").isEmpty() ? q.me() : q.p("stuNo");
            if (c == null) {
                return res("0", "课程不存在");
            }
            if (done("courseSigns", c, stu)) {
                return res("0", "已签到，请勿重复签到");
            }
            st.add("courseSigns", o("courseID", c.get("id"), "courseStartTime", c.get("courseStartTime"), "stuNo", stu,
                    "coordinateX", q.p("coordinateX"), "coordinateY", q.p("coordinateY"), "signer", q.me(), "time", now()));
            return res("1", "签到成功");
        });
        r("portal/courseRateSubmit", q -> {
            JSONObject c = st.find("courses", "id", q.p("courseID"));
            if (c == null) {
                return res("0", "课程不存在");
            }
            if (done("courseRates", c, q.me())) {
                return res("0", "已评价，请勿重复评价");
            }
            st.add("courseRates", o("courseID", c.get("id"), "courseStartTime", c.get("courseStartTime"), "stuNo", q.me(),
                    "content", q.p("content"), "interact", q.p("interact"), "design", q.p("design"), "meaning", q.p("meaning"),
                    "text", q.p("text"), "time", now()));
            return res("1", "评价成功");
        });
        r("portal/leaveSubmit", q -> {
            st.add("leaves", o("userNo", q.me(), "classNo", s(q.user, "classNo"), "reason", q.p("reason"),
                    "startTime", q.p("startTime"), "endTime", q.p("endTime"), "createTime", now()));
            return res("1", "提交成功");
        });
        r("portal/personalAgenda", q -> {
            JSONObject res = ok();
            List<JSONObject> l = st.where("agendas", "userNo", q.me()).stream()
                    .filter(a -> s(a, "startTime").startsWith(q.p("date"))).sorted(Comparator.comparing(a -> s(a, "startTime")))
                    .collect(Collectors.toList());
            res.put("agendas", list(l, a -> o("agendatitle", a.get("agendaTitle"), "agendaContent", a.get("agendaContent"),
                    "timeRange", time(s(a, "startTime")) + "-" + time(s(a, "endTime")))));
            return res;
        });
        r("portal/addAgenda", q -> {
            st.add("agendas", o("userNo", q.me(), "agendaTitle", q.p("agendaTitle"), "agendaContent", q.p("agendaContent"),
                    "startTime", q.p("startTime"), "endTime", q.p("endTime")));
            return res("1", "添加成功");
        });
    }

    List<Object> news() {
        return list(desc(st.rows("news"), "publishDate"), n -> o("newsTitle", n.get("newsTitle"), "publishDate", n.get("publishDate"),
                "newsPicURL", n.get("newsPicURL"), "newsH5URL", link("news", n), "NewsH5URL", link("news", n)));
    }

    /** The user's home modules in their order, or all the role's modules (isSelected marks the user's ones). */
    List<JSONObject> modules(JSONObject u, boolean mine) {
        List<JSONObject> all = st.rows("modules").stream().filter(m -> s(m, "role").contains(u.getString("identity")))
                .collect(Collectors.toList());
        JSONArray sel = u.getJSONArray("modules");
        if (!mine) {
            return all;
        }
        if (sel == null) {
            sel = list(all, m -> m.getString("guid"));
            u.put("modules", sel);
        }
        return sel.stream().map(g -> st.find("modules", "guid", (String) g)).filter(m -> m != null)
                .map(m -> {
                    JSONObject c = (JSONObject) m.clone();
                    c.put("isSelected", 1);
                    return c;
                }).collect(Collectors.toList());
    }

    JSONArray remindings(JSONObject u) {
        JSONArray l = new JSONArray();
        if (u.getString("identity").equals("0")) {
            for (JSONObject c : desc(myCourses(u), "courseStartTime")) {
                String f = ifSign(c, u);
                if (f.equals("0") && c.getString("date").equals(today()) || f.equals("1")) {
                    l.add(o("content", (f.equals("0") ? "请签到：" : "请评价：") + c.getString("courseName") + " " + c.getString("courseStartTime"),
                            "type", f.equals("0") ? "1" : "2", "courseId", c.get("id"), "courseStartTime", c.get("courseStartTime")));
                }
            }
        } else {
            for (JSONObject a : st.where("agendas", "userNo", u.getString("userNo"))) {
                if (s(a, "startTime").startsWith(today())) {
                    l.add(o("content", "今日日程：" + a.getString("agendaTitle"), "type", "5", "courseId", "", "courseStartTime", ""));
                }
            }
        }
        for (JSONObject m : st.where("messages", "userNo", u.getString("userNo"))) {
            if (!"1".equals(m.getString("isRead"))) {
                l.add(o("content", m.getString("title"), "type", "3", "courseId", "", "courseStartTime", ""));
            }
        }
        return l;
    }

    JSONObject last(String table, String stuNo) {
        List<JSONObject> l = desc(st.where(table, "stuNo", stuNo), "time");
        return l.isEmpty() ? null : l.get(0);
    }

    JSONObject course(JSONObject rec) {
        JSONObject c = st.find("courses", "id", rec.getString("courseID"));
        return c == null ? new JSONObject() : c;
    }

    List<JSONObject> myCourses(JSONObject u) {
        return u.getString("identity").equals("0") ? st.where("courses", "classNo", s(u, "classNo"))
                : st.where("courses", "teacherNo", u.getString("userNo"));
    }

    List<JSONObject> teacherCourses(BackendServer.Req q) {
        return q.p("classNo").isEmpty() ? st.where("courses", "teacherNo", q.me()) : st.where("courses", "classNo", q.p("classNo"));
    }

    /** Timetable state for a student: "2" rated, "1" signed (may rate), "0" may sign, "5" not open yet. */
    String ifSign(JSONObject c, JSONObject u) {
        String no = u.getString("userNo");
        if (!u.getString("identity").equals("0")) {
            return "2";
        }
        return done("courseRates", c, no) ? "2" : done("courseSigns", c, no) ? "1" : c.getString("date").compareTo(today()) <= 0 ? "0" : "5";
    }

    JSONObject detail(JSONObject c, String ifSign, String all, String un) {
        return o("courseID", c.get("id"), "courseStartTime", c.get("courseStartTime"), "when", c.get("when"),
                "courseTime", c.get("courseTime"), "courseName", c.get("courseName"), "teacher", name(c.getString("teacherNo")),
                "address", c.get("address"), "ifSign", ifSign, "personNumber", all, "unPersonNumber", un);
    }

    static JSONObject weeks(List<JSONObject> cs) {
        if (cs.isEmpty()) {
            JSONObject res = res("0", "暂无课程");
            res.put("weeks", new JSONArray());
            return res;
        }
        LocalDate first = monday(cs.stream().map(c -> c.getString("date")).min(String::compareTo).get());
        LocalDate last = monday(cs.stream().map(c -> c.getString("date")).max(String::compareTo).get());
        LocalDate now = LocalDate.now();
        JSONArray w = new JSONArray();
        for (LocalDate d = first; !d.isAfter(last); d = d.plusWeeks(1)) {
            w.add(o("weekID", d.toString(), "weekName", "第" + (w.size() + 1) + "周",
                    "isCurrWeek", !now.isBefore(d) && now.isBefore(d.plusDays(7)) ? "1" : "0"));
        }
        JSONObject res = ok();
        res.put("weeks", w);
        return res;
    }

    static LocalDate monday(String date) {
        return LocalDate.parse(date).with(DayOfWeek.MONDAY);
    }

    static JSONObject courses(String weekID, List<JSONObject> cs, Function<JSONObject, Object> detail) {
        Map<String, List<JSONObject>> days = new TreeMap<>();
        for (JSONObject c : cs) {
            if (monday(c.getString("date")).toString().equals(weekID)) {
                days.computeIfAbsent(c.getString("date"), k -> new java.util.ArrayList<>()).add(c);
            }
        }
        JSONObject res = ok();
        res.put("course", list(new java.util.ArrayList<>(days.entrySet()), e -> o("date", e.getKey(), "isNow", e.getKey().equals(today()) ? "1" : "0",
                "courseDetail", list(e.getValue().stream().sorted(Comparator.comparing(c -> c.getString("courseStartTime")))
                        .collect(Collectors.toList()), detail))));
        return res;
    }
}
