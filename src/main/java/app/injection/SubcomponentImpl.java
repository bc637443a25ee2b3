package app.injection;

/**
 * The per-activity subcomponent as some fragment factories name it; ActivityComponent is it.
 */
public interface SubcomponentImpl extends p8.b_2 {
}
