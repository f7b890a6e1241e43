/*
 * Bundles many unrelated callback and factory roles in one class. Each constructor stores an
 * integer tag and a target object, and each interface method casts target to the type its role
 * needs. A holder works only for the methods that match the target its constructor set; any other
 * method throws ClassCastException. Among the methods, only createFetcher reads the tag. The roles
 * include ad events, CMS enveloped-data parsing, stroke-inset geometry, crash handling, cached
 * settings, upload replies for a measurement queue, logging and loader factories.
 */
package app.office.shape;

import app.ads.AdFactory;
import app.ads.AdSession;
import app.ads.BannerHandle;
import app.ads.RewardInfo;
import app.ads.RewardListener;
import app.asn1.Asn1Set;
import app.asn1.DerReader;
import app.background.CrashHandler;
import app.background.CrashTask;
import app.background.IoUtils;
import app.background.TaskUtils;
import app.cms.CmsContent;
import app.cms.EncryptedContent;
import app.cms.EnvelopeData;
import app.cms.EnvelopeHeader;
import app.config.DefaultSettingsTransform;
import app.core.AbstractComponent;
import app.core.AppContext;
import app.core.ClientComponent;
import app.core.EventCallback;
import app.core.EventDatabase;
import app.core.EventManager;
import app.core.LogChannel;
import app.core.Logger;
import app.core.LongPref;
import app.core.MeasurementService;
import app.core.NetworkCallback;
import app.core.NetworkMonitor;
import app.crash.SettingsProvider;
import app.crypto.AlgorithmId;
import app.fragment.FileScreen;
import app.fragment.FragmentController;
import app.fragment.FragmentHost;
import app.fragment.FragmentRecord;
import app.geometry.ResultBinder;
import app.geometry.ResultResolver;
import app.graphics.Bounds;
import app.graphics.BoundsRect;
import app.graphics.Frame;
import app.graphics.Transform;
import app.graphics.TransformedShape;
import app.inject.ObjectProvider;
import app.loader.AssetFetcherFactory;
import app.loader.LoaderCache;
import app.loader.LoaderFactory;
import app.loader.ModelLoader;
import app.loader.MultiLoaderFactory;
import app.loader.ParameterHolder;
import app.loader.ResourceModelLoader;
import app.loader.UriFetcherFactory;
import app.loader.WrappingLoader;
import app.metrics.TimingSession;
import app.os.CancelListener;
import app.registry.Registry;
import shared.MultiTypeHolder;
import app.render.StrokeSettings;
import app.result.ResultCallback;
import app.result.ResultData;
import app.rewards.RewardState;
import app.runtime.RuntimeComponent;
import app.runtime.TimeSource;
import app.security.CmsDefaults;
import app.settings.Settings;
import app.settings.SettingsTransform;
import app.storage.CacheManager;
import app.stream.StreamLoader;
import app.support.VersionedTransform;
import app.text.TextViewHelper;
import app.transport.ComponentProvider;
import app.util.Checks;
import app.widget.ImageFilters;

import android.animation.Animator;
import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.google.android.gms.internal.ads.Ju;
import com.google.android.gms.internal.ads.Lr;
import com.google.android.gms.internal.ads.Ne;
import com.google.android.gms.internal.ads.ye;
import com.google.android.gms.internal.measurement.c1_2;
import com.google.android.gms.tasks.Task;
import com.test.hftq.application.RBApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

import org.bouncycastle.cms.CMSException;
import org.json.JSONException;
import org.json.JSONObject;

public final class TaggedHolder implements EventCallback, NetworkCallback, ObjectProvider, CancelListener, ResultCallback, Lr, LoaderFactory, AssetFetcherFactory, UriFetcherFactory, ResultBinder, Ne, Ju, RewardListener
{
   /**
    * Set once by a constructor; createFetcher chooses its loader from it.
    */
   public final int type;
   /**
    * The object each method casts to its own expected type.
    */
   public Object target;

