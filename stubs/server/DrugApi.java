// Stand-in for the app's backend: veterinary drugs, a category tree whose branches hold either
// sub-categories (Flag "0") or drugs.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.function.Predicate;

import static server.BackendServer.*;

final class DrugApi {

    private DrugApi() {
    }

    static void register(Map<String, Route> routes) {
        routes.put("api/Medicine/GetMedicineCategory", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : list("drugCategories")) {
                if (!c.has("Parent")) {
                    out.add(obj("Id", c.get("Id"), "Name", c.get("Name"), "ImgUrl", r.url("img/m" + str(c, "Id") + ".png")));
                }
            }
            return ok(out);
        });
        routes.put("api/Medicine/GetCategoryById", DrugApi::category);
        routes.put("api/Medicine/GetMedicinesByCategory", r -> ok(drugs(m -> str(m, "Cat").equals(r.p("CategoryId")))));
        routes.put("api/Medicine/GetMedicinesByKeyWord", r -> ok(drugs(m -> matches(r.p("KeyWord"), str(m, "Name")))));
        routes.put("api/Medicine/GetMedicineDetail", DrugApi::detail);
    }

    private static JsonArray drugs(Predicate<JsonObject> which) {
        return namesAndIds("drugs", which);
    }

    private static Object category(Req r) {
        JsonObject c = find("drugCategories", "Id", r.p("CategoryId"));
        if (c == null) {
            return fail("未找到该分类");
        }
        if (!c.has("Sub")) {
            return ok(obj("Flag", "1", "MedicineLevel", drugs(m -> str(m, "Cat").equals(str(c, "Id")))));
        }
        JsonArray subs = new JsonArray();
        for (JsonElement id : c.getAsJsonArray("Sub")) {
            JsonObject s = find("drugCategories", "Id", id.getAsString());
            subs.add(obj("Name", s.get("Name"), "Id", s.get("Id")));
        }
        return ok(obj("Flag", "0", "MedicineLevel", subs));
    }

    private static Object detail(Req r) {
        JsonObject m = find("drugs", "Id", r.p("Id"));
        if (m == null) {
            return fail("未找到该药品");
        }
        JsonArray props = new JsonArray();
        for (JsonElement e : m.getAsJsonArray("Props")) {
            JsonObject prop = obj("PropertyName", e.getAsJsonArray().get(0), "Detail", e.getAsJsonArray().get(1));
            if (e.getAsJsonArray().size() > 2) {
                JsonArray images = new JsonArray();
                images.add(obj("Url", r.url("img/d" + str(m, "Id") + ".png"), "Name", e.getAsJsonArray().get(2)));
                prop.add("images", images);
            }
            props.add(prop);
        }
        return ok(obj("Id", m.get("Id"), "Name", m.get("Name"), "MedicineProperty", props));
    }
}
