/*
 * Opens one file on its own thread. It picks a reader task from the file name's ending, hands that
 * task to the handler, runs its compute and reports the outcome. The handler gets messages in a
 * fixed order: 2 at the start, 4 carrying the task, then one final 3, 0 or 1 from the finally
 * block. The fields are cleared after that final message, so the loader keeps no references once
 * it has reported.
 */
package reader.worker;

import android.os.Message;

import word.DocReader;
import word.DocxReader;
import word.TextReader;
import slides.PptReader;
import slides.PptxReader;
import sheets.SessionSettings;
import sheets.XlsxReader;

public final class DocumentLoader extends Thread {
    public MainHandler handler;
    public ReaderHost host;
    public String path;
    public String password;

    public DocumentLoader(ReaderHost container, MainHandler handler, String path, String password) {
        this.host = container;
        this.handler = handler;
        this.path = path;
        this.password = password;
    }

    @Override
    public final void run() {
        BackgroundTask sessionSettings;
        Message message = new Message();
        message.what = 2;
        // Calls handleMessage directly on this worker thread instead of sending through the queue,
        // so the handler must move any UI work to its own looper.
        this.handler.handleMessage(message);
        // The message starts as code 3. If a throwable escapes all the catches below, the finally
        // block still delivers 3, which only dismisses progress.
        message = new Message();
        message.what = 3;
        try {
            // Matching uses endsWith on the lowercased path, with no dot. For example,
            // "Report.DOCX" becomes "report.docx", which fails "doc" and "dot" and matches "docx".
            // Longer endings never collide with shorter ones, because "xlsx" does not end with
            // "xls".
            String lowerCase = this.path.toLowerCase();
            if (lowerCase.endsWith("doc") || lowerCase.endsWith("dot")) {
                sessionSettings = new DocReader(this.host, this.path);
            } else if (lowerCase.endsWith("docx") || lowerCase.endsWith("dotx") || lowerCase.endsWith("dotm")) {
                sessionSettings = new DocxReader(this.host, this.path);
            } else if (lowerCase.endsWith("txt")) {
                sessionSettings = new TextReader(this.host, this.path, this.password);
            } else if (lowerCase.endsWith("xls") || lowerCase.endsWith("xlt")) {
                // The two spreadsheet tasks use no-argument constructors, so host and path are
                // assigned after construction and before compute runs.
                SessionSettings xlsTask = new SessionSettings();
                sessionSettings = xlsTask;
                sessionSettings.host = this.host;
                xlsTask.path = this.path;
            } else if (lowerCase.endsWith("xlsx") || lowerCase.endsWith("xltx") || lowerCase.endsWith("xltm") || lowerCase.endsWith("xlsm")) {
                XlsxReader xlsxTask = new XlsxReader();
                sessionSettings = xlsxTask;
                sessionSettings.host = this.host;
                xlsxTask.path = this.path;
            } else if (lowerCase.endsWith("ppt") || lowerCase.endsWith("pot")) {
                sessionSettings = new PptReader(this.host, this.path);
            } else if (lowerCase.endsWith("pptx") || lowerCase.endsWith("pptm") || lowerCase.endsWith("potx") || lowerCase.endsWith("potm")) {
                sessionSettings = new PptxReader(this.host, this.path);
            } else {
                // Any other ending, including a name with no extension, is read as plain text with
                // the password.
                sessionSettings = new TextReader(this.host, this.path, this.password);
            }
            // The task is published as code 4 before compute starts, so the presenter already
            // holds it while compute is still running.
            Message taskMessage = new Message();
            taskMessage.obj = sessionSettings;
            taskMessage.what = 4;
            this.handler.handleMessage(taskMessage);
            // The computed result becomes the payload of the final code 0 message.
            message.obj = sessionSettings.compute();
            message.what = 0;
        } catch (OutOfMemoryError e2) {
            // OutOfMemoryError is caught separately because it is not an Exception. Every failure
            // branch reports code 1 with the throwable as the payload.
            message.what = 1;
            message.obj = e2;
        } catch (Exception e3) {
            message.what = 1;
            message.obj = e3;
        } catch (ReaderError e4) {
            message.what = 1;
            message.obj = e4;
        } finally {
            // Runs whether compute succeeded or not, so the handler always receives exactly one
            // final message.
            this.handler.handleMessage(message);
            this.host = null;
            this.handler = null;
            this.password = null;
            this.path = null;
        }
    }
}
