// Stand-in for the college backend: the class area (portal, blackboard, people, materials, album, homework, handbook pages).
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

class ClassApi extends Api {

    ClassApi(BackendServer srv) {
        super(srv);
        r("class/portal", q -> {
            JSONArray mine = q.user.getJSONArray("classes");
            String no = q.p("classNo").isEmpty() ? s(q.user, "classNo") : q.p("classNo");
            if (no.isEmpty() && !mine.isEmpty()) {
                no = mine.getString(0);
            }
            JSONObject c = st.find("classes", "classNo", no);
            List<JSONObject> an = desc(st.where("announces", "classNo", no), "publishTime");
            JSONObject a = an.isEmpty() ? new JSONObject() : an.get(0);
            JSONObject res = c == null ? res("0", "暂无班级") : ok();
            res.putAll(o("date", a.get("publishTime"), "title", a.get("title"), "content", a.get("content"),
                    "URL", a.isEmpty() ? "" : link("announces", a), "url", a.isEmpty() ? "" : link("announces", a),
                    "className", c == null ? "" : c.get("className"), "classNo", c == null ? "" : no));
            res.put("classInfos", list(new ArrayList<>(mine), n -> o("className", s(st.find("classes", "classNo", (String) n), "className"), "classNo", n)));
            return res;
        });
        r("class/announce", q -> page(q, 20, "announces", list(desc(st.where("announces", "classNo", q.p("classNo")), "publishTime"),
                a -> o("title", a.get("title"), "content", a.get("content"), "date", a.get("publishTime"), "URL", link("announces", a), "url", link("announces", a)))));
        r("class/staffs", q -> {
            // A staff caller's list is the staff address book; a student's is the staff of the class.
            List<JSONObject> l = s(q.user, "identity").equals("1") || st.find("classes", "classNo", q.p("classNo")) == null
                    ? staff() : members(q.p("classNo"), "1");
            return page(q, 20, "staffs", list(l, u -> o("name", u.get("personName"), "mobile", u.get("phone"), "photoURL", u.get("picURL"))));
        });
        r("class/addressBook", q -> page(q, 20, "addressBook", list(members(q.p("classNo"), "0"), u -> o("name", u.get("personName"),
                "unitJob", s(u, "workUnit") + " " + s(u, "job"), "mobile", u.get("phone"), "picURL", u.get("picURL")))));
        r("class/learningMaterials", q -> page(q, 20, "materials", list(desc(st.where("materials", "classNo", q.p("classNo")), "publishDate"),
                m -> o("title", m.get("title"), "publishDate", m.get("publishDate"), "url", link("materials", m),
                        "attachs", list(st.rows("files").stream().filter(f -> m.getString("id").equals(f.getString("materialId"))).collect(Collectors.toList()),
                                f -> o("attachmentName", f.get("name"), "AttachmentName", f.get("name"), "attachmentNetPath", srv.base + "file/" + f.get("name"),
                                        "AttachmentNetPath", srv.base + "file/" + f.get("name")))))));
        r("class/groups", q -> {
            JSONObject res = ok();
            res.put("groupMemberList", list(st.where("groups", "classNo", q.p("classNo")), g -> o("groupName", g.get("groupName"),
                    "leader", g.get("leader"), "deputyLeader", g.get("deputyLeader"), "member", g.get("member"))));
            return res;
        });
        r("class/album", q -> page(q, 20, "albumPhotos", list(desc(st.where("albums", "classNo", q.p("classNo")), "date"), a -> {
            JSONArray th = a.getJSONArray("thumbups");
            return o("name", name(a.getString("userNo")), "date", a.get("date"), "personalAvatar", pic(a.getString("userNo")),
                    "content", a.get("content"), "thumbupPersons", th.stream().map(n -> name((String) n)).collect(Collectors.joining(",")),
                    "isThumbup", th.contains(q.me()) ? "1" : "0", "albumNo", a.get("id"),
                    "photoURLS", list(a.getJSONArray("photos"), u -> o("albumPhotoURL", u, "albumSmallPhotoURL", u)));
        })));
        r("class/uploadHomework", q -> {
            if (q.uploads.isEmpty()) {
                return res("0", "请选择要提交的文件");
            }
            for (int i = 0; i < q.uploads.size(); i++) {
                String u = q.uploads.get(i);
                st.add("homework", o("classNo", q.p("classNo"), "stuNo", q.me(), "name", q.names.get(i),
                        "fileName", u, "date", now()));
            }
            return res("1", "提交成功");
        });
        r("class/albumThumbup", q -> {
            JSONObject a = st.find("albums", "id", q.p("albumNo"));
            if (a == null) {
                return res("0", "相册不存在");
            }
            JSONArray th = a.getJSONArray("thumbups");
            th.remove(q.me());
            if (!q.p("isThumbup").equals("1")) {
                th.add(q.me());
            }
            return res("1", "操作成功");
        });
        r("class/books", q -> page(q, 12, "books", list(st.rows("books").stream().filter(b -> s(b, "classNo").isEmpty()
                || b.getString("classNo").equals(q.p("classNo"))).collect(Collectors.toList()),
                b -> o("bookName", b.get("bookName"), "picURL", b.get("picURL"), "bookURL", link("books", b)))));
        r("class/uploadAlbum", q -> {
            st.add("albums", o("classNo", q.p("classNo"), "userNo", q.me(), "content", q.p("albumContent"), "date", now(),
                    "photos", new JSONArray(new ArrayList<>(q.uploads)), "thumbups", new JSONArray()));
            return res("1", "发布成功");
        });
        r("class/deleteAlbum", q -> st.table("albums").remove(st.find("albums", "id", q.p("albumNo"))) ? res("1", "删除成功") : res("0", "相册不存在"));
        String[][] pages = {{"toStudent", "致学员"}, {"classInfo", "班次信息"}, {"teachingPlan", "教学安排"}, {"lifeTime", "作息时间"}};
        for (String[] p : pages) {
            r("class/" + p[0], q -> {
                JSONObject c = st.find("classes", "classNo", q.p("classNo"));
                if (c == null) {
                    return BackendServer.html(new JSONObject(), p[1], "<p>未找到班级</p>");
                }
                StringBuilder b = new StringBuilder("<h2>" + BackendServer.esc(c.getString("className")) + "</h2><p>" + BackendServer.esc(s(c, p[0])) + "</p>");
                if (p[0].equals("classInfo")) {
                    b.append("<p>学员人数：").append(members(c.getString("classNo"), "0").size()).append("</p><p>工作人员：")
                            .append(members(c.getString("classNo"), "1").stream().map(u -> u.getString("personName")).collect(Collectors.joining("、"))).append("</p>");
                }
                if (p[0].equals("teachingPlan")) {
                    b.append("<table>");
                    st.where("courses", "classNo", c.getString("classNo")).stream().sorted(Comparator.comparing(x -> x.getString("courseStartTime")))
                            .forEach(x -> b.append("<tr><td>").append(x.get("courseStartTime")).append("</td><td>").append(BackendServer.esc(x.getString("courseName")))
                                    .append("</td><td>").append(name(x.getString("teacherNo"))).append("</td><td>").append(BackendServer.esc(x.getString("address"))).append("</td></tr>"));
                    b.append("</table>");
                }
                return BackendServer.html(c, p[1], b.toString());
            });
        }
    }
}
