/*
 * Turns a JSON response body into nested Java collections. Objects become HashMaps and arrays
 * become ArrayLists, recursively, and other values stay as org.json returns them.
 * parseNetworkResponse hands that map to the callback. The static parseGson also checks the
 * "result" field and throws unless it is 1, using the "info" text as the message.
 */
package com.obvilor.pigtreat.callback;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * ================================================
 * 将返回的JSON对象方法其他想要的数据
 * ================================================
 */
public abstract class MyJsonCallback extends EncryptCallback<Map<String, Object>> {

    public MyJsonCallback(Context context) {
        super(context);
    }

    @Override
    public Map<String, Object> parseNetworkResponse(Response response) throws Exception {
        String responseStr = response.body().string();
        // An empty or null body yields null rather than an empty map.
        if (TextUtils.isEmpty(responseStr)) return null;
        // The top-level value must be a JSON object; an array or bare value fails this cast with
        // ClassCastException.
        JSONObject jsonObject = (JSONObject) new JSONTokener(responseStr).nextValue();
        Map<String, Object> resultMap = new HashMap<>();
        resultMap = jsonObjToMap(jsonObject);
        return resultMap;
    }

    @Override
    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
        super.onError(isFromCache, call, response, e);
    }


    /**
     * 请求接口,code-msg方式，如过有其他方式自己按情况处理
     */
    public static Map<String, Object> parseGson(Response response) throws Exception {
        String responseStr = response.body().string();
        if (TextUtils.isEmpty(responseStr)) return null;
        JSONObject jsonObject = (JSONObject) new JSONTokener(responseStr).nextValue();
        Map<String, Object> resultMap = new HashMap<>();
        resultMap = jsonObjToMap(jsonObject);

        // "result" must be present as a JSON string: a missing key makes parseInt throw
        // NumberFormatException, and a numeric value fails the String cast.
        int code  = Integer.parseInt((String) resultMap.get("result"));
        String info = (String) resultMap.get("info");
        // Example: {"result":"1","info":"ok"} returns the map, while {"result":"0","info":"bad
        // token"} throws RuntimeException("bad token").
        switch (code) {
            case 1:
                return resultMap;
            default:
                throw new RuntimeException(info);
        }
    }


    /**
     * 获取Map
     *
     * @param jsonObject 要解析的jsonObj
     * @return 返回map
     * @throws JSONException 异常
     */
    public static HashMap<String, Object> jsonObjToMap(JSONObject jsonObject) throws JSONException {
        // Null input gives an empty map, so this method never returns null.
        if (jsonObject == null) {
            return new HashMap<>();
        }
        HashMap<String, Object> resultMap = new HashMap<>();
        Iterator it = jsonObject.keys();
        while (it.hasNext()) {
            String key = (String) it.next();
            // Nested objects and arrays are converted before storing; a JSON null arrives as
            // JSONObject.NULL and is stored unchanged.
            Object object = jsonObject.get(key);
            if (object instanceof JSONObject) {
                object = jsonObjToMap((JSONObject) object);
            } else if (object instanceof JSONArray) {
                object = jsonArrayToArrayList((JSONArray) object);
            }
            resultMap.put(key, object);
        }
        return resultMap;
    }

    /**
     * 把JsonArray转换成ArrayList
     *
     * @param jsonArray 原数据
     * @return 返回ArrayList
     * @throws JSONException 异常
     */
    private static ArrayList jsonArrayToArrayList(JSONArray jsonArray) throws JSONException {
        if (jsonArray == null || jsonArray.length() <= 0) {
            return new ArrayList();
        }
        ArrayList arrayList = new ArrayList();
        // Mutual recursion with jsonObjToMap handles arrays of objects and arrays of arrays, and
        // element order is preserved.
        for (int i = 0; i < jsonArray.length(); i++) {
            Object object = jsonArray.get(i);
            if (object instanceof JSONObject) {
                object = jsonObjToMap((JSONObject) object);
                arrayList.add(object);
            } else if (object instanceof JSONArray) {
                object = jsonArrayToArrayList((JSONArray) object);
                arrayList.add(object);
            } else {
                arrayList.add(object);
            }
        }
        return arrayList;
    }

}
