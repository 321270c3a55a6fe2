package tai.mengzhu.circle.ad;

/**
 * The key is a mutable static field, so any code may change it at run time.
 */
public class AdConfig {
    /** 友盟统计 appkey: set it to the app's key from the Umeng console */
    public static String umengAppKey = "";
}
