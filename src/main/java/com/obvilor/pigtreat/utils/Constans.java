/*
 * Collects fixed values read across the app: the server addresses, the keys under which user and
 * location data are kept in preferences, and two suggestion lists of disease and drug names. The
 * addresses are built once, when the class loads, by normalising the host setting and appending
 * each path to it.
 */
package com.obvilor.pigtreat.utils;

/**
 * Server addresses, preference keys and the search suggestions. Every address comes from one
 * setting, the system property "pigtreat.host" (default: the backend stand-in on this machine).
 */
public class Constans {

    public static final String TAG = "king";

    /**
     * The property is read during class initialisation, so setting it after Constans is first used
     * changes nothing; host() adds a missing final slash, so HEADURLAI always reads host, slash,
     * ai/.
     */
    private static final String HOST = host(System.getProperty("pigtreat.host", "http://127.0.0.1:8808/"));
    public static final String HEADURL = HOST;
    public static final String HEADURLAI = HOST + "ai/";
    public static final String HEADTREAT = HOST + "treat/derive";
    public static final String PRIVATE = HOST + "privacy.html";

    /**
     * These strings are the stored preference keys; changing one leaves values saved under the old
     * string out of reach.
     */
    public static final String USERNAME = "user_name";
    public static final String USERPASS = "user_pass";
    public static final String NICKNAME = "nick_name";
    public static final String HEADIMG = "head_img";
    public static final String USERID = "user_id";
    public static final String USERKEY = "user_key";
    public static final String TOKEN = "token";
    public static final String CLIENTID = "client_id";
    public static final String PROVINCE = "province";
    public static final String CITY = "city";
    public static final String DISTRICT = "district";
    public static final String DISTRICTCODE = "district_code";
    public static final String LAT = "lat";
    public static final String LNG = "lng";
    public static final String CITYGSON = "city_gson";
    public static final String CITYID = "city_id";
    public static final String ISVIP = "is_vip";
    public static final String IDENTID = "ident_id";
    public static final String INSSHOWNAME = "ins_show_name";
    public static final String PRODUCTID = "product_id";

    /**
     * Fifteen disease names; drugList below has thirteen entries.
     */
    public static final String[] sickList = {"猪瘟", "非洲猪瘟", "猪繁殖与呼吸综合征", "蓝耳病", "猪伪狂犬病",
            "猪流行性腹泻", "猪圆环病毒2型感染", "猪丹毒", "猪传染性胸膜肺炎", "副猪嗜血杆菌病", "仔猪黄痢",
            "猪支原体肺炎", "猪气喘病", "猪蛔虫病", "猪疥螨病"};

    public static final String[] drugList = {"注射用青霉素钠", "阿莫西林可溶性粉", "盐酸多西环素可溶性粉", "土霉素注射液",
            "酒石酸泰乐菌素可溶性粉", "伊维菌素注射液", "阿苯达唑片", "猪瘟活疫苗", "猪伪狂犬病活疫苗",
            "副猪嗜血杆菌病灭活疫苗", "聚维酮碘溶液", "戊二醛癸甲溴铵溶液", "右旋糖酐铁注射液"};

    /**
     * Only a missing final slash is added; a value that already ends in one is returned unchanged.
     */
    private static String host(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
