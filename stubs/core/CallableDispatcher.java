/* Stand-in: shell of a library-internal type that app.browser.listeners.TaskDispatcher names; only what that class touches. */
package core;

import java.util.concurrent.Callable;

public class CallableDispatcher implements Callable<Object> {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public CallableDispatcher(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public Object call() {
        return argument;
    }
}
