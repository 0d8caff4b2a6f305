// Stand-in for the maker's framework class stark.common.basic.utils.ObjectUtil: creates objects from their class.
package stark.common.basic.utils;

import androidx.fragment.app.Fragment;

public class ObjectUtil {

    /**
     * A new instance of the fragment class through its public no-argument constructor.
     */
    public static <T extends Fragment> T createFragment(Class<T> clazz) {
        try {
            return clazz.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create fragment " + clazz, e);
        }
    }
}
