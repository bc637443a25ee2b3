package g9;

/** RxJava's Function under the name the code gives it. */
public interface Function extends io.reactivex.rxjava3.functions.Function {}
