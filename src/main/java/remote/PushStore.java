package remote;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The push-distributor connector's store: the preferences that hold the registered instances
 * ("unifiedpush.instances"), each instance's token ("<instance>/unifiedpush.connector") and the
 * chosen distributor's package ("unifiedpush.distributor"). Creating it opens the preferences.
 */
public class PushStore {
    public static SharedPreferences preferences;

    public PushStore(Context context) {
        preferences = context.getSharedPreferences("unifiedpush.connector", Context.MODE_PRIVATE);
    }

    /** The instance's token, or null before its first registration. */
    public static String getToken(String instance) {
        return preferences.getString(instance + "/unifiedpush.connector", null);
    }

    /** The chosen distributor's package, or null. */
    public static String getDistributor() {
        return preferences.getString("unifiedpush.distributor", null);
    }
}
