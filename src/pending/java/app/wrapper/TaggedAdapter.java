/*
 * Wraps one untyped target object plus an integer tag and implements many unrelated callback
 * interfaces over it, each method casting target to the one type that method expects. The
 * constructors decide what target is: any object handed in, a platform-dependent clip wrapper, an
 * access-ordered map, a v_2 writer wired back to this adapter, or a set, map or looper-bound
 * object chosen by tag. The tag then picks branches in b and onResponse. A caller must pair each
 * method with a target of the matching type, because a mismatched cast throws ClassCastException
 * at the first use.
 */
package app.wrapper;

import android.app.ActivityManager;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.d1_2;
import androidx.appcompat.widget.m2_2;
import androidx.profileinstaller.ProfileInstallReceiver;

import b0.n_2;

import com.android.billingclient.api.ProxyBillingActivity;
import com.google.android.gms.internal.ads.eu0;
import com.google.android.gms.internal.ads.l01;
import com.google.android.gms.internal.clearcut.b1_2;
import com.google.android.gms.internal.clearcut.n1_2;
import com.google.android.gms.internal.clearcut.p_2;
import com.google.android.gms.internal.clearcut.v_2;
import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.ia_2;
import com.google.android.gms.internal.measurement.l8_2;
import com.dravotra.translate.voice.app.activities.DailyUsesExpandActivity;

import model.DailyUseItem;

import app.dictionary.DictionaryHelper;

import d1.f_2;

import e.k_2;

import e1.q_2;

import translate.ui.DailyUsesFragment;

import h7.g4_2;
import h7.p2_2;

import app.listeners.ParamChecks;

import j.g_2;
import j.h_2;
import j.o_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import m1.g2_2;
import m1.t_2;

import od.w_2;

import p1.e_2;

import q.a0_2;

import q0.i_2;
import q0.j_2;

import t.m_2;

import y.q0_2;

