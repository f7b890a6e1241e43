package app.crash;

public abstract class CrashInstaller
{
  public static final int DEFAULT_FLAGS;
  
  // Reading DEFAULT_FLAGS runs this block and installs the crash handler.
  static
  {
    DEFAULT_FLAGS = 0;
    Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());
  }
}
