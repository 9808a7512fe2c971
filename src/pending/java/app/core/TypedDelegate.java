/*
 * Adapts one object to many callback and helper roles. The int type picks what the constructor
 * stores in delegate, and most instance methods cast delegate to the class they need, so a method
 * works only on an instance built for that role and otherwise throws ClassCastException. The roles
 * include menu and toolbar presenter callbacks, a pager accessibility action, connection and task
 * callbacks, and camera surface and flash handling. They also cover an options builder, a
 * big-endian ByteBuffer reader, a tagged-field writer over a stream, measurement event logging and
 * a cursor-to-map query.
 */
package app.core;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.m_2;
import androidx.appcompat.widget.o1_2;
import androidx.camera.core.ProcessingException;
import androidx.fragment.app.k0_2;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.internal.ads.ds;
import com.google.android.gms.internal.ads.ff;
import com.google.android.gms.internal.ads.ge_2;
import com.google.android.gms.internal.ads.qr;
import com.google.android.gms.internal.ads.qs0;
import com.google.android.gms.internal.ads.rn;
import com.google.android.gms.internal.ads.u5_2;
import com.google.android.gms.internal.ads.zzamp;
import com.google.android.gms.internal.measurement.g4_2;
import com.google.android.gms.internal.vision.a2_2;
import com.google.android.gms.internal.vision.f3_2;
import com.google.android.gms.internal.vision.j1_2;
import com.google.android.gms.internal.vision.l1_2;
import com.google.android.gms.internal.vision.t2_2;
import com.google.gson.internal.n_2;

import accessibility.ViewCommand;

import actions.ActionTask;

import adrequest.AdKind;
import adrequest.AdRequestData;

import ads.TextNormalizer;

import appset.AppSetClient;

import callbacks.ConnectionCallbacks;

import camera.Checks;
import camera.ChunkSingleCoroutine;
import camera.ImageCapture;
import camera.SurfaceOutputHandle;

import checks.Guards;

import collection.CompactMap;

import compat.AdLoadTask;
import compat.InsetsBuilderApi29;
import compat.InsetsBuilderApi30;
import compat.InsetsBuilderBase;

import config.FrozenOptions;
import config.MutableOptions;
import config.ReadableOptions;
import config.SourceConfig;

import connection.ConnectionListener;

import flags.TranslateFragment;

import futures.ResultCallback;

import holders.ItemIconBinding;
import holders.TranslationHolder;

import keys.KeyList;

import measurement.EventLogger;
import measurement.LogMonitor;
import measurement.MeasurementHost;
import measurement.MeasurementScope;
import measurement.MeasurementService;

import menu.PendingCall;
import menu.PresenterCallback;
import menu.RecentLanguagesTypeToken;
import menu.SendAnswersTask;
import menu.SubMenuEntry;

import pager.PagerAccessibility;

import processing.AppContainer;
import processing.ChunkAppendCoroutine;

import quirks.CameraQuirk;
import quirks.DeviceQuirk;
import quirks.QuirkRegistry;

import settings.SplitChunksSuspend;

import tasks.TaskContinuation;
import tasks.TaskImpl;
import tasks.TaskResult;

import time.ClockSource;

