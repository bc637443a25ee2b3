package g9;

/** RxJava's Consumer under the name the code gives it. */
public interface Consumer extends io.reactivex.rxjava3.functions.Consumer {}
