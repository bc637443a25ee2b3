package components;

/**
 * The fragment under the name the table uses.
 */
public class SourceEvent extends app.source.SourceEvent {
}
