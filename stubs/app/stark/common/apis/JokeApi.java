// Stands in for the maker's joke API client returned by stark.common.apis.ApiManager.jokeApi().
package stark.common.apis;

import androidx.lifecycle.LifecycleOwner;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import stark.common.api.StkHttp;
import stark.common.api.StkResApi;
import stark.common.apis.base.JokeBean;
import stark.common.base.ResultCallback;

public class JokeApi {

    private static final String NEWEST_URL = "http://joke-api.example/joke/newest";

    /** Page is 1-based; a page past the end comes back empty. */
    public void getNewestJoke(LifecycleOwner owner, int page, int pageSize, ResultCallback<List<JokeBean>> callback) {
        StkHttp.getList(owner, NEWEST_URL, StkResApi.createParamMap(page, pageSize), new StkHttp.ItemParser<JokeBean>() {
            @Override
            public JokeBean parse(JSONObject obj) throws JSONException {
                return new JokeBean(obj.getString("content"));
            }
        }, callback);
    }
}
