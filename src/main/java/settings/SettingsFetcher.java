package settings;

import aa.c1;
import aa.q_2;
import aa.r;
import aa.s_2;
import aa.t_2;
import aa.z_2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.text.TextUtils;

import ba.i_2;

import e9.f0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import l9.h_2;

import org.json.JSONObject;

import p9.e_2;

import v7.n2_2;
import v7.o2_2;

import y7.a0_2;
import y7.d0;
import y7.g0_2;

/**
 * Three unrelated roles share these untyped fields. Each constructor fills only the fields its own
 * group of methods casts, so a method works only on an instance built by the matching constructor.
 */
public final class SettingsFetcher implements g0_2, z_2 {
    public Object provider;
    public final Object storage;
    public Object pending;

    public SettingsFetcher(Object provider, Object storage, Object pending) {
        this.provider = provider;
        this.storage = storage;
        this.pending = pending;
    }

    public SettingsFetcher(r storage) {
        this.storage = storage;
    }

    /**
     * url must be non-null, while adConfig is stored unchecked and pending starts as the shared
     * o2.b_2.f_3.
     */
    public SettingsFetcher(String url, o2.b_2 adConfig) {
        this.pending = o2.b_2.f_3;

        if (url == null) {
            throw new IllegalArgumentException("url must not be null.");
        }
        this.storage = adConfig;
        this.provider = url;
    }

    /**
     * Returns null unless the code is 200-203 and the body parses as JSON. q(2) is always called
     * first, then q(5) on a parse failure or q(6) on any other code.
     */
    public final JSONObject parseJsonResponse(p0.d_2 response) {
        JSONObject jSONObject = null;

        int resCode = response.a;
        ((o2.b_2) this.pending).q(2);

        if (Arrays.asList(new Integer[]{200, 201, 202, 203}).contains(Integer.valueOf(resCode))) {
            String jsonFlag = (String) response.b;
            try {
                jSONObject = new JSONObject(jsonFlag);
            } catch (Exception e) {
                ((o2.b_2) this.pending).q(5);
                ((o2.b_2) this.pending).q(5);
            }
        } else {
            ((o2.b_2) this.pending).q(6);
        }

        return jSONObject;
    }

    @Override
    public final void i(i_2 subscriptionId) {
        // Toggles the key: one that isTracked still reports as referenced leaves the batch, any
        // other key is queued.
        if (isTracked(subscriptionId)) {
            ((Set<i_2>) this.pending).remove(subscriptionId);
        } else {
            ((Set<i_2>) this.pending).add(subscriptionId);
        }
    }

    /**
     * Starts a batch. The Set methods below throw NullPointerException on pending until this runs,
     * and again after a() ends the batch.
     */
    @Override
    public final void b() {
        this.pending = new HashSet();
    }

    @Override
    public final void c(c1 flowTracker) {
        // Every key of the flow is queued before the flow is unregistered, so keys only it held
        // are rechecked in a().
        t_2 controllableItemCollectionImpl = ((r) this.storage).e;

        for (i_2 subscriptionId : controllableItemCollectionImpl.d(flowTracker.b)) {
            ((Set<i_2>) this.pending).add(subscriptionId);
        }
        controllableItemCollectionImpl.a.remove(flowTracker.a);
        controllableItemCollectionImpl.b.h(flowTracker.b);
    }

    @Override
    public final void f(i_2 subscriptionId) {
        ((Set<i_2>) this.pending).add(subscriptionId);
    }

    @Override
    public final void e(i_2 subscriptionId) {
        ((Set<i_2>) this.pending).remove(subscriptionId);
    }

