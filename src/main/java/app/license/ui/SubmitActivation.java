/*
 * Coroutine body for licence activation. It shares three holders with the screen: ActivateLicense
 * reads keyText and this block clears it, while message and loading are only written.
 * invokeSuspend has two states. Label 0 launches the IO work. A resume after suspension arrives
 * with its result and goes straight to choosing the message.
 */
package app.license.ui;

import app.language.ErrorState;
import continuation.Resumable;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import tasks.SuspendBlock;
import kotlin.jvm.functions.Function2;

/**
 * Activates the typed licence key (ActivateLicense) off the main thread. On success the message
 * becomes successText and the key text is cleared; on an error it becomes the server's message or
 * failText. Loading ends either way.
 */
public final class SubmitActivation extends SuspendBlock implements Function2<Object, Object, Object> {
    public final String successText;
    public final String failText;
    public final I.d0_2 keyText;
    public final I.d0_2 loading;
    public final I.d0_2 message;
    /**
     * 0 before launch and 1 after the IO call has started.
     */
    private int label;

    public SubmitActivation(String successText, String failText, I.d0_2 keyText, I.d0_2 loading, I.d0_2 message, Continuation<?> completion) {
        super(2, completion);
        this.successText = successText;
        this.failText = failText;
        this.keyText = keyText;
        this.loading = loading;
        this.message = message;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SubmitActivation) create((Resumable) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Resumable create(Resumable completion, Object value) {
        return new SubmitActivation(successText, failText, keyText, loading, message, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            // ActivateLicense receives the holder itself, not a copy of its text.
            result = BuildersKt.withContext(Dispatchers.getIO(), new ActivateLicense(keyText, null), this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return result;
        } else {
            ResultKt.throwOnFailure(result);
        }
        // Any result that is not an ErrorState counts as success.
        if (result instanceof ErrorState) {
            String error = ((ErrorState) result).message;
            // An error without a message shows failText.
            message.setValue(error != null ? error : failText);
        } else {
            message.setValue(successText);
            // Cleared only on success, so a rejected key stays in the field to be edited.
            keyText.setValue("");
        }
        // Runs after either branch. If throwOnFailure throws, this line is skipped and loading
        // keeps its value.
        loading.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
