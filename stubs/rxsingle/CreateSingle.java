/* Stand-in: shell of a library-internal type that app.browser.listeners.TaskDispatcher names; only what that class touches. */
package rxsingle;

import rxdisposal.DisposalState;
import rxresources.Releasable;
import rxsource.ResultEmitter;

import java.util.concurrent.atomic.AtomicReference;

public class CreateSingle {
    public interface Observer {
        void onSuccess(Object value);

        void onError(Throwable error);
    }

    public static class Emitter extends AtomicReference<Releasable> implements ResultEmitter {
        public final Observer downstream;

        public Emitter(Observer downstream) {
            this.downstream = downstream;
        }

        public void finish() {
            lazySet(DisposalState.DISPOSED);
        }
    }
}
