/*
 * Form screen for creating a user tasbeeh entry. onCreate caches the hosting MainActivity,
 * onCreateView looks up every view by id and builds an AddUserTasbeehBinding, and onViewCreated
 * attaches four listener objects, which reach the private handlers through the public dispatch
 * methods. The save handler checks three required fields and parses three optional integer fields
 * into the total fields. It then builds a TasbeehData, launches an insert on the view model's
 * scope, shows a toast and moves to UserTasbeehListFragment. The binding exists only between
 * onCreateView and onDestroyView, and the view model is created lazily from the producers wired in
 * the constructor.
 */
package com.rensato.counter.zikr.fragments;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.callbacks.PrivacyClickDispatcher;
import app.callbacks.QiblaExitClickListener;
import app.callbacks.ViewClickDispatcher;
import app.coroutines.AddUserTasbeehInsert;
import ui.AddUserTasbeehClickListener;
import app.garvavan.ui.AddUserTasbeehFragmentBase;

import com.rensato.counter.zikr.R;
import com.rensato.counter.zikr.activities.MainActivity;
import com.rensato.counter.zikr.viewmodels.AddUserTasbeehViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;

import app.history.EditTextUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import databinding.AddUserTasbeehBinding;

import models.TasbeehData;

import kotlinx.coroutines.Dispatchers;

import androidx.fragment.app.FragmentViewModelLazyKt;

import java.util.Objects;

@Keep
public final class AddUserTasbeehFragment extends AddUserTasbeehFragmentBase {
    /**
     * The Companion holds no state; newInstance only checks that it is non-null before building a
     * plain instance.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Resolved on the first getValue through the store and factory producers set up in the
     * constructor. Later calls return the same view model.
     */
    private final Lazy addUserTasbeehViewModelLazy;

    /**
     * Non-null only while the view exists, and getBinding asserts this, so handlers must run
     * between onCreateView and onDestroyView.
     */
    private AddUserTasbeehBinding _binding;

    /**
     * Set once in onCreate. The error-text lookups still null-check it and pass null text when it
     * or its resources are missing.
     */
    private MainActivity mainActivity;

    /**
     * The three totals start at 0 and are overwritten only when their field is non-empty. A value
     * parsed on an earlier save attempt therefore stays if that field is emptied afterwards.
     */
    private int totalCount;

    private int totalProgress;

    private int totalSet;

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public static final AddUserTasbeehFragment newInstance() {
        Objects.requireNonNull(Companion);
        return new AddUserTasbeehFragment();
    }