   /**
    * flag is ignored and target stays null, so only methods that never read target can be used.
    */
   public TaggedHolder(int kind, boolean flag) { this.type = kind; }

   public TaggedHolder(Object value, int kind) { this.type = kind; this.target = value; }

   /**
    * name is ignored; the stored service is what onUploadResponse casts target back to.
    */
   public TaggedHolder(MeasurementService service, String name) {
      this.type = 3;
      this.target = service;
   }

   /**
    * Kind 21 nests a holder built with kind 17, which takes the default branch and so holds a
    * LoaderCache. Kind 23 gets a ConcurrentHashMap. Every other kind gets a LoaderCache built with
    * 500L and 3.
    */
   public TaggedHolder(int kind) {
      this.type = kind;
      switch (kind) {
         case 21:
            this.target = new TaggedHolder(17);
            return;
         case 23:
            this.target = new ConcurrentHashMap<>();
            new AtomicInteger(0);
            return;
         default:
            this.target = new LoaderCache(500L, 3);
            return;
      }
   }

   /**
    * Only the Uri is kept; the application argument is not stored.
    */
   public TaggedHolder(RBApplication application, Uri uri) {
      this.type = 7;
      this.target = uri;
   }

   @Override
   public void onAdEvent(String s, int n, String s2, boolean b) {
      // Forwards only when the session's delegate is set; none of the event's arguments are read.
      ye delegate = ((AdSession) target).delegate;
      if (delegate != null) {
         delegate.zzY();
      }
   }

   /**
    * Parses DER bytes as CMS content. Read errors, cast errors, bad arguments and a null content
    * all surface as CMSException, so a caller sees a single checked exception type for a bad first
    * stage.
    */
   public TaggedHolder(byte[] bArr) throws CMSException {
      this.type = 24;
      int defaults = CmsDefaults.flags;
      DerReader reader = new DerReader(bArr);
      CmsContent content;
      try {
         content = CmsContent.fromObject(reader.readObject());
         if (content == null) {
            throw new CMSException("No content found.");
         }
      } catch (IOException readError) {
         throw new CMSException("IOException reading content.", readError);
      } catch (ClassCastException castError) {
         throw new CMSException("Malformed content.", castError);
      } catch (IllegalArgumentException argumentError) {
         throw new CMSException("Malformed content.", argumentError);
      }
      // Second stage decodes the enveloped data; only cast and argument failures are wrapped here,
      // and any other exception propagates unchanged.
      try {
         EnvelopeData envelope = EnvelopeData.parse(content.content);
         EnvelopeHeader header = envelope.header;
         Asn1Set recipients = envelope.recipients;
         EncryptedContent encrypted = envelope.encryptedContent;
         AlgorithmId algorithm = encrypted.algorithm;
         // The encrypted octets go into a ParameterHolder and then, with the content type, into a
         // MultiTypeHolder; the value built from these, the recipients and the algorithm becomes
         // target.
         ParameterHolder parameters = new ParameterHolder(encrypted.encryptedData.octets);
         this.target = c1_2.e(recipients, algorithm, new MultiTypeHolder(encrypted.contentType, 3, parameters));
      } catch (ClassCastException castError) {
         throw new CMSException("Malformed content.", castError);
      } catch (IllegalArgumentException argumentError) {
         throw new CMSException("Malformed content.", argumentError);
      }
   }

   public TaggedHolder(CacheManager cacheManager) {
      this.type = 8;
      // Points target at a settings JSON file under the cache base directory; readCachedSettings
      // expects target to be exactly such a File.
      this.target = new File((File) cacheManager.baseDir, "com.crashlytics.settings.json");
   }

   @Override
   public void recordEvent(int i, long j, String s) {
      ((TimingSession) target).tracker.trackEvent(i, System.currentTimeMillis() - j, null, null, s);
   }

   @Override
   public void recordDuration(int n, long j) {
      ((TimingSession) target).tracker.trackDuration(n, System.currentTimeMillis() - j);
   }

