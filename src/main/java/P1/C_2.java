// Bridge: P1.C_2 is the R8-merged androidx.activity.result.contract.ActivityResultContracts classes (kind-selected); it hands on to the real library (the first commit names it so).
package P1;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Kinds 4 (PickVisualMedia), 6 (RequestPermission) and 7 (StartActivityForResult) are fixed by what
 * their callers launch and receive. Kind 3 is OpenDocumentTree: it is launched with no input (the file
 * sheet's launcher) and its Uri is read as a granted tree (the home's ImportFilesTask, DocumentCopier).
 * Kinds 1 and 2 are placed by the merged classes' alphabetical order (1 GetContent, 2
 * GetMultipleContents); their callers only show that 1 delivers a single Uri.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class C_2 extends ActivityResultContract<Object, Object> {
    // Adapts one of six ActivityResultContracts to a single untyped contract. The contract is
    // chosen by an integer kind in the constructor, and intent creation, result parsing and the
    // synchronous shortcut are all forwarded to it. Field a keeps the kind so callers can tell
    // which contract they hold.
    public final int a;
    // Raw type: inputs and results pass through unchecked. A caller must therefore supply the
    // input type the chosen contract expects, or the call fails with a ClassCastException.
    private final ActivityResultContract contract;

    public C_2(int kind) {
        this.a = kind;
        switch (kind) {
            case 1:
                contract = new ActivityResultContracts.GetContent();
                break;
            case 2:
                contract = new ActivityResultContracts.GetMultipleContents();
                break;
            case 3:
                contract = new ActivityResultContracts.OpenDocumentTree();
                break;
            case 4:
                contract = new ActivityResultContracts.PickVisualMedia();
                break;
            case 6:
                contract = new ActivityResultContracts.RequestPermission();
                break;
            case 7:
                contract = new ActivityResultContracts.StartActivityForResult();
                break;
            default:
                // Kind 5 and any value outside 1 to 7 are rejected here, so a bad kind fails at
                // construction rather than at launch.
                throw new IllegalArgumentException("Unknown contract kind " + kind);
        }
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        // Returns null for contracts without a shortcut, so the launcher starts the activity.
        // RequestPermission answers at once when the permission is already granted.
        return contract.getSynchronousResult(context, input);
    }
}
