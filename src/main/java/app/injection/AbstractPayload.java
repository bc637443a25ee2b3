package app.injection;

/**
 * Also serves as a typed null that selects a SourceEventInjector overload.
 */
public abstract class AbstractPayload {
}
