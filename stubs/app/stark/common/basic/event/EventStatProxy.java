// Stand-in for the maker's framework class stark.common.basic.event.EventStatProxy: its ad and statistics events; this stand-in does nothing.
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * No ad or statistics service here: the events are accepted and the containers left as they are.
 */
public class EventStatProxy {

    private static final EventStatProxy sInstance = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return sInstance;
    }

    public void statEvent1(Activity activity, ViewGroup container) {
    }

    public void statEvent5(Activity activity, ViewGroup container) {
    }
}
