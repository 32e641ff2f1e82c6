/*
 * Overrides h so that its only action is handing the message, labelled "message", to rg.i.e.
 */
package app.di2;

public final class MessageLogger extends jl.a_2.b_2 {
    @Override
    public final void h(String message) {
        rg.i.e(message, "message");
    }
}
