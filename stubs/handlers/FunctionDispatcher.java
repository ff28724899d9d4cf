/* Stand-in: shell of a library-internal type that app.browser.listeners.TaskDispatcher names; only what that class touches. */
package handlers;

import rx.Mapper;

public class FunctionDispatcher implements Mapper {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public FunctionDispatcher(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public Object apply(Object value) {
        return value;
    }
}
