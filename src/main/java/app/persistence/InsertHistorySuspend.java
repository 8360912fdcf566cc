/*
 * Runs as a coroutine body: invoke uses create to build a new copy bound to the given
 * continuation, then starts that copy at once with Unit. invokeSuspend rethrows any failure
 * carried in its result, then calls the DAO's insertHistory directly. Because that call rejects
 * the main thread, the coroutine must be dispatched to another thread.
 */
package app.persistence;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.selbefen.HistoryItem;

// Coroutine body that stores one history entry through the DAO
public final class InsertHistorySuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object>{
  public InsertHistorySuspend(TasbihRepository repository,HistoryItem history,Continuation<? super InsertHistorySuspend> completion){
    // The arity of 2 matches the two parameters of Function2: the scope and the continuation.
    super(2, (Continuation) completion);
    this.repository= repository;
    this.history=history;
  }
  public final TasbihRepository repository;
  public final HistoryItem history;

  @Override
  public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {return ((InsertHistorySuspend) (Continuation) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);}

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    return (Continuation<Unit>) (Continuation) new InsertHistorySuspend(this.repository,this.history,(Continuation) completion);
  }



  @Override
  public final Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    this.repository.historyDao.insertHistory(this.history);
    return Unit.INSTANCE;
  }

}
