/* Stand-in: shell of a library-internal type that app.browser.listeners.TaskDispatcher names; only what that class touches. */
package rxinternal;

import rx.Mapper;

public class Defaults {
    public static final Mapper noOp = new Mapper() {
        @Override
        public Object apply(Object value) {
            return value;
        }
    };
}