import util.CollectionUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TypedDelegate implements o1_2, PresenterCallback, RecentLanguagesTypeToken, ChunkSingleCoroutine, ResultCallback, ViewCommand, u5_2, ConnectionCallbacks, TaskContinuation {

    /**
     * The runtime class depends on which constructor and type were used. It is held as Object, so
     * a mismatch shows up only as a ClassCastException when a method casts it.
     */
    public Object delegate;
    /**
     * Selects the stored delegate in TypedDelegate(int) and the branch in logEvent; no other
     * method reads it.
     */
    public int type;

    public static volatile TypedDelegate instance;


    /**
     * Any type not listed in the switch gets an empty HashSet, which is what getUnmodifiableSet
     * expects. Type 18 stores null.
     */
    public TypedDelegate(int type) {

        this.type = type;

        // Each variant starts with its own kind of delegate.
        switch (this.type) {
            case 5:
                delegate = QuirkRegistry.get(DeviceQuirk.class);
                break;
            case 6:
                delegate = QuirkRegistry.get(CameraQuirk.class);
                break;
            case 7:
                delegate = MutableOptions.create();
                break;
            case 12:
                // Picks the newest insets builder the running API supports: API 30 and up, then
                // 29, else the base builder.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    delegate = new InsetsBuilderApi30();
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    delegate = new InsetsBuilderApi29();
                } else {
                    delegate = new InsetsBuilderBase();
                }
                break;
            case 18:
                delegate = null;
                break;
            case 29:
                delegate = new ItemIconBinding(11);
                break;
            default:
                delegate = new HashSet();
        }

    }
    public TypedDelegate(int type, Object delegate) {

        this.type = type;
        this.delegate = delegate;

    }

    /**
     * Fails fast on a null scope before storing it, unlike the two-argument constructor, which
     * stores any value.
     */
    public TypedDelegate(MeasurementScope delegate) {

        this.type = 26;
        Guards.checkNotNull(delegate);
        this.delegate = delegate;

    }

    public TypedDelegate(Checks checks){
        type = 10;
        delegate = checks;
    }

    /**
     * Starts from empty mutable options (type 7) and hands them to the source config, wrapped in a
     * TranslationHolder, before returning. getMutableConfig and buildSnapshot later read the same
     * options object.
     */
    public static TypedDelegate createWithListener(SourceConfig listener) {
        TypedDelegate mineTranslationHolder = new TypedDelegate(7);
        listener.visitOptions(new TranslationHolder(mineTranslationHolder, 1, listener));
        return mineTranslationHolder;

    }

    /**
     * The same buffer object is stored, so this switches the caller's own buffer to big-endian;
     * readUInt32 relies on that byte order.
     */
    public TypedDelegate(ByteBuffer delegate) {
        this.type = 14;
        this.delegate = delegate;
        ((ByteBuffer) delegate).order(ByteOrder.BIG_ENDIAN);
    }

    public TypedDelegate(KeyList filteredKeyList) {

        this.type = 17;
        // Stores the result of materializing the key list at construction, not the key list
        // itself.
        this.delegate = CollectionUtils.materialize(filteredKeyList.keys);

        }

    public TypedDelegate(l1_2 delegate) {

        this.type = 25;

        // Reads the charset holder before the stream is wrapped.
        Charset charset = a2_2.a;

        if (delegate == null) {
            throw new NullPointerException("output");
        } else {
            this.delegate = delegate;
            // Links the stream back to this writer. writeGroup later hands stream.b to the schema,
            // so the fields of a nested group are written back through this same object.
            delegate.b = this;
        }
    }

    /**
     * ge_2.a(context) runs before either flag is read. When both flag reads are true, an
     * AdLoadTask goes to qr.b's execute and the method returns at once. Otherwise the banner
     * request is built directly from the request data and adFragment on the calling thread.
     */
    public static void loadAd(Context context, AdRequestData familyRequest, TextNormalizer adFragment) {

        AdKind formatBanner = AdKind.BANNER;

        ge_2.a(context);

        if (((Boolean) ff.j.k()).booleanValue() && ((Boolean) TranslateFragment.current.flags.a(ge_2.q9)).booleanValue()) {
            qr.b.execute(new AdLoadTask(context, familyRequest, adFragment));
            return;
        }

        new rn(context, formatBanner, familyRequest.data, null, 0).P(adFragment);
    }

    @Override
    public final boolean onOpenSubMenu(SendAnswersTask menu) {

        Object currentDelegate =  delegate;

        // Returns false without forwarding when the opened menu is the presenter's own c menu.
        // Otherwise the presenter's callback e decides, and false is returned when there is none.
        if (menu == ((m_2) currentDelegate).c) {
            return false;
        } else {
            m_2 typedDelegate = (m_2) this.delegate;
            SubMenuEntry subMenu = (SubMenuEntry) menu;
            // These getClass calls throw NullPointerException on a null item or presenter before
            // anything is forwarded.
            subMenu.item.getClass();
            typedDelegate.getClass();
            PresenterCallback typedBool =((m_2) this.delegate).e;
            return typedBool != null ? typedBool.onOpenSubMenu(menu) : false;
        }
    }

    @Override
    public final void a(zzamp zzamp) {
        ds listener = (ds) delegate;
        listener.c(zzamp);
    }

    @Override
    public final ReadableOptions getMutableConfig() {
        return (MutableOptions) delegate;
    }

    @Override
    public final void onMenuModeChange(SendAnswersTask menu) {

        m_2 presenter = ((Toolbar) delegate).a.w;
        // Each registered k0_2 entry is notified only when the presenter is missing or its i check
        // is false. The copy-on-write list is iterated over a snapshot, so entries added or
        // removed during the loop don't break it.
        boolean notShowing = presenter == null || !presenter.i();
        if (notShowing) {

            for (k0_2 elemAction : (CopyOnWriteArrayList< k0_2> )((Toolbar) delegate).K.c) {
                elemAction.a.s();
            }
        }

        ((Toolbar) delegate).getClass();
    }

    @Override
    public final boolean onMenuItemSelected(SendAnswersTask menu, MenuItem item) {
        ((Toolbar) delegate).getClass();
        // Never consumes the selection; the getClass call throws only when the delegate is null.
        return false;
    }

    @Override
    public final boolean perform(View view) {
        // Moves the pager back by one page when user input is enabled.
        ViewPager2 viewPager2 = (ViewPager2) view;
        PagerAccessibility accessibility = (PagerAccessibility) delegate;
        // The previous index comes from the view passed in, but the move is applied to the pager
        // held by the accessibility delegate. When targetPager.t is false nothing moves, yet true
        // is still returned.
        int previousItem = viewPager2.getCurrentItem() - 1;
        ViewPager2 targetPager = accessibility.pager;
        if (targetPager.t) {
            targetPager.c(previousItem, true);
        }
        return true;
    }

    @Override
    public final void onCloseMenu(SendAnswersTask menu, boolean allMenusAreClosing) {

        // A closing submenu also closes its root menu, with false, before the callback hears of
        // the close.
        if (menu instanceof SubMenuEntry) {
            menu.getRootMenu().close(false);
        }

        PresenterCallback typedBool =((m_2) delegate).e;
        if (typedBool != null) {
            typedBool.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    @Override
    public final void onConnected() {
        ConnectionListener listener = (ConnectionListener) delegate;
        // The listener always receives null as its connection hint.
        listener.onConnected(null);
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        ConnectionListener listener = (ConnectionListener) delegate;
        listener.onConnectionSuspended(cause);
    }

    @Override
    public final void onFailure(Throwable error) {
        // Only logs the failure; no state changes and nothing is retried.
        n_2.H("SurfaceProcessorNode", "Downstream node failed to provide Surface.", error);
    }

    public final long readUInt32() {
        // Reads four bytes in the buffer's order, which the constructor set to big-endian, and
        // masks off sign extension. Example: bytes FF FF FF FF give getInt -1, returned as
        // 4294967295.
        return ((long) ((ByteBuffer) delegate).getInt()) & 0xffffffffL;
    }

    public final void advancePosition(int count) {
        // Moves the read position by count without reading anything. Buffer.position throws
        // IllegalArgumentException if the new position is negative or past the limit.
        ByteBuffer byteBufferTyped = (ByteBuffer) delegate;
        ((Buffer) byteBufferTyped).position(byteBufferTyped.position() + count);
    }

    @Override
    public final Object then(TaskResult task) {
        AppSetClient client = (AppSetClient) delegate;
        // Only tasks that are unsuccessful, not canceled and failing with an ApiException are
        // remapped. Every other outcome, success included, returns the original task.
        if (!task.isSuccessful()) {
            if (!((TaskImpl) task).canceled) {
                Exception exception = task.getException();
                if (exception instanceof ApiException) {
                    int statusCode = ((ApiException) exception).a.b;
                    // These four status codes fall back to the client's alternate fetch. Codes
                    // 43000 and 15 become failed tasks carrying a retry message, and any other
                    // code passes the original failure through.
                    if (statusCode == 43001 || statusCode == 43002 || statusCode == 43003 || statusCode == 17) {
                        return client.fallback.fetch();
                    }
                    if (statusCode == 43000) {
                        return Guards.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                    }
                    if (statusCode == 15) {
                        return Guards.forException(new Exception("The operation to get app set ID timed out. Please try again later."));
                    }
                }
            }
        }
        return task;
    }

    public final void flushAndReset() {
        ImageCapture imageCapture = (ImageCapture) delegate;
        // Takes and clears the stored flash mode under its lock, then reapplies only when it
        // differs from the current mode. A null stored value means nothing was pending.
        synchronized (imageCapture.lockedFlashMode) {
            Integer andSet = (Integer) imageCapture.lockedFlashMode.getAndSet(null);
            if (andSet != null && andSet.intValue() != imageCapture.getFlashMode()) {
                imageCapture.applyFlashMode();
            }
        }
    }

    @Override
    public final void onSuccess(Object result) {

        // A null result throws NullPointerException from getClass before anything else happens.
        SurfaceOutputHandle output = (SurfaceOutputHandle) result;
        output.getClass();
        try {
            // Lets the checked ProcessingException handler compile.
            if (false) {
                throw (ProcessingException) null;
            }
            ItemIconBinding childNodeInput = (ItemIconBinding) delegate;
            AppContainer appContainer = (AppContainer) childNodeInput.value;
            // After release the output is closed rather than handed on, so it isn't left open.
            // Otherwise it is scheduled through executeSafely, together with a d_2 callback for
            // the same output.
            if (appContainer.released.get()) {
                ((ChunkAppendCoroutine) output).close();
            } else {
                appContainer.executeSafely(new ActionTask(appContainer, 26, output), new androidx.activity.d_2(16, output));
            }
        } catch (ProcessingException exception) {
            n_2.l("SurfaceProcessorNode", "Failed to send SurfaceOutput to SurfaceProcessor.", exception);
        }
    }

    public final SplitChunksSuspend buildSnapshot() {
        // Wraps a frozen form of the options built so far, tagged with 4.
        return new SplitChunksSuspend(4, FrozenOptions.from((MutableOptions)delegate));
    }

    public final Set getUnmodifiableSet() {
        // Returns a read-only view, not a copy, so later changes to the set show through it. The
        // lock covers only creating the view, not reads made through it.
        synchronized ((Set) delegate) {
            return Collections.unmodifiableSet(((Set) delegate));
        }
    }

    public final ItemIconBinding validatedImage() {
        ItemIconBinding imageBindingType = (ItemIconBinding) delegate;
        ByteBuffer bufferRef = (ByteBuffer) imageBindingType.buffer;
        // At least one of buffer or bitmap must be set. With neither, qs0.w is given the metadata
        // and an IllegalStateException follows.
        if (bufferRef == null) {
            if ((Bitmap) imageBindingType.bitmap == null) {
                qs0.w(imageBindingType.metadata);
                throw new IllegalStateException("Missing image data.  Call either setBitmap or setImageData to specify the image");
            }
        }
        return imageBindingType;
    }

    public final void writeUInt32(int fieldNumber, int value) {
        l1_2 stream = (l1_2) delegate;
        // Each writer below pairs a first call C(fieldNumber, k) with one value call. k is 0 for
        // the int, long, enum and bool writers, 5 for the 32-bit fixed and float writers, 1 for
        // the 64-bit fixed and double writers, and 2 for bytes; 3 and 4 open and close a group.
        stream.C(fieldNumber, 0);
        stream.B(value);
    }

    public final void writeUInt64(int fieldNumber, long value) {
        l1_2 stream = (l1_2) delegate;
        stream.C(fieldNumber, 0);
        // writeUInt64 and writeInt64 make identical calls, so signed and unsigned values reach the
        // stream the same way.
        stream.E(value);
    }

    public final void writeFixed32Tagged(int fieldNumber, int value) {
        l1_2 stream = (l1_2) delegate;
        stream.C(fieldNumber, 5);
        stream.T(value);
    }

    public final void writeFixed64(int fieldNumber, long value) {
        l1_2 stream = (l1_2) delegate;
        stream.C(fieldNumber, 1);
        stream.R(value);
    }

    public final void writeInt64(int fieldNumber, long value) {
        l1_2 stream = (l1_2) delegate;
        stream.C(fieldNumber, 0);
        stream.E(value);
    }

    public final void writeInt32(int fieldNumber, int value) {
        l1_2 stream = (l1_2) delegate;
        stream.C(fieldNumber, 0);
        stream.B(value);
    }

    public final void writeSFixed32(int fieldNumber, int value) {
        l1_2 stream = (l1_2) delegate;
        stream.C(fieldNumber, 5);
        stream.T(value);
    }

    public final void writeSFixed64(int fieldNumber, long value) {
        l1_2 stream = (l1_2) delegate;
        stream.C(fieldNumber, 1);
        stream.R(value);
    }

    public final void writeSInt32(int fieldNumber, int value) {
        l1_2 stream = (l1_2) delegate;
        stream.C(fieldNumber, 0);
        // ZigZag encoding of a signed 32-bit value.
        stream.K((value << 1) ^ (value >> 31));
    }

    public final void writeSInt64(int fieldNumber, long value) {
        l1_2 stream = (l1_2) delegate;
        stream.C(fieldNumber, 0);
        // ZigZag encoding of a signed 64-bit value.
        stream.E((value >> 63) ^ (value << 1));
    }

    public final void writeEnum(int fieldNumber, int value) {
        l1_2 stream = (l1_2) delegate;
        stream.C(fieldNumber, 0);
        stream.K(value);
    }

    /**
     * Unlike the neighbouring writers, this one takes the value before the field number.
     */
    public final void writeFloat(float value, int fieldNumber) {
        l1_2 stream = (l1_2) delegate;
        // Raw bits keep NaN payloads as they are, instead of collapsing them to one canonical NaN
        // as floatToIntBits would.
        int floatToRawIntBits = Float.floatToRawIntBits(value);
        stream.C(fieldNumber, 5);
        stream.T(floatToRawIntBits);
    }

    public final void writeDouble(int fieldNumber, double value) {
        l1_2 stream = (l1_2) delegate;
        long doubleToRawLongBits = Double.doubleToRawLongBits(value);
        stream.C(fieldNumber, 1);
        stream.R(doubleToRawLongBits);
    }

    public final void writeBool(int fieldNumber, boolean value) {
        l1_2 stream = (l1_2) delegate;
        stream.C(fieldNumber, 0);

        // true is written as the single byte 1 and false as 0.
        stream.A((byte) (value ? 1 : 0));
    }

    public final void writeBytes(int fieldNumber, j1_2 bytes) {
        l1_2 stream = (l1_2) delegate;
        stream.C(fieldNumber, 2);
        stream.F(bytes);
    }

    public final void writeMessage(int fieldNumber, f3_2 schema, Object message) {
        ((l1_2) delegate).D(fieldNumber, (t2_2) message, schema);
    }

    public final void writeGroup(int fieldNumber, f3_2 schema, Object message) {
        l1_2 stream = (l1_2) delegate;
        // Opens with 3 and closes with 4 under the same field number. The schema writes the body
        // through stream.b, which the l1_2 constructor set to this object.
        stream.C(fieldNumber, 3);
        schema.i((t2_2)message, stream.b);
        stream.C(fieldNumber, 4);
    }

    /**
     * Must be matched by endGroup with the same field number, as writeGroup does.
     */
    public final void startGroup(int fieldNumber) {
        ((l1_2) delegate).C(fieldNumber, 3);
    }

    public final void endGroup(int fieldNumber) {
        ((l1_2) delegate).C(fieldNumber, 4);
    }

    public final void logEvent(String appId, String eventName, Bundle bundle) {
        switch (this.type) {
            case 27:
                // An event without an app ID is logged under the origin "auto", with both flags
                // true and System.currentTimeMillis as its timestamp.
                if (TextUtils.isEmpty(appId)) {
                    EventLogger logger = (EventLogger) delegate;
                    ((ClockSource) logger.clock()).getClass();
                    ((EventLogger) delegate).logEvent("auto", eventName, bundle, true, true, System.currentTimeMillis());
                    return;
                }
                ((MeasurementService) ((EventLogger) delegate).service).requireInitialized();
                throw null;
            default:

                // Without an app ID nothing is logged as an event: the name goes to the error log,
                // and only if the service exists. With an app ID, the call is wrapped in a
                // PendingCall and posted to the host's scheduler, so logging happens later rather
                // than within this call.
                if (TextUtils.isEmpty(appId)) {
                    MeasurementService appMeasurement = ((MeasurementHost) delegate).service;
                    if (appMeasurement != null) {
                        LogMonitor monitor = appMeasurement.monitor;
                        MeasurementService.checkInitialized(monitor);
                        monitor.errorLog.log(eventName, "AppId not known when logging event");
                    }
                } else {
                    PendingCall pendingCall = new PendingCall(this, appId, eventName, bundle, 14);
                    ((MeasurementHost) delegate).scheduler().post(pendingCall);
                }
        }
    }

    public final Object queryMap() {

        g4_2 source = (g4_2) delegate;
        // Queries source.b with projection g4_2.j and no selection or sort order. Column 0 becomes
        // the key and column 1 the value.
        Cursor cursor = source.a.query(source.b, g4_2.j, null, null, null);

        if (cursor == null) {
            // A null cursor and a result with zero rows both yield the shared immutable empty map.
            return Collections.emptyMap();
        }
        Map hashMap;
        try {
            int count = cursor.getCount();
            if (count == 0) {
                return Collections.emptyMap();
            }
            // Up to 256 rows use a CompactMap sized exactly to the row count. Larger results use a
            // HashMap with load factor 1.0: for 300 rows the table gets capacity 512 and threshold
            // 512, so filling it never triggers a resize.
            if (count <= 256) {
                hashMap = new CompactMap(count);
            } else {
                hashMap = new HashMap(count, 1.0f);
            }
            while (cursor.moveToNext()) {
                // In the HashMap case, a repeated key keeps the value from the last such row.
                hashMap.put(cursor.getString(0), cursor.getString(1));
            }
        } finally {
            // Runs on every path once a cursor is obtained, including the zero-row return and any
            // exception, so the cursor is always closed.
            cursor.close();
        }
        return hashMap;
    }

}
