/*
 * Coroutine body, launched on the sheet's lifecycle scope from RenameBottomSheet.onViewCreated,
 * that binds the sheet's two buttons. Cancel goes to a ClickDispatcher for the sheet, and OK goes
 * to an ActionClickListener with code 0 carrying the input, sheet, root view and file. It has no
 * suspension points, so invokeSuspend finishes in one pass.
 */
package app.files.rename;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.test.hftq.R;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ConfirmButtonBinder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final View view;
    public final RenameBottomSheet sheet;
    public final EditText input;
    public final File file;

    public ConfirmButtonBinder(View view, RenameBottomSheet renameBottomSheet, EditText editText, File file, Continuation continuation) {
        super(2, continuation);
        this.view = view;
        this.sheet = renameBottomSheet;
        this.input = editText;
        this.file = file;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        // Each call builds a fresh instance through create, copying the captured views and file,
        // so runs share no coroutine state.
        return ((ConfirmButtonBinder) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        return new ConfirmButtonBinder(this.view, this.sheet, this.input, this.file, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        View view = this.view;
        ((Button) view.findViewById(R.id.btCancelDialogPassword)).setOnClickListener(new ClickDispatcher(this.sheet, 1));
        ((TextView) view.findViewById(R.id.btOkDialogPassword)).setOnClickListener(new ActionClickListener(this.input, this.sheet, view, this.file, 0));
        return Unit.INSTANCE;
    }
}
