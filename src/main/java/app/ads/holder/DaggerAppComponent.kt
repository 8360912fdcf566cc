/*
 * Builds the app's dependency graph for Hilt as a tree of components: one app-level component
 * holds lazily created shared objects, and builders make child components per service, per
 * activity-retained scope, per activity, per fragment and per view model. Each child keeps
 * references to its parents and reaches shared objects through the app component's provider
 * fields, so it never builds its own copies. Objects come from switching providers that map an
 * integer id to one constructor call. App-level providers are wrapped in DoubleCheck, so each
 * object is built once; view-model providers build a new instance on every get. View models are
 * found by fully qualified class name: the activity component gives Hilt's factory a name set and
 * a ViewModelCBuilder, and the resulting ViewModelCImpl returns the matching provider from its
 * map.
 */
package app.ads.holder

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager

import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.room.Room

import com.google.gson.Gson

import com.rensato.counter.zikr.AlarmNotificationReceiver
import com.rensato.counter.zikr.FCMService
import com.rensato.counter.zikr.R
import com.rensato.counter.zikr.TasbihApp
import com.rensato.counter.zikr.fragments.AddUserTasbeehFragment
import com.rensato.counter.zikr.fragments.EditUserTasbeehFragment
import com.rensato.counter.zikr.fragments.HistoryFragment
import com.rensato.counter.zikr.fragments.HomeFragment
import com.rensato.counter.zikr.fragments.InternetSelbefenDetailsFragment
import com.rensato.counter.zikr.fragments.InternetSelbefenListFragment
import com.rensato.counter.zikr.fragments.UserTasbeehDetailsFragment
import com.rensato.counter.zikr.fragments.UserTasbeehFragment
import com.rensato.counter.zikr.fragments.UserTasbeehListFragment
import com.rensato.counter.zikr.persistence.HistoryDB
import com.rensato.counter.zikr.viewmodels.AddUserTasbeehViewModel
import com.rensato.counter.zikr.viewmodels.EditUserTasbeehViewModel
import com.rensato.counter.zikr.viewmodels.HistoryViewModel
import com.rensato.counter.zikr.viewmodels.HomeViewModel
import com.rensato.counter.zikr.viewmodels.InternetSelbefenDetailsViewModel
import com.rensato.counter.zikr.viewmodels.InternetSelbefenListViewModel
import com.rensato.counter.zikr.viewmodels.MainViewModel
import com.rensato.counter.zikr.viewmodels.SplashViewModel
import com.rensato.counter.zikr.viewmodels.UserTasbeehDetailsFragmentViewModel
import com.rensato.counter.zikr.viewmodels.UserTasbeehFragmentViewModel
import com.rensato.counter.zikr.viewmodels.UserTasbeehListFragmentViewModel

import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory
import dagger.internal.DoubleCheck
import dagger.internal.MapBuilder
import dagger.internal.Preconditions
import dagger.internal.SetBuilder

import java.util.Objects

import javax.inject.Provider

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import network.TasbihApi

import modules.ApiInterceptor
import modules.DbMigrations

import app.persistence.HistoryDao
import app.persistence.TasbihRepository
import app.persistence.SelbefenDbHelper

import app.callbacks.ThemedActivity

/**
 * Can only be created through builder(), because the constructor is private; build() first checks
 * that the ApplicationContextModule is set, and then this constructor runs initialize.
 */
