package app.injection;

/**
 * Also serves as a typed null that selects a ViewInjector overload.
 */
public abstract class AbstractPayload {
}
