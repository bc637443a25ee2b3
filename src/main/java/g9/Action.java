package g9;

/** RxJava's Action under the name the code gives it. */
public interface Action extends io.reactivex.rxjava3.functions.Action {}
