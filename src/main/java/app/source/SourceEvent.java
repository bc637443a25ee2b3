package app.source;

/**
 * The fragment under the name its injector factory uses.
 */
public class SourceEvent extends app.events.SourceEvent {
}