    /**
     * A key counts as referenced if the item collection holds it, if any entry's lookup returns
     * it, or if the pinned set holds it. A null provider means nothing is pinned.
     */
    public final boolean isTracked(i_2 i) {
        if (((r) this.storage).e.b.b(i)) {
            return true;
        }

        Iterator it = ((r) this.storage).b.values().iterator();
        while (it.hasNext()) {
            q_2 entry = (q_2) it.next();
            aa.c_2 probe = new aa.c_2(0, i);
            e_2.a_2 found = entry.b.b(probe);
            // The lookup may yield a different element first, so equality with i is still checked.
            if (found.hasNext() && ((aa.c_2) found.next()).a.equals(i)) {
                return true;
            }
        }

        m1.a_2 pins = (m1.a_2) this.provider;
        return pins != null && pins.b(i);
    }

    /**
     * Ends the batch: only queued keys no longer referenced go to the media manager, then pending
     * is reset to null.
     */
    @Override
    public final void a() {
        s_2 mediaManager = ((r) this.storage).g;

        ArrayList arrayList = new ArrayList();
        for (i_2 mediaKey : (Set<i_2>) this.pending) {
            if (!isTracked(mediaKey)) {
                arrayList.add(mediaKey);
            }
        }

        mediaManager.f(arrayList);

        this.pending = null;
    }

    @Override
    public final void g(i_2 subscriptionId) {
        ((Set<i_2>) this.pending).add(subscriptionId);
    }

    @Override
    public final void h(m1.a_2 operationsController) {
        this.provider = operationsController;
    }

    /**
     * The second source is used only when the manifest declares local_testing_dir metadata. 128 is
     * PackageManager.GET_META_DATA, without which metaData is null. A missing package keeps the
     * default source.
     */
    @Override
    public final Object zza() {
        Context context = ((n2_2) ((g0_2) this.provider)).a();
        d0 lazy = y7.f0_2.a((g0_2) this.storage);
        d0 lazy2 = y7.f0_2.a((g0_2) this.pending);

        String localTestingDir = null;
        try {
            BaseBundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
            if (metaData != null) {
                localTestingDir = metaData.getString("local_testing_dir");
            }
        } catch (PackageManager.NameNotFoundException e) {
            // no metadata: fall back to the default source
        }

        o2_2 result;
        if (localTestingDir == null) {
            result = (o2_2) lazy.zza();
        } else {
            result = (o2_2) lazy2.zza();
        }
        a0_2.b(result);
        return result;
    }

    /**
     * The map is a HashMap, so key order is not kept. A null or empty installation id leaves out
     * "instance". source is info.i in decimal, e.g. 3 becomes "3".
     */
    public static HashMap<String, String> buildQueryParams(h_2 info) {
        HashMap<String, String> linkedHashMap = new HashMap<>();

        linkedHashMap.put("build_version", info.h);
        linkedHashMap.put("display_version", info.g);
        linkedHashMap.put("source", Integer.toString(info.i));

        String installationId = info.f;
        if (!TextUtils.isEmpty(installationId)) {
            linkedHashMap.put("instance", installationId);
        }

        return linkedHashMap;
    }

    /**
     * Null values add no header instead of an empty one.
     */
    public static void putHeader(i9.a_2 visitor, String key, String value) {
        if (value != null) {
            visitor.c.put(key, value);
        }
    }

    public static void addHeaders(i9.a_2 visitor, h_2 info) {
        putHeader(visitor, "X-CRASHLYTICS-GOOGLE-APP-ID", info.a);
        putHeader(visitor, "X-CRASHLYTICS-API-CLIENT-TYPE", "android");
        putHeader(visitor, "X-CRASHLYTICS-API-CLIENT-VERSION", "18.2.11");
        putHeader(visitor, "Accept", "application/json");
        putHeader(visitor, "X-CRASHLYTICS-DEVICE-MODEL", info.b);
        putHeader(visitor, "X-CRASHLYTICS-OS-BUILD-VERSION", info.c);
        putHeader(visitor, "X-CRASHLYTICS-OS-DISPLAY-VERSION", info.d);
        putHeader(visitor, "X-CRASHLYTICS-INSTALLATION-ID", ((f0_2) info.e).c());
    }

    @Override
    public final long d() {
        return -1;
    }
}
