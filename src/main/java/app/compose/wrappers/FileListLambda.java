package app.compose.wrappers;

import android.content.res.Resources;

import app.collections.Intrinsics;

import com.google.android.gms.internal.ads.kA;
import com.test.hftq.bean.FileRecord;

import core.FileEntry;
import core.Unit;

import draw.ContentDrawScope;

import filelist.FileItemContent;

import functions.Callback;

import java.util.List;

import lambda.ComposableLambda;

import lazy.LazyListScope;

import measure.LayoutCoordinates;

import runtime.MutableState;
import runtime.State;

import unit.IntSize;

/**
 * One class serves several callbacks over the same state, and kind picks the behaviour. Any kind
 * above 4, or a negative one, falls to the width branch.
 */
public final class FileListLambda implements Callback {
    public final int kind;
    public final MutableState state;

    public FileListLambda(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object transform(Object value) {
        switch (this.kind) {
            case 0: {
                ContentDrawScope scope = (ContentDrawScope) value;
                Intrinsics.requireParameter(scope, "$this$drawWithContent");
                // Content is drawn only while the state holds true. The state must hold a Boolean,
                // or the cast throws.
                if ((Boolean) this.state.getValue()) {
                    scope.drawContent();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LayoutCoordinates bounds = (LayoutCoordinates) value;
                Intrinsics.requireParameter(bounds, "it");
                long size = bounds.getSize();
                // Stores the whole packed size, width and height together, as an IntSize.
                IntSize intSize = new IntSize(size);
                this.state.setValue(intSize);
                return Unit.INSTANCE;
            }
            case 2: {
                // The index must lie within the list held in state, or get throws.
                int index = (Integer) value;
                State items = this.state;
                // Ad rows share one path, so their key is made unique by position
                return "AD_ITEM_PATH"
                        .equals(((FileRecord) ((FileEntry) ((List) items.getValue()).get(index)).record).getPath())
                        ? kA.g(index, "AD_ITEM_PATH_")
                        : ((FileRecord) ((FileEntry) ((List) items.getValue()).get(index)).record).getPath();
            }
            case 3: {
                LazyListScope scope = (LazyListScope) value;
                Intrinsics.requireParameter(scope, "$this$LazyColumn");
                MutableState listState = this.state;
                // The count is read once here, so the items call sees the list size at this
                // moment.
                int count = ((List) listState.getValue()).size();
                // Keys come from kind 2 over the same state: each row key is its path, or a
                // position-based key for ad rows.
                FileListLambda keyFactory = new FileListLambda(listState, 2);
                FileItemContent itemContent = new FileItemContent(listState);
                LazyListScope.items(scope, count, keyFactory, new ComposableLambda(-258013310, itemContent, true));
                return Unit.INSTANCE;
            }
            case 4: {
                int idx = (Integer) value;
                State displayList = this.state;
                return "AD_ITEM_PATH"
                        .equals(((FileRecord) ((FileEntry) ((List) displayList.getValue()).get(idx)).record).getPath())
                        ? kA.g(idx, "AD_ITEM_PATH_")
                        : ((FileRecord) ((FileEntry) ((List) displayList.getValue()).get(idx)).record).toString();
            }
            // The upper 32 bits hold the width in px. For example, 1080 px at density 2.75 stores
            // 392, because the fraction is truncated.
            default: {
                // Stores the width in dp
                Integer width = (int) ((int) (((IntSize) value).packedValue >> 32)
                        / Resources.getSystem().getDisplayMetrics().density);
                this.state.setValue(width);
                return Unit.INSTANCE;
            }
        }
    }
}
