/*
 * Provides several one-argument callbacks for a file list, all sharing one MutableState and told
 * apart by kind. Kind 0 draws content only while the Boolean state is true, and kind 1 stores a
 * layout's measured size. Kinds 2 and 4 build item keys from a list of Pairs whose second element
 * is a FileRecord. Kind 3 fills a LazyColumn and uses a kind 2 instance on the same state for its
 * keys, and any other kind stores a width in dp. The state's type must match the kind, being a
 * Boolean, an IntSize, a list or an Integer.
 */
package app.compose.wrappers;

import android.content.res.Resources;

import app.collections.Intrinsics;

import com.google.android.gms.internal.ads.kA;
import com.test.hftq.bean.FileRecord;

import kotlin.Pair;
import kotlin.Unit;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import filelist.FileItemContent;

import kotlin.jvm.functions.Function1;

import java.util.List;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.ui.layout.LayoutCoordinates;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import androidx.compose.ui.unit.IntSize;

public final class FileListLambda implements Function1 {
    public final int kind;
    public final MutableState state;

    public FileListLambda(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                ContentDrawScope scope = (ContentDrawScope) value;
                Intrinsics.requireParameter(scope, "$this$drawWithContent");
                // When the state is false the wrapped content is not drawn at all, but its layout
                // space remains.
                if ((Boolean) this.state.getValue()) {
                    scope.drawContent();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LayoutCoordinates bounds = (LayoutCoordinates) value;
                Intrinsics.requireParameter(bounds, "it");
                // The size arrives packed in a long and is boxed into an IntSize before it is
                // stored.
                long size = unit.IntSizes.size(bounds);
                IntSize intSize = unit.IntSizes.box(size);
                this.state.setValue(intSize);
                return Unit.INSTANCE;
            }
            case 2: {
                // The list is read from the state at call time, and an index outside the current
                // list makes get throw.
                int index = (Integer) value;
                State items = this.state;
                // Ad rows share one path, so their key is made unique by position
                return "AD_ITEM_PATH"
                        .equals(((FileRecord) ((Pair) ((List) items.getValue()).get(index)).getSecond()).getPath())
                        ? kA.g(index, "AD_ITEM_PATH_")
                        : ((FileRecord) ((Pair) ((List) items.getValue()).get(index)).getSecond()).getPath();
            }
            case 3: {
                LazyListScope scope = (LazyListScope) value;
                Intrinsics.requireParameter(scope, "$this$LazyColumn");
                MutableState listState = this.state;
                // The item count is read once, when this scope block runs.
                int count = ((List) listState.getValue()).size();
                FileListLambda keyFactory = new FileListLambda(listState, 2);
                FileItemContent itemContent = new FileItemContent(listState);
                B.f_2.a(scope, count, keyFactory, new ComposableLambdaImpl(-258013310, true, itemContent));
                return Unit.INSTANCE;
            }
            case 4: {
                int idx = (Integer) value;
                State displayList = this.state;
                // Unlike kind 2, non-ad rows here are keyed by the record's toString instead of
                // its path.
                return "AD_ITEM_PATH"
                        .equals(((FileRecord) ((Pair) ((List) displayList.getValue()).get(idx)).getSecond()).getPath())
                        ? kA.g(idx, "AD_ITEM_PATH_")
                        : ((FileRecord) ((Pair) ((List) displayList.getValue()).get(idx)).getSecond()).toString();
            }
            // The pixel width is divided by a float density and the result is truncated, so 541 px
            // at density 2 gives 270.5, stored as 270.
            default: {
                // Stores the width in dp
                Integer width = (int) ((int) (((IntSize) value).getPackedValue() >> 32)
                        / Resources.getSystem().getDisplayMetrics().density);
                this.state.setValue(width);
                return Unit.INSTANCE;
            }
        }
    }
}
