// Stand-in for the app's backend: diseases, case data, disease control, identification, the
// standards' PDF files, and the photo recognition service (a stand-in that ranks the diseases it
// holds by a score taken from the photo's bytes).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static server.BackendServer.*;

/**
 * Registers route handlers that answer disease, case, control and identification queries from the
 * shared data object. The recognition endpoint scores the uploaded bytes without ever reading them
 * as an image.
 */
final class SickApi {

    private SickApi() {
    }

    static void register(Map<String, Route> routes) {
        routes.put("api/Sick/GetSickCategory", r -> ok(categories(r, "sickCategories", "c")));
        routes.put("api/Sick/GetSicksByCategory", r -> ok(names(d -> str(d, "Cat").equals(r.p("CategoryId")))));
        routes.put("api/Sick/GetSicksByKeyWord", r -> ok(names(d -> matches(r.p("KeyWord"), str(d, "Name"), str(d, "Alias")))));
        routes.put("api/Sick/GetSickDetail", SickApi::detail);
        routes.put("standard/", SickApi::standardFile);
        routes.put("api/CaseData/GetCaseDataList", r -> ok(page(cases(r, null), r)));
        routes.put("api/CaseData/GetCaseDataListByKey", r -> ok(page(cases(r, r.p("KeyWord")), r)));
        routes.put("api/CaseData/GetCaseDetail", SickApi::caseDetail);
        routes.put("api/DiseaseControl/GetHTypeList", r -> ok(categories(r, "controlTypes", "h")));
        routes.put("api/DiseaseControl/GetHSicksByKeyWord", r -> ok(names(d -> d.has("Controls")
                && matches(r.p("KeyWord"), str(d, "Name"), str(d, "Alias")))));
        routes.put("api/DiseaseControl/GetSicksByHType", r -> ok(names(d -> d.has("Controls")
                && str(d, "HType").equals(r.p("CategoryId")))));
        routes.put("api/DiseaseControl/GetControlInfo", SickApi::controls);
        routes.put("api/KindIdentify/GetIdentifyCategory", r -> ok(categories(r, "identifyCategories", "i")));
        routes.put("api/KindIdentify/GetIdentifySickCategoryId", r -> ok(names(d -> d.has("Ident")
                && (r.p("CategoryId").isEmpty() || r.p("CategoryId").equals("0") || contains(d, "ICat", r.p("CategoryId"))))));
        routes.put("api/KindIdentify/GetIdentifyProperty", SickApi::identify);
        routes.put("ai/myapp/upload", SickApi::recognize);
        routes.put("ai/myapp/info", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject d : list("diseases")) {
                out.add(obj("Disease", d.get("Name"), "Id", d.get("Id")));
            }
            return ai(out);
        });
    }

    static JsonArray categories(Req r, String key, String img) {
        JsonArray out = new JsonArray();
        for (JsonObject c : list(key)) {
            out.add(obj("Id", c.get("Id"), "Name", c.get("Name"), "ImgUrl", r.url("img/" + img + str(c, "Id") + ".png")));
        }
        return out;
    }

    private static JsonArray names(Predicate<JsonObject> which) {
        return namesAndIds("diseases", which);
    }

    private static Object detail(Req r) {
        JsonObject d = find("diseases", "Id", r.p("Id"));
        if (d == null) {
            return fail("未找到该猪病");
        }
        String id = str(d, "Id");
        JsonArray props = new JsonArray();
        JsonArray images = new JsonArray();
        for (JsonElement e : d.getAsJsonArray("Props")) {
            JsonArray p = e.getAsJsonArray();
            JsonObject prop = obj("PropertyName", p.get(0), "Detail", p.get(1));
            JsonArray own = new JsonArray();
            for (int i = 2; i < p.size(); i++) {
                JsonObject img = obj("Url", r.url("img/s" + id + "-" + (images.size() + 1) + ".png"), "Name", p.get(i));
                own.add(img);
                images.add(img);
            }
            if (own.size() > 0) {
                prop.add("SickImage", own);
            }
            props.add(prop);
        }
        JsonArray related = new JsonArray();
        for (JsonObject c : list("cases")) {
            if (contains(c, "Sick", id)) {
                related.add(caseItem(c));
            }
        }
        JsonArray similar = new JsonArray();
        if (d.has("Diff")) {
            for (JsonElement other : d.getAsJsonArray("Diff")) {
                JsonObject o = find("diseases", "Id", other.getAsString());
                similar.add(obj("Name", o.get("Name"), "Id", o.get("Id")));
            }
        }
        JsonArray standards = new JsonArray();
        if (d.has("Std")) {
            // Every standard reports the size of the single sample PDF. All entries therefore show
            // the same Size, in kilobytes rounded to two places.
            double kb = BigDecimal.valueOf(pdf().length() / 1024.0).setScale(2, RoundingMode.HALF_UP).doubleValue();
            for (JsonElement e : d.getAsJsonArray("Std")) {
                standards.add(obj("Title", e.getAsJsonArray().get(1), "ClassNumber", e.getAsJsonArray().get(0),
                        "FileName", fileName(e), "Url", r.url("standard/" + fileName(e)), "Size", kb));
            }
        }
        return ok(obj("Id", d.get("Id"), "Name", d.get("Name"), "IsHaveDiseaseControl", d.has("Controls"),
                "SickProperty", props, "SickImage", images, "SickRelated", related,
                "SickIdentity", obj("IdentityWord", str(d, "DiffWord"), "IdentitySicks", similar), "SickStandard", standards));
    }

    private static File pdf() {
        return new File(filesDir, "standard.pdf");
    }

    private static String fileName(JsonElement standard) {
        return standard.getAsJsonArray().get(0).getAsString().replace("/", "").replace(" ", "-") + ".pdf";
    }

    /** Every standard a disease lists is served from the one sample PDF. */
    private static Object standardFile(Req r) throws IOException {
        for (JsonObject d : list("diseases")) {
            if (d.has("Std")) {
                for (JsonElement e : d.getAsJsonArray("Std")) {
                    if (r.path.equals("standard/" + fileName(e))) {
                        return new Raw(200, "application/pdf", Files.readAllBytes(pdf().toPath()));
                    }
                }
            }
        }
        return notFound();
    }

    private static JsonObject caseItem(JsonObject c) {
        return obj("Title", c.get("Title"), "Date", c.get("Date"), "Source", c.get("Source"), "Id", c.get("Id"));
    }

    /** Cases of the year and type asked for (all when absent), with the keyword if one is given, newest first. */
    private static List<JsonObject> cases(Req r, String keyword) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : list("cases")) {
            if (str(c, "Date").startsWith(r.p("year"))
                    && (r.p("type").isEmpty() || str(c, "Type").equals(r.p("type")))
                    && (keyword == null || matches(keyword, str(c, "Title"), str(c, "Keyword"), str(c, "Abstract")))) {
                out.add(c);
            }
        }
        out.sort((a, b) -> str(b, "Date").compareTo(str(a, "Date")));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject c : out) {
            items.add(caseItem(c));
        }
        return items;
    }

    private static Object caseDetail(Req r) {
        JsonObject c = find("cases", "Id", r.p("Id"));
        if (c == null) {
            return fail("未找到该病例");
        }
        return ok(obj("Id", c.get("Id"), "Title", c.get("Title"), "Author", c.get("Author"), "AuthorCompany", c.get("Company"),
                "Keyword", c.get("Keyword"), "Abstract", c.get("Abstract"), "Date", c.get("Date"), "Source", c.get("Source"),
                "Detail", "<p>" + esc(str(c, "Abstract")) + "</p><p>" + esc(str(c, "Content")) + "</p>"));
    }

    private static Object controls(Req r) {
        JsonObject d = find("diseases", "Id", r.p("Id"));
        List<JsonObject> all = new ArrayList<>();
        if (d != null && d.has("Controls")) {
            for (JsonElement e : d.getAsJsonArray("Controls")) {
                all.add(e.getAsJsonObject());
            }
        }
        return ok(page(all, r));
    }

    private static Object identify(Req r) {
        JsonArray columns = data.getAsJsonArray("identifyColumns");
        JsonArray out = new JsonArray();
        for (String id : ids(r.p("SickIdList"))) {
            JsonObject d = find("diseases", "Id", id);
            if (d != null && d.has("Ident")) {
                JsonObject row = obj("IdentifySickName", d.get("Name"));
                for (int i = 0; i < columns.size(); i++) {
                    row.add(columns.get(i).getAsString(), d.getAsJsonArray("Ident").get(i));
                }
                out.add(row);
            }
        }
        return ok(out);
    }

    /** The three diseases that score highest for these bytes; other photos give other answers. */
    private static Object recognize(Req r) {
        if (r.files.isEmpty()) {
            JsonObject o = ai(new JsonArray());
            o.addProperty("result", "0");
            o.addProperty("info", "未收到图片");
            return o;
        }
        List<Object[]> scored = new ArrayList<>();
        for (JsonObject d : list("diseases")) {
            // A disease's score is the first two bytes of SHA-256 over the photo followed by the
            // disease id, read as a number from 0 to 65535. The same photo therefore always gets
            // the same three labels, whatever it shows.
            byte[] h = sha(r.files.get(0).data, str(d, "Id"));
            scored.add(new Object[]{((h[0] & 0xff) << 8) | (h[1] & 0xff), d});
        }
        scored.sort((a, b) -> (Integer) b[0] - (Integer) a[0]);
        JsonArray out = new JsonArray();
        for (Object[] s : scored.subList(0, 3)) {
            JsonObject d = (JsonObject) s[1];
            out.add(obj("Label", d.get("Name"), "image", r.url("img/s" + str(d, "Id") + "-1.png"), "Id", d.get("Id")));
        }
        return ai(out);
    }

    private static JsonObject ai(JsonArray list) {
        JsonObject o = new JsonObject();
        o.addProperty("result", "1");
        o.add("data", list);
        return o;
    }

    private static byte[] sha(byte[] photo, String salt) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(photo);
            return md.digest(salt.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
