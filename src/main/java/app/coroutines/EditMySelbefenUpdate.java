/*
 * Overwrites every stored field of one user tasbeeh, found by its id, as the body of a Kotlin
 * suspend lambda. invokeSuspend copies the captured TasbeehData into the same thirteen columns
 * that AddUserTasbeehInsert writes, then issues a single UPDATE restricted to that id. invoke and
 * create only build a new instance for the given continuation and start it with Unit. The lambda
 * returns only Unit.
 */
package app.coroutines;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.rensato.counter.zikr.viewmodels.EditUserTasbeehViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import models.TasbeehData;

import app.persistence.SelbefenDbHelper;

@DebugMetadata(c = "com.rensato.counter.zikr.viewmodels.EditUserTasbeehViewModel$editMySelbefen$2", f = "EditUserTasbeehViewModel.kt", l = {}, m = "invokeSuspend")
public final class EditMySelbefenUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditUserTasbeehViewModel viewModel;
    // Supplies both the new column values and the id that selects the row.
    public final TasbeehData selbefen;

    public EditMySelbefenUpdate(EditUserTasbeehViewModel viewModel, TasbeehData selbefen, Continuation<?> continuation) {
        super(2, (Continuation)continuation);
        this.viewModel = viewModel;
        this.selbefen = selbefen;
    }

    @Override
    public final Object invokeSuspend(Object rawResult) {
        // A failed resume value is rethrown before the database is opened.
        ResultKt.throwOnFailure(rawResult);
        TasbeehData tasbeeh = this.selbefen;
        SelbefenDbHelper dbHelper = viewModel.tasbihRepository.dbHelper;
        SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(dbHelper.titleColumn, tasbeeh.title);
        values.put(dbHelper.descriptionColumn, tasbeeh.description);
        values.put(dbHelper.purposeColumn, tasbeeh.purpose);
        values.put(dbHelper.sourceColumn, tasbeeh.source);
        values.put(dbHelper.referenceColumn, tasbeeh.reference);
        values.put(dbHelper.relatedPersonColumn, tasbeeh.relatedPerson);
        values.put(dbHelper.preferredTimeColumn, tasbeeh.preferredTime);
        values.put(dbHelper.languageColumn, tasbeeh.language);
        values.put(dbHelper.selbefenTextColumn, tasbeeh.selbefenName);
        values.put(dbHelper.selbefenCountColumn, tasbeeh.repetition);
        values.put(dbHelper.selbefenSetColumn, Integer.valueOf(tasbeeh.totalSet));
        values.put(dbHelper.selbefenUserCountColumn, Integer.valueOf(tasbeeh.totalCount));
        values.put(dbHelper.selbefenUserProgressColumn, Integer.valueOf(tasbeeh.selbefenProgress));
        // The id is bound through the "?" placeholder as text. For id 7 the clause is idColumn +
        // "=?" with the argument "7". If no row has that id, nothing changes and no error is
        // raised.
        writableDatabase.update(dbHelper.selbefenTable, values, dbHelper.idColumn + "=?", new String[]{String.valueOf(tasbeeh.id)});
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object coroutineScopeObj, Object continuationObj) {
        Continuation<? super Unit> continuation = (Continuation<? super Unit>)continuationObj;
        return ((EditMySelbefenUpdate)create(coroutineScopeObj, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new EditMySelbefenUpdate(viewModel, selbefen, (Continuation)continuation);
    }
}
