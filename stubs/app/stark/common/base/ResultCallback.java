// Stands in for the maker's stark.common.base.ResultCallback: the result of an API call.
package stark.common.base;

import androidx.annotation.Nullable;

public interface ResultCallback<T> {

    void onResult(boolean success, String msg, @Nullable T data);
}
