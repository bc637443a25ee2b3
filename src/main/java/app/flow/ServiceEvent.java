package app.flow;

import app.injection.ServiceHandle;
import app.screen.Screen;

/**
 * A fragment of the host activities' table as its injector names it.
 */
public class ServiceEvent extends Screen {
    public ServiceHandle serviceHandle;
}
