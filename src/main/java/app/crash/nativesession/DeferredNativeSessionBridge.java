/*
 * Stands in for a native session delegate that becomes available later through a DeferredRegistry.
 * Each query reads the current delegate from an AtomicReference; while it is null,
 * getFilesForSession returns a shared no-op file set and both has-checks return false. openSession
 * does not call a delegate directly but queues a DeferredOpenSession with the registry, so the
 * open runs once the provider is available.
 */
package app.crash.nativesession;

import report.SessionData;

import android.util.Log;

import com.google.android.gms.internal.ads.kA;

import java.util.concurrent.atomic.AtomicReference;

import app.list.Callback;
import app.tasks.RecycleBitmapTask;
import deferred.DeferredRegistry;

public final class DeferredNativeSessionBridge
  implements NativeSessionDelegate
{
  /**
   * Returned while no delegate is set; every getter on it yields null.
   */
  public static final NoOpNativeSession NOOP_SESSION = new NoOpNativeSession();
  /**
   * Holds the real delegate, null until set; every query reads it atomically.
   */
  public final AtomicReference delegate;
  public final DeferredRegistry deferredProvider;
  
  public DeferredNativeSessionBridge(DeferredRegistry provider)
  {
    this.delegate = new AtomicReference(null);
    this.deferredProvider = provider;
    // Registers a Callback built around this bridge with the registry's availability hook.
    provider.whenAvailable(new Callback(this));
  }
  
  @Override
  public NativeSessionFiles getFilesForSession(String sessionId)
  {
    // The delegate is read once into a local so the null check and the call use the same object
    // even if another thread sets it in between.
    NativeSessionDelegate current = (NativeSessionDelegate)this.delegate.get();
    if (current == null) {
      return NOOP_SESSION;
    }
    return current.getFilesForSession(sessionId);
  }
  
  @Override
  public boolean hasOpenSession()
  {
    NativeSessionDelegate current = (NativeSessionDelegate)this.delegate.get();
    return (current != null) && (current.hasOpenSession());
  }
  
  @Override
  public boolean hasSession(String sessionId)
  {
    NativeSessionDelegate current = (NativeSessionDelegate)this.delegate.get();
    return (current != null) && (current.hasSession(sessionId));
  }
  
  @Override
  public void openSession(String sessionId, long startTime, SessionData sessionData)
  {
    String message = kA.l("Deferring native open session: ", sessionId);
    // Level 2 is Log.VERBOSE, so the message is written only when verbose logging is enabled for
    // the tag.
    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
      Log.v("FirebaseCrashlytics", message, null);
    }
    // The session is opened once the real delegate becomes available.
    this.deferredProvider.whenAvailable(new DeferredOpenSession(sessionId, startTime, sessionData));
  }
}
