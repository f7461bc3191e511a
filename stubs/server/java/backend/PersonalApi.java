// Stand-in for the college backend: the personal area (profile, password, messages, class management, salary, research).
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

class PersonalApi extends Api {

    PersonalApi(BackendServer srv) {
        super(srv);
        r("personal/portal", q -> {
            JSONObject res = ok();
            res.putAll(o("myName", q.user.get("personName"), "myPicURL", q.user.get("picURL")));
            return res;
        });
        r("personal/updatePassword", q -> {
            if (!q.user.getString("password").equals(q.p("oldPassword").toLowerCase())) {
                return res("2", "原密码错误");
            }
            if (q.p("newPassword").isEmpty()) {
                return res("2", "新密码不能为空");
            }
            q.user.put("password", q.p("newPassword").toLowerCase());
            q.user.put("passwordIsPowerful", "1");
            return res("1", "密码修改成功");
        });
        r("personal/basicInfo", q -> {
            JSONObject u = q.user, res = ok();
            res.putAll(o("userNo", u.get("userNo"), "personName", u.get("personName"), "name", u.get("personName"), "phone", u.get("phone"),
                    "workUnit", u.get("workUnit"), "job", u.get("job"), "picURL", u.get("picURL"), "myPicURL", u.get("picURL"),
                    "identity", u.get("identity"), "classNo", u.get("classNo"), "className", s(st.find("classes", "classNo", s(u, "classNo")), "className"),
                    "departmentName", dep(s(u, "departmentNo"))));
            return res;
        });
        r("personal/uploadAvatar", q -> {
            if (q.uploads.isEmpty()) {
                return res("0", "请选择图片");
            }
            q.user.put("picURL", q.uploads.get(0));
            JSONObject res = res("1", "上传成功");
            res.putAll(o("picURL", q.uploads.get(0), "head_img_url", q.uploads.get(0)));
            return res;
        });
        r("personal/submitOpinion", q -> {
            st.add("opinions", fields(q, "userNo", q.me(), "time", now()));
            return res("1", "提交成功");
        });
        r("personal/point", q -> {
            List<JSONObject> l = st.where("users", "identity", "0");
            l.sort(Comparator.comparing((JSONObject u) -> Integer.parseInt(s(u, "point").isEmpty() ? "0" : u.getString("point"))).reversed());
            JSONObject res = ok();
            res.putAll(o("myName", q.user.get("personName"), "myPicURL", q.user.get("picURL"), "myPoint", s(q.user, "point"),
                    "myRanking", l.contains(q.user) ? String.valueOf(l.indexOf(q.user) + 1) : ""));
            res.put("points", list(l, u -> o("ranking", String.valueOf(l.indexOf(u) + 1), "picURL", u.get("picURL"), "name", u.get("personName"), "point", s(u, "point"))));
            return res;
        });
        r("personal/signStatus", q -> {
            JSONObject res = ok();
            res.put("courseRate", list(past(q), c -> course(c, "isSign", done("courseSigns", c, q.me()) ? "1" : "0")));
            return res;
        });
        r("personal/rateStatus", q -> page(q, 20, "courseRate", list(past(q), c -> course(c, "isRate",
                done("courseRates", c, q.me()) ? "1" : done("courseSigns", c, q.me()) ? "2" : "0"))));
        r("personal/upgrade", q -> {
            JSONObject app = st.config.getJSONObject("app");
            if (app.getIntValue("versionNo") <= q.i("versionNo", 0)) {
                return res("1", "已是最新版本");
            }
            JSONObject res = res("2", "有新版本");
            res.putAll(o("versionNo", app.getString("versionNo"), "versionName", app.get("versionName"), "updateContent", app.get("updateContent"),
                    "apkURL", srv.base + "file/" + app.getString("apk")));
            return res;
        });
        r("personal/messageList", q -> page(q, 20, "messages", list(desc(st.where("messages", "userNo", q.me()), "date"),
                m -> o("no", m.get("id"), "title", m.get("title"), "content", m.get("content"), "date", m.get("date"), "isRead", s(m, "isRead")))));
        r("personal/message", q -> {
            JSONObject m = st.find("messages", "id", q.p("messageNo"));
            if (m == null || !m.getString("userNo").equals(q.me())) {
                return res("0", "消息不存在");
            }
            m.put("isRead", "1");
            JSONObject res = ok();
            res.putAll(o("date", m.get("date"), "title", m.get("title"), "content", m.get("content")));
            return res;
        });
        r("personal/readAllMessage", q -> {
            st.where("messages", "userNo", q.me()).forEach(m -> m.put("isRead", "1"));
            return res("1", "已全部标记为已读");
        });
        r("personal/delAllMessage", q -> {
            st.table("messages").removeAll(st.where("messages", "userNo", q.me()));
            return res("1", "已清空");
        });
        r("personal/aboutUS", q -> {
            JSONObject res = ok();
            res.putAll(st.config.getJSONObject("about"));
            return res;
        });
        r("personal/classManage", q -> {
            JSONObject res = ok();
            res.put("classManage", list(new ArrayList<>(q.user.getJSONArray("classes")),
                    n -> o("className", s(st.find("classes", "classNo", (String) n), "className"), "classNo", n)));
            return res;
        });
        r("personal/announceManage", q -> page(q, 20, "announce", list(desc(st.where("announces", "classNo", q.p("classNo")), "publishTime"),
                a -> o("announceID", a.get("id"), "title", a.get("title"), "content", a.get("content"), "publishTime", a.get("publishTime"),
                        "h5URL", link("announces", a), "H5URL", link("announces", a)))));
        r("personal/addAnnounce", q -> {
            st.add("announces", o("classNo", q.p("classNo"), "title", q.p("title"), "content", q.p("content"), "publishTime", now(), "userNo", q.me()));
            return res("1", "发布成功");
        });
        r("personal/deleteAnnounce", q -> st.table("announces").remove(st.find("announces", "id", q.p("announceID")))
                ? res("1", "删除成功") : res("0", "公告不存在"));
        r("personal/nameList", q -> {
            JSONObject c = st.where("courses", "classNo", q.p("classNo")).stream()
                    .filter(x -> x.getString("courseStartTime").equals(q.p("courseStartTime"))).findFirst().orElse(null);
            String t = q.p("type");
            JSONObject res = ok();
            res.put("nameList", c == null ? new JSONArray() : list(members(q.p("classNo"), "0").stream()
                    .filter(u -> done(t.equals("0") || t.equals("1") ? "courseSigns" : "courseRates", c, u.getString("userNo")) == (t.equals("1") || t.equals("3")))
                    .collect(Collectors.toList()), u -> o("name", u.get("personName"), "workUnit", u.get("workUnit"), "picURL", u.get("picURL"),
                    "courseNo", c.get("id"), "stuNo", u.get("userNo"), "courseStartTime", c.get("courseStartTime"))));
            return res;
        });
        r("personal/homeworkList", q -> {
            List<JSONObject> hw = desc(st.where("homework", "classNo", q.p("classNo")), "date");
            JSONObject res = ok();
            res.put("homeworkList", q.p("isSubmit").equals("1")
                    ? list(hw, h -> o("name", name(h.getString("stuNo")), "stuNo", h.get("stuNo"), "picURL", pic(h.getString("stuNo")),
                    "date", h.get("date"), "fileName", h.get("fileName")))
                    : list(members(q.p("classNo"), "0").stream().filter(u -> hw.stream().noneMatch(h -> h.get("stuNo").equals(u.get("userNo"))))
                    .collect(Collectors.toList()), u -> o("name", u.get("personName"), "stuNo", u.get("userNo"), "picURL", u.get("picURL"), "date", "", "fileName", "")));
            return res;
        });
        r("personal/myTeachingYear", q -> {
            JSONObject res = ok();
            res.put("teachingYears", list(st.where("courses", "teacherNo", q.me()).stream().map(c -> c.getString("date").substring(0, 4))
                    .distinct().sorted(Comparator.reverseOrder()).collect(Collectors.toList()), y -> o("yearName", y)));
            return res;
        });
        r("personal/myTeachingInfo", q -> {
            JSONObject res = ok();
            res.put("teachingInfo", list(st.where("courses", "teacherNo", q.me()).stream().filter(c -> c.getString("date").startsWith(q.p("year")))
                    .sorted(Comparator.comparing(c -> c.getString("courseStartTime"))).collect(Collectors.toList()),
                    c -> o("courseTime", c.getString("date") + " " + c.getString("courseTime"), "courseName", c.get("courseName"),
                            "courseAddress", c.get("address"), "className", s(st.find("classes", "classNo", c.getString("classNo")), "className"))));
            return res;
        });
        r("personal/getStuLeave", q -> {
            JSONObject res = ok();
            res.put("leaves", list(desc(st.where("leaves", "classNo", q.p("classNo")).stream()
                    .filter(l -> st.where("users", "identity", "0").contains(st.user(l.getString("userNo")))).collect(Collectors.toList()), "startTime"), l -> o("stuName", name(l.getString("userNo")),
                    "stuNo", l.get("userNo"), "reason", l.get("reason"), "startTime", l.get("startTime"), "endTime", l.get("endTime"))));
            return res;
        });
        r("personal/gongzi", q -> {
            List<JSONObject> l = st.where("salaries", "userNo", q.me()).stream()
                    .filter(g -> g.getString("create_date").equals(q.p("createDate"))).collect(Collectors.toList());
            JSONObject res = o("code", 1, "msg", l.isEmpty() ? "暂无该月工资信息" : "成功");
            res.put("gzdInfo", list(l, g -> g));
            return res;
        });
        String[][] ach = {{"Research", "research", "researchList"}, {"TopicResult", "topics", "topicList"}, {"AwardWinning", "awards", "awardWinningList"}};
        for (String[] a : ach) {
            r("personal/add" + a[0], q -> {
                JSONObject row = fields(q, "userNo", q.me(), "status", "待审核", "auditOpinion", "");
                if (a[1].equals("awards")) {
                    row.put("award", q.p("reward"));
                }
                st.add(a[1], row);
                return res("1", "提交成功");
            });
        }
        r("personal/showResearchList", q -> achievements(q, ach[0]));
        r("personal/showTopicList", q -> achievements(q, ach[1]));
        r("personal/showAwardWinning", q -> achievements(q, ach[2]));
        r("personal/getYearInfo", q -> {
            List<String> ys = new ArrayList<>();
            for (String[] a : ach) {
                st.where(a[1], "userNo", q.me()).forEach(x -> ys.add(s(x, "year")));
            }
            JSONObject res = ok();
            res.put("years", list(ys.stream().filter(y -> !y.isEmpty()).distinct().sorted(Comparator.reverseOrder())
                    .collect(Collectors.toList()), y -> o("year", y)));
            return res;
        });
    }

