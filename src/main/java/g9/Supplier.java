package g9;

/** RxJava's Supplier under the name the code gives it. */
public interface Supplier extends io.reactivex.rxjava3.functions.Supplier {}
