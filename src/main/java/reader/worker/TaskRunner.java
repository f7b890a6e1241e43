/*
 * A Thread that runs one of several background jobs, picked by mode, and target and arg are cast
 * differently per mode. Mode 0 steps a BackgroundTask to completion and signals the ReaderHost
 * with code 24 before and 23 after. Mode 1 retries a conversion load. Mode 2 empties and deletes a
 * cache directory. Mode 4 posts a stack trace as an error report over HTTP. Modes 3, 5 and 6 first
 * check a cancelled flag, and any higher mode saves a bitmap as a JPEG.
 */
package reader.worker;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;

import com.facebook.ads.internal.dynamicloading.DexLoadErrorReporter;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

import conversion.ConversionBatch;
import app.image.BitmapCache;
import app.reader.OfficeController;
import app.task.PageItem;
import app.model.DocumentModel;
import viewer.SearchState;
import print.PrintController;

public final class TaskRunner extends Thread {
    public final int mode;
    public Object target;
    public Object arg;

    public TaskRunner(BackgroundTask backgroundTask, ReaderHost readerHost) {
        this.mode = 0;
        this.arg = backgroundTask;
        this.target = readerHost;
    }

    /**
     * Mode 1 leaves target and arg null, so they must be set before start. arg must be a
     * ConversionBatch and target a String.
     */
    public TaskRunner() {
        this.mode = 1;
    }

    public TaskRunner(Object target, int i, Object arg) {
        this.mode = i;
        this.target = target;
        this.arg = arg;
    }

