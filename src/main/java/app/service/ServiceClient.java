package app.service;

import core.DependencyHandle;
import session.SessionHandle;

/**
 * A handler over the API and the event hub, made anew for each injection.
 */
public class ServiceClient {
    public ServiceClient(SessionHandle sessionHandle, DependencyHandle dependencyHandle) {
    }
}
