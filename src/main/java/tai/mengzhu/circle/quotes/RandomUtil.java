/*
 * Helper that draws integers from inclusive ranges using one shared Random.
 */
package tai.mengzhu.circle.quotes;

import java.util.Random;

public class RandomUtil {
    private static final Random random = new Random();

    /** min 到 max 之间的随机数 (含两端) */
    public static int randomInt(int min, int max) {
        // randomInt(3, 5) calls nextInt(3), which yields 3 to 5; a max below min throws.
        return min + random.nextInt(max - min + 1);
    }
}
