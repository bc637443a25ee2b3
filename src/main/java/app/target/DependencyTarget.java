package app.target;

import app.client.ServiceClient;

/**
 * The fragment under the name its injector factory uses.
 */
public class DependencyTarget extends ServiceClient {
}
