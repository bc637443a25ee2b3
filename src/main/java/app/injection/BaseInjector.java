package app.injection;

/**
 * The per-activity subcomponent as some fragment factories name it; ActivityComponent is it.
 */
public interface BaseInjector extends p8.b_2 {
}
