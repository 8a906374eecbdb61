// Stand-in for the app's backend: news, index banners, global search, city lookup, version check,
// feedback, the privacy page and the payment pages (a stand-in billing service: never paid).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static server.BackendServer.*;

/**
 * Registers route handlers that build every reply from the shared data object and helpers of
 * BackendServer. News, banners, search results, cities and stored feedback therefore reflect only
 * that loaded data, and no live service is called.
 */
final class HomeApi {

    private HomeApi() {
    }

    static void register(Map<String, Route> routes) {
        routes.put("api/IndustryNews/GetIndustryNewsIndex", r -> {
            List<JsonObject> all = news(r, null);
            return ok(page(all.subList(0, Math.min(6, all.size())), r));
        });
        routes.put("api/IndustryNews/GetIndustryNewsList", r -> ok(page(news(r, r.p("CategoryId")), r)));
        routes.put("news/", HomeApi::newsPage);
        routes.put("api/Other/GetIndexPushList", HomeApi::banners);
        routes.put("api/Other/GetGlobalSearch", HomeApi::search);
        routes.put("api/Other/GetCityByAdCode", HomeApi::city);
        routes.put("api/Other/GetVersion", HomeApi::version);
        routes.put("api/User/SaveCommitUser", HomeApi::feedback);
        routes.put("privacy.html", r -> html("隐私政策", "<h3>隐私政策</h3>"
                + "<p>我们仅在提供服务所必需的范围内收集您的手机号、昵称和您主动发布的内容。</p>"
                + "<p>位置信息仅用于显示所在城市；相机和相册权限仅用于拍照识别和发帖配图。</p>"
                + "<p>未经您同意，我们不会向第三方提供您的个人信息。您可随时在设置中注销账号。</p>"));
        routes.put("pay/", HomeApi::pay);
    }

    /** News of one category (all when null), newest first. */
    private static List<JsonObject> news(Req r, String category) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject types = data.getAsJsonObject("newsTypes");
        for (JsonObject n : list("news")) {
            if (category == null || str(n, "Cat").equals(category)) {
                out.add(obj("Id", n.get("Id"), "Title", n.get("Title"), "Date", n.get("Date"),
                        "Type", types.get(str(n, "Cat")), "Url", r.url("news/" + str(n, "Id") + ".html")));
            }
        }
        out.sort((a, b) -> str(b, "Date").compareTo(str(a, "Date")));
        return out;
    }

    private static Object newsPage(Req r) {
        JsonObject n = find("news", "Id", r.path.replace("news/", "").replace(".html", ""));
        if (n == null) {
            return notFound();
        }
        return html(str(n, "Title"), "<h3>" + esc(str(n, "Title")) + "</h3><p>" + str(n, "Date") + " 来源：" + esc(str(n, "Source"))
                + "</p><p>" + esc(str(n, "Content")) + "</p>");
    }

    private static Object banners(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject b : list("banners")) {
            out.add(obj("Title", b.get("Title"), "TitleImage", r.url("img/banner" + str(b, "Id") + ".png"),
                    "IsHasNext", !str(b, "Html").isEmpty(), "ContentCode", b.get("Html")));
        }
        return ok(out);
    }

    private static Object search(Req r) {
        String kw = r.p("KeyWord");
        JsonArray out = new JsonArray();
        for (JsonObject d : list("diseases")) {
            if (matches(kw, str(d, "Name"), str(d, "Alias"))) {
                out.add(obj("Name", d.get("Name"), "Type", "sick", "Id", d.get("Id")));
            }
        }
        for (JsonObject m : list("drugs")) {
            if (matches(kw, str(m, "Name"))) {
                out.add(obj("Name", m.get("Name"), "Type", "med", "Id", m.get("Id")));
            }
        }
        for (JsonObject c : list("cases")) {
            if (matches(kw, str(c, "Title"), str(c, "Keyword"))) {
                out.add(obj("Name", c.get("Title"), "Type", "case", "Id", c.get("Id")));
            }
        }
        for (JsonObject d : list("diseases")) {
            if (d.has("Controls") && matches(kw, str(d, "Name"), str(d, "Alias"), d.get("Controls").toString())) {
                out.add(obj("Name", d.get("Name"), "Type", "control", "Id", d.get("Id")));
            }
        }
        return ok(out);
    }

    private static Object city(Req r) {
        JsonObject c = find("cities", "adcode", r.p("AD_code"));
        JsonObject o = new JsonObject();
        if (c == null) {
            o.addProperty("Result", 0);
            o.addProperty("Message", "未找到该地区");
            return o;
        }
        o.addProperty("Result", 1);
        o.add("Obj", obj("id", c.get("id"), "name", c.get("name"), "district", c.get("district"), "adcode", c.get("adcode")));
        return o;
    }

    /** The newest version is a setting: -Dstub.version.code, by default the app's own 48. */
    private static Object version(Req r) {
        // The version is not a real release: its name is derived as 1.1.(code − 41), so the
        // default 48 gives 1.1.7. The download link points at this stub's own server.
        int code = Integer.getInteger("stub.version.code", 48);
        return ok(obj("VersionCode", code, "VersionName", "1.1." + (code - 41),
                "Url", r.url("download/pigtreat-" + code + ".apk"), "Content", "1. 更新猪病知识库\n2. 修复已知问题"));
    }

    private static Object feedback(Req r) {
        if (r.p("TrueName").isEmpty() || r.p("PhoneNumber").isEmpty() || r.p("CompanyName").isEmpty()) {
            return fail("请填写完整信息");
        }
        if (!data.has("feedback")) {
            data.add("feedback", new JsonArray());
        }
        data.getAsJsonArray("feedback").add(obj("TrueName", r.p("TrueName"), "PhoneNumber", r.p("PhoneNumber"), "CompanyName", r.p("CompanyName")));
        return ok(new JsonPrimitive("提交成功，我们会尽快与您联系"));
    }

    /** The billing service is not available here: the page only tells the order was not paid. */
    private static Object pay(Req r) {
        String way = r.path.endsWith("wechat") ? "微信支付" : "支付宝";
        return html("支付", "<h3>" + way + "</h3><p>订单：" + esc(r.p("Module")) + " " + esc(r.p("Period")) + " ￥" + esc(r.p("Money"))
                + "</p><p>未完成支付：支付服务暂不可用，本次未扣款，也未开通任何模块。</p>");
    }
}
