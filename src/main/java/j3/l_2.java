package j3;

/** A Glide interface that ViewFlagsHelper implements; it overrides and calls none of its members, so none are here. */
public interface l_2 {
}
