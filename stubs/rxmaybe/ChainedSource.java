/* Stand-in: shell of a library-internal type that app.browser.listeners.TaskDispatcher names; only what that class touches. */
package rxmaybe;

import rx.Mapper;

public class ChainedSource {
    public final CallableSource source;
    public final Mapper onEmpty;
    public final Mapper mapper;

    public ChainedSource(CallableSource source, Mapper onEmpty, Mapper mapper) {
        this.source = source;
        this.onEmpty = onEmpty;
        this.mapper = mapper;
    }
}
