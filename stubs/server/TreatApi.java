// Stand-in for the app's backend: body parts and symptoms of the treatment screens, and the
// derivation service (HEADTREAT), which matches the chosen symptoms against each disease's own.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static server.BackendServer.*;

final class TreatApi {

    private TreatApi() {
    }

    static void register(Map<String, Route> routes) {
        routes.put("api/Therapy/GetBodyParts", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject part : list("bodyParts")) {
                if (str(part, "Cls").equals(r.p("ClassifyId"))) {
                    out.add(obj("Id", part.get("Id"), "Name", part.get("Name"), "ImgUrl", r.url("img/t" + str(part, "Id") + ".png")));
                }
            }
            return ok(out);
        });
        routes.put("api/Therapy/GetSymptomByBodyPart", r -> {
            JsonArray out = new JsonArray();
            JsonObject part = find("bodyParts", "Id", r.p("BodyPartId"));
            if (part != null) {
                for (JsonElement s : part.getAsJsonArray("Sym")) {
                    out.add(obj("Id", s.getAsJsonArray().get(0), "Name", s.getAsJsonArray().get(1)));
                }
            }
            return ok(out);
        });
        routes.put("treat/derive", TreatApi::derive);
    }

    /**
     * A disease is listed when one of its clinical or pathology symptoms was chosen. Its
     * matchigRatio, e.g. "57.14%", is the share of its ids that the user could have chosen and did:
     * its clinical symptoms and questionnaire answers, and its pathology findings once the pathology
     * step sent its list (the symptom step sends PathologyList ""). Highest ratio first.
     */
    private static Object derive(Req r) {
        Set<String> clinical = ids(r.p("ClinicalList"));
        Set<String> pathology = ids(r.p("PathologyList"));
        Set<String> base = ids(r.p("ClinicalBaseList"));
        boolean pathologyStep = !r.p("PathologyList").isEmpty();
        List<Object[]> hits = new ArrayList<>();
        for (JsonObject d : list("diseases")) {
            int symptoms = count(d, "Clin", clinical) + count(d, "Path", pathology);
            if (symptoms == 0) {
                continue;
            }
            int total = d.getAsJsonArray("Clin").size() + (pathologyStep ? d.getAsJsonArray("Path").size() : 0)
                    + d.getAsJsonArray("Base").size();
            int matched = symptoms + count(d, "Base", base);
            BigDecimal ratio = BigDecimal.valueOf(matched * 100.0 / total).setScale(2, RoundingMode.HALF_UP);
            hits.add(new Object[]{ratio, obj("Name", d.get("Name"), "SickId", d.get("Id"),
                    "matchigRatio", ratio.stripTrailingZeros().toPlainString() + "%")});
        }
        hits.sort((a, b) -> ((BigDecimal) b[0]).compareTo((BigDecimal) a[0]));
        JsonArray out = new JsonArray();
        for (Object[] h : hits) {
            out.add((JsonObject) h[1]);
        }
        JsonObject o = new JsonObject();
        o.addProperty("return_code", 200);
        o.add("Data", out);
        o.addProperty("msg", out.size() > 0 ? "推导完成" : "未推导出相关猪病，请补充或调整症状后重试");
        return o;
    }

    private static int count(JsonObject d, String key, Set<String> chosen) {
        int n = 0;
        for (String id : chosen) {
            if (contains(d, key, id)) {
                n++;
            }
        }
        return n;
    }
}
