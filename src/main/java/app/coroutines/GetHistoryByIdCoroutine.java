/*
 * Fetches one history item by its int id through the repository's history DAO and returns it as
 * the result of a Kotlin suspend lambda whose continuation expects a HistoryItem. invoke builds a
 * new instance through create and runs invokeSuspend with Unit. There is no suspension point, so
 * the lookup completes within that call.
 */
package app.coroutines;

import com.rensato.counter.zikr.viewmodels.HomeViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.selbefen.HistoryItem;

@DebugMetadata(c = "com.rensato.counter.zikr.viewmodels.HomeViewModel$getHistoryByIdFromRepository$2", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetHistoryByIdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;
    public final int historyId;

    public GetHistoryByIdCoroutine(HomeViewModel viewModel, int historyId, Continuation<?> continuation) {
        super(2, (Continuation)continuation);
        this.viewModel = viewModel;
        this.historyId = historyId;
    }

    @Override
    public Object invoke(Object coroutineScopeObj, Object continuationObj) {
        Continuation<? super HistoryItem> continuation = (Continuation<? super HistoryItem>)continuationObj;
        return ((GetHistoryByIdCoroutine)create(coroutineScopeObj, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new GetHistoryByIdCoroutine(viewModel, historyId, (Continuation)continuation);
    }

    @Override
    public final Object invokeSuspend(Object rawResult) {
        ResultKt.throwOnFailure(rawResult);
        // Whatever the DAO returns, including null, is handed back unchanged as the lambda's
        // value.
        return viewModel.tasbihRepository.historyDao.getHistoryById(historyId);
    }
}
