package app.event;

/**
 * The fragment under the name its injector factory uses.
 */
public class ClientEvent extends app.client.ClientEvent {
}
