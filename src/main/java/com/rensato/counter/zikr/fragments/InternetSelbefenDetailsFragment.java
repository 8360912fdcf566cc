package com.rensato.counter.zikr.fragments;

import androidx.fragment.app.FragmentViewModelLazyKt;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.holder.AppConfig;
import app.callbacks.DetailsClickListener;
import app.callbacks.SelbefenDetailsObserver;
import app.coroutines.SelbefenDetailsCallback;
import app.history.SelbefenStepsAdapter;
import retrofit2.Call;
import app.garvavan.ui.InternetSelbefenDetailsFragmentBase;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.rensato.counter.zikr.R;
import com.rensato.counter.zikr.activities.MainActivity;
import com.rensato.counter.zikr.viewmodels.InternetSelbefenDetailsViewModel;

import views.ViewFinder;

import kotlin.Lazy;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.android.volley.RequestQueue;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import databinding.FragmentInternetWazifaDetailsBinding;

import app.selbefen.SelbefenItem;
import app.selbefen.SelbefenStep;

import states.ResourceState;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.text.StringsKt;

import java.util.ArrayList;

/**
 * Fragment that loads a single selbefen by id over the network, fills its text fields and steps, and
 * opens the selbefen runner from a button.
 */
@Keep
public final class InternetSelbefenDetailsFragment extends InternetSelbefenDetailsFragmentBase {
    public static final Companion Companion = new Companion(null);
    /**
     * The view model is scoped to this fragment's ViewModelStore and created lazily on first
     * access.
     */
    private FragmentInternetWazifaDetailsBinding _binding;
    private final Lazy viewModelLazy;
    private MainActivity mainActivity;
    private RequestQueue mRequestQueue;
    private int selbefenId;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }

    public InternetSelbefenDetailsFragment() {
        InternetSelbefenDetailsOwnerProducer ownerProducer = new InternetSelbefenDetailsOwnerProducer(this);
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(InternetSelbefenDetailsViewModel.class),
            new InternetSelbefenDetailsViewModelStoreProvider(ownerProducer),
            new InternetSelbefenDetailsViewModelFactoryProvider(ownerProducer, this)
        );
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Always empty extras, so the factory receives no argument or saved-state data from here.
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent; the fragment manager attaches the root later.
        View root = getLayoutInflater().inflate(R.layout.fragment_internet_selbefen_details, null, false);

        // id is updated before each lookup so the exception names the first missing child.
        int id = R.id.fab_start_selbefen;
        ExtendedFloatingActionButton fabStartSelbefen = (ExtendedFloatingActionButton) ViewFinder.findChildView(root, id);
        if (fabStartSelbefen != null) {
            id = R.id.linearLayout;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildView(root, id);
            if (linearLayout != null) {
                id = R.id.rv_selbefen_step;
                RecyclerView rvSelbefenStep = (RecyclerView) ViewFinder.findChildView(root, id);
                if (rvSelbefenStep != null) {
                    id = R.id.wDescription;
                    TextView wDescription = (TextView) ViewFinder.findChildView(root, id);
                    if (wDescription != null) {
                        id = R.id.wLanguage;
                        TextView wLanguage = (TextView) ViewFinder.findChildView(root, id);
                        if (wLanguage != null) {
                            id = R.id.wPreferredTime;
                            TextView wPreferredTime = (TextView) ViewFinder.findChildView(root, id);
                            if (wPreferredTime != null) {
                                id = R.id.wPurpose;
                                TextView wPurpose = (TextView) ViewFinder.findChildView(root, id);
                                if (wPurpose != null) {
                                    id = R.id.wReference;
                                    TextView wReference = (TextView) ViewFinder.findChildView(root, id);
                                    if (wReference != null) {
                                        id = R.id.wRelatedPerson;
                                        TextView wRelatedPerson = (TextView) ViewFinder.findChildView(root, id);
                                        if (wRelatedPerson != null) {
                                            id = R.id.wSource;
                                            TextView wSource = (TextView) ViewFinder.findChildView(root, id);
                                            if (wSource != null) {
                                                id = R.id.wTitle;
                                                TextView wTitle = (TextView) ViewFinder.findChildView(root, id);
                                                if (wTitle != null) {
                                                    this._binding = new FragmentInternetWazifaDetailsBinding(
                                                        (CoordinatorLayout) root,
                                                        fabStartSelbefen,
                                                        linearLayout,
                                                        rvSelbefenStep,
                                                        wDescription,
                                                        wLanguage,
                                                        wPreferredTime,
                                                        wPurpose,
                                                        wReference,
                                                        wRelatedPerson,
                                                        wSource,
                                                        wTitle
                                                    );
                                                    CoordinatorLayout layout = getBinding().root;
                                                    Intrinsics.checkNotNullExpressionValue(layout, "binding.root");
                                                    return layout;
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
        String resourceName = root.getResources().getResourceName(id);
        // Fails fast when the layout lacks a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Without arguments, selbefenId keeps its previous value, which is 0 on a new instance, and
        // that id is still requested.
        if (getArguments() != null) {
            selbefenId = requireArguments().getInt(AppConfig.INSTANCE.getSelbefenId());
        }

        // Create a request queue on a disk cache, stop any running dispatchers and start new ones
        Context context = mainActivity;
        BasicNetwork network = new BasicNetwork(new HurlStack());
        Context applicationContext = context.getApplicationContext();
        DiskBasedCache.FileSupplier cacheDirSupplier = () -> new java.io.File(applicationContext.getCacheDir(), "volley");
        RequestQueue requestQueue = new RequestQueue(new DiskBasedCache(cacheDirSupplier), network);
        // A freshly built queue is expected to have no dispatchers yet; any that exist are told to
        // quit and interrupted before replacements start.
        requestQueue.start();
        // Each onViewCreated builds and starts a new queue with new threads; onDestroyView stops
        // them.
        mRequestQueue = requestQueue;

        LiveData<ResourceState<SelbefenItem>> selbefenLiveData = (LiveData<ResourceState<SelbefenItem>>) getViewModel().selbefenLiveData.getValue();
        // Tied to the view lifecycle so results arriving after onDestroyView do not touch the
        // cleared binding.
        selbefenLiveData.observe(getViewLifecycleOwner(), new SelbefenDetailsObserver(this));

        InternetSelbefenDetailsViewModel viewModel = getViewModel();
        // Any earlier in-flight request is cancelled so only the newest response updates the view
        // model.
        Call<SelbefenItem> call = viewModel.selbefenDetails;
        if (call != null) {
            call.cancel();
        }
        Call<SelbefenItem> newCall = viewModel.tasbihApi.getSelbefenDetails(selbefenId);
        Intrinsics.checkNotNull(newCall);
        viewModel.selbefenDetails = newCall;
        // The callback publishes the result into the view model, which reaches this fragment
        // through SelbefenDetailsObserver.
        newCall.enqueue(new SelbefenDetailsCallback(viewModel));
    }

    public static void onStartSelbefenClicked(InternetSelbefenDetailsFragment fragment, View view) {
        startSelbefen(fragment, view);
    }

    /**
     * Entry point used by SelbefenDetailsObserver for each state change.
     */
    public static void onSelbefenStateChanged(InternetSelbefenDetailsFragment fragment, ResourceState dataState) {
        deliverSelbefenResult(fragment, dataState);
    }

    /**
     * On success fills each text field only when its value is non-null and non-empty, so blank
     * fields keep their layout text. An Error state shows a toast; other states change nothing.
     */
    private void handleSelbefenResult(InternetSelbefenDetailsFragment fragment, ResourceState<SelbefenItem> dataState) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        if (dataState instanceof ResourceState.Success) {
            SelbefenItem data = dataState.data;
            // Success is assumed to always carry data; a null payload throws.
            Intrinsics.checkNotNull(data);
            if (data.title != null) {
                CharSequence title = data.title;
                Intrinsics.checkNotNull(title);
                if (title.length() > 0) {
                    fragment.getBinding().wTitle.setText(data.title);
                }
            }
            if (data.description != null) {
                CharSequence description = data.description;
                Intrinsics.checkNotNull(description);
                if (description.length() > 0) {
                    String descriptionText = data.description;
                    if (descriptionText != null) {
                        TextView textView = fragment.getBinding().wDescription;
                        // Each '^' in the description is turned into a blank line
                        int index = StringsKt.indexOf(descriptionText, "^", 0, false);
                        if (index >= 0) {
                            // Capacity is the length minus the removed '^' plus the four-char
                            // separator, giving an exact fit for one '^'. A negative value means
                            // the int overflowed.
                            int capacity = descriptionText.length() - 1 + 4;
                            if (capacity < 0) {
                                throw new OutOfMemoryError();
                            }
                            StringBuilder stringBuilder = new StringBuilder(capacity);
                            int start = 0;
                            do {
                                stringBuilder.append((CharSequence) descriptionText, start, index).append(" \n\n ");
                                start = index + 1;
                                if (index >= descriptionText.length()) {
                                    break;
                                }
                                index = StringsKt.indexOf(descriptionText, "^", index + 1, false);
                            } while (index > 0);
                            descriptionText = stringBuilder.append((CharSequence) descriptionText, start, descriptionText.length()).toString();
                            Intrinsics.checkNotNullExpressionValue(descriptionText, "stringBuilder.append(this, i, length).toString()");
                        }
                        textView.setText(descriptionText);
                    }
                }
            }
            if (data.purpose != null) {
                CharSequence purpose = data.purpose;
                Intrinsics.checkNotNull(purpose);
                if (purpose.length() > 0) {
                    fragment.getBinding().wPurpose.setText(data.purpose);
                }
            }
            if (data.source != null) {
                CharSequence source = data.source;
                Intrinsics.checkNotNull(source);
                if (source.length() > 0) {
                    fragment.getBinding().wSource.setText(data.source);
                }
            }
            if (data.reference != null) {
                CharSequence reference = data.reference;
                Intrinsics.checkNotNull(reference);
                if (reference.length() > 0) {
                    fragment.getBinding().wReference.setText(data.reference);
                }
            }
            if (data.relatedPerson != null) {
                CharSequence relatedPerson = data.relatedPerson;
                Intrinsics.checkNotNull(relatedPerson);
                if (relatedPerson.length() > 0) {
                    fragment.getBinding().wRelatedPerson.setText(data.relatedPerson);
                }
            }
            if (data.prefferedTime != null) {
                CharSequence preferredTime = data.prefferedTime;
                Intrinsics.checkNotNull(preferredTime);
                if (preferredTime.length() > 0) {
                    fragment.getBinding().wPreferredTime.setText(data.prefferedTime);
                }
            }
            if (data.language != null) {
                CharSequence language = data.language;
                Intrinsics.checkNotNull(language);
                if (language.length() > 0) {
                    fragment.getBinding().wLanguage.setText(data.language);
                }
            }
            ArrayList<SelbefenStep> steps = data.selbefenSteps;
            // Steps go to the adapter unchanged, even when null or empty.
            fragment.setMyData(steps);
            // The start button is shown only after a successful load, so startSelbefen can rely on
            // the data being present.
            fragment.getBinding().fabStartSelbefen.setVisibility(View.VISIBLE);
            fragment.getBinding().fabStartSelbefen.setOnClickListener(new DetailsClickListener(fragment, 2));
        } else {
            if (dataState instanceof ResourceState.Error) {
                Toast.makeText(fragment.mainActivity, R.string.something_wrong, Toast.LENGTH_LONG).show();
            }
        }
    }

    private static final void deliverSelbefenResult(InternetSelbefenDetailsFragment fragment, ResourceState dataState) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.handleSelbefenResult(fragment, dataState);
    }

    /**
     * Passes the loaded steps to a new InternetSelbefenFragment. Throws if no successful state with
     * data is stored.
     */
    private static final void startSelbefen(InternetSelbefenDetailsFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Bundle bundle = new Bundle();
        String stepsKey = AppConfig.INSTANCE.getSelbefenStepsList();
        Object state = ((LiveData) fragment.getViewModel().selbefenLiveData.getValue()).getValue();
        Intrinsics.checkNotNull(state);
        Object data = ((ResourceState) state).data;
        Intrinsics.checkNotNull(data);
        // The steps list is stored as Serializable, so its element type must be serializable for
        // the bundle to be saved.
        bundle.putSerializable(stepsKey, ((SelbefenItem) data).selbefenSteps);

        InternetSelbefenFragment newInternetSelbefenFragment = new InternetSelbefenFragment();
        newInternetSelbefenFragment.setArguments(bundle);

        MainActivity mainActivity = fragment.mainActivity;
        Intrinsics.checkNotNull(mainActivity);
        mainActivity.showFragmentWithAds(newInternetSelbefenFragment);
    }

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private final FragmentInternetWazifaDetailsBinding getBinding() {
        FragmentInternetWazifaDetailsBinding binding = _binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    private final InternetSelbefenDetailsViewModel getViewModel() {
        return (InternetSelbefenDetailsViewModel) viewModelLazy.getValue();
    }

    private final void setMyData(ArrayList<SelbefenStep> arrayList) {
        SelbefenStepsAdapter selbefenStepsAdapter = new SelbefenStepsAdapter(arrayList);
        getBinding().rvSelbefenStep.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        getBinding().rvSelbefenStep.setAdapter(selbefenStepsAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here, before onViewCreated, because the request queue setup needs the activity
        // context.
        mainActivity = (MainActivity) getActivity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mRequestQueue != null) {
            mRequestQueue.stop();
        }
        _binding = null;
    }
}
