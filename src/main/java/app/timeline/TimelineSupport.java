package app.timeline;

import core.DependencyHandle;
import session.SessionHandle;

/**
 * Timeline helper over the API and the event hub.
 */
public class TimelineSupport {
    public TimelineSupport(SessionHandle sessionHandle, DependencyHandle dependencyHandle) {
    }
}