    /**
     * Validates the input, stores a new entry, then leaves the form. Title, text and count are
     * required. Set, user count and progress are optional integers. The other seven text fields
     * are copied as typed, even while they are hidden.
     */
    private static final void onSaveClick(AddUserTasbeehFragment addUserTasbeehFragment, View view) {
        Intrinsics.checkNotNullParameter(addUserTasbeehFragment, "this$0");
        // Takes the error path if any required field is empty. The three checks below then mark
        // every empty field, so an empty title and an empty count both show errors at once.
        if (EditTextUtils.getTextLength(addUserTasbeehFragment.getBinding().edtTitleUserTasbeeh, "binding.edtTitleUserTasbeeh.text") <= 0 || EditTextUtils.getTextLength(addUserTasbeehFragment.getBinding().edtUserTasbeehText, "binding.edtUserTasbeehText.text") <= 0 || EditTextUtils.getTextLength(addUserTasbeehFragment.getBinding().edtUserTasbeehCount, "binding.edtUserTasbeehCount.text") <= 0) {
            if (EditTextUtils.getTextLength(addUserTasbeehFragment.getBinding().edtTitleUserTasbeeh, "binding.edtTitleUserTasbeeh.text") == 0) {
                EditText editText = addUserTasbeehFragment.getBinding().edtTitleUserTasbeeh;
                MainActivity activity = addUserTasbeehFragment.mainActivity;
                Resources resources;
                // The message is resolved only through the cached activity's resources; without
                // them, setError receives null.
                editText.setError((activity == null || (resources = activity.getResources()) == null) ? null : resources.getString(R.string.blank_selbefen_name));
            }
            if (EditTextUtils.getTextLength(addUserTasbeehFragment.getBinding().edtUserTasbeehText, "binding.edtUserTasbeehText.text") == 0) {
                EditText editText = addUserTasbeehFragment.getBinding().edtUserTasbeehText;
                MainActivity activity = addUserTasbeehFragment.mainActivity;
                Resources resources;
                editText.setError((activity == null || (resources = activity.getResources()) == null) ? null : resources.getString(R.string.text_blank));
            }
            if (EditTextUtils.getTextLength(addUserTasbeehFragment.getBinding().edtUserTasbeehCount, "binding.edtUserTasbeehCount.text") == 0) {
                EditText editText = addUserTasbeehFragment.getBinding().edtUserTasbeehCount;
                MainActivity activity = addUserTasbeehFragment.mainActivity;
                Resources resources;
                editText.setError((activity == null || (resources = activity.getResources()) == null) ? null : resources.getString(R.string.blank_count));
                // Whichever fields were empty, the handler returns without saving.
                return;
            }
            return;
        }
        // Optional numeric fields are parsed only when they are non-empty. Text that is not a
        // valid int, such as one beyond Integer.MAX_VALUE, aborts the save.
        try {
            if (addUserTasbeehFragment.getBinding().edtUserTasbeehSet.length() != 0) {
                addUserTasbeehFragment.totalSet = Integer.parseInt(addUserTasbeehFragment.getBinding().edtUserTasbeehSet.getText().toString());
            }
            if (addUserTasbeehFragment.getBinding().edtUserTasbeehUserCount.length() != 0) {
                addUserTasbeehFragment.totalCount = Integer.parseInt(addUserTasbeehFragment.getBinding().edtUserTasbeehUserCount.getText().toString());
            }
            if (addUserTasbeehFragment.getBinding().edtUserTasbeehUserProgress.length() != 0) {
                addUserTasbeehFragment.totalProgress = Integer.parseInt(addUserTasbeehFragment.getBinding().edtUserTasbeehUserProgress.getText().toString());
            }
        } catch (NumberFormatException e) {
            return;
        }
        // The required count goes in as its text, while the three totals go in as ints. Optional
        // text fields left blank give empty strings.
        TasbeehData tasbeehData = new TasbeehData(addUserTasbeehFragment.getBinding().edtTitleUserTasbeeh.getText().toString(), addUserTasbeehFragment.getBinding().edtUserTasbeehDescription.getText().toString(), addUserTasbeehFragment.getBinding().edtUserTasbeehPurpose.getText().toString(), addUserTasbeehFragment.getBinding().edtUserTasbeehSource.getText().toString(), addUserTasbeehFragment.getBinding().edtUserTasbeehReference.getText().toString(), addUserTasbeehFragment.getBinding().edtUserTasbeehRelatedPerson.getText().toString(), addUserTasbeehFragment.getBinding().edtUserTasbeehPreferredTime.getText().toString(), addUserTasbeehFragment.getBinding().edtUserTasbeehLanguage.getText().toString(), addUserTasbeehFragment.getBinding().edtUserTasbeehText.getText().toString(), addUserTasbeehFragment.getBinding().edtUserTasbeehCount.getText().toString(), addUserTasbeehFragment.totalSet, addUserTasbeehFragment.totalCount, addUserTasbeehFragment.totalProgress);
        // The first save is what creates the view model, through the lazy on the click thread,
        // before the launch below.
        AddUserTasbeehViewModel addUserTasbeehViewModel = addUserTasbeehFragment.getAddUserTasbeehViewModel();
        Objects.requireNonNull(addUserTasbeehViewModel);
        // The insert runs on the IO dispatcher in the view model's scope, so it is not tied to
        // this view. The toast and navigation below run immediately without waiting for it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(addUserTasbeehViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new AddUserTasbeehInsert(addUserTasbeehViewModel, tasbeehData, null));
        MainActivity activity = addUserTasbeehFragment.mainActivity;
        Resources resources;
        Toast.makeText(activity, (activity == null || (resources = activity.getResources()) == null) ? null : resources.getString(R.string.selbefen_added), Toast.LENGTH_SHORT).show();
        // Each navigation step checks the activity separately. The pop happens before the list
        // screen is requested, and the keyboard is hidden last.
        if (activity != null) {
            activity.popBackStackLevel(2);
        }
        if (activity != null) {
            Objects.requireNonNull(UserTasbeehListFragment.Companion);
            activity.showFragmentWithAds(new UserTasbeehListFragment());
        }
        if (activity != null) {
            activity.hideKeyboard();
        }
    }

