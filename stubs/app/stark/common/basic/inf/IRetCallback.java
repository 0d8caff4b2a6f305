// Stand-in for the maker's framework interface stark.common.basic.inf.IRetCallback: hands back one result.
package stark.common.basic.inf;

public interface IRetCallback<T> {
    void onResult(T result);
}
