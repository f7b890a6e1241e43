/*
 * Formats a file's length as a size string inside a coroutine. It divides by 1024 until the value
 * is under 1024, then reports it with two decimal digits taken from the last remainder and the
 * matching unit. A zero length, which File.length also reports for a missing file, gives "0B" with
 * no decimals.
 */
package app.docs;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.collections.Intrinsics;

import kotlin.ResultKt;

public final class FileSizeFormatter extends SuspendLambda implements Function2<Object, Object, Object> {

    public final File file;

    public FileSizeFormatter(File file, Continuation c) {
        super(2, c);
        this.file = file;
    }

    @Override
    public final Object invoke(Object c, Object obj) {
        return ((FileSizeFormatter) create((CoroutineScope) c,
                (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return (new FileSizeFormatter(this.file, completion));
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ResultKt.throwOnFailure(o);
        SimpleDateFormat format = DocFilesKt.dateFormat;
        Intrinsics.checkNotNullParameter(file, "<this>");
        long size = file.length();
        new DecimalFormat("#.00");
        long fraction = 0L;
        if (size == 0) {
            return "0B";
        }

        String[] units = new String[]{"B", "KB", "MB", "GB", "TB", "PB", "EB", "ZB", "YB"};
        int i = 0;
        int step = 0;

        // Worked example: 1536 is not under 1024, so whole = 1 and fraction = 512 * 100 / 1024 =
        // 50. On the next pass 1 is under 1024, giving "1.50KB". A size already under 1024 gets
        // ".00", as in "1000.00B".
        while (i < 9) {
            String unitName = units[i++];
            int nextStep = step + 1;
            if (size < 1024) {
                return size + "." + String.format("%02d", Arrays.copyOf(new Object[]{new Long(fraction)}, 1)) + unitName;
            }

            long whole = size >> 10;

            if (step < 9) {
                // Hundredths of the remainder: remainder * 100 / 1024
                long remainder = size - (whole << 10);
                // Hundredths are truncated, not rounded; for example, a remainder of 1023 gives
                // 99.
                fraction = (remainder << 6) + (remainder << 5) + (remainder << 2) >> 10;
                size = whole;
            }
            step = nextStep;
        }

        return size + "." + String.format("%02d", Arrays.copyOf(new Object[]{new Long(fraction)}, 1)) + units[9 - 1];

    }
}
