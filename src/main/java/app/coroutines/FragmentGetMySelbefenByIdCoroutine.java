/*
 * Loads one saved tasbeeh by its long id for UserTasbeehFragmentViewModel and publishes the
 * outcome on that view model's tasbeeh live data. The lambda itself always returns Unit, so
 * callers must observe the posted ResourceState to get the data. invoke builds a new instance
 * through create and runs invokeSuspend with Unit. The repository read happens synchronously
 * within that call.
 */
package app.coroutines;

import com.rensato.counter.zikr.viewmodels.UserTasbeehFragmentViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import models.TasbeehData;

import states.ResourceState;

@DebugMetadata(c = "com.rensato.counter.zikr.viewmodels.UserTasbeehFragmentViewModel$getMySelbefenById$1", f = "UserTasbeehFragmentViewModel.kt", l = {}, m = "invokeSuspend")
public final class FragmentGetMySelbefenByIdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserTasbeehFragmentViewModel viewModel;
    public final long selbefenId;

    public FragmentGetMySelbefenByIdCoroutine(UserTasbeehFragmentViewModel viewModel, long selbefenId, Continuation<?> continuation) {
        super(2, (Continuation)continuation);
        this.viewModel = viewModel;
        this.selbefenId = selbefenId;
    }

    @Override
    public Object invoke(Object coroutineScopeObj, Object continuationObj) {
        Continuation<? super Unit> continuation = (Continuation<? super Unit>)continuationObj;
        return ((FragmentGetMySelbefenByIdCoroutine)create(coroutineScopeObj, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new FragmentGetMySelbefenByIdCoroutine(viewModel, selbefenId, (Continuation)continuation);
    }

    @Override
    public final Object invokeSuspend(Object rawResult) {
        ResultKt.throwOnFailure(rawResult);
        TasbeehData tasbeeh = viewModel.tasbihRepository.getSelbefenById(selbefenId);
        if (tasbeeh != null) {
            // postValue can be called from the worker thread. Observers receive the value later,
            // on the main thread.
            viewModel.getTasbeehLiveData().postValue(new ResourceState.Success<>(tasbeeh));
        } else {
            // Unlike the details variant, this Error carries a null message, so observers must not
            // assume that text is present.
            viewModel.getTasbeehLiveData().postValue(new ResourceState.Error<TasbeehData>(null));
        }
        return Unit.INSTANCE;
    }
}