public class TaggedAdapter implements
        m2_2, d1_2, j_2, q_2, p2.c_2, androidx.activity.result.c_2, u5.b_2, eu0, l01, m7.a_2, t_2, fc.a_2 {
    /**
     * Set once by each constructor and never reassigned; every method casts it to its own expected
     * type.
     */
    public final Object target;
    /**
     * Selects the branch taken in b and onResponse; constructors either store the caller's value
     * or fix it (3, 9, 12, 22).
     */
    public int tag;

    public TaggedAdapter(int tag, Object target) {
        this.target = target;
        this.tag = tag;
    }
    /**
     * Cancels the runnable that d posted for this menu, since d uses the menu itself as the
     * handler token.
     */
    @Override
    public void g(o_2 menu, MenuItem item) {
        ((j.i_2) target).g.removeCallbacksAndMessages(menu);
    }

    /**
     * Finds the entry whose field b is this exact menu (identity, not equals) and schedules a g_2
     * runnable 200 ms later with the entry after it. For example, with three entries and the menu
     * at index 1, nextMenuItem is entry 2; at index 2 it is null.
     */
    @Override
    public void d(o_2 menu, j.q_2 item) {
        j.i_2 actionMenuView = (j.i_2) target;
        // A null token clears every pending callback and message on this handler, not only those
        // for this menu.
        actionMenuView.g.removeCallbacksAndMessages(null);
        int menuIndex = -1;
        for (int i = 0, size = actionMenuView.j_3.size(); i < size; i++) {
            if (menu == ((h_2) actionMenuView.j_3.get(i)).b) {
                menuIndex = i;
                break;
            }
        }
        // A menu absent from the list schedules nothing, but the pending work was already cleared
        // above.
        if (menuIndex == -1) {
            return;
        }

        menuIndex++;
        h_2 nextMenuItem = menuIndex < actionMenuView.j_3.size()
                ? (h_2) actionMenuView.j_3.get(menuIndex) : null;

        g_2 runnable = new g_2(this, nextMenuItem,
                item,menu,0);

        // postAtTime takes an uptimeMillis-based time, so the delay must be added to that clock;
        // the menu token lets g cancel the post.
        long uptime = SystemClock.uptimeMillis() + 200;
        actionMenuView.g.postAtTime(runnable, menu, uptime);
    }

    @Override
    public void c(Object result) {
        ProxyBillingActivity activity = (ProxyBillingActivity) target;
        androidx.activity.result.b_2 resultModel = (androidx.activity.result.b_2) result;

            // The billing response code is derived from the result's intent by p_2.b; it is then
            // forwarded, logged and used to decide the warning.
            int responseCode = com.google.android.gms.internal.play_billing.p_2.b(resultModel.b
                    , "ProxyBillingActivity").b;
            // The receiver is optional; when present it gets the response code and the intent's
            // extras, or null extras if there is no intent.
            if(activity.z!=null) {
                    Intent intent = resultModel.b;
                    activity.z.send(responseCode, intent == null ? null : intent.getExtras());
            }
            int resultCode = resultModel.a;
            // A warning is logged unless the activity result was RESULT_OK (-1) and the billing
            // code was 0.
            if (resultCode != -1 || responseCode != 0) {
                com.google.android.gms.internal.play_billing.p_2.e("ProxyBillingActivity",
                        "Alternative billing only dialog finished with resultCode "
                                + resultCode
                                + " "
                                + "and billing's responseCode: "
                                + responseCode);
            }
            // Reached on every path, so the proxy activity always closes after delivering the
            // result.
            activity.finish();

    }

    @Override
    public void i() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Reports elapsed time: millis is treated as a start timestamp and subtracted from the current
     * wall-clock time.
     */
    @Override
    public void k(String tag, long millis, int event) {
        ((v5.f_2) target).h.e(event, System.currentTimeMillis()-millis, null, null, tag);
    }

    @Override
    public void e(int position) {}

    @Override
    public void f(int state) {

    }

    @Override
    public void b(int key, long millis) {
        // Tag 19 sends elapsed time (now minus millis) to h.d; every other tag writes key and the
        // raw millis to the v_2 writer through G, the same call recordInt64 makes.
        switch (this.tag) {
            case 19:
                ((v5.f_2) target).h.d(key, System.currentTimeMillis()-millis);
                break;
            default:
                v_2 output = (v_2) target;
                output.G(key, millis);

        }
    }

    @Override
    public Object X(i_2 completer) {
        n_2 listFuture = (n_2) target;
        // Throws IllegalStateException when a completer is already stored, so X may run only once
        // per target.
        androidx.core.util.Preconditions.checkState(listFuture.f == null, "The result can only set once!");
        listFuture.f = completer;
        // The returned label embeds this adapter's toString and only serves as a description.
        return "ListFuture[" + this + "]";
    }
    /**
     * Chooses e_2 on API 25 and above and e.c_2 (with extra arguments 15 and 0) below it; the tag
     * is fixed at 12.
     */
    public TaggedAdapter(Uri url, ClipDescription clipDescription,
                             Uri contentUri) {
        if (Build.VERSION.SDK_INT >= 25) {
            target = new e_2(url, clipDescription,contentUri
            );

        } else {
            target = new e.c_2(url, clipDescription,
                    contentUri,15,0);
        }
        tag = 12;
    }
    @Override
    public void l(int resultCode, Object data) {

        // The result is forwarded to w_2.k.l before it is set on the receiver.
        w_2.k.l(resultCode, data);
        ((ProfileInstallReceiver) target).setResultCode(resultCode);
    }


    /**
     * Takes flags before the package name, the reverse of PackageManager.getApplicationInfo;
     * throws NameNotFoundException for a package that is not installed.
     */
    public ApplicationInfo getApplicationInfo2(int flags,String packageName) throws PackageManager.NameNotFoundException {
        return ((Context) target).getPackageManager().getApplicationInfo(packageName, flags);
    }

    /**
     * Same reversed argument order as getApplicationInfo2.
     */
    public PackageInfo getPackageInfo2(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return ((Context) target).getPackageManager().getPackageInfo(packageName,flags);
    }

    /**
     * Looks up ApplicationInfo with flags 0 and asks the PackageManager for its label; an unknown
     * package throws NameNotFoundException.
     */
    public CharSequence getAppLabel(String packageName) throws PackageManager.NameNotFoundException {
        Context context = (Context) target;
        return context.getPackageManager().getApplicationLabel(
                ((Context) target).getPackageManager().getApplicationInfo(packageName, 0)
        );
    }

    public boolean isInstantApp2() {
        // A call from this same process is answered from the local context through t6.a_2.s,
        // without resolving any package.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return t6.a_2.s(((Context) target));
        }

        // Only when a0.h_2.m() holds is the caller's uid mapped to a package name and checked with
        // isInstantApp.
        if (a0.h_2.m()) {
            // Identify calling package
            String packageName = ((Context) target).getPackageManager()
                    .getNameForUid(Binder.getCallingUid());
            // getNameForUid can return null for an unknown uid; that case, like a false gate
            // above, yields false.
            if (packageName != null) {

                return ((Context) target).getPackageManager().isInstantApp(
                        packageName);
            }
        }
        return false;
    }

    public File getNetworkCacheDir() {
        File file = new File(((androidx.camera.lifecycle.c_2) target).a.getCacheDir(), "lottie_network_cache");
        // A plain file occupying the cache name is deleted first, because mkdirs cannot create a
        // directory over it.
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public File writeToCache(String url, InputStream inputStream,
                             b_2 cacheKey) throws IOException {
        // The name is built with isTemp true, so the returned file carries the temporary
        // extension, not the final one.
        String filename = cacheFileName(url, cacheKey, true);
        File temp = new File(getNetworkCacheDir(), filename);
        try {
            OutputStream output = new FileOutputStream(temp);
            try {
                // Copies in 1024-byte chunks until read returns -1; the inner finally closes the
                // output and the outer one closes the input even when opening the output throws.
                byte[] buffer = new byte[1024];
                int read;
                while ((read = inputStream.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
                output.flush();
            } finally {
                output.close();
            }
        } finally {
            inputStream.close();
        }
        return temp;
    }

    public static String cacheFileName(String url, b_2 cacheKey, boolean isTemp) {
        String extension = cacheKey.a;
        if (isTemp) {
            // For temporary files the extension is combined with ".temp" through a0_2.d before the
            // length limit is computed.
            extension = a0_2.d(".temp",extension);
        }


        String key = url.replaceAll("\\W+","");
        // File cannot be > 255 bytes. Thus, ensure that's not possible
        int maxLength = 242-extension.length();
        // A key longer than 242 minus the extension length is replaced by its MD5 hash; if MD5 is
        // unavailable it is cut to that limit instead.
        if (key.length() > maxLength) {
            try {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                // getBytes uses the platform default charset, so the hash of a non-ASCII key
                // depends on that charset.
                byte[] digestBytes = digest.digest(key.getBytes());
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < digestBytes.length; i++) {
                    // Each digest byte becomes two lowercase hex digits, even negative ones, so a
                    // 16-byte MD5 digest always gives a 32-character key.
                    sb.append(String.format("%02x", digestBytes[i]));
                }
                key = sb.toString();
            } catch (NoSuchAlgorithmException e) {
                key = key.substring(0, maxLength);
            }
        }
        return fb.c_2.k("lottie_cache_", key, extension);
    }

    public static TaggedAdapter fromCameraCharacteristics(r.q_2 characteristics) {
        int sdkInt = Build.VERSION.SDK_INT;
        TaggedAdapter dynamicRanges = null;
        // Dynamic range profiles are only queried on API 33 and above; below that, or when the key
        // has no value, the shared s.d_2.a is returned.
        if (sdkInt >= 33) {
            DynamicRangeProfiles profiles = (DynamicRangeProfiles) characteristics.a(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES);
            if (profiles != null) {
                androidx.core.util.Preconditions.checkState(sdkInt >= 33,
                        "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.");
                // The wrapped profiles get tag 3.
                dynamicRanges = new TaggedAdapter(3, new s.c_2(profiles));
            }
        }
        return dynamicRanges == null ? s.d_2.a : dynamicRanges;
    }

    public void checkForeground() {
        g4_2 sessionManager = ((g4_2) target);
        // x() is called first, as in the other session methods here.
        sessionManager.x();
        if (sessionManager.v().D(System.currentTimeMillis())) {
            sessionManager.v().m.a(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            // Importance 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND; any other importance
            // returns with flag m already set true, so a later handleSessionUpdate will start the
            // session.
            if (runningAppProcessInfo.importance != 100) {
                return;
            }
            sessionManager.j().q.c("Detected application was in foreground");
            startSession(false, System.currentTimeMillis());
        }
    }
    /**
     * Records currentTime in r on every call; a session starts when flag m is set, either by
     * D(currentTime) here or left set by an earlier check.
     */
    public void handleSessionUpdate(boolean isActivity, long currentTime) {
        g4_2 sessionManager = ((g4_2) target);
        sessionManager.x();
        sessionManager.H();
        if (sessionManager.v().D(currentTime)) {
            sessionManager.v().m.a(true);
            ia_2.a();
            // y().J() runs only when the check is true and the s0_2 setting is enabled.
            if (sessionManager.t().G(null, h7.v_2.s0_2)) {
                sessionManager.y().J();
            }
        }
        sessionManager.v().r.c(currentTime);
        if (sessionManager.v().m.b()) {
            startSession(isActivity, currentTime);
        }
    }
    /**
     * Does nothing unless b.f() is true. The session id is currentTime in whole seconds, for
     * example 5999 ms gives 5; it is stored as property _sid and in s, then flag m is cleared so
     * no second session starts until the flag is set again.
     */
    public void startSession(boolean activity, long currentTime) {
        g4_2 sessionManager = ((g4_2) target);
        sessionManager.x();
        if (!((p2_2) sessionManager.b).f()) {
            return;
        }
        sessionManager.v().r.c(currentTime);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        sessionManager.j().q.b(Long.valueOf(elapsedRealtime), "Session started, time");
        Long valueOf = Long.valueOf(currentTime / 1000);
        sessionManager.A().U("auto", "_sid", valueOf, currentTime);
        sessionManager.v().s.c(valueOf.longValue());
        sessionManager.v().m.a(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", valueOf.longValue());
        // _aib=1 is added only when the start came from an activity and the j0 setting is enabled.
        if (sessionManager.t().G(null, h7.v_2.j0) && activity) {
            bundle.putLong("_aib", 1L);
        }
        sessionManager.A().H(currentTime, bundle, "auto", "_s");
        l8_2.b.get();
        // With setting m0 on, a second "_ssr" event carries the stored _ffr value, skipped when
        // that value is empty.
        if (sessionManager.t().G(null, h7.v_2.m0)) {
            String ffrValue = sessionManager.v().y.g();
            if (!TextUtils.isEmpty(ffrValue)) {
                Bundle bundle2 = new Bundle();
                bundle2.putString("_ffr", ffrValue);
                sessionManager.A().H(currentTime, bundle2, "auto", "_ssr");
            }
        }
    }


    @Override
    public Object s(m7.g_2 container) {
        ArrayList<Object> list = new ArrayList<>();
        // Copies target, which must be a Collection, into a new list before passing it to
        // k9.g_2.B.
        list.addAll((Collection<?>) target);
        return k9.g_2.B(list);
    }

    public TaggedAdapter() {
        // The third argument true makes the map access-ordered: iteration runs from least to most
        // recently accessed, and put2 or get moves a key to the end.
        target = new LinkedHashMap<>(0, 0.75f, true);tag=9;
    }

    public TaggedAdapter(v_2 output) {
        // Rejects a null writer and points its field d back to this adapter, which recordGroup
        // relies on when it hands output.d to the schema.
        this.tag = 22;
        if (output == null) {
            throw new NullPointerException("output");
        }
        this.target = output;
        output.d = this;
    }

    /**
     * Tag 5 stores an m_2 from t.k_2.a, 6 a LinkedHashSet used by addLensFacing, 16 a z.q_2 for
     * the main looper, 23 a HashMap; any other tag stores a t.o_2.
     */
    public TaggedAdapter(int tag) {
        this.tag = tag;
        if (tag == 5) {
            target = (m_2) t.k_2.a(m_2.class);
        } else if (tag == 6) {
            target = new LinkedHashSet<>();
        } else if (tag == 16) {
            target = z.q_2.f(Looper.getMainLooper());
        } else if (tag == 23) {
            target = new HashMap<>();
        } else {
            target = (t.o_2) t.k_2.a(t.o_2.class);
        }
    }

    public void onResponse(String labels) {
        // labels is a "#@"-separated list of translations. Tag 0 treats target as the expand
        // activity and any other tag as the fragment.
        switch (tag){
            case 0:
                if (labels!=null&&!ParamChecks.areEqual(labels, "")) {
                    String[] words = (String[]) ((Collection<?>) new text.StringSplitter("#@").split(labels)).toArray(new String[0]);
                    int i=0;
                    // Items receive words by position, so the split must yield at least as many
                    // pieces as favoriteList has items, or words[i] throws
                    // ArrayIndexOutOfBoundsException.
                    for (DailyUseItem nn : DictionaryHelper.favoriteList) {
                        if(nn.type!=0||nn.type!=12||nn.type!=24||nn.type!=36||nn.type!=48||nn.type!=60||nn.type!=72||nn.type!=84||nn.type!=96||nn.type!=108)
                            nn.translatedText=words[i];
                        i++;
                    }
                    DailyUsesExpandActivity activity = (DailyUsesExpandActivity) target;
                    // The activity's follow-up task is posted to the main thread 3000 ms after the
                    // texts are assigned.
                    new Handler(Looper.getMainLooper()).postDelayed(new k5.j_2(
                            8,activity), 3000L);
                } else {
                    ((DailyUsesExpandActivity) target).dismissDialog();
                }
                break;
            default:
                if (labels!=null&&!ParamChecks.areEqual(labels, "")) {
                    DailyUsesFragment fragment = (DailyUsesFragment) target;
                    // In the fragment branch the loading dialog is dismissed before parsing, and
                    // any exception while dismissing is swallowed so parsing still runs.
                    try {
                        k_2 dialog = fragment.loadingDialog;
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    } catch (Exception e) {}
                    String[] words = (String[]) ((Collection<?>) new text.StringSplitter("#@").split(labels)).toArray(new String[0]);

                    int i=0;
                    for (DailyUseItem dailyUseItem : DictionaryHelper.favoriteList) {
                        if(dailyUseItem.type!=0||dailyUseItem.type!=12||dailyUseItem.type!=24||dailyUseItem.type!=36||dailyUseItem.type!=48||dailyUseItem.type!=60||dailyUseItem.type!=72||dailyUseItem.type!=84||dailyUseItem.type!=96||dailyUseItem.type!=108)
                            dailyUseItem.translatedText=words[i];
                        i++;
                    }

                } else {
                    // A null or empty response only dismisses the loading dialog and leaves every
                    // item unchanged.
                    DailyUsesFragment fragment = (DailyUsesFragment) target;
                    try {
                        k_2 dialog = fragment.loadingDialog;
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    } catch (Exception e) {}

                }
                break;
        }
    }

    @Override
    public boolean M(Object item) {
        // Reads flag c of an f_2 item; q reads field b of the same type.
        return ((f_2) item).c;
    }

    /**
     * Null key or value fails ParamChecks; returns the previous value or null. On the
     * access-ordered map from the no-argument constructor, the put also makes the key the most
     * recent.
     */
    public Object put2(Object key,Object value) {
        ParamChecks.checkNotNullParameter(key, "key");
        ParamChecks.checkNotNullParameter(value, "value");
        return  ((LinkedHashMap<Object, Object>) target).put(key,value);
    }

    public void recordBool(final int namespace, final boolean val) {
        v_2 output = (v_2) target;
        output.P(namespace,val);
    }

    public void recordInt(final int namespace, final int val) {
        v_2 output = (v_2) target;
        output.W(namespace,val);
    }

    public void recordInt64(final int namespace, final long val) {
        v_2 output = (v_2) target;
        output.G(namespace,val);
    }

    public void recordUInt32(final int namespace, final int val) {
        v_2 output = (v_2) target;
        output.Z(namespace,val);
    }

    // ZigZag encoding keeps small negative values short
    public void recordSInt32(final int namespace, final int val) {
        v_2 output = (v_2) target;
        // Shift left by one and XOR with the arithmetic sign fill (0 or all ones): 1 gives 2, -1
        // gives (-2)^(-1) = 1, -2 gives 3.
        int i = (val << 1);
        int j = (val >> 31);
        output.Z(namespace,i ^ j);
    }

    // ZigZag encoding keeps small negative values short
    public void recordSInt64(final int namespace, final long val) {
        v_2 output = (v_2) target;
        // Same mapping on 64 bits, with a shift of 63 so the sign fills the whole word.
        long i = (val << 1);
        long j = (val >> 63);
        output.G(namespace,i ^ j);
    }

    /**
     * Fixed32 and SFixed32 both pass the raw bits to e0, so signed and unsigned values are written
     * identically.
     */
    public void recordFixed32(final int namespace, final int val) {
        v_2 output = (v_2) target;
        output.e0(namespace,val);
    }

    public void recordSFixed32(final int namespace, final int val) {
        v_2 output = (v_2) target;
        output.e0(namespace,val);
    }

    /**
     * Fixed64 and SFixed64 likewise both use X with the raw bits.
     */
    public void recordFixed64(final int namespace, final long val) {
        v_2 output = (v_2) target;
        output.X(namespace,val);
    }

    public void recordSFixed64(final int namespace, final long val) {
        v_2 output = (v_2) target;
        output.X(namespace,val);
    }

    /**
     * Takes the value before the namespace, the reverse order of every other record method; raw
     * bits keep NaN payloads unchanged.
     */
    public void recordFloat(final float val, final int namespace) {
        v_2 output = (v_2) target;
        output.e0(namespace,Float.floatToRawIntBits(val));
    }

    public void recordDouble(final int namespace, final double val) {
        v_2 output = (v_2) target;
        output.X(namespace,Double.doubleToRawLongBits(val));
    }

    public void recordEnum(final int namespace, final int val) {
        v_2 output = (v_2) target;
        output.W(namespace,val);
    }

    /**
     * recordGroup brackets its contents with the same O(namespace, 3) and O(namespace, 4) calls as
     * these two methods.
     */
    public void recordStartGroup(final int namespace) {
        v_2 output = (v_2) target;
        output.O(namespace,3);
    }

    public void recordEndGroup(final int namespace) {
        v_2 output = (v_2) target;
        output.O(namespace,4);
    }

    public void recordBytes(final int namespace, final p_2 val) {
        ((v_2) target).H(namespace, val);
    }

    public void recordMessage(final int namespace, final n1_2 schema, final Object src) {
        ((v_2) target).J(namespace, (b1_2) src,schema);
    }

    /**
     * Writes the opening marker, lets the schema write the message through output.d (this adapter
     * when built by the v_2 constructor), then writes the closing marker with the same namespace.
     */
    public void recordGroup(final int namespace, final n1_2 schema, final Object src) {
        v_2 output = (v_2) target;
        b1_2 message = (b1_2) src;
        output.O(namespace, 3);
        schema.h(message,output.d);
        output.O(namespace, 4);
    }

    @Override
    public int q(Object item) {
        return ((f_2) item).b;
    }
    @Override
    public w8.a_2 a_7() {
        e6.b_2 adLoader = (e6.b_2) target;
        // Requests a "BANNER" load from adLoader with its own field c and nulls for the other
        // arguments, then casts the result of c.i().
        return (w8.a_2) adLoader.d4(adLoader.c, null, "BANNER", null, null).c.i();
    }

    @Override
    public g2_2 o(View targetView, g2_2 insets) {
        v7.h_2 sheetDialog = (v7.h_2) target;
        v7.g_2 edgeToEdgeCallback = sheetDialog.n;
        if(edgeToEdgeCallback!=null) {
            // The callback built for earlier insets is removed first, so the dialog's list holds
            // only the one for the current insets.
            sheetDialog.f.W.remove(edgeToEdgeCallback);
        }
        sheetDialog.n= new v7.g_2(sheetDialog.j,insets);
        sheetDialog.n.e(sheetDialog.getWindow());
        edgeToEdgeCallback = sheetDialog.n;
        ArrayList arrayList = sheetDialog.f.W;
        // The contains check keeps a callback from being added twice; the insets are returned
        // unchanged.
        if(!arrayList.contains(edgeToEdgeCallback)) {
            arrayList.add(edgeToEdgeCallback);
        }
        return insets;
    }

    public void addEventListener(c9.b_2 listener) {
        com.google.android.gms.internal.measurement.d1_2 measurementClient =
                ((com.google.android.gms.internal.measurement.d1_2) target);
        com.google.android.gms.internal.measurement.b1_2 listenerWrapper;
        // Under the lock on e, a listener equal to the first element of an existing pair is logged
        // and ignored; otherwise its wrapper is stored before any registration attempt.
        synchronized (measurementClient.e) {
            for (int i = 0; i < measurementClient.e.size(); ++i) {
                if (listener.equals(((Pair<?, ?>) measurementClient.e.get(i)).first)) {
                    Log.w(measurementClient.a, "OnEventListener already registered.");
                    return;
                }
            }
            listenerWrapper = new com.google.android.gms.internal.measurement.b1_2(listener);
            measurementClient.e.add(new Pair<>(listener, listenerWrapper));
        }
        // Registration happens outside the lock. With a live service in i it is tried directly; a
        // null i, or any listed exception, falls through to posting an f1_2 task via f.
        if (measurementClient.i != null) {
            try {
                measurementClient.i.registerOnMeasurementEventListener(listenerWrapper);
                // Returning here keeps the fallback task from registering the same wrapper a
                // second time.
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w(measurementClient.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        measurementClient.f(new f1_2(measurementClient,listenerWrapper,2));
    }

    public void addLensFacing(int lensFacing) {
        boolean z = false;
        // -1 is the only value rejected; checkState then throws IllegalStateException. target must
        // be the LinkedHashSet made by tag 6, which keeps insertion order.
        if (lensFacing != -1) {
            z = true;
        }
        androidx.core.util.Preconditions.checkState(z, "The specified lens facing is invalid.");
        ((LinkedHashSet) target).add(new q0_2(lensFacing));
    }


}