    /**
     * Leaves without saving. Unlike the save path, it shows the list screen without calling
     * popBackStackLevel first, then hides the keyboard.
     */
    private static final void onBackClick(AddUserTasbeehFragment addUserTasbeehFragment, View view) {
        Intrinsics.checkNotNullParameter(addUserTasbeehFragment, "this$0");
        MainActivity activity = addUserTasbeehFragment.mainActivity;
        if (activity != null) {
            Objects.requireNonNull(UserTasbeehListFragment.Companion);
            activity.showFragmentWithAds(new UserTasbeehListFragment());
        }
        if (activity != null) {
            activity.hideKeyboard();
        }
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Any view-model factory that asks this fragment for creation extras gets an empty set.
        return CreationExtras.Empty.INSTANCE;
    }

    private final AddUserTasbeehViewModel getAddUserTasbeehViewModel() {
        return (AddUserTasbeehViewModel) this.addUserTasbeehViewModelLazy.getValue();
    }

    private final AddUserTasbeehBinding getBinding() {
        // Throws from checkNotNull if called before onCreateView or after onDestroyView.
        AddUserTasbeehBinding addUserTasbeehBinding = this._binding;
        Intrinsics.checkNotNull(addUserTasbeehBinding);
        return addUserTasbeehBinding;
    }

    /**
     * Reveals the seven optional text fields and swaps the expand icon for the collapse icon;
     * onHideFieldsClick undoes exactly these nine visibility changes. Typed values survive hiding
     * and are still read on save.
     */
    private static final void onShowFieldsClick(AddUserTasbeehFragment addUserTasbeehFragment, View view) {
        Intrinsics.checkNotNullParameter(addUserTasbeehFragment, "this$0");
        addUserTasbeehFragment.getBinding().edtUserTasbeehDescription.setVisibility(View.VISIBLE);
        addUserTasbeehFragment.getBinding().edtUserTasbeehPurpose.setVisibility(View.VISIBLE);
        addUserTasbeehFragment.getBinding().edtUserTasbeehSource.setVisibility(View.VISIBLE);
        addUserTasbeehFragment.getBinding().edtUserTasbeehReference.setVisibility(View.VISIBLE);
        addUserTasbeehFragment.getBinding().edtUserTasbeehRelatedPerson.setVisibility(View.VISIBLE);
        addUserTasbeehFragment.getBinding().edtUserTasbeehPreferredTime.setVisibility(View.VISIBLE);
        addUserTasbeehFragment.getBinding().edtUserTasbeehLanguage.setVisibility(View.VISIBLE);
        addUserTasbeehFragment.getBinding().ivExpandUserTasbeeh.setVisibility(View.GONE);
        addUserTasbeehFragment.getBinding().ivCollapseUserTasbeeh.setVisibility(View.VISIBLE);
    }

