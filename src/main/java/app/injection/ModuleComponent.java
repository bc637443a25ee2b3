package app.injection;

/**
 * The per-activity subcomponent as the fragment providers and factories name it; ActivityComponent is it.
 */
public interface ModuleComponent extends p8.b_2 {
}
