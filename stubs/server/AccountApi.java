// Stand-in for the app's backend: accounts (phone number = user name), the SMS verification service
// (a stand-in: codes go to the log and to BackendServer.lastCode), purchased modules (nobody has
// bought anything; only BackendServer.grant adds one), balance, nickname and institution binding.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;

import static server.BackendServer.*;

final class AccountApi {

    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountApi() {
    }

    static void register(Map<String, Route> routes) {
        routes.put("api/Mngr/GetClientId", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("Code", 1);
            o.addProperty("Data", UUID.randomUUID().toString().replace("-", ""));
            return o;
        });
        routes.put("api/Mngr/SendVerifyCode", AccountApi::sendCode);
        routes.put("api/Mngr/Register", AccountApi::register);
        routes.put("api/Mngr/Login", r -> login(r, r.p("Password")));
        routes.put("api/User/Login", r -> login(r, null));
        routes.put("api/User/Logout", r -> {
            JsonObject u = user("UserId", r.p("UserId"));
            if (u == null) {
                return fail("用户不存在");
            }
            u.remove("Token");
            return ok(obj("UserId", u.get("UserId")));
        });
        routes.put("api/Mngr/ChangePassword", AccountApi::changePassword);
        routes.put("api/Mngr/FindPassword", AccountApi::findPassword);
        routes.put("api/Mngr/AccountCancellation", AccountApi::cancel);
        routes.put("api/Mngr/GetRightInfo", r -> {
            JsonObject u = user("UserName", r.p("userName"));
            return u == null ? fail("用户不存在") : ok(codes(u));
        });
        routes.put("api/Mngr/GetUserMoney", r -> {
            JsonObject u = user("IdenId", r.p("uid"));
            if (u == null) {
                return fail("用户不存在");
            }
            JsonObject o = new JsonObject();
            o.addProperty("Code", 0);
            o.add("SuccessResult", obj("RealMoney", u.get("Money")));
            return o;
        });
        routes.put("api/Mngr/SaveNickName", r -> {
            JsonObject u = user("UserId", r.p("UserId"));
            if (u == null) {
                return fail("用户不存在");
            }
            if (r.p("NickName").isEmpty()) {
                return fail("昵称不能为空");
            }
            u.addProperty("NickName", r.p("NickName"));
            return ok(obj("NickName", r.p("NickName")));
        });
        routes.put("api/Mngr/BindInstitution", AccountApi::bind);
    }

    static JsonObject user(String key, String value) {
        return value.isEmpty() ? null : find("users", key, value);
    }

    private static JsonArray codes(JsonObject u) {
        JsonArray a = new JsonArray();
        for (String c : granted(str(u, "UserName"))) {
            a.add(c);
        }
        return a;
    }

    private static JsonObject success(boolean ok, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("Success", ok);
        o.addProperty("Message", message);
        return o;
    }

    private static boolean isPhone(String s) {
        return s.matches("1[3-9]\\d{9}");
    }

    private static Object sendCode(Req r) {
        String phone = r.p("To");
        if (!isPhone(phone)) {
            return fail("手机号格式不正确");
        }
        BackendServer.sendCode(phone, String.format("%06d", RANDOM.nextInt(1000000)));
        return ok(new JsonPrimitive("验证码已发送"));
    }

    private static Object register(Req r) {
        String phone = r.p("Mobile");
        if (!isPhone(phone)) {
            return success(false, "手机号格式不正确");
        }
        if (user("UserName", phone) != null) {
            return success(false, "该手机号已注册");
        }
        if (!codeFits(phone, r.p("VerifyCode"))) {
            return success(false, "验证码错误");
        }
        if (r.p("Password").length() < 6) {
            return success(false, "密码长度不能少于6位");
        }
        int id = 0;
        for (JsonObject u : list("users")) {
            id = Math.max(id, u.get("UserId").getAsInt());
        }
        id++;
        data.getAsJsonArray("users").add(obj("UserId", id, "UserName", phone, "Password", r.p("Password"),
                "NickName", "用户" + phone.substring(7), "IdenId", 10000 + id, "Money", "0.00", "InstShowName", ""));
        useCode(phone);
        return success(true, "注册成功");
    }

    /** api/Mngr/Login sends the password as typed; the older api/User/Login sends its MD5. */
    private static Object login(Req r, String plain) {
        JsonObject u = user("UserName", r.p("UserName"));
        String pass = u == null ? null : str(u, "Password");
        if (u == null || !(plain != null ? pass.equals(plain) : md5(pass).equalsIgnoreCase(r.p("Password")))) {
            return fail("用户名或密码错误");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        u.addProperty("Token", token);
        String id = str(u, "UserId");
        JsonObject d = obj("UserName", u.get("UserName"), "NickName", u.get("NickName"), "UserId", u.get("UserId"),
                "HeadImgUrl", r.url("img/u" + id + ".png"), "UserIdentity", "User", "IdenId", u.get("IdenId"),
                "InstShowName", u.get("InstShowName"), "ProductCode", codes(u), "Token", token);
        if (plain == null) {
            JsonObject city = find("cities", "adcode", r.p("AD_Code"));
            d.addProperty("Province", "");
            d.addProperty("City", city == null ? "" : str(city, "name"));
            d.addProperty("Area", city == null ? "" : str(city, "district"));
            d.addProperty("Latitude", r.p("Latitude"));
            d.addProperty("Longitude", r.p("Longitude"));
            d.addProperty("Password", r.p("Password"));
        }
        return ok(d);
    }

    private static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Succeeds with Code 1, as the client expects. */
    private static Object changePassword(Req r) {
        JsonObject u = user("UserName", r.p("UserName"));
        JsonObject o = new JsonObject();
        o.addProperty("Code", 0);
        if (u == null) {
            o.addProperty("Message", "用户不存在");
        } else if (!str(u, "Password").equals(r.p("Password"))) {
            o.addProperty("Message", "原密码错误");
        } else if (r.p("NewPassword").length() < 6) {
            o.addProperty("Message", "新密码长度不能少于6位");
        } else {
            u.addProperty("Password", r.p("NewPassword"));
            o.addProperty("Code", 1);
            o.addProperty("Message", "修改成功");
        }
        return o;
    }

    private static Object findPassword(Req r) {
        String phone = r.p("Mobile");
        JsonObject u = user("UserName", phone);
        if (u == null) {
            return success(false, "该手机号未注册");
        }
        if (!codeFits(phone, r.p("VerifyCode"))) {
            return success(false, "验证码错误");
        }
        if (r.p("Password").length() < 6) {
            return success(false, "密码长度不能少于6位");
        }
        u.addProperty("Password", r.p("Password"));
        useCode(phone);
        return success(true, "密码已重置");
    }

    private static Object cancel(Req r) {
        JsonObject u = user("UserName", r.p("UserName"));
        if (u == null || !str(u, "UserName").equals(r.p("Mobile"))) {
            return success(false, "该账号不存在");
        }
        if (!codeFits(r.p("Mobile"), r.p("VerifyCode"))) {
            return success(false, "验证码错误");
        }
        if (!str(u, "Password").equals(r.p("Psd"))) {
            return success(false, "密码错误");
        }
        data.getAsJsonArray("users").remove(u);
        useCode(r.p("Mobile"));
        revoke(str(u, "UserName"));
        return success(true, "注销成功");
    }

    private static Object bind(Req r) {
        JsonObject u = user("UserId", r.p("UserId"));
        if (u == null) {
            return fail("用户不存在");
        }
        for (JsonObject inst : list("institutions")) {
            if (str(inst, "Account").equals(r.p("Account")) && str(inst, "Password").equals(r.p("Password"))) {
                u.add("InstShowName", inst.get("InstShowName"));
                return ok(obj("InstShowName", inst.get("InstShowName")));
            }
        }
        return fail("账号或密码错误");
    }
}
