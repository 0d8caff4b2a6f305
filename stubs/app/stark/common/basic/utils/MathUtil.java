// Stand-in for the maker's framework class stark.common.basic.utils.MathUtil: random numbers.
package stark.common.basic.utils;

import java.util.Random;

public class MathUtil {

    private static final Random sRandom = new Random();

    /**
     * A random int from min to max, both included.
     */
    public static int randomInt(int min, int max) {
        return min + sRandom.nextInt(max - min + 1);
    }
}
