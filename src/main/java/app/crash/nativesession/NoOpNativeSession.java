/*
 * A native session file set whose getters all return null, plus level-gated logging helpers under
 * one fixed tag. isLoggable lets INFO (4) and higher through unconditionally and asks
 * Log.isLoggable for lower levels, so debug and verbose lines appear only when the tag is enabled.
 */
package app.crash.nativesession;

import report.SessionSettings;

import android.util.Log;

import java.io.File;

public final class NoOpNativeSession
  implements NativeSessionFiles
{
  public static final NoOpNativeSession INSTANCE = new NoOpNativeSession();
  
  // Levels from INFO upward are always logged.
  public boolean isLoggable(int level)
  {
    if (4 <= level) {
      return true;
    }
    return Log.isLoggable("FirebaseCrashlytics", level);
  }
  
  @Override
  public File getAppFile()
  {
    return null;
  }
  
  @Override
  public File getBinaryImagesFile()
  {
    return null;
  }
  
  @Override
  public File getDeviceFile()
  {
    return null;
  }
  
  @Override
  public File getMetadataFile()
  {
    return null;
  }
  
  @Override
  public File getMinidumpFile()
  {
    return null;
  }
  
  @Override
  public SessionSettings getSessionSettings()
  {
    return null;
  }
  
  @Override
  public File getSessionFile()
  {
    return null;
  }
  
  public void logDebug(String message)
  {
    // Level 3 is DEBUG, below INFO, so this depends on the tag's log setting.
    if (isLoggable(3)) {
      Log.d("FirebaseCrashlytics", message, null);
    }
  }
  
  public void logVerbose(String message)
  {
    if (isLoggable(2)) {
      Log.v("FirebaseCrashlytics", message, null);
    }
  }
  
  public void logWarning(String message, Exception exception)
  {
    // WARN (5) is above INFO, so warnings are always logged.
    if (isLoggable(5)) {
      Log.w("FirebaseCrashlytics", message, exception);
    }
  }
}
