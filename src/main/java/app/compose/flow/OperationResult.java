package app.compose.flow;

/** The result of a remote mediator's load (RemoteMediator.MediatorResult): BooleanResult or ErrorResult. */
public abstract class OperationResult {
}
