/*
 * Glide transformation that runs a native filter, chosen by variant, over the bitmap produced by
 * the base class transform. The native call's return value is not used, and that same bitmap is
 * returned. If the filter throws, the failure is logged and reported, and the unfiltered result is
 * returned so image loading goes on.
 */
package app.imagetopdf;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import app.collections.Intrinsics;
import app.docs.AppLog;
import app.errors.ErrorReporter;
import kotlin.text.Charsets;
import app.transform.BaseBitmapTransformation;

import com.test.hftq.utils.NativeUtils;

import java.security.MessageDigest;
import java.util.ArrayList;

public final class FilterTransformation extends BaseBitmapTransformation {
    // 0: balance filter, 1: document filter, other: original image
    public final int variant;

    public FilterTransformation(int i) {
        this.variant = i;
    }

    @Override // app.transform.BaseBitmapTransformation
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        byte[] bytes;
        Intrinsics.checkNotNullParameter(messageDigest, "messageDigest");
        // Each variant writes its own fixed string, so the filtered and original results are
        // cached under different keys; the key carries no other state.
        switch (this.variant) {
            case 0:
                bytes = "ITPBalanceFilter".getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                messageDigest.update(bytes);
                break;
            case 1:
                bytes = "ITPDocFilter".getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                messageDigest.update(bytes);
                break;
            default:
                bytes = "ITPOriginalFilter".getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                messageDigest.update(bytes);
                break;
        }
    }

    @Override // app.transform.BaseBitmapTransformation
    public Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int i, int i2) {
        Bitmap bitmapTransform;
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(bitmapPool, "pool");
                Intrinsics.checkNotNullParameter(bitmap, "toTransform");
                // The base class result, not the input bitmap, is what the native filter receives
                // and what this method returns.
                bitmapTransform = super.transform(bitmapPool, bitmap, i, i2);
                try {
                    NativeUtils.INSTANCE.applyBalanceFilter(bitmapTransform);
                } catch (Exception e) {
                    ArrayList arrayList = AppLog.logs;
                    AppLog.log("ITPBalanceFilter", "Failed to apply balance filter: " + e.getMessage());
                    ErrorReporter.report(e);
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(bitmapPool, "pool");
                Intrinsics.checkNotNullParameter(bitmap, "toTransform");
                bitmapTransform = super.transform(bitmapPool, bitmap, i, i2);
                try {
                    NativeUtils.INSTANCE.applyDocFilter(bitmapTransform);
                } catch (Exception e2) {
                    ArrayList arrayList2 = AppLog.logs;
                    AppLog.log("ITPDocFilter", "Failed to apply doc filter: " + e2.getMessage());
                    ErrorReporter.report(e2);
                }
                break;
            default:
                // Any variant other than 0 or 1 returns the base result with no filter and skips
                // the null checks.
                bitmapTransform = super.transform(bitmapPool, bitmap, i, i2);
                break;
        }
        return bitmapTransform;
    }
}
