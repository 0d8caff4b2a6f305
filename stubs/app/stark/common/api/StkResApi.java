// Stands in for the maker's resource API client stark.common.api.StkResApi: paged resource lists
// of a tag, fetched from the resource server.
package stark.common.api;

import androidx.lifecycle.LifecycleOwner;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stark.common.base.ResultCallback;
import stark.common.bean.StkResBean;

public class StkResApi {

    public static Map<String, Object> createParamMap(int page, int pageSize) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        return map;
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, ?> params,
                                          ResultCallback<List<StkResBean>> callback) {
        StkHttp.getList(owner, url, params, new StkHttp.ItemParser<StkResBean>() {
            @Override
            public StkResBean parse(JSONObject obj) throws JSONException {
                return new StkResBean(obj.getString("name"), obj.optString("desc"), obj.getString("url"),
                        obj.optString("thumbUrl"));
            }
        }, callback);
    }
}
