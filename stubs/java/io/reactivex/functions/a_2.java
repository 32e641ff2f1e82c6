// Stand-in: RxJava 2's io.reactivex.functions.Action under its shrunk name.
package io.reactivex.functions;

public interface a_2 extends Action {
}