   @Override
   public void onBundleEvent(Bundle bundle, String s) {
      boolean bl = TextUtils.isEmpty(s);
      EventManager eventManager = (EventManager) target;
      // Only an empty or null s is accepted; any other value throws IllegalStateException before
      // anything is logged.
      if (!bl) {
         eventManager.getClass();
         throw new IllegalStateException("Unexpected call on client side");
      } else {
         ((AppContext) eventManager.appContext).clock.getClass();
         // The bundle is logged as an error event from the automatic origin and timestamped with
         // the current time.
         eventManager.logEvent("auto", "_err", bundle, true, true, System.currentTimeMillis());
      }
   }

   @Override
   public void attach(ResultResolver resolver) {
      if (resolver == null) return;

      final Frame config = resolver.getConfig();
      final float width = ((StrokeSettings) target).width;

      Transform scale = new Transform();
      // Each axis scales by (size - width) / size, so a frame 100 wide with a stroke of 10 gives
      // 0.9. A zero or negative size leaves that axis unscaled, which also avoids dividing by
      // zero.
      if (config.getWidth() > 0.0) {
         scale.scale((config.getWidth() - width) / config.getWidth(), 1.0);
      }
      if (config.getHeight() > 0.0) {
         scale.scale(1.0, (config.getHeight() - width) / config.getHeight());
      }

      TransformedShape result = new TransformedShape(resolver, scale);

      Bounds bounds = result.getBounds();
      double x = config.getX();
      BoundsRect rect = (BoundsRect) bounds;
      double halfWidth = width / 2.0F;
      // The offsets move the scaled bounds' corner to the frame corner plus half the stroke. A
      // frame at x 0, scaled bounds at x 0 and a stroke of 10 give translateX 5.
      final double translateX = x - rect.x + halfWidth;
      final double translateY = config.getY() - rect.y + halfWidth;

      // pure translation that moves the scaled shape back by half the stroke width
      Transform translative = new Transform();
      translative.scaleX = 1.0;
      translative.shearY = 0.0;
      translative.shearX = 0.0;
      translative.scaleY = 1.0;
      translative.translateX = translateX;
      translative.translateY = translateY;
      // With both offsets zero and unit scale the transform is the identity, so state and kind are
      // set to 0; otherwise both are 1, and they must agree with the translate values set above.
      if (translateX == 0.0 && translateY == 0.0) {
         translative.state = 0;
         translative.kind = 0;
      } else {
         translative.state = 1;
         translative.kind = 1;
      }
      new TransformedShape(result, translative);
   }

   public void refreshLayout() {
      ((FragmentController) target).manager.executePending();
   }

   public void handleUncaughtException(SettingsProvider settings, Thread thread, Throwable th) {
      CrashHandler handler = (CrashHandler) target;
      // Synchronizing on the handler makes crashes from several threads run one at a time. The
      // crash work is submitted to the handler's worker, and this thread waits on it through
      // TaskUtils.awaitTask; a timeout is logged apart from other failures, and no exception
      // escapes.
      synchronized (handler) {
         String message = "Handling uncaught exception \"" + th + "\" from thread " + thread.getName();
         if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", message, null);
         }
         long now = System.currentTimeMillis();
         Task task = handler.worker.submit(new CrashTask(handler, now, th, thread, settings));
         try {
            TaskUtils.awaitTask(task);
         } catch (Exception e) {
            if (e instanceof TimeoutException) {
               Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } else {
               Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
         }
      }
   }