    private static final void onHideFieldsClick(AddUserTasbeehFragment addUserTasbeehFragment, View view) {
        Intrinsics.checkNotNullParameter(addUserTasbeehFragment, "this$0");
        addUserTasbeehFragment.getBinding().edtUserTasbeehDescription.setVisibility(View.GONE);
        addUserTasbeehFragment.getBinding().edtUserTasbeehPurpose.setVisibility(View.GONE);
        addUserTasbeehFragment.getBinding().edtUserTasbeehSource.setVisibility(View.GONE);
        addUserTasbeehFragment.getBinding().edtUserTasbeehReference.setVisibility(View.GONE);
        addUserTasbeehFragment.getBinding().edtUserTasbeehRelatedPerson.setVisibility(View.GONE);
        addUserTasbeehFragment.getBinding().edtUserTasbeehPreferredTime.setVisibility(View.GONE);
        addUserTasbeehFragment.getBinding().edtUserTasbeehLanguage.setVisibility(View.GONE);
        addUserTasbeehFragment.getBinding().ivExpandUserTasbeeh.setVisibility(View.VISIBLE);
        addUserTasbeehFragment.getBinding().ivCollapseUserTasbeeh.setVisibility(View.GONE);
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Requires a MainActivity host: another activity type fails the cast, and a fragment that
        // is not attached fails the null check.
        MainActivity activity = (MainActivity) getActivity();
        Intrinsics.checkNotNull(activity);
        this.mainActivity = activity;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates with the fragment's own inflater and no parent, so the passed inflater is only
        // null-checked and the container does not shape the layout params.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_add_user_tasbeeh, (ViewGroup) null, false);
        // Each lookup first stores its view id in id, so the exception at the end can name the first id
        // that is missing from the layout.
        int id = R.id.create;
        TextView create = (TextView) ViewBindings.findChildViewById(inflate, R.id.create);
        if (create != null) {
            id = R.id.edt_title_user_tasbeeh;
            EditText edtTitleUserTasbeeh = (EditText) ViewBindings.findChildViewById(inflate, R.id.edt_title_user_tasbeeh);
            if (edtTitleUserTasbeeh != null) {
                id = R.id.edt_user_tasbeeh_count;
                EditText edtUserTasbeehCount = (EditText) ViewBindings.findChildViewById(inflate, R.id.edt_user_tasbeeh_count);
                if (edtUserTasbeehCount != null) {
                    id = R.id.edt_user_tasbeeh_description;
                    EditText edtUserTasbeehDescription = (EditText) ViewBindings.findChildViewById(inflate, R.id.edt_user_tasbeeh_description);
                    if (edtUserTasbeehDescription != null) {
                        id = R.id.edt_user_tasbeeh_language;
                        EditText edtUserTasbeehLanguage = (EditText) ViewBindings.findChildViewById(inflate, R.id.edt_user_tasbeeh_language);
                        if (edtUserTasbeehLanguage != null) {
                            id = R.id.edt_user_tasbeeh_preferred_time;
                            EditText edtUserTasbeehPreferredTime = (EditText) ViewBindings.findChildViewById(inflate, R.id.edt_user_tasbeeh_preferred_time);
                            if (edtUserTasbeehPreferredTime != null) {
                                id = R.id.edt_user_tasbeeh_purpose;
                                EditText edtUserTasbeehPurpose = (EditText) ViewBindings.findChildViewById(inflate, R.id.edt_user_tasbeeh_purpose);
                                if (edtUserTasbeehPurpose != null) {
                                    id = R.id.edt_user_tasbeeh_reference;
                                    EditText edtUserTasbeehReference = (EditText) ViewBindings.findChildViewById(inflate, R.id.edt_user_tasbeeh_reference);
                                    if (edtUserTasbeehReference != null) {
                                        id = R.id.edt_user_tasbeeh_related_person;
                                        EditText edtUserTasbeehRelatedPerson = (EditText) ViewBindings.findChildViewById(inflate, R.id.edt_user_tasbeeh_related_person);
                                        if (edtUserTasbeehRelatedPerson != null) {
                                            id = R.id.edt_user_tasbeeh_set;
                                            EditText edtUserTasbeehSet = (EditText) ViewBindings.findChildViewById(inflate, R.id.edt_user_tasbeeh_set);
                                            if (edtUserTasbeehSet != null) {
                                                id = R.id.edt_user_tasbeeh_source;
                                                EditText edtUserTasbeehSource = (EditText) ViewBindings.findChildViewById(inflate, R.id.edt_user_tasbeeh_source);
                                                if (edtUserTasbeehSource != null) {
                                                    id = R.id.edt_user_tasbeeh_text;
                                                    EditText edtUserTasbeehText = (EditText) ViewBindings.findChildViewById(inflate, R.id.edt_user_tasbeeh_text);
                                                    if (edtUserTasbeehText != null) {
                                                        id = R.id.edt_user_tasbeeh_user_count;
                                                        EditText edtUserTasbeehUserCount = (EditText) ViewBindings.findChildViewById(inflate, R.id.edt_user_tasbeeh_user_count);
                                                        if (edtUserTasbeehUserCount != null) {
                                                            id = R.id.edt_user_tasbeeh_user_progress;
                                                            EditText edtUserTasbeehUserProgress = (EditText) ViewBindings.findChildViewById(inflate, R.id.edt_user_tasbeeh_user_progress);
                                                            if (edtUserTasbeehUserProgress != null) {
                                                                id = R.id.iv_cancel_add;
                                                                ImageView ivCancelAdd = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_cancel_add);
                                                                if (ivCancelAdd != null) {
                                                                    id = R.id.iv_collapse_user_tasbeeh;
                                                                    ImageView ivCollapseUserTasbeeh = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_collapse_user_tasbeeh);
                                                                    if (ivCollapseUserTasbeeh != null) {
                                                                        id = R.id.iv_done_add;
                                                                        ImageView ivDoneAdd = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_done_add);
                                                                        if (ivDoneAdd != null) {
                                                                            id = R.id.iv_expand_user_tasbeeh;
                                                                            ImageView ivExpandUserTasbeeh = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_expand_user_tasbeeh);
                                                                            if (ivExpandUserTasbeeh != null) {
                                                                                id = R.id.sv;
                                                                                ScrollView sv = (ScrollView) ViewBindings.findChildViewById(inflate, R.id.sv);
                                                                                if (sv != null) {
                                                                                    // Reached only when all nineteen child views were
                                                                                    // found. The root is cast to ConstraintLayout and
                                                                                    // returned as the fragment's view, so the layout's
                                                                                    // root must be one.
                                                                                    this._binding = new AddUserTasbeehBinding((ConstraintLayout) inflate, create, edtTitleUserTasbeeh, edtUserTasbeehCount, edtUserTasbeehDescription, edtUserTasbeehLanguage, edtUserTasbeehPreferredTime, edtUserTasbeehPurpose, edtUserTasbeehReference, edtUserTasbeehRelatedPerson, edtUserTasbeehSet, edtUserTasbeehSource, edtUserTasbeehText, edtUserTasbeehUserCount, edtUserTasbeehUserProgress, ivCancelAdd, ivCollapseUserTasbeeh, ivDoneAdd, ivExpandUserTasbeeh, sv);
                                                                                    ConstraintLayout constraintLayout = getBinding().rootView;
                                                                                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                                                                                    return constraintLayout;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. id still holds that view's id, so getResourceName
        // puts its full resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the references to the views; any getBinding call after this throws.
        this._binding = null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Listeners are attached only after onCreateView has set the binding. Each one receives
        // this fragment and an int argument.
        getBinding().ivDoneAdd.setOnClickListener(new QiblaExitClickListener(this, 1));
        getBinding().ivCancelAdd.setOnClickListener(new AddUserTasbeehClickListener(this, 0));
        getBinding().ivExpandUserTasbeeh.setOnClickListener(new ViewClickDispatcher(this, 1));
        getBinding().ivCollapseUserTasbeeh.setOnClickListener(new PrivacyClickDispatcher(this, 1));
    }

    public AddUserTasbeehFragment() {
        // FragmentProvider returns this fragment, so the view model lives in this fragment's
        // ViewModelStore and is built by the factory chosen in ViewModelFactoryProducer, which
        // here is this fragment's default factory.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        this.addUserTasbeehViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AddUserTasbeehViewModel.class), new ViewModelStoreProducer(fragmentProvider), new ViewModelFactoryProducer(fragmentProvider, this));
    }

    // Entry points used by the click listener classes.
    public static void dispatchHideFieldsClick(AddUserTasbeehFragment addUserTasbeehFragment, View view) {
        onHideFieldsClick(addUserTasbeehFragment, view);
    }

    public static void dispatchBackClick(AddUserTasbeehFragment addUserTasbeehFragment, View view) {
        onBackClick(addUserTasbeehFragment, view);
    }

    public static void dispatchSaveClick(AddUserTasbeehFragment addUserTasbeehFragment, View view) {
        onSaveClick(addUserTasbeehFragment, view);
    }

    public static void dispatchShowFieldsClick(AddUserTasbeehFragment addUserTasbeehFragment, View view) {
        onShowFieldsClick(addUserTasbeehFragment, view);
    }
}
