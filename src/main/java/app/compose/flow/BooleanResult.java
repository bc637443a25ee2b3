/*
 * Carries a boolean outcome as an OperationResult; value is fixed at construction.
 */
package app.compose.flow;

public final class BooleanResult extends OperationResult {
    public final boolean value;

    public BooleanResult(boolean value) {
        super();
        this.value = value;
    }
}
