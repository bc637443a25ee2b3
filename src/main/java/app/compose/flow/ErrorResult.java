/*
 * Failure outcome of an operation, keeping the exception that caused it.
 */
package app.compose.flow;

public final class ErrorResult extends OperationResult {
    public final Throwable cause;

    public ErrorResult(Exception e) {
        super();
        this.cause = e;
    }
}