   @Override
   public void deliverActivityResult(Object resultObj) {
      ResultData activityResult = (ResultData) resultObj;
      FragmentHost fragmentHost = (FragmentHost) target;

      // Results are paired with launches in first-in, first-out order: the oldest launched record
      // is removed, and its fragment is looked up by its who key.
      FragmentRecord fragmentRecord = (FragmentRecord) fragmentHost.launchedFragments.pollFirst();
      // With no launched record, or no fragment under that key, the result is logged and dropped.
      if (fragmentRecord == null) {
         Log.w("FragmentManager", "No Activities were started for result for " + this);
         return;
      }

      Registry registry = fragmentHost.fragmentStore;
      String who = fragmentRecord.who;
      FileScreen screen = registry.findByKey(who);
      if (screen == null) {
         Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
         return;
      }

      int resultCode = activityResult.resultCode;
      screen.onActivityResult(fragmentRecord.requestCode, resultCode, activityResult.data);
   }

   public JSONObject readCachedSettings() {
      // Returns the parsed JSON from target's file, or null when the file is missing or reading or
      // parsing throws.
      if (Log.isLoggable("FirebaseCrashlytics", 3)) {
         Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
      }

      FileInputStream fileInputStream = null;
      try {
         File file = (File) this.target;
         if (file.exists()) {
            fileInputStream = new FileInputStream(file);
            JSONObject fromFile = new JSONObject(IoUtils.readStream(fileInputStream));
            return fromFile;
         }
         if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
         }
         return null;
      } catch (Exception e) {
         Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
         return null;
      } finally {
         // The finally block runs on every path, including the one where no stream was opened.
         IoUtils.closeQuietly(fileInputStream, "Error while closing settings cache file.");
      }
   }

   @Override
   public void onUploadResponse(String s, int i, IOException iOException, byte[] bArr, Map headerFields) {
      // Handles the server reply for the batch whose row ids are in pendingUploadIds. The first
      // two calls check that this runs on the service's worker thread and that the service has
      // started.
      MeasurementService service = (MeasurementService) this.target;
      service.scheduler().checkOnWorkerThread();
      service.checkStarted();
      try {
         // A null body becomes an empty array, so the size logged below is 0.
         if (bArr == null) {
            bArr = new byte[0];
         }
         // The pending ids are taken and the field cleared at once, so the next upload starts from
         // a fresh list; pendingIds must be set whenever a reply arrives.
         ArrayList pendingIds = service.pendingUploadIds;
         Checks.checkNotNull(pendingIds);
         service.pendingUploadIds = null;

         // Success needs status 200 or 204 and no IOException; any other code, or an exception
         // with any code, takes the failure path below.
         if ((i == 200 || i == 204) && iOException == null) {
            try {
               LongPref lastSuccess = service.prefs.lastSuccessTime;
               service.clock().getClass();
               lastSuccess.setValue(System.currentTimeMillis());
               // A success resets the failure time to 0.
               service.prefs.lastFailureTime.setValue(0L);
               service.scheduleUpload();
               service.logger().verbose.logTwo(i, "Successful upload. Got network response. code, size", bArr.length);
               EventDatabase db = service.database;
               MeasurementService.requireInitialized(db);
               // All the deletes share one transaction. It is marked successful only if the loop
               // completes, and the finally block closes it in every case.
               db.beginTransaction();

               try {
                  for (Long id : (ArrayList<Long>) pendingIds) {
                     try {
                        EventDatabase database = service.database;
                        MeasurementService.requireInitialized(database);
                        long rowId = id;
                        database.assertWorkerThread();
                        database.assertInitialized();
                        SQLiteDatabase sQLiteDatabase = database.getWritableDb();
                        String[] strs = new String[]{String.valueOf(rowId)};

                        try {
                           // Each id must delete exactly one queue row; any other count becomes a
                           // SQLiteException, which is logged and rethrown.
                           if (sQLiteDatabase.delete("queue", "rowid=?", strs) != 1) {
                              throw new SQLiteException("Deleted fewer rows from queue than expected");
                           }
                        } catch (SQLiteException deleteError) {
                           Logger logger = ((AppContext) database.appContext).logger;
                           AppContext.ensureInitialized(logger);
                           logger.error.logOne(deleteError, "Failed to delete a bundle in a queue table");
                           throw deleteError;
                        }
                     } catch (SQLiteException rowError) {
                        ArrayList skipped = service.skippableIds;
                        // A failing row is skipped only if its id is in skippableIds. Otherwise
                        // the exception leaves the loop, so markTransactionSuccessful never runs
                        // and control reaches the database catch below.
                        if (skipped == null || !skipped.contains(id)) {
                           throw rowError;
                        }
                     }
                  }

                  EventDatabase committing = service.database;
                  MeasurementService.requireInitialized(committing);
                  committing.markTransactionSuccessful();
               } finally {
                  EventDatabase finishing = service.database;
                  MeasurementService.requireInitialized(finishing);
                  finishing.finishTransaction();
               }

               // skippableIds covers only the batch just handled.
               service.skippableIds = null;
               NetworkMonitor networkMonitor = service.networkMonitor;
               MeasurementService.requireInitialized(networkMonitor);
               // Keeps draining at once while connected with work still queued; otherwise it
               // resets the next upload time and leaves the timing to scheduleUpload.
               if (networkMonitor.isNetworkConnected() && service.hasPendingUploads()) {
                  service.uploadPending();
               } else {
                  service.nextUploadTime = -1L;
                  service.scheduleUpload();
               }

               service.uploadDisabledAt = 0L;
               return;
            } catch (SQLiteException databaseError) {
               service.logger().error.logOne(databaseError, "Database error while trying to delete uploaded bundles");
               service.clock().getClass();
               // A database failure disables upload, recording the elapsed-realtime value at which
               // that happened.
               service.uploadDisabledAt = SystemClock.elapsedRealtime();
               service.logger().verbose.logOne(service.uploadDisabledAt, "Disable upload, time");
               return;
            }
         }

         service.logger().verbose.logTwo(i, "Network upload failed. Will retry later. code, error", iOException);
         LongPref lastFailure = service.prefs.lastFailureTime;
         service.clock().getClass();
         lastFailure.setValue(System.currentTimeMillis());
         // Codes 503 and 429 also record a backoff time, on top of the failure time recorded for
         // every failed upload.
         if (i == 503 || i == 429) {
            LongPref backoff = service.prefs.backoffTime;
            service.clock().getClass();
            backoff.setValue(System.currentTimeMillis());
         }

         EventDatabase failedDb = service.database;
         MeasurementService.requireInitialized(failedDb);
         // Every id in the batch is marked failed, then another upload is scheduled.
         failedDb.markUploadFailed(pendingIds);
         service.scheduleUpload();
      } finally {
         // Runs on every path, including the early returns, so the in-progress flag is cleared and
         // the queued tasks are processed.
         service.uploadInProgress = false;
         service.processPendingTasks();
      }
   }

   @Override
   public Object buildOutputs() {
      // Reads the seven fields of target and passes them to RuntimeComponent in field order, first
      // to seventh; the casts fix which type each field must hold.
      ImageFilters imageFilters = (ImageFilters) target;
      ComponentProvider first = (ComponentProvider) imageFilters.first;
      TimeSource fifth = (TimeSource) imageFilters.fifth;
      TimeSource sixth = (TimeSource) imageFilters.sixth;
      ComponentProvider second = (ComponentProvider) imageFilters.second;
      ComponentProvider third = (ComponentProvider) imageFilters.third;
      ComponentProvider fourth = (ComponentProvider) imageFilters.fourth;
      Registry seventh = (Registry) imageFilters.seventh;
      return new RuntimeComponent(first, second, third, fourth, fifth, sixth, seventh);
   }

   @Override
   public BannerHandle getBannerAdView() {
      AdFactory factory = (AdFactory) target;
      // Requests a banner-format ad using the factory's own config, then unwraps the returned
      // holder to a BannerHandle.
      return (BannerHandle) factory.createRequest(factory.config, null, "BANNER", null, null).holder.unwrap();
   }

   @Override
   public void onCancel() {
      ((Animator) target).end();
   }

   @Override
   public ModelLoader createFetcher(MultiLoaderFactory multiModelLoaderFactory) {
      // Chooses the loader by tag. Tag 16 loads from target's AssetManager. Tag 18 pairs target's
      // Resources with a Uri-to-InputStream loader built by the factory. Tag 19 wraps this holder,
      // and any other tag expects target to be another TaggedHolder.
      switch (this.type) {
         case 16: {
            AssetManager assetManager = (AssetManager) target;
            return new ResourceModelLoader(assetManager, 0, this);
         }
         case 18: {
            ModelLoader loader = multiModelLoaderFactory.build(Uri.class, InputStream.class);
            Resources resources = (Resources) target;
            return new ResourceModelLoader(resources, loader);
         }
         case 19:
            return new WrappingLoader(this);
         default:
            return new StreamLoader((TaggedHolder) target);
      }
   }

   @Override
   public void onUserEarnedReward(RewardInfo rewardItem) {
      ((RewardState) target).earned = true;
   }

   /**
    * Picks a log channel from eventType and logs the event name with up to three parameters.
    * eventType 1 gives debug and 4 gives verbose. Types 2 and 5 choose an error or a warning
    * channel, where custom wins over system: eventType 2 with custom and system both false gives
    * nonSystemError. Any other type, including 3, gives info.
    */
   public void logEventWithParams(int eventType, String eventName, List params, boolean custom, boolean system) {
      AbstractComponent component = (ClientComponent) target;
      Logger source = ((AppContext) component.appContext).logger;
      AppContext.ensureInitialized(source);
      LogChannel logger;
      switch (eventType - 1) {
         case 0:
            logger = source.debug;
            break;
         case 1:
            if (custom) {
               logger = source.customError;
            } else if (!system) {
               logger = source.nonSystemError;
            } else {
               logger = source.error;
            }
            break;
         case 3:
            logger = source.verbose;
            break;
         case 4:
            if (custom) {
               logger = source.customWarning;
            } else if (!system) {
               logger = source.nonSystemWarning;
            } else {
               logger = source.warning;
            }
            break;
         default:
            logger = source.info;
      }

      // One to three params go to the matching method; an empty list, or one longer than three,
      // logs only the name and drops the params.
      switch (params.size()) {
         case 1:
            logger.logOne(params.get(0), eventName);
            return;
         case 2:
            logger.logTwo(params.get(0), eventName, params.get(1));
            return;
         case 3:
            logger.logThree(params.get(0), eventName, params.get(1), params.get(2));
            return;
         default:
            logger.log(eventName);
      }
   }

   @Override
   public com.bumptech.glide.load.data.e_2 createAssetFetcher(AssetManager assetManager, String str) {
      // Ignores target and builds the asset fetcher only from the arguments.
      return new com.bumptech.glide.load.data.j(assetManager, str, 1);
   }

   @Override
   public com.bumptech.glide.load.data.e_2 createUriFetcher(Uri uri) {
      // Uses target as the ContentResolver that opens the Uri.
      return new com.bumptech.glide.load.data.a_2((ContentResolver) this.target, uri, 1);
   }

   public Settings parseSettings(JSONObject settingsJson) throws JSONException {
      // settings_version must be present, or getInt throws JSONException. Only version 3 uses
      // VersionedTransform; every other version logs an error and falls back to
      // DefaultSettingsTransform.
      int i = settingsJson.getInt("settings_version");
      SettingsTransform transform;
      if (i != 3) {
         Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + i + ". Using default settings values.", null);
         transform = new DefaultSettingsTransform();
      } else {
         transform = new VersionedTransform(6);
      }

      // Whichever transform is chosen receives target, cast to DefaultSettingsTransform, together
      // with the JSON.
      return transform.transform((DefaultSettingsTransform) this.target, settingsJson);
   }

   public TaggedHolder(TextView textView) {
      this.type = 10;
      // Wraps the TextView in a TextViewHelper, which becomes the target.
      this.target = new TextViewHelper(textView);
   }
}
