/*
 * Fetches one saved tasbeeh by its long id through the repository and returns it directly as the
 * lambda's result, so the caller in EditUserTasbeehViewModel receives the value itself rather than
 * a live-data post. invoke builds a new instance through create and runs invokeSuspend with Unit,
 * which performs the read synchronously.
 */
package app.coroutines;

import com.rensato.counter.zikr.viewmodels.EditUserTasbeehViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import models.TasbeehData;

@DebugMetadata(c = "com.rensato.counter.zikr.viewmodels.EditUserTasbeehViewModel$getMySelbefenById$2", f = "EditUserTasbeehViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetMySelbefenByIdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditUserTasbeehViewModel viewModel;
    public final long selbefenId;

    public GetMySelbefenByIdCoroutine(EditUserTasbeehViewModel viewModel, long selbefenId, Continuation<?> continuation) {
        super(2, (Continuation)continuation);
        this.viewModel = viewModel;
        this.selbefenId = selbefenId;
    }

    @Override
    public Object invoke(Object coroutineScopeObj, Object continuationObj) {
        Continuation<? super TasbeehData> continuation = (Continuation<? super TasbeehData>)continuationObj;
        return ((GetMySelbefenByIdCoroutine)create(coroutineScopeObj, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new GetMySelbefenByIdCoroutine(viewModel, selbefenId, (Continuation)continuation);
    }

    @Override
    public final Object invokeSuspend(Object rawResult) {
        ResultKt.throwOnFailure(rawResult);
        // Unlike the two variants that post a ResourceState, a null here goes straight back to the
        // caller, who must handle it.
        return viewModel.tasbihRepository.getSelbefenById(selbefenId);
    }
}
