package app.activity;

import core.DependencyHandle;
import app.dependency.ActivityDependency;
import app.page.Page;
import app.service.ServiceClient;
import session.SessionHandle;

/**
 * A fragment of the host activities' table as its injector names it.
 */
public class ActivityEvent extends Page {
    public SessionHandle sessionHandle;
    public ActivityDependency activityDependency;
    public ServiceClient handler;
    public ActivityDependency dependency;
    public DependencyHandle dependencyHandle;
}
