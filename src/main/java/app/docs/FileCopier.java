/*
 * Produces an unprotected copy of a password-protected PDF in the app's temp directory. The source
 * is opened with the given password, held entirely in main memory, and all its security is marked
 * for removal. The result is saved under the source's file name, and that File is returned.
 * Whether the temp directory exists and the target path are logged through ITPSelectTask first.
 * Any failure, such as a wrong password, propagates out of invokeSuspend unchecked through
 * sneakyThrow.
 */
package app.docs;

import com.tom_roush.pdfbox.io.MemoryUsageSetting;

import java.io.File;
import java.util.ArrayList;

import app.helpers.AppHelpers;

import com.tom_roush.pdfbox.pdmodel.PDDocument;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.collections.Intrinsics;

import kotlin.ResultKt;

public final class FileCopier extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The password passed to PDDocument.load to open the source.
     */
    public final String str;
    public final File file;

    public FileCopier(Continuation c, File source, String str) {
        super(2, c);
        this.str = str;
        this.file = source;
    }

    @Override
    public final Object invoke(Object c, Object obj) {
        return ((FileCopier) create((CoroutineScope) c, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return (new FileCopier(completion, this.file, this.str));
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            File file = this.file;
            File target = new File(AppHelpers.getTempDirectory(), file.getName());
            ArrayList logs = ITPSelectTask.logs;
            ITPSelectTask.log("" + (new File(AppHelpers.getTempDirectory())).exists() + " " + AppHelpers.getTempDirectory());
            String absolutePath = target.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
            ITPSelectTask.log(absolutePath);
            // The empty target is created first; the save that follows overwrites it and any file
            // of the same name already in the temp directory.
            if (!target.exists()) {
                target.createNewFile();
            }

            // setupMainMemoryOnly keeps the whole document in memory, so memory use grows with the
            // size of the source file.
            PDDocument transfer = PDDocument.load(file, this.str, MemoryUsageSetting.setupMainMemoryOnly());
            transfer.setAllSecurityToBeRemoved(true);
            transfer.save(target.getAbsoluteFile());
            transfer.close();
            return target;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
