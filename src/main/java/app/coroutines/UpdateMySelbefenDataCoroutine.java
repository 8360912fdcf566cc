/*
 * Saves only the counter state (set, user count and progress) of one user tasbeeh, found by its
 * id, as the body of a Kotlin suspend lambda. All other columns keep their stored values, unlike
 * EditMySelbefenUpdate, which rewrites every field. invoke and create build a new instance bound
 * to the given continuation and start invokeSuspend with Unit. The write happens synchronously
 * within that call.
 */
package app.coroutines;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.rensato.counter.zikr.viewmodels.UserTasbeehFragmentViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import models.TasbeehData;

import app.persistence.SelbefenDbHelper;

@DebugMetadata(c = "com.rensato.counter.zikr.viewmodels.UserTasbeehFragmentViewModel$updateMySelbefenData$1", f = "UserTasbeehFragmentViewModel.kt", l = {}, m = "invokeSuspend")
public final class UpdateMySelbefenDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserTasbeehFragmentViewModel viewModel;
    // Only its id and its three counter fields are read.
    public final TasbeehData selbefen;

    public UpdateMySelbefenDataCoroutine(UserTasbeehFragmentViewModel viewModel, TasbeehData selbefen, Continuation<?> continuation) {
        super(2, (Continuation)continuation);
        this.viewModel = viewModel;
        this.selbefen = selbefen;
    }

    @Override
    public Object invoke(Object coroutineScopeObj, Object continuationObj) {
        Continuation<? super Unit> continuation = (Continuation<? super Unit>)continuationObj;
        return ((UpdateMySelbefenDataCoroutine)create(coroutineScopeObj, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new UpdateMySelbefenDataCoroutine(viewModel, selbefen, (Continuation)continuation);
    }

    @Override
    public final Object invokeSuspend(Object rawResult) {
        // A failed resume value is rethrown here, before the writable database is opened.
        ResultKt.throwOnFailure(rawResult);
        TasbeehData tasbeeh = this.selbefen;
        SelbefenDbHelper dbHelper = viewModel.tasbihRepository.dbHelper;
        SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
        // Only the counter columns change here
        ContentValues values = new ContentValues();
        values.put(dbHelper.selbefenSetColumn, Integer.valueOf(tasbeeh.totalSet));
        values.put(dbHelper.selbefenUserCountColumn, Integer.valueOf(tasbeeh.totalCount));
        values.put(dbHelper.selbefenUserProgressColumn, Integer.valueOf(tasbeeh.selbefenProgress));
        // Example: a TasbeehData with id 12, totalSet 2, totalCount 66 and progress 33 sets those
        // three columns on the row whose id is "12" only. Any text fields changed in the object
        // are ignored.
        writableDatabase.update(dbHelper.selbefenTable, values, dbHelper.idColumn + "=?", new String[]{String.valueOf(tasbeeh.id)});
        return Unit.INSTANCE;
    }
}
