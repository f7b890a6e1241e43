/*
 * Handles an uncaught exception from any thread by logging it and, when the application instance
 * is set, writing the exception class, message and a formatted stack trace to a new file in the
 * docs directory before ending the process with status 0. CrashInstaller installs it as the
 * default handler from its static initializer. If creating or writing the file throws, that error
 * is rethrown unchecked through sneakyThrow and System.exit is never reached. With no application
 * instance, the handler only logs and exits.
 */
package app.crash;

import collections.ArrayFormatter;

import app.docs.AppLog;
import app.filescan.DocsStore;
import app.signature.ReusableLambda;

import com.bumptech.glide.d_2;
import com.test.hftq.application.RBApplication;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

import Wa.a_2;

public final class CrashHandler
  implements Thread.UncaughtExceptionHandler
{
  // Writes the crash's stack trace to a file, then exits the process.
  @Override
  public void uncaughtException(Thread thread, Throwable throwable)
  {
    try
    {
      AppLog.log("CrashMonitor", throwable.toString());
      // File output happens only when the application instance exists; otherwise control drops
      // straight to the exit call.
      if (RBApplication.instance != null)
      {
        // mkdirs also creates missing parents, and its result is not checked, so a failure shows
        // up as an exception from createNewFile.
        if (!DocsStore.docsDir.exists()) {
          DocsStore.docsDir.mkdirs();
        }
        // The millisecond timestamp gives each crash its own file name of the form
        // crash_<millis>.txt.
        File crashFile = new File(DocsStore.docsDir, "crash_" + System.currentTimeMillis() + ".txt");
        crashFile.createNewFile();
        throwable.printStackTrace();
        AppLog.log("CrashMonitor", "saveStackTraceToFile: " + crashFile.getAbsolutePath() + " " + crashFile.exists());
        PrintWriter writer = new PrintWriter(new BufferedWriter(new OutputStreamWriter(new FileOutputStream(crashFile), a_2.a), 8192));
        try
        {
          writer.println("Exception: " + throwable.getClass().getName());
          writer.println("Message: " + throwable.getMessage());
          writer.println("StackTrace:");
          writer.println(ArrayFormatter.joinLimited(throwable.getStackTrace(), new ReusableLambda(23), 31));
          writer.println("-------------------------------");
        }
        catch (Throwable writeError)
        {
          d_2.g(writer, writeError);
          // The writer goes to the same cleanup call used on success, this time with the error,
          // before the write failure propagates to the outer catch.
          throw writeError;
        }
        d_2.g(writer, null);
      }
      System.exit(0);
    }
    catch (Throwable error)
    {
      // uncaughtException cannot declare checked exceptions, so any file error leaves here
      // unchecked.
      throw sneakyThrow(error);
    }
  }
  
  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    // The cast to T is erased and unchecked, so no ClassCastException occurs; callers write "throw
    // sneakyThrow(e)" so the compiler sees a throw, and the declared return value is never
    // produced.
    throw (T)thrown;
  }
}