    /** A row made of every request parameter but the token, plus the given pairs. */
    static JSONObject fields(BackendServer.Req q, Object... kv) {
        JSONObject row = new JSONObject(true);
        q.params.forEach((k, v) -> row.put(k, v.get(0)));
        row.remove("token");
        row.putAll(o(kv));
        return row;
    }

    JSONObject achievements(BackendServer.Req q, String[] a) {
        String y = q.p("year");
        return page(q, 20, a[2], desc(st.where(a[1], "userNo", q.me()).stream()
                .filter(x -> y.isEmpty() || y.equals("null") || y.equals(x.getString("year"))).collect(Collectors.toList()), "year"));
    }

    /** The courses of the caller's class up to today, newest first. */
    List<JSONObject> past(BackendServer.Req q) {
        return desc(st.where("courses", "classNo", s(q.user, "classNo")).stream().filter(c -> c.getString("date").compareTo(today()) <= 0)
                .collect(Collectors.toList()), "courseStartTime");
    }

    JSONObject course(JSONObject c, String flag, String value) {
        return o("courseName", c.get("courseName"), "courseTime", c.getString("date") + " " + c.getString("courseTime"), "address", c.get("address"),
                "teacher", name(c.getString("teacherNo")), "courseID", c.get("id"), "courseStartTime", c.get("courseStartTime"), flag, value);
    }
}
