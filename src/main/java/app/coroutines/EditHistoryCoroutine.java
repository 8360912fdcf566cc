/*
 * Saves changes to one history item through the repository's history DAO, as the body of a Kotlin
 * suspend lambda. The DAO's int result is boxed as Integer and returned. invoke creates a new
 * instance through create for the given continuation, then runs invokeSuspend with Unit. There is
 * no suspension point, so the update finishes within that single call.
 */
package app.coroutines;

import com.rensato.counter.zikr.viewmodels.HistoryViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.selbefen.HistoryItem;

@DebugMetadata(c = "com.rensato.counter.zikr.viewmodels.HistoryViewModel$editHistory$2", f = "HistoryViewModel.kt", l = {}, m = "invokeSuspend")
public final class EditHistoryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HistoryViewModel viewModel;
    // Item holding the edited values; it is passed whole to updateHistory.
    public final HistoryItem historyTasbeeh;

    public EditHistoryCoroutine(HistoryViewModel viewModel, HistoryItem historyTasbeeh, Continuation<?> continuation) {
        super(2, (Continuation)continuation);
        this.viewModel = viewModel;
        this.historyTasbeeh = historyTasbeeh;
    }

    @Override
    public Object invoke(Object coroutineScopeObj, Object continuationObj) {
        Continuation<? super Integer> continuation = (Continuation<? super Integer>)continuationObj;
        return ((EditHistoryCoroutine)create(coroutineScopeObj, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new EditHistoryCoroutine(viewModel, historyTasbeeh, (Continuation)continuation);
    }

    @Override
    public final Object invokeSuspend(Object rawResult) {
        // A failed resume value is rethrown here, so updateHistory is never reached in that case.
        ResultKt.throwOnFailure(rawResult);
        return Integer.valueOf(viewModel.tasbihRepository.historyDao.updateHistory(historyTasbeeh));
    }
}