class DaggerAppComponent private constructor(
    val applicationContextModule: ApplicationContextModule
) : AppComponent() {
    /**
     * This must stay above init: Kotlin runs property initializers and init blocks in source
     * order, so if this line came after init, initialize would pass null into every
     * SwitchingProvider.
     */
    val self = this

    init {
        initialize()
    }

    /**
     * DoubleCheck memoizes: the first get() runs the wrapped SwitchingProvider and later calls
     * return that same object. Nothing is built here, so the repository provider (id 1) can be
     * assigned in any order relative to historyDao and the helper; it reads those fields only on
     * its first get. All seven lateinit fields are set before the constructor returns.
     */
    private fun initialize(){preferenceManager = DoubleCheck.provider(
            SwitchingProvider<Prefs>(self, 0));
        historyDao = DoubleCheck.provider(
            SwitchingProvider<HistoryDao>(self, 2));
        userMadeTasbeehDbHelper = DoubleCheck.provider(
            SwitchingProvider<SelbefenDbHelper>(self, 3));
        tasbihRepository = DoubleCheck.provider(
            SwitchingProvider<TasbihRepository>(self, 1))
        tasbihApi = DoubleCheck.provider(
            SwitchingProvider<TasbihApi>(
                self, 4
            ));
        tickPlayer = DoubleCheck.provider(
            SwitchingProvider<MediaPlayer>(
                self, 5
            ));
        packageManager = DoubleCheck.provider(
            SwitchingProvider<PackageManager>(
                self, 6
            ));

    }

    /**
     * The receiver gets the same memoized Prefs that services, activities and MainViewModel
     * receive.
     */
    override fun inject(app: AlarmNotificationReceiver) {
        app.prefs = preferenceManager.get()
    }

    /**
     * Each call returns a new builder bound to this app component; the service must be supplied
     * before build().
     */
    override fun serviceComponentBuilder(): ServiceComponentBuilder {
        return ServiceCBuilder(self)
    }

    override fun inject(app: TasbihApp) {}

    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder {
        return ActivityRetainedCBuilder(self)
    }

    /**
     * The service argument is used only to build this object; injection reads the app-wide Prefs
     * through appComponent.
     */
    class ServiceCImpl(
        val appComponent: DaggerAppComponent,
        service: Service
    ) : FcmServiceComponentBase() {

        override fun inject(service: FCMService) {
            service.prefs = appComponent.preferenceManager.get()
        }
    }

    /**
     * One instance per build() of ActivityRetainedCBuilder; activity components made from it share
     * it, and through it the view-model builder.
     */
    class ActivityRetainedCImpl(
        val appComponent: DaggerAppComponent
    ) : ActivityRetainedComponentBase() {

        /**
         * This must stay above init for the same reason as the app component's self: the init
         * block passes it to the switching provider.
         */
        val self = this

        val activityRetainedLifecycleProvider: Provider<ActivityRetainedLifecycle>

        init {

            // The DoubleCheck wrapper matters: the switching provider returns a new Lifecycle on
            // every get, but this component hands out the same one each time.
            activityRetainedLifecycleProvider = DoubleCheck.provider(
                ActivityRetainedSwitchingProvider<ActivityRetainedLifecycle>(
                    appComponent, self, 0
                )
            )

        }

        /**
         * Each activity built from here points back to this retained component, so activities
         * under one retained scope share it.
         */
        override fun activityComponentBuilder(): ActivityComponentBuilder {
            return ActivityCBuilder(appComponent, self)
        }

        override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle {
            return activityRetainedLifecycleProvider.get()
        }

        /**
         * The id and the component arguments are ignored. get() always makes a new Hilt
         * ActivityRetainedComponentManager.Lifecycle, whatever id was passed.
         */
        class ActivityRetainedSwitchingProvider<T>(

            appComponent: DaggerAppComponent,

            activityRetainedCImpl: ActivityRetainedCImpl,

            id: Int,

            ) : Provider<T> {

            override fun get(): T {
                @Suppress("UNCHECKED_CAST")
                return ActivityRetainedComponentManager_Lifecycle_Factory.newInstance() as T

            }

        }

    }

    /**
     * Built by ViewModelCBuilder on each request from Hilt's factory; it reaches singletons
     * through appComponent and exposes providers keyed by class name.
     */
    class ViewModelCImpl(
        val appComponent: DaggerAppComponent,
        val activityRetainedCImpl: ActivityRetainedCImpl,
        savedStateHandle: SavedStateHandle?
    ) : ViewModelComponentBase() {

        val self = this

        init {
            initialize(savedStateHandle)
        }

        private fun initialize(savedStateHandle: SavedStateHandle?) {
            // These are plain SwitchingProviders with no DoubleCheck, so each get() constructs a
            // fresh view model and nothing is cached here. Each id must match its branch in
            // SwitchingProvider.get; for example, id 3 is the HomeViewModel branch.
            addUserTasbeehViewModelProvider = SwitchingProvider<AddUserTasbeehViewModel>(
                appComponent, activityRetainedCImpl, self, 0
            );
            editUserTasbeehViewModelProvider = SwitchingProvider<EditUserTasbeehViewModel>(
                appComponent,
                activityRetainedCImpl,
                self,
                1
            );
            historyViewModelProvider = SwitchingProvider<HistoryViewModel>(
                appComponent,
                activityRetainedCImpl,
                self,
                2
            );
            homeViewModelProvider = SwitchingProvider<HomeViewModel>(
                appComponent,
                activityRetainedCImpl,
                self,
                3
            );
            internetSelbefenDetailsViewModelProvider =
                SwitchingProvider<InternetSelbefenDetailsViewModel>(
                    appComponent,
                    activityRetainedCImpl,
                    self,
                    4
                );
            internetSelbefenListViewModelProvider = SwitchingProvider<InternetSelbefenListViewModel>(
                appComponent,
                activityRetainedCImpl,
                self,
                5
            );
            mainViewModelProvider = SwitchingProvider<MainViewModel>(
                appComponent,
                activityRetainedCImpl,
                self,
                6
            );
            splashViewModelProvider = SwitchingProvider<SplashViewModel>(
                appComponent,
                activityRetainedCImpl,
                self,
                7
            );
            userTasbeehDetailsFragmentViewModelProvider =
                SwitchingProvider<UserTasbeehDetailsFragmentViewModel>(
                    appComponent,
                    activityRetainedCImpl,
                    self,
                    8
                );
            userTasbeehFragmentViewModelProvider = SwitchingProvider<UserTasbeehFragmentViewModel>(
                appComponent,
                activityRetainedCImpl,
                self,
                9
            );
            userTasbeehListFragmentViewModelProvider =
                SwitchingProvider<UserTasbeehListFragmentViewModel>(
                    appComponent,
                    activityRetainedCImpl,
                    self,
                    10
                );
        }

        /**
         * Keys are fully qualified class names and must equal the names in ActivityCImpl's key
         * set. Adding a view model means adding a field, a provider with a new id, a when branch,
         * a map entry and a key-set entry, and raising the size 11 in both builders. Generic
         * erasure leaves the casts unchecked at runtime.
         */
        @Suppress("UNCHECKED_CAST")
        override fun getHiltViewModelMap(): Map<String, Provider<ViewModel>> {
            return MapBuilder.newMapBuilder<String, Provider<ViewModel>>(11)
                .put(
                    "com.rensato.counter.zikr.viewmodels.AddUserTasbeehViewModel",
                    addUserTasbeehViewModelProvider as Provider<ViewModel>
                )
                .put(
                    "com.rensato.counter.zikr.viewmodels.EditUserTasbeehViewModel",
                    editUserTasbeehViewModelProvider as Provider<ViewModel>
                )
                .put(
                    "com.rensato.counter.zikr.viewmodels.HistoryViewModel",
                    historyViewModelProvider as Provider<ViewModel>
                )
                .put(
                    "com.rensato.counter.zikr.viewmodels.HomeViewModel",
                    homeViewModelProvider as Provider<ViewModel>
                )
                .put(
                    "com.rensato.counter.zikr.viewmodels.InternetSelbefenDetailsViewModel",
                    internetSelbefenDetailsViewModelProvider as Provider<ViewModel>
                )
                .put(
                    "com.rensato.counter.zikr.viewmodels.InternetSelbefenListViewModel",
                    internetSelbefenListViewModelProvider as Provider<ViewModel>
                )
                .put(
                    "com.rensato.counter.zikr.viewmodels.MainViewModel",
                    mainViewModelProvider as Provider<ViewModel>
                )
                .put(
                    "com.rensato.counter.zikr.viewmodels.SplashViewModel",
                    splashViewModelProvider as Provider<ViewModel>
                )
                .put(
                    "com.rensato.counter.zikr.viewmodels.UserTasbeehDetailsFragmentViewModel",
                    userTasbeehDetailsFragmentViewModelProvider as Provider<ViewModel>
                )
                .put(
                    "com.rensato.counter.zikr.viewmodels.UserTasbeehFragmentViewModel",
                    userTasbeehFragmentViewModelProvider as Provider<ViewModel>
                )
                .put(
                    "com.rensato.counter.zikr.viewmodels.UserTasbeehListFragmentViewModel",
                    userTasbeehListFragmentViewModelProvider as Provider<ViewModel>
                )
                .build()
        }

        /**
         * All eleven are assigned in initialize, which runs from init, so they are set before
         * getHiltViewModelMap can be called.
         */
        lateinit var addUserTasbeehViewModelProvider: Provider<AddUserTasbeehViewModel>

        lateinit var editUserTasbeehViewModelProvider: Provider<EditUserTasbeehViewModel>

        lateinit var historyViewModelProvider: Provider<HistoryViewModel>

        lateinit var homeViewModelProvider: Provider<HomeViewModel>

        lateinit var internetSelbefenDetailsViewModelProvider: Provider<InternetSelbefenDetailsViewModel>

        lateinit var internetSelbefenListViewModelProvider: Provider<InternetSelbefenListViewModel>

        lateinit var mainViewModelProvider: Provider<MainViewModel>

        lateinit var splashViewModelProvider: Provider<SplashViewModel>

        lateinit var userTasbeehDetailsFragmentViewModelProvider: Provider<UserTasbeehDetailsFragmentViewModel>

        lateinit var userTasbeehFragmentViewModelProvider: Provider<UserTasbeehFragmentViewModel>

        lateinit var userTasbeehListFragmentViewModelProvider: Provider<UserTasbeehListFragmentViewModel>

        // Creates the view model selected by switchId.
        class SwitchingProvider<T>(

            appComponent: DaggerAppComponent, activityRetainedCImpl: ActivityRetainedCImpl, val viewModelCImpl: ViewModelCImpl,  id: Int,
        ) : Provider<T> {

            // Fixed at construction; it alone picks the branch in get().
            val switchId: Int

            init {

                this.switchId = id

            }

            @Suppress("UNCHECKED_CAST")
            override fun get(): T {

                // An id with no branch throws AssertionError carrying that id.
                when (switchId) {

                    // Dependencies are read through viewModelCImpl.appComponent, so every view
                    // model receives the app-wide memoized instances.
                    0 -> return AddUserTasbeehViewModel(
                        viewModelCImpl.appComponent.tasbihRepository.get()
                    ) as T

                    1 -> return EditUserTasbeehViewModel(
                        viewModelCImpl.appComponent.tasbihRepository.get()
                    ) as T

                    2 -> return HistoryViewModel(
                        viewModelCImpl.appComponent.tasbihRepository.get()
                    ) as T

                    // Example: on API 31 (S) or later the vibrator comes from
                    // VibratorManager.defaultVibrator, while on API 30 the else branch reads
                    // VIBRATOR_SERVICE directly. The lookup is repeated on every get and is not
                    // cached in the component.
                    3 -> {
                        val repository = viewModelCImpl.appComponent.tasbihRepository.get()
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(
                            viewModelCImpl.appComponent.applicationContextModule
                        )
                        val defaultVibrator: Vibrator
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            val vibratorManager = application.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                            defaultVibrator = vibratorManager.defaultVibrator
                        } else {
                            defaultVibrator = application.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                        }
                        return HomeViewModel(
                            repository,
                            defaultVibrator
                        ) as T
                    }

                    // Both Internet view models (ids 4 and 5) share the single memoized TasbihApi.
                    4 -> return InternetSelbefenDetailsViewModel(
                        viewModelCImpl.appComponent.tasbihApi.get()
                    ) as T

                    5 -> return InternetSelbefenListViewModel(
                        viewModelCImpl.appComponent.tasbihApi.get()
                    ) as T

                    // Every MainViewModel gets the same memoized MediaPlayer and Prefs, so state
                    // on the tick player is shared among them.
                    6 -> return MainViewModel(
                        ApplicationContextModule_ProvideApplicationFactory.provideApplication(viewModelCImpl.appComponent.applicationContextModule),
                        viewModelCImpl.appComponent.tickPlayer.get(),
                        viewModelCImpl.appComponent.preferenceManager.get()
                    ) as T

                    // Receives the PackageManager that is memoized at the app level.
                    7 -> return SplashViewModel(
                        viewModelCImpl.appComponent.packageManager.get()
                    ) as T

                    8 -> return UserTasbeehDetailsFragmentViewModel(
                        viewModelCImpl.appComponent.tasbihRepository.get()
                    ) as T

                    9 -> return UserTasbeehFragmentViewModel(
                        viewModelCImpl.appComponent.tasbihRepository.get()
                    ) as T

                    10 -> return UserTasbeehListFragmentViewModel(
                        viewModelCImpl.appComponent.tasbihRepository.get()
                    ) as T

                    else -> throw AssertionError(switchId)

                }

            }

        }

    }

    class ActivityCImpl(
        val appComponent: DaggerAppComponent,
        val activityRetainedCImpl: ActivityRetainedCImpl,
        activity: Activity?
    ) : ActivityComponentBase() {

        val self = this

        /**
         * Builds a new key set and factory on each call. The key set names the view models that
         * Hilt may create through this activity, and the ViewModelCBuilder ties each
         * ViewModelCImpl to this activity's retained component. This list and the map in
         * ViewModelCImpl must name the same classes.
         */
        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
            val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationContextModule)
            val keySet = SetBuilder.newSetBuilder<String>(11)
                .add("com.rensato.counter.zikr.viewmodels.AddUserTasbeehViewModel")
                .add("com.rensato.counter.zikr.viewmodels.EditUserTasbeehViewModel")
                .add("com.rensato.counter.zikr.viewmodels.HistoryViewModel")
                .add("com.rensato.counter.zikr.viewmodels.HomeViewModel")
                .add("com.rensato.counter.zikr.viewmodels.InternetSelbefenDetailsViewModel")
                .add("com.rensato.counter.zikr.viewmodels.InternetSelbefenListViewModel")
                .add("com.rensato.counter.zikr.viewmodels.MainViewModel")
                .add("com.rensato.counter.zikr.viewmodels.SplashViewModel")
                .add("com.rensato.counter.zikr.viewmodels.UserTasbeehDetailsFragmentViewModel")
                .add("com.rensato.counter.zikr.viewmodels.UserTasbeehFragmentViewModel")
                .add("com.rensato.counter.zikr.viewmodels.UserTasbeehListFragmentViewModel")
                .build()
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                application,
                keySet,
                ViewModelCBuilder(appComponent, activityRetainedCImpl)
            )
        }

        /**
         * Activities get the app-wide Prefs instance, not one scoped to the activity.
         */
        override fun inject(activity: ThemedActivity) {
            activity.prefs = appComponent.preferenceManager.get()
        }

        /**
         * Each call returns a new builder; fragments built from it share this ActivityCImpl and
         * therefore its view-model factory.
         */
        override fun fragmentComponentBuilder(): FragmentComponentBuilder {
            return FragmentCBuilder(appComponent, activityRetainedCImpl, self)
        }

    }

    class FragmentCImpl(
        appComponent: DaggerAppComponent,
        activityRetainedCImpl: ActivityRetainedCImpl,
        val activityCImpl: ActivityCImpl,
        fragment: Fragment
    ) : FragmentComponentBase() {

        /**
         * Fragments reuse the activity's factory, so a view model requested from a fragment is
         * built from the same key set and retained component as one requested from its activity.
         */
        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
            return activityCImpl.getHiltInternalFactoryFactory()
        }

        /**
         * None of the fragment inject methods assign anything; these fragment types get no fields
         * from this component.
         */
        override fun injectInternetSelbefenList(internetSelbefenListFragment: InternetSelbefenListFragment) {
        }

        override fun injectUserTasbeehDetails(userTasbeehDetailsFragment: UserTasbeehDetailsFragment) {
        }

        override fun injectUserTasbeehList(userTasbeehListFragment: UserTasbeehListFragment) {
        }

        override fun injectEditUserTasbeeh(editUserTasbeehFragment: EditUserTasbeehFragment) {
        }

        override fun injectHome(homeFragment: HomeFragment) {
        }

        override fun injectInternetSelbefenDetails(internetSelbefenDetailsFragment: InternetSelbefenDetailsFragment) {
        }

        override fun injectUserTasbeeh(userTasbeehFragment: UserTasbeehFragment) {
        }

        override fun injectHistory(historyFragment: HistoryFragment) {
        }

        override fun injectAddUserTasbeeh(addUserTasbeehFragment: AddUserTasbeehFragment) {
        }

    }

    class AppComponentBuilder {

        /**
         * This stays null until applicationContextModule() is called; a null argument is stored as
         * given and rejected only at build().
         */
        var applicationContextModule: ApplicationContextModule? = null

        fun applicationContextModule(module: ApplicationContextModule?): AppComponentBuilder {

            applicationContextModule = module

            return this

        }

        /**
         * checkBuilderRequirement throws IllegalStateException when the module is still null,
         * which is why the !! below cannot fail.
         */
        fun build(): AppComponent {

            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule::class.java)

            return DaggerAppComponent(applicationContextModule!!)
        }
    }

    class ActivityRetainedCBuilder(
        val appComponent: DaggerAppComponent
    ) :

        ActivityRetainedComponentBuilder {

        /**
         * Each build creates a separate retained component with its own memoized Lifecycle.
         */
        override fun build(): ActivityRetainedComponent {
            return ActivityRetainedCImpl(appComponent)
        }
    }

    class ActivityCBuilder(

        val appComponent: DaggerAppComponent, val activityRetainedCImpl: ActivityRetainedCImpl

    ) : ActivityComponentBuilder {

        var activity: Activity? = null

        override fun activity(activity: Activity): ActivityComponentBuilder {
            this.activity = Preconditions.checkNotNull(activity)
            return this
        }

        /**
         * Calling build() before activity() throws IllegalStateException.
         */
        override fun build(): ActivityComponent {
            Preconditions.checkBuilderRequirement(activity, Activity::class.java)
            return ActivityCImpl(appComponent, activityRetainedCImpl, activity)
        }
    }

    class FragmentCBuilder(
        val appComponent: DaggerAppComponent,
        val activityRetainedCImpl: ActivityRetainedCImpl,
        val activityCImpl: ActivityCImpl
    ) :
        FragmentComponentBuilder {

        var fragment: Fragment? = null

        override fun fragment(fragment: Fragment): FragmentComponentBuilder {
            this.fragment = Preconditions.checkNotNull(fragment)
            return this
        }

        /**
         * Calling build() before fragment() throws, so the !! only runs once fragment is set.
         */
        override fun build(): FragmentComponent {
            Preconditions.checkBuilderRequirement(fragment, Fragment::class.java)
            return FragmentCImpl(appComponent, activityRetainedCImpl, activityCImpl, fragment!!)
        }
    }

    class ViewModelCBuilder(
        val appComponent: DaggerAppComponent,
        val activityRetainedCImpl: ActivityRetainedCImpl
    ) : ViewModelComponentBuilder {

        var savedStateHandle: SavedStateHandle? = null

        override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder {
            this.savedStateHandle = Preconditions.checkNotNull(handle)
            return this
        }

        /**
         * Calling build() before savedStateHandle() throws IllegalStateException; the handle is
         * then passed on to ViewModelCImpl.
         */
        override fun build(): ViewModelComponent {
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle::class.java)
            return ViewModelCImpl(appComponent, activityRetainedCImpl, savedStateHandle)
        }
    }

    class ServiceCBuilder(
        val appComponent: DaggerAppComponent
    ) : ServiceComponentBuilder {

        var service: Service? = null

        override fun service(service: Service): ServiceComponentBuilder {
            this.service = Preconditions.checkNotNull(service)
            return this
        }

        /**
         * Calling build() before service() throws, so the !! only runs once service is set.
         */
        override fun build(): ServiceComponent {
            Preconditions.checkBuilderRequirement(service, Service::class.java)
            return ServiceCImpl(appComponent, service!!)
        }
    }

    // Creates the singleton binding selected by id.
    class SwitchingProvider<T>(val appComponent: DaggerAppComponent, val id: Int) : Provider<T> {

        @Suppress("UNCHECKED_CAST")
        override fun get(): T {

            // Each id is reached through a DoubleCheck field set in initialize, so each branch
            // runs once per app component; a bare instance's get() would run the branch again.
            when (id) {

                // This reuses Prefs.instance when it is already set, so the injected Prefs and any
                // Prefs held through that static field are the same object. Only the first
                // creation uses this application.
                0 -> {
                    val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(
                        appComponent.applicationContextModule
                    )
                    if (Prefs.instance == null) {
                        Prefs.instance = Prefs(application)
                    }
                    return Prefs.instance!! as T

                }

                // The repository is built from the memoized dao and helper, so it shares the
                // single database and helper with nothing rebuilt.
                1 -> {
                    return TasbihRepository(
                        appComponent.historyDao.get(),
                        appComponent.userMadeTasbeehDbHelper.get()
                    ) as T

                }

                // Opens the Room database named "History" with the two DbMigrations migrations and
                // keeps only its dao. Because historyDao is memoized, the database is built once
                // per component.
                2 -> {
                    val historyDao = Room.databaseBuilder(
                        ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationContextModule),
                        HistoryDB::class.java, "History"
                    ).addMigrations(DbMigrations.migration1, DbMigrations.migration2).build().historyDao
                    Objects.requireNonNull(historyDao, "Cannot return null from a non-@Nullable @Provides method")
                    return historyDao as T

                }

                3 -> {

                    return SelbefenDbHelper(
                        ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationContextModule)
                    ) as T

                }

                4 -> {

                    // ApiInterceptor runs on every request made through this client.
                    val client = OkHttpClient.Builder()
                        .addInterceptor(ApiInterceptor)
                        .build()
                    // The base URL comes from the system property when that property is set, and
                    // from the default otherwise. Retrofit rejects a base URL whose path does not
                    // end in "/", so an override must keep the trailing slash. Gson converts the
                    // bodies.
                    val retrofit = Retrofit.Builder()
                        .baseUrl(System.getProperty("wazaif.api.url", "https://api.example/api/"))
                        .client(client)
                        .addConverterFactory(GsonConverterFactory.create(Gson()))
                        .build()
                    val tasbihApi: TasbihApi = retrofit.create(TasbihApi::class.java)
                    return tasbihApi as T

                }

                5 -> {
                    // MediaPlayer.create loads the raw tick resource and returns an already
                    // prepared player, which is shared by every MainViewModel.
                    val player: MediaPlayer = MediaPlayer.create(
                        ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationContextModule),
                        R.raw.tick
                    )
                    return player as T

                }

                6 -> {
                    // It is taken from the application context, so it is tied to no activity.
                    val packageManager: PackageManager = ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationContextModule).applicationContext.packageManager
                    return packageManager as T

                }

                else -> throw AssertionError(id)

            }

        }

    }

    companion object {

        /**
         * Usage order: builder().applicationContextModule(module).build().
         */
        @JvmStatic
        fun builder(): AppComponentBuilder {

            return AppComponentBuilder()

        }

    }

    /**
     * Read by the receiver, service and activity injection and by MainViewModel.
     */
    lateinit var preferenceManager: Provider<Prefs>

    /**
     * Read only by the repository branch (id 1).
     */
    lateinit var historyDao: Provider<HistoryDao>

    lateinit var userMadeTasbeehDbHelper: Provider<SelbefenDbHelper>

    /**
     * Read by the seven repository-backed view models: ids 0, 1, 2, 3, 8, 9 and 10.
     */
    lateinit var tasbihRepository: Provider<TasbihRepository>

    lateinit var tasbihApi: Provider<TasbihApi>

    /**
     * Read only by MainViewModel, so every instance shares one player.
     */
    lateinit var tickPlayer: Provider<MediaPlayer>

    /**
     * Read only by SplashViewModel.
     */
    lateinit var packageManager: Provider<PackageManager>
}
