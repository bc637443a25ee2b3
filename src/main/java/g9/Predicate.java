package g9;

/** RxJava's Predicate under the name the code gives it. */
public interface Predicate extends io.reactivex.rxjava3.functions.Predicate {}
