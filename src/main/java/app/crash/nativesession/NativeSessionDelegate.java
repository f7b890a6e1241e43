/*
 * Contract for a native session backend: look up a session's files, check for open or known
 * sessions, and open one.
 */
package app.crash.nativesession;

import report.SessionData;

public abstract interface NativeSessionDelegate
{
  public abstract NativeSessionFiles getFilesForSession(String sessionId);
  
  public abstract boolean hasOpenSession();
  
  public abstract boolean hasSession(String sessionId);
  
  public abstract void openSession(String sessionId, long startTime, SessionData sessionData);
}
