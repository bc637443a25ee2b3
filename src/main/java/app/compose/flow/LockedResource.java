package app.compose.flow;

/**
 * An object of Glide's engine that a pool makes (most likely its LockedResource, a class Glide
 * keeps to its package); nothing calls a member of it.
 */
public final class LockedResource {
}
