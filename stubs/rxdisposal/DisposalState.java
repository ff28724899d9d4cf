/* Stand-in: shell of a library-internal type that app.browser.listeners.TaskDispatcher names; only what that class touches. */
package rxdisposal;

import rxresources.Releasable;

public enum DisposalState implements Releasable {
    DISPOSED;

    @Override
    public void release() {
    }
}
