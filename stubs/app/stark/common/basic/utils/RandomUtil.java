// Stand-in for the maker's framework class stark.common.basic.utils.RandomUtil: random picks from lists.
package stark.common.basic.utils;

import java.util.List;
import java.util.Random;

public class RandomUtil {

    private static final Random sRandom = new Random();

    /**
     * Removes a randomly chosen element from the list and returns it.
     */
    public static <T> T randomRemoveOne(List<T> list) {
        return list.remove(sRandom.nextInt(list.size()));
    }
}
