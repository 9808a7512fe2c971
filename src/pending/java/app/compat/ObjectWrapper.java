/*
 * Wraps one target object together with a numeric type code, and implements many unrelated
 * callback and writer interfaces. Most of their methods cast target to the kind they expect, so
 * the constructor used decides which methods work. The int, QuirkRegistry, View, n_2, EnumMap and
 * MutableOptionStore constructors build or look up the target, and later calls read or change it.
 * The font methods score candidates with selectBest, load typefaces through temporary files and
 * record families by native handle. The consent methods fill an EnumMap that toString turns into a
 * '1'-prefixed string and parse reads back.
 */
package app.compat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.WindowInsetsController;

import androidx.appcompat.widget.a2_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.datastore.preferences.protobuf.b_2;
import androidx.datastore.preferences.protobuf.d0_2;
import androidx.datastore.preferences.protobuf.f1_2;
import androidx.datastore.preferences.protobuf.h_2;
import androidx.datastore.preferences.protobuf.n_2;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.ads.fv0;
import com.google.android.gms.internal.ads.ge_2;
import com.google.android.gms.internal.ads.y01;

import app.accessibility.AccessibilityCommand;
import app.adsflags.FlagRegistry;
import app.adslog.AdsLog;
import app.adsruntime.AdsRuntime;
import app.billing.ProductEntry;
import app.callbacks.OptionVisitor;
import app.camera.forwarding.TargetOptions;
import app.listeners.ParamChecks;
import app.config.ConfigReader;
import app.config.MutableOptionStore;
import app.config.OptionKey;
import app.config.OptionPriority;
import app.config.OptionSource;
import app.config.OptionStore;
import app.config.SyncHolder;
import app.coordinator.ChildLayoutParams;
import app.devicequirks.DeviceQuirk;
import app.devicequirks.DeviceQuirkLookup;
import app.fontfiles.FileEntryStyleReader;
import app.fontmatch.FontEntryStyleReader;
import app.fontprovider.FontEntry;
import app.fontres.FontFamilyEntry;
import app.fontres.FontFileEntry;
import app.measurement.ConsentSource;
import app.measurement.ConsentType;
import app.measurement.MeasurementLog;
import app.measurement.MeasurementState;
import app.measurement.NetworkResponseHandler;
import app.measurement.NetworkResponseListener;
import app.migration.SchemaMigration;
import app.network.QuirkRegistry;
import app.objects.EqualityChecks;
import app.pager.PagerAccessibility;
import app.quirks.SessionQuirk;
import app.quirks.ValueQuirk;
import app.reporting.PingReporter;
import app.session.CaptureSession;
import app.session.OverlayEventHandler;
import app.session.SessionCallbackAdapter;
import app.session.SessionRepository;
import app.signals.SignalGenerator;
import app.signals.WebViewHandle;
import app.tasks.TaskListener;
import app.typeface.FontStyleReader;
import app.typeface.TypefaceCache;
import app.usecase.TargetUseCase;
import app.util.ViewModelScopes;
import app.viewcompat.FitsWindowsHelper;
import app.viewcompat.InsetsControllerApi30;
import app.viewcompat.InsetsControllerLegacy;
import app.viewcompat.InsetsImpl;
import app.viewcompat.InsetsListener;
import app.viewcompat.InsetsSnapshot;
import app.viewcompat.ViewCompatRegistry;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public class ObjectWrapper implements a2_2, androidx.appcompat.widget.p_2, ConfigReader, InsetsListener, AccessibilityCommand, y01, TaskListener, NetworkResponseListener {
   /**
    * Set by each constructor. Only toString reads it, where 27 selects the consent encoding.
    */
   public int type;
   /**
    * Its runtime class depends on the constructor. A method that casts it to another class throws
    * ClassCastException.
    */
   public Object target;

   public ObjectWrapper() {
      this.type = 19;
   }

   /**
    * Bit 0 of style asks for weight 700 (otherwise 400) and bit 1 asks for italic. Each candidate
    * scores twice its weight distance, plus 1 if its italic flag differs, and the lowest score
    * wins. For style 3, an upright 600 face scores 100*2+1 = 201 and an italic 700 face scores 0.
    * A tie keeps the earlier candidate because only a strictly smaller score replaces the best. An
    * empty array yields null.
    */
   public static Object selectBest(Object[] candidates, int style, FontStyleReader reader) {
      int weight;
      if ((style & 1) == 0) {
         weight = 400;
      } else {
         weight = 700;
      }

      boolean italic;
      if ((style & 2) != 0) {
         italic = true;
      } else {
         italic = false;
      }

      Object best = null;
      int bestScore = Integer.MAX_VALUE;

      for(Object candidate : candidates) {
         int italicPenalty;
         if (reader.isItalic(candidate) == italic) {
            italicPenalty = 0;
         } else {
            italicPenalty = 1;
         }

         int score = Math.abs(reader.getWeight(candidate) - weight) * 2 + italicPenalty;
         if (best == null || bestScore > score) {
            best = candidate;
            bestScore = score;
         }
      }

      return best;
   }

   // Reads one source code character per consent type after the leading '1' marker.
   public static ObjectWrapper parse(String value) {
      EnumMap sources = new EnumMap(ConsentType.class);
      // The length check guarantees one character per consent type after the marker: with N types
      // the string needs at least N+1 characters. A shorter string, or one without the leading
      // '1', yields an empty consent wrapper rather than an exception.
      if (value.length() > ConsentType.values().length && value.charAt(0) == '1') {
         ConsentType[] types = ConsentType.values();
         int index = 1;
         for (ConsentType consentType : types) {
            int next = index + 1;
            char code = value.charAt(index);
            ConsentSource[] candidates = ConsentSource.values();
            int length = candidates.length;
            int position = 0;
            ConsentSource source;
            // Linear search over the ConsentSource codes. A character that matches no code maps to
            // UNSET instead of failing.
            while (true) {
               if (position >= length) {
                  source = ConsentSource.UNSET;
                  break;
               }
               source = candidates[position];
               if (source.code == code) {
                  break;
               }
               position++;
            }
            sources.put(consentType, source);
            index = next;
         }
         // Characters beyond the first N+1 are ignored. The constructor copies the map into its
         // own EnumMap.
         return new ObjectWrapper(sources);
      }
      return new ObjectWrapper(27);
   }

   /**
    * Returns null for an empty array. Otherwise it picks the closest font by style, opens its uri
    * and loads it through createFromStream. The stream is closed in the finally block whether
    * loading succeeds or openInputStream throws.
    */
   public Typeface createFromProvider(Context context, FontEntry[] fonts, int style) {
      boolean hasFonts;
      if (fonts.length < 1) {
         hasFonts = false;
      } else {
         hasFonts = true;
      }

      if (!hasFonts) {
         return null;
      } else {
         FontEntry font = this.findBestFontInfo(style, fonts);
         InputStream stream = null;

         Typeface typeface;
         try {
            stream = context.getContentResolver().openInputStream(font.uri);
            typeface = this.createFromStream(context, stream);
         } catch (IOException e) {
            return null;
         } finally {
            ViewModelScopes.closeQuietly(stream);
         }

         return typeface;
      }
   }

   /**
    * The stream is copied to a temporary file because the typeface is built from a file path. The
    * file is deleted in the finally block, after Typeface.createFromFile has read it, on success
    * and on failure. A missing temp file, a failed copy or a RuntimeException during loading
    * returns null.
    */
   public Typeface createFromStream(Context context, InputStream stream) {
      File file = ViewModelScopes.createTempFile(context);
      if (file == null) {
         return null;
      } else {
         Typeface typeface;
         try {
            boolean copied = ViewModelScopes.copyStreamToFile(file, stream);
            if (!copied) {
               return null;
            }

            typeface = Typeface.createFromFile(file.getPath());
         } catch (RuntimeException e) {
            return null;
         } finally {
            file.delete();
         }

         return typeface;
      }
   }

   /**
    * Follows the same temp-file path as createFromStream, with the bytes copied from the resource
    * instead. The path and style arguments are not used here.
    */
   public Typeface createFromResources(Context context, Resources resources, int resourceId, String path, int style) {
      File file = ViewModelScopes.createTempFile(context);
      if (file == null) {
         return null;
      } else {
         Typeface typeface;
         try {
            boolean copied = ViewModelScopes.copyResourceToFile(file, resources, resourceId);
            if (!copied) {
               return null;
            }

            typeface = Typeface.createFromFile(file.getPath());
         } catch (RuntimeException e) {
            return null;
         } finally {
            file.delete();
         }

         return typeface;
      }
   }

   /**
    * The reader supplies the weight and italic flag that selectBest scores each FontEntry by.
    */
   public FontEntry findBestFontInfo(int style, FontEntry[] fonts) {
      return (FontEntry)selectBest(fonts, style, new FontEntryStyleReader(7, this));
   }

   /**
    * Picks the file entry that best matches style and loads it through TypefaceCache.impl. A
    * successful result is cached under a key built from the resources, id, file name and style;
    * the later store step uses a zero offset.
    */
   public Typeface createFromFontFamily(Context context, FontFamilyEntry family, Resources resources, int style) {
      FileEntryStyleReader reader = new FileEntryStyleReader(10, this);
      FontFileEntry entry = (FontFileEntry)selectBest(family.entries, style, reader);
      if (entry == null) {
         return null;
      }

      int resourceId = entry.resourceId;
      String fileName = entry.fileName;
      Typeface typeface = TypefaceCache.impl.createFromResources(context, resources, resourceId, fileName, style);
      if (typeface != null) {
         String key = TypefaceCache.createResourceUid(resources, resourceId, fileName, 0, style);
         TypefaceCache.cache.put(key, typeface);
      }

      // The native handle keys the family so it can be found again from the typeface.
      long nativeInstance;
      if (typeface != null) {
         try {
            // Reads Typeface's private native_instance field by reflection. If the field is
            // missing or inaccessible, the error is logged and the handle stays 0, so the family
            // is not recorded.
            Field declaredField = Typeface.class.getDeclaredField("native_instance");
            declaredField.setAccessible(true);
            nativeInstance = ((Number)declaredField.get(typeface)).longValue();
         } catch (NoSuchFieldException e) {
            Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
            nativeInstance = 0L;
         } catch (IllegalAccessException e) {
            Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
            nativeInstance = 0L;
         }
      } else {
         nativeInstance = 0L;
      }

      // target must be a ConcurrentHashMap here, which is what the type 11 constructor creates.
      if (nativeInstance != 0L) {
         ((ConcurrentHashMap)this.target).put(nativeInstance, family);
      }

      return typeface;
   }

   /**
    * target maps each start version to a TreeMap from end version to migration. The TreeMap keeps
    * end versions in ascending order.
    */
   public final void addMigrations(SchemaMigration... migrations) {
      ParamChecks.requireNotNull(migrations, "migrations");

      for(SchemaMigration migration : migrations) {
         Integer startVersion = migration.startVersion;
         Object existing = ((Map)this.target).get(startVersion);
         Object versions = existing;
         // The inner TreeMap is created the first time a start version is seen.
         if (existing == null) {
            versions = new TreeMap();
            ((Map)this.target).put(startVersion, versions);
         }

         TreeMap targets = (TreeMap)versions;
         Integer endVersion = migration.endVersion;
         // A second migration with the same start and end versions replaces the first after a
         // warning. For example, passing 1→2 twice keeps the later object.
         boolean replaced = targets.containsKey(endVersion);
         if (replaced) {
            StringBuilder message = new StringBuilder();
            message.append("Overriding migration ");
            message.append(targets.get(endVersion));
            message.append(" with ");
            message.append(migration);
            Log.w("ROOM", message.toString());
         }

         targets.put(endVersion, migration);
      }
   }

   /**
    * Each option read goes through getScope(), which returns OptionStore.EMPTY, so these methods
    * answer from that store and not from target.
    */
   @Override
   public final boolean containsKey(OptionKey key) {
      return this.getScope().containsKey(key);
   }

   @Override
   public final Set entrySet() {
      return this.getScope().entrySet();
   }

   @Override
   public final Object getOption(OptionKey key) {
      return this.getScope().getOption(key);
   }

   @Override
   public final OptionPriority getBinding(OptionKey key) {
      return this.getScope().getBinding(key);
   }

   @Override
   public final OptionSource getScope() {
      return OptionStore.EMPTY;
   }

   /**
    * Calls OptionStore.EMPTY directly, which is the same store getScope() returns.
    */
   @Override
   public final void visitOptions(OptionVisitor visitor) {
      OptionStore.EMPTY.visitOptions(visitor);
   }

   @Override
   public final Object getOrDefault(OptionKey key, Object defaultValue) {
      return this.getScope().getOrDefault(key, defaultValue);
   }

   /**
    * target is a CoordinatorLayout. Nothing happens when the incoming insets equal the ones the
    * layout already holds. Otherwise they are stored, the layout is set to draw when there is a
    * positive top inset or a background, and a layout pass is requested. The insets are returned
    * unchanged in every case.
    */
   @Override
   public final InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets) {
      CoordinatorLayout layout = (CoordinatorLayout)this.target;
      if (!EqualityChecks.areEqual(layout.p, insets)) {
         layout.p = insets;
         boolean hasTopInset;
         if (insets.getTopInset() > 0) {
            hasTopInset = true;
         } else {
            hasTopInset = false;
         }

         layout.q = hasTopInset;
         boolean willDraw = true;
         if (!hasTopInset && layout.getBackground() == null) {
            willDraw = false;
         }

         // setWillNotDraw takes the inverse, so willDraw true passes false.
         layout.setWillNotDraw(willDraw ^ true);
         InsetsImpl impl = insets.impl;
         if (!impl.isConsumed()) {
            int index = 0;

            for(int count = layout.getChildCount(); index < count; ++index) {
               View child = layout.getChildAt(index);
               WeakHashMap viewTags = ViewCompatRegistry.viewTags;
               if (FitsWindowsHelper.fitsSystemWindows(child) && ((ChildLayoutParams)child.getLayoutParams()).behavior != null && impl.isConsumed()) {
                  break;
               }
            }
         }

         layout.requestLayout();
      }

      return insets;
   }

   /**
    * Error path of webview setup for signal collection. The error is reported, a ping with type
    * "sgf" and the error message as its reason is sent through the SignalGenerator target, and a
    * warning is logged.
    */
   @Override
   public final void q(Throwable error) {
      AdsRuntime.INSTANCE.errorReporter.report("SignalGeneratorImpl.initializeWebViewForSignalCollection", error);
      SignalGenerator generator = (SignalGenerator)this.target;
      PingReporter.sendPing(generator.pingHelper, generator.clientInfo, "sgf", new Pair("sgf_reason", error.getMessage()));
      AdsLog.warn("Failed to initialize webview for loading SDKCore. ", error);
   }

   /**
    * target is an OverlayEventHandler. The event's code selects which overlay event, if any, is
    * dispatched.
    */
   public final void onOverlayEvent(fv0 event) {
      OverlayEventHandler handler = (OverlayEventHandler)this.target;
      handler.getClass();
      String token = event.b;
      // A non-empty token replaces the session token unless the flag read from FlagRegistry is
      // true.
      if (!TextUtils.isEmpty(token) && !(Boolean)FlagRegistry.INSTANCE.flags.get(ge_2.z9)) {
         handler.sessionToken = token;
      }

      // 8152, 8153 and 8155 dispatch the opened, clicked and close events. 8157 clears the token,
      // the data and the active flag. 8160 to 8162 dispatch a failed-to-open event with the code
      // as its error parameter. Any other code changes at most the token.
      int code = event.a;
      if (code != 8152) {
         if (code != 8153) {
            if (code != 8155) {
               if (code != 8157) {
                  if (code == 8160 || code == 8161 || code == 8162) {
                     HashMap params = new HashMap();
                     params.put("error", String.valueOf(code));
                     handler.dispatchEvent("onLMDOverlayFailedToOpen", params);
                     return;
                  }
               } else {
                  handler.sessionToken = null;
                  handler.sessionData = null;
                  handler.active = false;
               }
            } else {
               handler.dispatchEvent("onLMDOverlayClose", new HashMap());
            }
         } else {
            handler.dispatchEvent("onLMDOverlayClicked", new HashMap());
         }
      } else {
         handler.dispatchEvent("onLMDOverlayOpened", new HashMap());
      }
   }

   /**
    * Success counterpart of q: the result is cast to WebViewHandle and only a debug line is
    * logged.
    */
   @Override
   public final void e(Object result) {
      WebViewHandle handle = (WebViewHandle)result;
      AdsLog.debug("Initialized webview successfully for SDKCore.");
   }

   /**
    * target holds a ViewPager2. The index after the given view's current item is passed on only
    * when that pager's flag is set, and true is returned either way.
    */
   @Override
   public final boolean onPageSelected(View view) {
      ViewPager2 pager = (ViewPager2)view;
      PagerAccessibility accessibility = (PagerAccessibility)this.target;
      int nextItem = pager.getCurrentItem() + 1;
      ViewPager2 targetPager = accessibility.pager;
      if (targetPager.t) {
         targetPager.c(nextItem, true);
      }

      return true;
   }

   /**
    * Forwards every argument unchanged to the NetworkResponseHandler target.
    */
   @Override
   public final void onResponse(String url, int status, Throwable error, byte[] body, Map headers) {
      ((NetworkResponseHandler)this.target).handleResponse(url, status, error, body, headers);
   }

   @Override
   public final Object putOption(OptionKey key, OptionPriority priority) {
      return this.getScope().putOption(key, priority);
   }

   /**
    * Maps the numeric source to a ConsentSource. -20 and 0 give API, -10 gives MANIFEST, 30 gives
    * INITIALIZATION, and any other value gives UNSET. target must be the consent EnumMap.
    */
   public final void setConsent(ConsentType consentType, int source) {
      ConsentSource consentSource = ConsentSource.UNSET;
      if (source != -20) {
         if (source != -10) {
            if (source != 0) {
               if (source == 30) {
                  consentSource = ConsentSource.INITIALIZATION;
               }
            } else {
               consentSource = ConsentSource.API;
            }
         } else {
            consentSource = ConsentSource.MANIFEST;
         }
      } else {
         consentSource = ConsentSource.API;
      }

      ((EnumMap)this.target).put(consentType, consentSource);
   }

   public final void setConsentState(ConsentType consentType, ConsentSource source) {
      ((EnumMap)this.target).put(consentType, source);
   }

   /**
    * An empty list throws, and target is replaced only when the list passes the type check.
    */
   public final void setProductList(ArrayList products) {
      if (!products.isEmpty()) {
         HashSet productTypes = new HashSet();
         Iterator iterator = products.iterator();

         while(iterator.hasNext()) {
            ProductEntry product = (ProductEntry)iterator.next();
            // play_pass_subs is left out of the set. A list mixing play_pass_subs with one other
            // type passes, while two other types throw.
            if (!"play_pass_subs".equals(product.productType)) {
               productTypes.add(product.productType);
            }
         }

         if (productTypes.size() > 1) {
            throw new IllegalArgumentException("All products should be of the same product type.");
         } else {
            this.target = com.google.android.gms.internal.play_billing.e_2.t(products);
         }
      } else {
         throw new IllegalArgumentException("Product list cannot be empty.");
      }
   }

   @Override
   public final Set keySet(OptionKey key) {
      return this.getScope().keySet(key);
   }

   /**
    * Returns true only when the MeasurementState target has an empty appId and its log accepts
    * level 3. A set appId returns false without touching the log.
    */
   public final boolean isConfigValid() {
      if (TextUtils.isEmpty(((MeasurementState)this.target).appId)) {
         MeasurementLog log = ((MeasurementState)this.target).log;
         MeasurementState.ensureInitialized(log);
         if (log.isLoggable(3)) {
            return true;
         }
      }

      return false;
   }

   /**
    * These writers forward to the n_2 target, passing the field number first and then the value or
    * its encoded bits.
    */
   public final void writeBool(int fieldNumber, boolean value) throws IOException {
      ((n_2)this.target).t0(fieldNumber, value);
   }

   public final void writeBytes(int fieldNumber, h_2 value) throws IOException {
      ((n_2)this.target).v0(fieldNumber, value);
   }

   /**
    * A double is written as its raw 64-bit pattern through the same call writeFixed64 uses.
    * writeFloat likewise shares the 32-bit call with writeFixed32.
    */
   public final void writeDouble(int fieldNumber, double value) throws IOException {
      ((n_2)this.target).z0(fieldNumber, Double.doubleToRawLongBits(value));
   }

   public final void writeEnum(int fieldNumber, int value) throws IOException {
      ((n_2)this.target).B0(fieldNumber, value);
   }

   public final void writeFixed32(int fieldNumber, int value) throws IOException {
      ((n_2)this.target).x0(fieldNumber, value);
   }

   public final void writeFixed64(int fieldNumber, long value) throws IOException {
      ((n_2)this.target).z0(fieldNumber, value);
   }

   /**
    * Unlike the other writers, this one takes the value before the field number.
    */
   public final void writeFloat(float value, int fieldNumber) throws IOException {
      n_2 output = (n_2)this.target;
      output.getClass();
      output.x0(fieldNumber, Float.floatToRawIntBits(value));
   }

   /**
    * The body is bracketed by calls with 3 and 4, the protobuf wire types for start group and end
    * group. The schema writes the body through output.c, which the n_2 constructor set to this
    * wrapper.
    */
   public final void writeGroup(int fieldNumber, f1_2 schema, Object value) throws IOException {
      n_2 output = (n_2)this.target;
      b_2 message = (b_2)value;
      output.H0(fieldNumber, 3);
      schema.j(message, output.c);
      output.H0(fieldNumber, 4);
   }

   public final void writeInt32(int fieldNumber, int value) throws IOException {
      ((n_2)this.target).B0(fieldNumber, value);
   }

   public final void writeInt64(int fieldNumber, long value) throws IOException {
      ((n_2)this.target).K0(fieldNumber, value);
   }

   public final void writeMessage(int fieldNumber, f1_2 schema, Object value) throws IOException {
      ((n_2)this.target).D0(fieldNumber, (b_2)value, schema);
   }

   public final void writeSFixed32(int fieldNumber, int value) throws IOException {
      ((n_2)this.target).x0(fieldNumber, value);
   }

   public final void writeSFixed64(int fieldNumber, long value) throws IOException {
      ((n_2)this.target).z0(fieldNumber, value);
   }

   /**
    * ZigZag encoding maps signed values to unsigned ones so that small negative numbers stay
    * short: 0→0, -1→(-1)^(-2)=1, 1→2, -2→(-1)^(-4)=3.
    */
   public final void writeSInt32(int fieldNumber, int value) throws IOException {
      ((n_2)this.target).I0(fieldNumber, value >> 31 ^ value << 1);
   }

   /**
    * Same ZigZag mapping for 64-bit values, using a 63-bit arithmetic shift.
    */
   public final void writeSInt64(int fieldNumber, long value) throws IOException {
      ((n_2)this.target).K0(fieldNumber, value >> 63 ^ value << 1);
   }

   public final void writeUInt32(int fieldNumber, int value) throws IOException {
      ((n_2)this.target).I0(fieldNumber, value);
   }

   public final void writeUInt64(int fieldNumber, long value) throws IOException {
      ((n_2)this.target).K0(fieldNumber, value);
   }

   public ObjectWrapper(int type, Object target) {
      this.type = type;
      this.target = target;
   }

   /**
    * Type 5 stores the SessionQuirk itself, which dispatchSelection tests for null. Any other type
    * stores the ValueQuirk's value, or null when that quirk is absent.
    */
   public ObjectWrapper(QuirkRegistry quirks, int type) {
      this.type = type;
      if (type != 5) {
         ValueQuirk quirk = (ValueQuirk)quirks.get(ValueQuirk.class);
         if (quirk == null) {
            this.target = null;
         } else {
            this.target = quirk.value;
         }
      } else {
         this.target = (SessionQuirk)quirks.get(SessionQuirk.class);
      }
   }

   public ObjectWrapper(MeasurementState state) {
      this.type = 28;
      this.target = state;
   }

   /**
    * On API 30 and above the controller is built from the view; older versions use
    * InsetsControllerLegacy.
    */
   public ObjectWrapper(View view) {
      this.type = 12;
      if (Build.VERSION.SDK_INT >= 30) {
         this.target = new InsetsControllerApi30(view);
      } else {
         this.target = new InsetsControllerLegacy(view);
      }
   }

   public ObjectWrapper(WindowInsetsController controller) {
      this.type = 12;
      this.target = new InsetsControllerApi30(controller);
   }

   /**
    * A null output throws before any state is set. The back-link from output.c to this wrapper is
    * what writeGroup relies on.
    */
   public ObjectWrapper(n_2 output) {
      this.type = 13;
      Charset charset = d0_2.a;
      if (output == null) {
         throw new NullPointerException("output");
      }
      this.target = output;
      output.c = this;
   }

   /**
    * The copy means later changes to the caller's map do not reach this wrapper.
    */
   public ObjectWrapper(EnumMap sources) {
      this.type = 27;
      EnumMap copy = new EnumMap(ConsentType.class);
      this.target = copy;
      copy.putAll(sources);
   }

   /**
    * Chooses target by type. 7 builds an option store through applyTargetConfig, 8 a SyncHolder
    * over a fresh lock, 9 the DeviceQuirk lookup result, 11 a ConcurrentHashMap, 15 a
    * LinkedHashMap and 27 an empty consent EnumMap. Any other type gets an ArrayDeque.
    */
   public ObjectWrapper(int type) {
      this.type = type;
      if (type != 7) {
         if (type != 8) {
            if (type != 9) {
               if (type != 11) {
                  if (type != 15) {
                     if (type != 27) {
                        this.target = new ArrayDeque();
                     } else {
                        this.target = new EnumMap(ConsentType.class);
                     }
                  } else {
                     this.target = new LinkedHashMap();
                  }
               } else {
                  this.target = new ConcurrentHashMap();
               }
            } else {
               this.target = (DeviceQuirk)DeviceQuirkLookup.get(DeviceQuirk.class);
            }
         } else {
            Object lock = new Object();
            this.target = new SyncHolder(lock);
         }
      } else {
         this.applyTargetConfig(MutableOptionStore.create());
      }
   }

   public ObjectWrapper(MutableOptionStore store) {
      this.type = 7;
      this.applyTargetConfig(store);
   }

   // Pins the target class and fills in a unique target name when none is set.
   private void applyTargetConfig(MutableOptionStore store) {
      this.target = store;
      OptionKey classKey = TargetOptions.TARGET_CLASS;
      Object targetName = null;
      Class targetClass;
      // A getOption call that throws IllegalArgumentException is treated as no value set.
      try {
         targetClass = (Class)store.getOption(classKey);
      } catch (IllegalArgumentException e) {
         targetClass = null;
      }

      // Any class other than TargetUseCase is rejected. The message includes this wrapper's
      // toString.
      if (targetClass != null && !targetClass.equals(TargetUseCase.class)) {
         StringBuilder message = new StringBuilder();
         message.append("Invalid target class configuration for ");
         message.append(this);
         message.append(": ");
         message.append(targetClass);
         throw new IllegalArgumentException(message.toString());
      }

      ((MutableOptionStore)this.target).insertOption(TargetOptions.TARGET_CLASS, TargetUseCase.class);
      OptionStore options = (MutableOptionStore)this.target;
      OptionKey nameKey = TargetOptions.TARGET_NAME;
      options.getClass();

      try {
         targetName = options.getOption(nameKey);
      } catch (IllegalArgumentException e) {
      }

      // A missing name becomes TargetUseCase's canonical name, a dash and a random UUID, so each
      // store gets a distinct name. An existing name is kept.
      if (targetName == null) {
         StringBuilder name = new StringBuilder();
         name.append(TargetUseCase.class.getCanonicalName());
         name.append("-");
         name.append(UUID.randomUUID());
         ((MutableOptionStore)this.target).insertOption(TargetOptions.TARGET_NAME, name.toString());
      }
   }

   /**
    * When a SessionQuirk is present, sessions listed in earlier before session are finished first.
    * Next, the adapter's session moves from pending to configured and its callback receives
    * onConfigured. Last, sessions listed in later before session are reported failed. The
    * LinkedHashSet drops duplicates while keeping list order; if session is not in a list, every
    * session in that list is included.
    */
   public final void dispatchSelection(CaptureSession session, ArrayList earlier, ArrayList later, SessionCallbackAdapter adapter) {
      boolean hasQuirk;
      if ((SessionQuirk)this.target != null) {
         hasQuirk = true;
      } else {
         hasQuirk = false;
      }

      LinkedHashSet preceding;
      if (hasQuirk) {
         preceding = new LinkedHashSet();

         for(CaptureSession other : (ArrayList<CaptureSession>)earlier) {
            if (other == session) {
               break;
            }

            preceding.add(other);
         }

         Iterator iterator = preceding.iterator();

         while(iterator.hasNext()) {
            CaptureSession other = (CaptureSession)iterator.next();
            other.getClass();
            other.onSessionFinished(other);
         }
      }

      CaptureSession opened = adapter.session;
      // Throws before the repository changes if the opened session has no state callback.
      Objects.requireNonNull(opened.stateCallback);
      SessionRepository repository = opened.repository;
      Object lock = repository.lock;
      // Both set updates happen together under the repository's lock.
      synchronized(lock) {
         ((Set)repository.configuredSessions).add(opened);
         ((Set)repository.pendingSessions).remove(opened);
      }

      repository.onSessionConfigured(opened);
      opened.stateCallback.onConfigured(session);
      if ((SessionQuirk)this.target != null) {
         hasQuirk = true;
      } else {
         hasQuirk = false;
      }

      if (hasQuirk) {
         preceding = new LinkedHashSet();
         Iterator iterator = later.iterator();

         while(iterator.hasNext()) {
            CaptureSession other = (CaptureSession)iterator.next();
            if (other == session) {
               break;
            }

            preceding.add(other);
         }

         iterator = preceding.iterator();

         while(iterator.hasNext()) {
            CaptureSession other = (CaptureSession)iterator.next();
            other.getClass();
            other.onSessionFailed(other);
         }
      }
   }

   /**
    * Type 27 encodes the consent map as '1' followed by each ConsentType's source code in enum
    * order, using UNSET for missing entries. parse reads this format back. Every other type uses
    * Object.toString.
    */
   @Override
   public final String toString() {
      int kind = this.type;
      switch (kind) {
         case 27:
            StringBuilder builder = new StringBuilder("1");

            for(ConsentType consentType : ConsentType.values()) {
               ConsentSource source = (ConsentSource)((EnumMap)this.target).get(consentType);
               if (source == null) {
                  source = ConsentSource.UNSET;
               }

               char code = source.code;
               builder.append(code);
            }

            return builder.toString();
         default:
            return super.toString();
      }
   }
}
