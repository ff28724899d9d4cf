/*
 * Two WebActivity buttons share this handler: mode 0 opens the search field's text in a new tab,
 * and any other mode starts speech recognition with the free-form language model.
 */
package app.browser.listeners;

import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.sytevio.safe.browser.privatebrowser.browsers.WebActivity;

public final class WebClickListener implements View.OnClickListener {
    public final int mode;
    public final WebActivity activity;
    public WebClickListener(WebActivity webActivity, int i) {
        this.mode = i;
        this.activity = webActivity;
    }
    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                WebActivity webActivity = this.activity;
                // The text goes to addTab as typed, without the scheme check or encoding that the
                // editor listener applies.
                webActivity.addTab(webActivity.binding.etSearch.getText().toString());
                return;
            default:
                ComponentActivity componentActivity = this.activity;
                componentActivity.getClass();
                Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                // Request code 1 identifies the recognizer's answer when it comes back to the
                // activity's result callback.
                componentActivity.startActivityForResult(intent, 1);
                return;
        }
    }
}
