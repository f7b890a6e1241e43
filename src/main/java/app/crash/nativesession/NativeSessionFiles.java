/*
 * Accessors for the files and settings recorded for one native session; the no-op implementation
 * returns null from each, so callers must handle null.
 */
package app.crash.nativesession;

import report.SessionSettings;

import java.io.File;

public abstract interface NativeSessionFiles
{
  public abstract File getAppFile();
  
  public abstract File getBinaryImagesFile();
  
  public abstract File getDeviceFile();
  
  public abstract File getMetadataFile();
  
  public abstract File getMinidumpFile();
  
  public abstract SessionSettings getSessionSettings();
  
  public abstract File getSessionFile();
}
