/*
 * Looks up one saved tasbeeh by its long id for the details view model and publishes the outcome
 * on the view model's tasbeeh live data instead of returning it. The lambda's own result is always
 * Unit, so observers learn of success or failure only through the ResourceState that is posted.
 * invoke builds a new instance through create and runs invokeSuspend with Unit, which reads from
 * the repository synchronously.
 */
package app.coroutines;

import com.rensato.counter.zikr.viewmodels.UserTasbeehDetailsFragmentViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import models.TasbeehData;

import states.ResourceState;

@DebugMetadata(c = "com.rensato.counter.zikr.viewmodels.UserTasbeehDetailsFragmentViewModel$getMySelbefenById$1", f = "UserTasbeehDetailsFragmentViewModel.kt", l = {}, m = "invokeSuspend")
public final class DetailsGetMySelbefenByIdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserTasbeehDetailsFragmentViewModel viewModel;
    public final long selbefenId;

    public DetailsGetMySelbefenByIdCoroutine(UserTasbeehDetailsFragmentViewModel viewModel, long selbefenId, Continuation<?> continuation) {
        super(2, (Continuation)continuation);
        this.viewModel = viewModel;
        this.selbefenId = selbefenId;
    }

    @Override
    public Object invoke(Object coroutineScopeObj, Object continuationObj) {
        Continuation<? super Unit> continuation = (Continuation<? super Unit>)continuationObj;
        return ((DetailsGetMySelbefenByIdCoroutine)create(coroutineScopeObj, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new DetailsGetMySelbefenByIdCoroutine(viewModel, selbefenId, (Continuation)continuation);
    }

    @Override
    public final Object invokeSuspend(Object rawResult) {
        ResultKt.throwOnFailure(rawResult);
        // A null result from the repository is the only case reported as an error.
        TasbeehData tasbeeh = viewModel.tasbihRepository.getSelbefenById(selbefenId);
        // postValue hands the value over to the main thread. If several posts land before that
        // thread runs, observers see only the last one.
        if (tasbeeh != null) {
            // Uses postValue, the same posting call the network callback uses.
            viewModel.getTasbeehLiveData().postValue(new ResourceState.Success<>(tasbeeh));
        } else {
            // The Error carries a fixed message, so observers get no detail about why the lookup
            // returned null.
            viewModel.getTasbeehLiveData().postValue(new ResourceState.Error<TasbeehData>("some issue"));
        }
        return Unit.INSTANCE;
    }
}
