/*
 * Deletes one history item through the repository's history DAO, as the body of a Kotlin suspend
 * lambda. The int that the DAO returns is boxed as Integer and handed back to whoever runs the
 * lambda. invoke creates a new instance through create for the given continuation and runs
 * invokeSuspend with Unit. There is no suspension point, so the delete finishes within that single
 * call on the dispatcher's thread.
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

@DebugMetadata(c = "com.rensato.counter.zikr.viewmodels.HistoryViewModel$deleteHistoryById$2", f = "HistoryViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteHistoryByIdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HistoryViewModel viewModel;
    public final HistoryItem historyItem;

    public DeleteHistoryByIdCoroutine(HistoryViewModel viewModel, HistoryItem historyItem, Continuation<?> continuation) {
        super(2, (Continuation)continuation);
        this.viewModel = viewModel;
        this.historyItem = historyItem;
    }

    @Override
    public Object invoke(Object coroutineScopeObj, Object continuationObj) {
        Continuation<? super Integer> continuation = (Continuation<? super Integer>)continuationObj;
        return ((DeleteHistoryByIdCoroutine)create(coroutineScopeObj, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new DeleteHistoryByIdCoroutine(viewModel, historyItem, (Continuation)continuation);
    }

    @Override
    public final Object invokeSuspend(Object rawResult) {
        ResultKt.throwOnFailure(rawResult);
        // The DAO receives the whole HistoryItem rather than an id. Its int result is passed on
        // unchanged.
        return Integer.valueOf(viewModel.tasbihRepository.historyDao.deleteHistory(historyItem));
    }
}
