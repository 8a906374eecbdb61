// Stand-in for the app's backend: the forum (posts with their pictures and replies, a user's own
// questions, collections and messages), the Q&A knowledge tree and the experts.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static server.BackendServer.*;

final class ForumApi {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private ForumApi() {
    }

    static void register(Map<String, Route> routes) {
        routes.put("api/Post/GetPostList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : posts()) {
                out.add(item(r, p));
            }
            return ok(page(out, r));
        });
        routes.put("api/Post/GetPostDetail", ForumApi::detail);
        routes.put("api/Post/PostAddSave", ForumApi::add);
        routes.put("api/Post/GetMyQuestionList", ForumApi::mine);
        routes.put("api/Post/GetPostCollectionList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : posts()) {
                if (!r.p("UserId").isEmpty() && contains(p, "Collect", r.p("UserId"))) {
                    out.add(obj("Title", p.get("Title"), "Content", p.get("Content"), "PublishTimeSpan", span(str(p, "Time")),
                            "PostId", p.get("PostId"), "UserId", p.get("UserId")));
                }
            }
            JsonObject o = ok(page(out, r));
            o.addProperty("Count", out.size());
            return o;
        });
        routes.put("api/Post/GetMyMessage", ForumApi::messages);
        routes.put("api/QA/GetQANavi", r -> {
            String parent = r.p("Id").isEmpty() ? "0" : r.p("Id");
            JsonArray out = new JsonArray();
            for (JsonObject n : list("qaNavi")) {
                if (str(n, "pid").equals(parent)) {
                    out.add(obj("id", n.get("id"), "name", n.get("name"), "img", r.url("img/q" + str(n, "id") + ".png")));
                }
            }
            return ok(out);
        });
        routes.put("api/QA/GetQuestionByClassify", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject q : list("questions")) {
                if (str(q, "Navi").equals(r.p("NaviId"))) {
                    out.add(obj("Question", q.get("Question"), "Id", q.get("Id")));
                }
            }
            return ok(out);
        });
        routes.put("api/QA/GetLabels", r -> {
            JsonArray out = new JsonArray();
            JsonObject q = find("questions", "Id", r.p("QId"));
            if (q != null) {
                for (String label : q.getAsJsonObject("A").keySet()) {
                    out.add(obj("LabelName", data.getAsJsonObject("qaLabels").get(label), "LabelId", Integer.parseInt(label)));
                }
            }
            return ok(out);
        });
        routes.put("api/QA/GetAnswers", r -> {
            JsonArray out = new JsonArray();
            JsonObject q = find("questions", "Id", r.p("QId"));
            if (q != null && q.getAsJsonObject("A").has(r.p("LabelId"))) {
                for (JsonElement a : q.getAsJsonObject("A").getAsJsonArray(r.p("LabelId"))) {
                    out.add(obj("AnswerContent", a));
                }
            }
            return ok(out);
        });
        routes.put("api/User/GetExperts", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject e : list("experts")) {
                JsonObject x = e.deepCopy();
                x.addProperty("HeadImgUrl", r.url("img/e" + out.size() + ".png"));
                out.add(x);
            }
            return ok(out);
        });
    }

    /** Newest first. */
    private static List<JsonObject> posts() {
        List<JsonObject> all = list("posts");
        all.sort((a, b) -> {
            int c = str(b, "Time").compareTo(str(a, "Time"));
            return c != 0 ? c : b.get("PostId").getAsInt() - a.get("PostId").getAsInt();
        });
        return all;
    }

    private static String nick(String userId) {
        JsonObject u = AccountApi.user("UserId", userId);
        return u == null ? "已注销用户" : str(u, "NickName");
    }

    /** "刚刚", "5分钟前", "3小时前", "2天前", or the date after 30 days. */
    private static String span(String time) {
        long minutes = Duration.between(LocalDateTime.parse(time, TIME), LocalDateTime.now()).toMinutes();
        return minutes < 1 ? "刚刚" : minutes < 60 ? minutes + "分钟前" : minutes < 1440 ? minutes / 60 + "小时前"
                : minutes < 43200 ? minutes / 1440 + "天前" : time.substring(0, 10);
    }

    private static JsonObject item(Req r, JsonObject p) {
        String author = str(p, "UserId");
        return obj("PostId", p.get("PostId"), "Title", p.get("Title"), "Content", p.get("Content"), "NickName", nick(author),
                "HeadImgUrl", r.url("img/u" + author + ".png"), "PublishTimeSpan", span(str(p, "Time")),
                "ReplyCount", p.getAsJsonArray("Replys").size(), "Age", p.get("Age"), "Temperature", p.get("Temperature"),
                "UserId", p.get("UserId"));
    }

    private static Object detail(Req r) {
        JsonObject p = find("posts", "PostId", r.p("PostId"));
        if (p == null) {
            return fail("帖子不存在");
        }
        JsonObject d = item(r, p);
        JsonArray images = new JsonArray();
        for (JsonElement path : p.getAsJsonArray("Images")) {
            images.add(obj("Url", r.url(path.getAsString())));
        }
        JsonArray replies = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("Replys")) {
            JsonObject reply = e.getAsJsonObject();
            String who = str(reply, "UserId");
            replies.add(obj("NickName", nick(who), "ReplyTimeTimeSpan", span(str(reply, "Time")), "Content", reply.get("Content"),
                    "UserId", reply.get("UserId"), "HeadImgUrl", r.url("img/u" + who + ".png")));
        }
        d.add("Images", images);
        d.add("Replys", replies);
        return ok(d);
    }

    private static Object add(Req r) {
        if (AccountApi.user("UserId", r.p("UserId")) == null) {
            return fail("请先登录");
        }
        if (r.p("Title").isEmpty()) {
            return fail("请填写标题");
        }
        int id = 0;
        for (JsonObject p : list("posts")) {
            id = Math.max(id, p.get("PostId").getAsInt());
        }
        JsonArray images = new JsonArray();
        for (Part part : r.files) {
            images.add(store(part));
        }
        data.getAsJsonArray("posts").add(obj("PostId", id + 1, "UserId", Integer.parseInt(r.p("UserId")),
                "Time", LocalDateTime.now().format(TIME), "Age", r.p("Age"), "Temperature", r.p("Temperature"),
                "Title", r.p("Title"), "Content", r.p("Content"), "Images", images, "Collect", new JsonArray(), "Replys", new JsonArray()));
        return ok(obj("PostId", id + 1));
    }

    /** The user's posts (QA true) and replies (QA false), newest first. */
    private static Object mine(Req r) {
        String me = r.p("UserId");
        List<Object[]> rows = new ArrayList<>();
        for (JsonObject p : posts()) {
            if (str(p, "UserId").equals(me)) {
                rows.add(new Object[]{str(p, "Time"), obj("Title", p.get("Title"), "Content", p.get("Content"),
                        "PublishTimeSpan", span(str(p, "Time")), "PostId", p.get("PostId"), "UserId", p.get("UserId"), "QA", true)});
            }
            for (JsonElement e : p.getAsJsonArray("Replys")) {
                JsonObject reply = e.getAsJsonObject();
                if (str(reply, "UserId").equals(me)) {
                    rows.add(new Object[]{str(reply, "Time"), obj("Title", p.get("Title"), "Content", reply.get("Content"),
                            "PublishTimeSpan", span(str(reply, "Time")), "PostId", p.get("PostId"), "UserId", p.get("UserId"), "QA", false)});
                }
            }
        }
        return ok(page(newestFirst(rows), r));
    }

    /** Replies by others to the user's posts, newest first. */
    private static Object messages(Req r) {
        String me = r.p("UserId");
        List<Object[]> rows = new ArrayList<>();
        for (JsonObject p : posts()) {
            if (!str(p, "UserId").equals(me)) {
                continue;
            }
            for (JsonElement e : p.getAsJsonArray("Replys")) {
                JsonObject reply = e.getAsJsonObject();
                if (!str(reply, "UserId").equals(me)) {
                    rows.add(new Object[]{str(reply, "Time"), obj("Title", p.get("Title"), "ReplyTimeSpan", span(str(reply, "Time")),
                            "ReplyNickName", nick(str(reply, "UserId")), "ReplyContent", reply.get("Content"),
                            "PostId", p.get("PostId"), "UserId", p.get("UserId"))});
                }
            }
        }
        return ok(page(newestFirst(rows), r));
    }

    private static List<JsonObject> newestFirst(List<Object[]> rows) {
        rows.sort((a, b) -> ((String) b[0]).compareTo((String) a[0]));
        List<JsonObject> out = new ArrayList<>();
        for (Object[] row : rows) {
            out.add((JsonObject) row[1]);
        }
        return out;
    }
}
