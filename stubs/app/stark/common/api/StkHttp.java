// Stands in for the maker's HTTP layer under its API clients (StkResApi, JokeApi): a GET with
// query parameters on a background thread, the JSON "data" array handed back on the main thread.
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stark.common.base.ResultCallback;

public final class StkHttp {

    /** When set (e.g. http://127.0.0.1:8080, no trailing slash), replaces scheme://host[:port] of each URL. */
    public static final String BASE_PROPERTY = "stk.api.base";

    public interface ItemParser<T> {
        T parse(JSONObject obj) throws JSONException;
    }

    private StkHttp() {
    }

    public static String rewrite(String url) {
        String base = System.getProperty(BASE_PROPERTY);
        int start = url.indexOf("://");
        if (base == null || base.isEmpty() || start < 0) {
            return url;
        }
        int end = url.indexOf('/', start + 3);
        return base + (end < 0 ? "" : url.substring(end));
    }

    public static <T> void getList(final LifecycleOwner owner, String url, Map<String, ?> params,
                                   final ItemParser<T> parser, final ResultCallback<List<T>> callback) {
        StringBuilder sb = new StringBuilder(rewrite(url));
        try {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                sb.append(sb.indexOf("?") < 0 ? '?' : '&').append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                        .append('=').append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        final String fullUrl = sb.toString();
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<T> list = null;
                String msg;
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(fullUrl).openConnection();
                    try {
                        int code = conn.getResponseCode();
                        if (code == HttpURLConnection.HTTP_OK) {
                            JSONArray array = new JSONObject(readText(conn.getInputStream())).getJSONArray("data");
                            List<T> items = new ArrayList<>();
                            for (int i = 0; i < array.length(); i++) {
                                items.add(parser.parse(array.getJSONObject(i)));
                            }
                            list = items;
                            msg = "success";
                        } else {
                            msg = "HTTP " + code;
                        }
                    } finally {
                        conn.disconnect();
                    }
                } catch (IOException | JSONException e) {
                    msg = e.toString();
                }
                final List<T> data = list;
                final String message = msg;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // the owner that asked is gone: nobody to hand the result to
                        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                            return;
                        }
                        callback.onResult(data != null, message, data);
                    }
                });
            }
        }).start();
    }

    private static String readText(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
