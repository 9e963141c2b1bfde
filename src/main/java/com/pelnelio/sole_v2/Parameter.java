/*
 * Gathers the app's constants: brand codes, the push token, the help contact, server base URLs and
 * the fixed pages for training modes and accessories. Each overridable base URL is read from a
 * Java system property once, when the class is first loaded. A property set after that has no
 * effect, because the fields are static final. Only token is mutable shared state here.
 */
package com.pelnelio.sole_v2;

/**
 * App 參數與固定網址
 */
public class Parameter {
    /** 品牌代碼 (sole / spirit / xterra) */
    public static final String BRAND_CODE = "sole";
    /** Garmin 匯入的訓練紀錄所用的品牌代碼 */
    public static final String BRAND_CODE_GARMIN = "garmin";

    /** 推播 (FCM) token */
    public static String token = "";

    public static final String HELP_EMAIL = "support@soleplus.example";

    /** 伺服器的起始網址, 可用 Java system property 改指向其他伺服器 */
    public static final String GDPR_SERVER_URL = System.getProperty("sole.gdprServerUrl", "https://gdpr-server.example/");
    public static final String API_URL = System.getProperty("sole.apiUrl", "https://api.example/");
    public static final String DYACO_API_URL = System.getProperty("sole.dyacoApiUrl", "https://api.treadsync.example/");
    public static final String SRVO_OTA_URL = System.getProperty("sole.srvoOtaUrl", "https://ota.example/");

    /** SRVO 訓練模式說明頁 */
    public static final String TRANING_MODE_STANDARD = "https://www.soleplus.example/srvo/training-mode/standard";
    public static final String TRANING_MODE_ECCENTRIC = "https://www.soleplus.example/srvo/training-mode/eccentric";
    public static final String TRANING_MODE_ISOKINETIC = "https://www.soleplus.example/srvo/training-mode/isokinetic";

    /** SRVO 配件說明頁 */
    public static final String ACCESSORIES_HANDLES = "https://www.soleplus.example/srvo/accessories/handles";
    public static final String ACCESSORIES_BELT = "https://www.soleplus.example/srvo/accessories/belt";
    public static final String ACCESSORIES_ANKLE_STRAP = "https://www.soleplus.example/srvo/accessories/ankle-strap";
    public static final String ACCESSORIES_BAR = "https://www.soleplus.example/srvo/accessories/bar";
    public static final String ACCESSORIES_BENCH = "https://www.soleplus.example/srvo/accessories/bench";

    /** 匯出訓練紀錄的服務 (登入頁與 API), 可用 Java system property 改指向其他伺服器 */
    public static final String FITBIT_WEB_URL = System.getProperty("sole.fitbitWebUrl", "https://www.fitbit.com/");
    /**
     * Callers append paths straight onto these bases with string concatenation; for example, the
     * Fitbit token request uses FITBIT_API_URL + "oauth/token". An override must therefore end
     * with a slash, or the path runs into the host name.
     */
    public static final String FITBIT_API_URL = System.getProperty("sole.fitbitApiUrl", "https://api.fitbit.com/");
    public static final String STRAVA_URL = System.getProperty("sole.stravaUrl", "https://www.strava.com/");
    public static final String MAP_MY_FITNESS_WEB_URL = System.getProperty("sole.mapMyFitnessWebUrl", "https://www.mapmyfitness.com/");
    public static final String MAP_MY_FITNESS_API_URL = System.getProperty("sole.mapMyFitnessApiUrl", "https://api.mapmyfitness.com/");
}
