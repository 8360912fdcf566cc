/*
 * Reads every row of the selbefen table, newest id first, turns each row into a TasbeehData and
 * posts the full list on the view model's live data as a Success. The query text is built from the
 * helper's table name and id column name and runs on the readable database. Rows are mapped by
 * column position, not by column name. invoke and create only produce a new instance for the given
 * continuation and start invokeSuspend with Unit.
 */
package app.coroutines;

import android.database.Cursor;

import com.rensato.counter.zikr.viewmodels.UserTasbeehListFragmentViewModel;

import helpers.SqlUtils;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import models.TasbeehData;

import app.persistence.SelbefenDbHelper;

import states.ResourceState;

/**
 * Coroutine body that loads every saved tasbeeh and publishes the list.
 */
@DebugMetadata(c = "com.rensato.counter.zikr.viewmodels.UserTasbeehListFragmentViewModel$getAllMyWazifas$1", f = "UserTasbeehListFragmentViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetAllMyWazifasCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserTasbeehListFragmentViewModel viewModel;

    public GetAllMyWazifasCoroutine(UserTasbeehListFragmentViewModel viewModel, Continuation<?> continuation) {
        super(2, (Continuation)continuation);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object coroutineScopeObj, Object continuationObj) {
        Continuation<? super Unit> continuation = (Continuation<? super Unit>)continuationObj;
        return ((GetAllMyWazifasCoroutine)create(coroutineScopeObj, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new GetAllMyWazifasCoroutine(viewModel, (Continuation)continuation);
    }

    @Override
    public final Object invokeSuspend(Object rawResult) {
        ResultKt.throwOnFailure(rawResult);
        SelbefenDbHelper dbHelper = viewModel.tasbihRepository.dbHelper;
        ArrayList<TasbeehData> list = new ArrayList<>();
        // Newest entries first
        String query = SqlUtils.appendToString(new StringBuilder("SELECT * FROM ").append(dbHelper.selbefenTable).append(" ORDER BY "), dbHelper.idColumn,
                " DESC");
        // Passing null as the selection arguments works because the query contains no "?"
        // placeholders.
        Cursor cursor = dbHelper.getReadableDatabase().rawQuery(query, null);
        // moveToFirst returns false for an empty result, which skips the loop entirely. Otherwise
        // the do-while reads the first row before calling moveToNext.
        if (cursor.moveToFirst()) {
            do {
                // Indexes 0 to 13 assume that SELECT * returns the columns in this order: id,
                // title, description, purpose, source, reference, related person, preferred time,
                // language, text, count, set, user count, progress. Reordering the table's columns
                // breaks this mapping.
                TasbeehData tasbeeh = new TasbeehData();
                // The id is read as text and then parsed, so column 0 must hold a value whose text
                // form is an int.
                tasbeeh.id = Integer.parseInt(cursor.getString(0));
                tasbeeh.title = cursor.getString(1);
                tasbeeh.description = cursor.getString(2);
                tasbeeh.purpose = cursor.getString(3);
                tasbeeh.source = cursor.getString(4);
                tasbeeh.reference = cursor.getString(5);
                tasbeeh.relatedPerson = cursor.getString(6);
                tasbeeh.preferredTime = cursor.getString(7);
                tasbeeh.language = cursor.getString(8);
                tasbeeh.selbefenName = cursor.getString(9);
                tasbeeh.repetition = cursor.getString(10);
                tasbeeh.totalSet = cursor.getInt(11);
                tasbeeh.totalCount = cursor.getInt(12);
                tasbeeh.selbefenProgress = cursor.getInt(13);
                list.add(tasbeeh);
            } while (cursor.moveToNext());
        }
        // The cursor is closed only after every row has been copied. The TasbeehData objects keep
        // their own strings and ints, not references to the cursor.
        cursor.close();
        // An empty table is a Success with an empty list, so the screen can show its empty label.
        viewModel.getTasbeehLiveData().postValue(new ResourceState.Success<>(list));
        return Unit.INSTANCE;
    }
}
