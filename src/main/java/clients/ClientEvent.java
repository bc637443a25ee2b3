package clients;

/**
 * The fragment under the name the table uses.
 */
public class ClientEvent extends app.event.ClientEvent {
}