    /**
     * Mode 4 keeps the Context in arg and the stack-trace text in target.
     */
    public TaskRunner(Context context, String str) {
        this.mode = 4;
        this.arg = context;
        this.target = str;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            // Host message 24 is sent with TRUE before stepping, and 23 with TRUE after stepping
            // finishes or an error is reported.
            case 0:
                ((ReaderHost) this.target).sendMessage(24, Boolean.TRUE);
                try {
                    // step is called until isFinished returns true. With the base class default,
                    // the loop body never runs.
                    while (!((BackgroundTask) this.arg).isFinished()) {
                        ((BackgroundTask) this.arg).step();
                    }
                    ((ReaderHost) this.target).sendMessage(23, Boolean.TRUE);
                    // The references are dropped so this thread no longer holds the host or task
                    // after it ends.
                    this.target = null;
                    this.arg = null;
                    return;
                } catch (OutOfMemoryError e2) {
                    // OutOfMemoryError is reported through the settings' frame, and the end
                    // message 23 is still sent.
                    Log.d("exception", "BackReaderThread OutOfMemoryError: " + e2);
                    ((ReaderHost) this.target).getSettings().buildFrame().handleError(e2, true);
                    ((ReaderHost) this.target).sendMessage(23, Boolean.TRUE);
                    this.target = null;
                    this.arg = null;
                    return;
                } catch (Exception e3) {
                    Log.d("exception", "BackReaderThread Exception: " + e3);
                    // When the task has set errorHandled, the exception is not reported again, no
                    // 23 message is sent and the references are kept.
                    if (!((BackgroundTask) this.arg).errorHandled) {
                        ((ReaderHost) this.target).getSettings().buildFrame().handleError(e3, true);
                        ((ReaderHost) this.target).sendMessage(23, Boolean.TRUE);
                        this.target = null;
                        this.arg = null;
                        return;
                    }
                    return;
                }
            case 1:
                ((ConversionBatch) this.arg).retryLoad((String) this.target, false);
                return;
            case 2:
                try {
                    BitmapCache bitmapCache = (BitmapCache) this.target;
                    File file = (File) this.arg;
                    bitmapCache.getClass();
                    // Deletes only one level: direct children first, then the directory, which
                    // File.delete removes only if it is empty by then.
                    if (file.exists()) {
                        File[] listFiles = file.listFiles();
                        // listFiles returns null when the path is not a directory or cannot be
                        // read.
                        if (listFiles != null) {
                            for (File file2 : listFiles) {
                                file2.delete();
                            }
                        }
                        file.delete();
                    }
                } catch (Exception e4) {
                }
                // Any failure while deleting is swallowed, so this cleanup never throws.
                return;
            case 3: {
                PrintController printController = (PrintController) this.target;
                if (!printController.cancelled && printController.getDocument() != null) {
                    List pages = (List) this.arg;
                }
                return;
            }
            case 4: {
                Context context = (Context) this.arg;
                super.run();
                HttpURLConnection httpURLConnection = null;
                DataOutputStream dataOutputStream = null;
                InputStream inputStream = null;
                // Posts the given stack trace as a debug event to the Audience Network logging endpoint.
                try {
                    httpURLConnection = (HttpURLConnection) new URL("https://www.facebook.com/adnw_logging/").openConnection();
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
                    httpURLConnection.setRequestProperty("Accept", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Charset", "UTF-8");
                    httpURLConnection.setRequestProperty("user-agent", "[FBAN/AudienceNetworkForAndroid;FBSN/Android]");
                    httpURLConnection.setDoOutput(true);
                    httpURLConnection.setDoInput(true);
                    httpURLConnection.connect();
                    // One UUID serves as the session id and is passed to DexLoadErrorReporter.a
                    // for both the top-level data and the event data.
                    String uuid = UUID.randomUUID().toString();
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("attempt", "0");
                    DexLoadErrorReporter.a(context, jSONObject, uuid);
                    JSONObject jSONObject2 = new JSONObject();
                    jSONObject2.put("subtype", "generic");
                    jSONObject2.put("subtype_code", "1320");
                    jSONObject2.put("caught_exception", "1");
                    jSONObject2.put("stacktrace", (String) this.target);
                    JSONObject jSONObject3 = new JSONObject();
                    jSONObject3.put("id", UUID.randomUUID().toString());
                    jSONObject3.put("type", "debug");
                    StringBuilder stringBuilder = new StringBuilder("");
                    // Both timestamps are whole seconds as strings. For example, 12345678 ms
                    // becomes "12345".
                    stringBuilder.append(System.currentTimeMillis() / 1000);
                    jSONObject3.put("session_time", stringBuilder.toString());
                    jSONObject3.put("time", "" + (System.currentTimeMillis() / 1000));
                    jSONObject3.put("session_id", uuid);
                    jSONObject3.put("data", jSONObject2);
                    jSONObject3.put("attempt", "0");
                    DexLoadErrorReporter.a(context, jSONObject2, uuid);
                    JSONArray jSONArray = new JSONArray();
                    jSONArray.put(jSONObject3);
                    // The payload has the shape {"data": top, "events": [event]}, and event.data
                    // holds the subtype fields and the stack trace.
                    JSONObject jSONObject4 = new JSONObject();
                    jSONObject4.put("data", jSONObject);
                    jSONObject4.put("events", jSONArray);
                    String jSONObject5 = jSONObject4.toString();
                    dataOutputStream = new DataOutputStream(httpURLConnection.getOutputStream());
                    // The body is form-encoded as payload= followed by URL-encoded JSON. Since
                    // that text is ASCII, writeBytes, which keeps only the low byte of each char,
                    // loses nothing.
                    dataOutputStream.writeBytes("payload=" + URLEncoder.encode(jSONObject5, "UTF-8"));
                    dataOutputStream.flush();
                    byte[] bArr = new byte[16384];
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // Reading the response drains it, so the exchange completes. The collected
                    // bytes are not used afterwards.
                    inputStream = httpURLConnection.getInputStream();
                    while (true) {
                        int read = inputStream.read(bArr);
                        if (read == -1) {
                            break;
                        }
                        byteArrayOutputStream.write(bArr, 0, read);
                    }
                    byteArrayOutputStream.flush();
                } catch (Throwable th) {
                    // Every failure, of any Throwable type, is only logged.
                    Log.e("FBAudienceNetwork", "Can't send error.", th);
                } finally {
                    // Each close has its own try, so a failing close does not skip the other close
                    // or the disconnect.
                    if (dataOutputStream != null) {
                        try {
                            dataOutputStream.close();
                        } catch (Exception e5) {
                            Log.e("FBAudienceNetwork", "Can't close connection.", e5);
                        }
                    }
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (Exception e6) {
                            Log.e("FBAudienceNetwork", "Can't close connection.", e6);
                        }
                    }
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                }
                return;
            }
            case 5: {
                PageItem pageItem = (PageItem) this.target;
                if (!pageItem.cancelled) {
                    OfficeController controller = pageItem.owner.controller;
                    List list = (List) this.arg;
                    controller.getClass();
                }
                return;
            }
            case 6: {
                SearchState searchState = (SearchState) this.target;
                if (!searchState.cancelled) {
                    OfficeController controller = searchState.owner.controller;
                    List list = (List) this.arg;
                    controller.getClass();
                }
                return;
            }
            default:
                OfficeController officeCustomRead = ((OfficeController) ((DocumentModel) this.target).controller);
                Bitmap bitmap = (Bitmap) this.arg;
                // A null bitmap produces no export.
                if (bitmap != null) {
                    // The export directory is resolved once and cached on the controller. The
                    // external storage root gets a tempPic subfolder, created if absent, and the
                    // cached value then points at that subfolder.
                    if (officeCustomRead.exportDir == null) {
                        if ("mounted".equals(Environment.getExternalStorageState())) {
                            officeCustomRead.exportDir = Environment.getExternalStorageDirectory().getAbsolutePath();
                        }
                        File file3 = new File(officeCustomRead.exportDir + File.separatorChar + "tempPic");
                        if (!file3.exists()) {
                            file3.mkdir();
                        }
                        officeCustomRead.exportDir = file3.getAbsolutePath();
                    }
                    // The file name is fixed, so each export deletes and replaces the previous
                    // export_image.jpg.
                    File file4 = new File(officeCustomRead.exportDir + File.separatorChar + "export_image.jpg");
                    try {
                        if (file4.exists()) {
                            file4.delete();
                        }
                        file4.createNewFile();
                        FileOutputStream fileOutputStream = new FileOutputStream(file4);
                        // JPEG at quality 100, which is the highest setting the compressor
                        // accepts.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.flush();
                        fileOutputStream.close();
                        return;
                    } catch (IOException e) {
                        // An IOException ends the export quietly, with no report.
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
