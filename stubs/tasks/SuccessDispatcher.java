/* Stand-in: shell of a library-internal type that app.browser.listeners.TaskDispatcher names; only what that class touches. */
package tasks;

import com.google.android.gms.tasks.OnSuccessListener;

public class SuccessDispatcher implements OnSuccessListener<Object> {
    public final int kind;
    public final Object owner;
    public final Object argument;
    public Object result;

    public SuccessDispatcher(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public void onSuccess(Object result) {
        this.result = result;
    }
}
