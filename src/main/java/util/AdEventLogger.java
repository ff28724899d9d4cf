/*
 * Every event goes through one private step that logs it, closes any wait dialog that is showing,
 * and drops the static reference. So the first event closes the dialog, and later events find
 * none. The share helper stands apart from this: it writes a bitmap into the media store and sends
 * it.
 */
package util;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import com.sytevio.safe.browser.privatebrowser.R;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Events of the interstitial flows. A screen may show progressDialog while its interstitial is
 * on the way; the end of the flow dismisses it.
 */
public final class AdEventLogger {
    public static ProgressDialog progressDialog;

    /** An interstitial step of a screen has run. */
    public static void logEvent() {
        log("interstitial step done");
    }

    /** A shown interstitial has ended, completed or failed. */
    public static void onAdShowEnded() {
        log("interstitial show ended");
    }

    /** showInterstitialCommon has run, whether or not an ad was shown. */
    public static void onInterstitialRequested() {
        log("interstitial requested");
    }

    /** Shares the app logo, with the app's name and store link, through the system chooser. */
    public static void shareAppLogo(Bitmap logo, Context context) {
        Uri image = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        // try-with-resources closes the stream before the share starts, so the image is fully
        // written; a write failure is logged and the share still goes ahead.
        try (OutputStream out = context.getContentResolver().openOutputStream(image)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            logo.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.w("AdEventLogger", e);
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, image);
        intent.putExtra(Intent.EXTRA_TEXT, "Download " + context.getString(R.string.app_name)
                + "\nhttps://play.google.com/store/apps/details?id=" + context.getPackageName());
        context.startActivity(Intent.createChooser(intent, "Share via"));
    }

    private static void log(String event) {
        Log.d("AdEventLogger", event);
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // The field is cleared even when the dialog was not showing, so a screen must set
        // progressDialog again for each flow.
        progressDialog = null;
    }
}
