/*
 * Central lookup for a single drawable resource id, verify_image.
 */
package tai.mengzhu.circle.quotes;

import com.yjbbdxu.tvggd.cwycqt.R;

public class ImageResUtils {
    /** 滑块验证的图片 */
    public static int getImageRes() {
        return R.drawable.verify_image;
    }
}
