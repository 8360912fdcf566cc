/*
 * Inserts one user-made tasbeeh as a new row of the selbefen table, as the body of a Kotlin
 * suspend lambda. invoke uses create to build a new instance bound to the given continuation, then
 * runs invokeSuspend on it with Unit as the start value. invokeSuspend has no suspension point. It
 * gets the database helper through the captured view model's repository, copies the captured
 * TasbeehData into column values and writes them with a single insert call.
 */
package app.coroutines;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.rensato.counter.zikr.viewmodels.AddUserTasbeehViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import models.TasbeehData;

import app.persistence.SelbefenDbHelper;

@DebugMetadata(c = "com.rensato.counter.zikr.viewmodels.AddUserTasbeehViewModel$addUserMadeTasbihInRepository$1", f = "AddUserTasbeehViewModel.kt", l = {}, m = "invokeSuspend")
public final class AddUserTasbeehInsert extends SuspendLambda implements Function2<Object, Object, Object> {
    // Captured view model; only the database helper inside its repository is used.
    public final AddUserTasbeehViewModel viewModel;
    // Source of every value written by this insert; its id field is never read here.
    public final TasbeehData userMadeTasbeeh;

    public AddUserTasbeehInsert(AddUserTasbeehViewModel viewModel, TasbeehData userMadeTasbeeh, Continuation<?> continuation) {
        super(2, (Continuation)continuation);
        this.viewModel = viewModel;
        this.userMadeTasbeeh = userMadeTasbeeh;
    }

    @Override
    public Object invoke(Object coroutineScopeObj, Object continuationObj) {
        Continuation<? super Unit> continuation = (Continuation<? super Unit>)continuationObj;
        return ((AddUserTasbeehInsert)create(coroutineScopeObj, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new AddUserTasbeehInsert(viewModel, userMadeTasbeeh, (Continuation)continuation);
    }

    @Override
    public final Object invokeSuspend(Object rawResult) {
        // Rethrows if the coroutine was resumed with a failure, so no database work starts in that
        // case.
        ResultKt.throwOnFailure(rawResult);
        TasbeehData tasbeeh = this.userMadeTasbeeh;
        SelbefenDbHelper dbHelper = viewModel.tasbihRepository.dbHelper;
        SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
        // The id column is not put, so the new row's key comes from the table definition.
        // repetition goes in through the String overload, while the three counters are boxed as
        // Integer.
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
        // The nullColumnHack argument can be null because values always holds thirteen columns, so
        // the row is never empty.
        writableDatabase.insert(dbHelper.selbefenTable, null, values);
        return Unit.INSTANCE;
    }
}
