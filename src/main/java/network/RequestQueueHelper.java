package network;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;

/**
 * One Volley queue for the whole app, built without a Context. When the system property
 * peach.server is set (e.g. http://127.0.0.1:8765), requests for https://moreapps.example go there.
 */
public class RequestQueueHelper {

    private static final String SERVER_HOST = "https://moreapps.example";
    private static RequestQueueHelper instance;
    private final RequestQueue requestQueue;

    private RequestQueueHelper() {
        // Read only once, on the first getInstance; setting the property later has no effect.
        final String server = System.getProperty("peach.server");
        // With no property, no URL rewriting happens. Otherwise only the host prefix is swapped,
        // and the path and query are kept.
        HurlStack stack = new HurlStack(server == null ? null : url -> url.replace(SERVER_HOST, server));
        // NoCache means nothing is stored between requests, whatever a request's cache flag says.
        requestQueue = new RequestQueue(new NoCache(), new BasicNetwork(stack));
        // Requests added to a queue that was never started would never run.
        requestQueue.start();
    }

    public static synchronized RequestQueueHelper getInstance() {
        if (instance == null) {
            instance = new RequestQueueHelper();
        }
        return instance;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        requestQueue.add(request);
    }
}
