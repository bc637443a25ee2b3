package app.sender;

import android.content.Context;
import session.SessionHandle;

/**
 * Sends statuses through the API.
 */
public class StatusSender {
    public StatusSender(Context context, SessionHandle sessionHandle) {
    }
}
