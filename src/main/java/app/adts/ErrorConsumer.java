/*
 * Casts each received object to Throwable and passes it to the handler given at construction. kind
 * is stored, but every value of it takes the same default path.
 */
package app.adts;

import io.reactivex.functions.f_2;

public class ErrorConsumer implements f_2 {

    public final int kind;
    public final jl.a_2.a_3 errorHandler;

    public ErrorConsumer(jl.a_2.a_3 logSink, int i) {
        this.kind = i;
        this.errorHandler = logSink;
    }

    @Override // io.reactivex.functions.f_2
    public final void g(Object th) {
        switch (kind) {
            default:
                this.errorHandler.e((Throwable) th);
                return;
        }
    }
}
