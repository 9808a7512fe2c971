/*
 * Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config, not served),
 * under the name app.dictionary.LanguageConfig reads it by. No server is asked: fetchAndActivate
 * succeeds at once with nothing new, and every key gives its default -- the value set with
 * setDefaults or read by setDefaultsAsync from an XML resource, else "" / false / 0 as in the real
 * SDK -- except SERVER_URL, the translation server's address, which is the setting
 * "translator.server.url" (a system property a test or the run sets to the stand-in server it
 * started), by default http://127.0.0.1:8080/ on this machine. The console's values (server) are
 * empty unless a test puts some there; fetchAndActivate makes them active over the defaults.
 */
package remoteconfig;

import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

public final class RemoteConfigReader {
    public static final String SERVER_URL_PROPERTY = "translator.server.url";
    public static final String DEFAULT_SERVER_URL = "http://127.0.0.1:8080/";

    private static RemoteConfigReader instance;

    private final Map<String, Object> defaults = new HashMap<>();
    private final Map<String, Object> active = new HashMap<>();
    /** The values set on the Remote Config console for the app. */
    public static final Map<String, Object> server = new HashMap<>();

    private RemoteConfigReader() {
    }

    public static synchronized RemoteConfigReader getInstance() {
        if (instance == null) {
            instance = new RemoteConfigReader();
        }
        return instance;
    }

    public Task<Void> setDefaults(Map<String, Object> values) {
        synchronized (defaults) {
            defaults.putAll(values);
        }
        return Tasks.forResult(null);
    }

    /** Reads an XML defaults map (entry/key/value elements) from the app's resources. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, Object> values = new HashMap<>();
        try (XmlResourceParser xml = FirebaseApp.getInstance().getApplicationContext().getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            for (int event = xml.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = xml.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    tag = null;
                } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                    key = xml.getText().trim();
                } else if (event == XmlPullParser.TEXT && "value".equals(tag)) {
                    values.put(key, xml.getText().trim());
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        return setDefaults(values);
    }

    public Task<Boolean> fetchAndActivate() {
        synchronized (defaults) {
            active.clear();
            active.putAll(server);
            // True whenever the console map is non-empty, even if the same values were activated
            // before; the SDK gives false then.
            return Tasks.forResult(!active.isEmpty());
        }
    }

    private Object value(String key) {
        if ("SERVER_URL".equals(key)) {
            return System.getProperty(SERVER_URL_PROPERTY, DEFAULT_SERVER_URL);
        }
        synchronized (defaults) {
            return active.containsKey(key) ? active.get(key) : defaults.get(key);
        }
    }

    public String getString(String key) {
        Object v = value(key);
        return v == null ? "" : String.valueOf(v);
    }

    public boolean getBoolean(String key) {
        Object v = value(key);
        if (v instanceof Boolean) {
            return (Boolean) v;
        }
        // Only "true" in any case and "1" count as true here; the SDK also takes t, yes, y and on.
        return v != null && ("true".equalsIgnoreCase(v.toString()) || "1".equals(v.toString()));
    }

    /** FirebaseRemoteConfig.getDouble under the name LanguageConfig uses. */
    public double getNumber(String key) {
        Object v = value(key);
        if (v instanceof Number) {
            return ((Number) v).doubleValue();
        }
        try {
            return v == null ? 0 : Double.parseDouble(v.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
