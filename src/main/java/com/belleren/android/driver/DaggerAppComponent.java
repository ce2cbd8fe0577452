/*
 * Builds the app's dependency graph as nested components. An application-wide root has
 * retained-activity and service children; activity components sit under a retained scope, and
 * view-model and fragment components sit under those. Each component is made by a builder that
 * checks its required inputs before construction. Children keep references to their ancestors and
 * read shared bindings through them, so the one DataBase created by the root is the instance given
 * to the receiver, the foreground location service and every SingletonHolder. Within a component,
 * a SwitchingProvider turns an integer id into one factory call. Use starts with
 * builder().applicationContextModule(...).build(); child builders then come from the resulting
 * components.
 */
package com.belleren.android.driver;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.belleren.android.driver.di.DatabaseModule;
import com.belleren.android.driver.di.DataBaseFactory;
import com.belleren.android.driver.di.GsonFactory;
import com.belleren.android.driver.di.SingletonHolder;
import com.belleren.android.driver.receiver.LocationBroadcastReceiver;
import com.belleren.android.driver.receiver.ReceiverMembersInjector;
import com.belleren.android.driver.repository.db.DataBase;
import com.belleren.android.driver.service.FirebaseMessagingService;
import com.belleren.android.driver.service.SaveLocationTrackerService;
import com.belleren.android.driver.service.locationChecker.ForegroundLocationService;
import com.belleren.android.driver.service.locationChecker.ForegroundLocationService_MembersInjector;
import com.belleren.android.driver.ui.BaseAndroidViewModel;
import com.belleren.android.driver.ui.HiltViewModelKeyModuleA;
import com.belleren.android.driver.ui.BaseViewModel;
import com.belleren.android.driver.ui.HiltViewModelKeyModuleB;
import com.belleren.android.driver.ui.activity.home.HomeActivity;
import com.belleren.android.driver.ui.activity.request.RequestActivity;
import com.belleren.android.driver.ui.fragment.acceptOrder.AcceptOrderFragment;
import com.belleren.android.driver.ui.fragment.financialReport.FinancialReportFragment;
import com.belleren.android.driver.ui.fragment.home.HomeFragment;
import com.belleren.android.driver.ui.fragment.myActivities.MyActivitiesFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Each call returns a separate Builder, so two builds produce two independent graphs, each with
   * its own DataBase and Gson.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Builder has no setter for this field, so it is always null when build runs and build always
     * supplies a fresh DatabaseModule.
     */
    private DatabaseModule databaseModule;

    private ApplicationContextModule contextModule;

    private Builder() {
    }

    /**
     * Null is rejected here at once rather than at build. This module supplies the Context used by
     * the database factory and the Application passed to BaseAndroidViewModel.
     */
    public Builder applicationContextModule(ApplicationContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    /**
     * DatabaseModule is created on demand, but ApplicationContextModule has no default; build throws if
     * applicationContextModule was never called.
     */
    public SingletonComponent build() {
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      Preconditions.checkBuilderRequirement(contextModule, ApplicationContextModule.class);
      // Both modules are stored in the component, but the SwitchingProvider reads them only on
      // first use, not during build.
      return new ApplicationComponentImpl(databaseModule, contextModule);
    }
  }

  /**
   * Root component that owns the two modules and the memoized DataBase and Gson providers; every
   * child component reaches these through its applicationComponentImpl reference.
   */
  private static final class ApplicationComponentImpl extends SingletonComponent {
    private final DatabaseModule databaseModule;

    private final ApplicationContextModule contextModule;

    /**
     * Instance field initializers run before the constructor body, so self is already set when
     * initialize passes it to the providers.
     */
    private final ApplicationComponentImpl self = this;

    private Provider<DataBase> dataBaseProvider;

    private Provider<Gson> gsonProvider;

    /**
     * Modules are assigned before initialize runs; the providers created there keep only a
     * reference to this component and read the modules when first asked.
     */
    private ApplicationComponentImpl(DatabaseModule databaseModuleParam, ApplicationContextModule contextModuleParam) {

      this.contextModule = contextModuleParam;
      this.databaseModule = databaseModuleParam;
      initialize(databaseModuleParam, contextModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final DatabaseModule databaseModuleParam,
        final ApplicationContextModule contextModuleParam) {
      // DoubleCheck memoizes: the first get() runs SwitchingProvider case 0 and creates the
      // DataBase, and every later call from any component returns that same object. Concurrent
      // first calls still yield one instance, and nothing is built until someone asks.
      this.dataBaseProvider = DoubleCheck.provider(new SwitchingProvider<DataBase>(self, 0));
      // Id 1 selects the Gson branch; it is memoized too, so every SingletonHolder shares one
      // Gson.
      this.gsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(self, 1));
    }

    /**
     * Returns an empty set, so no Boolean values are contributed for this flag.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * The body is empty, so no members of the Application are set by this call.
     */
    @Override
    public void inject(Application arg0) {
    }

    /**
     * A new SingletonHolder is made on each call, but its DataBase and Gson come from the memoized
     * providers, so any two holders share the same two objects. The context is read straight from
     * the context module.
     */
    @Override
    public SingletonHolder getSingletonHolder() {
      return new SingletonHolder(ApplicationContextModule_ProvideContextFactory.provideContext(contextModule), dataBaseProvider.get(), gsonProvider.get());
    }

    /**
     * Delegates to injectReceiver2, which does the actual field assignment.
     */
    @Override
    public void injectReceiver(LocationBroadcastReceiver arg0) {
      injectReceiver2(arg0);
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a fresh builder tied to this component; nothing is cached here.
      return new ActivityRetainedComponentBuilderImpl(self);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceComponentBuilderImpl(self);
    }

    /**
     * Sets the receiver's database to the shared app-wide instance. The returned reference is the
     * same object passed in, so callers may ignore it.
     */
    @CanIgnoreReturnValue
    private LocationBroadcastReceiver injectReceiver2(LocationBroadcastReceiver instance) {
      ReceiverMembersInjector.injectDataBase(instance, dataBaseProvider.get());
      return instance;
    }

    /**
     * Maps a fixed integer id to one binding of this component; ids 0 and 1 are the only ones
     * assigned in initialize.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ApplicationComponentImpl applicationComponentImpl;

      private final int id;

      SwitchingProvider(ApplicationComponentImpl applicationComponentImpl, int id) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Example: the provider built with id 1 takes case 1 and calls GsonFactory with the
        // database module. An id outside 0 and 1 reaches default and throws an AssertionError
        // carrying that id.
        switch (id) {
          case 0: // com.belleren.android.driver.repository.db.DataBase 
          // The database factory needs both the module and the application Context, and both are
          // read from the component at call time.
          return (T) DataBaseFactory.provideDataBase(applicationComponentImpl.databaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponentImpl.contextModule));

          case 1: // com.google.gson.Gson 
          return (T) GsonFactory.provideGson(applicationComponentImpl.databaseModule);

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * The SavedStateHandleHolder is required; build fails if savedStateHandleHolder was not set
   * first.
   */
  private static final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private SavedStateHandleHolder activityRetainedModule;

    private ActivityRetainedComponentBuilderImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityRetainedComponentBuilderImpl savedStateHandleHolder(
        SavedStateHandleHolder activityRetainedModule) {
      this.activityRetainedModule = Preconditions.checkNotNull(activityRetainedModule);
      return this;
    }

    @Override
    public ActivityRetainedComponent build() {
      Preconditions.checkBuilderRequirement(activityRetainedModule, SavedStateHandleHolder.class);
      return new ActivityRetainedComponentImpl(applicationComponentImpl, activityRetainedModule);
    }
  }

  /**
   * Collects the Service that a ServiceComponentImpl is built for; build refuses to run until
   * service(...) has been given a non-null value.
   */
  private static final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private Service service;

    private ServiceComponentBuilderImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ServiceComponentBuilderImpl service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceComponent build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceComponentImpl(applicationComponentImpl, service);
    }
  }

  /**
   * Component for one retained activity scope. It holds a memoized ActivityRetainedLifecycle and
   * hands its own reference to every activity component built under it, and through those to
   * view-model components.
   */
  private static final class ActivityRetainedComponentImpl extends ActivityRetainedComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityRetainedComponentImpl self = this;

    private Provider<ActivityRetainedLifecycle> helperProvider;

    private ActivityRetainedComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        SavedStateHandleHolder activityRetainedModuleParam) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize(activityRetainedModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder activityRetainedModuleParam) {
      // The helper is wrapped in DoubleCheck, so each retained component returns the same
      // ActivityRetainedLifecycle on every call.
      this.helperProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(applicationComponentImpl, self, 0));
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the cached lifecycle set up in initialize; the first call creates it through
      // SwitchingProvider case 0.
      return helperProvider.get();
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each new activity builder carries this retained component, so view-model components later
      // created for those activities are tied to this same retained component.
      return new ActivityComponentBuilderImpl(applicationComponentImpl, self);
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ApplicationComponentImpl applicationComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final int id;

      SwitchingProvider(ApplicationComponentImpl applicationComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl, int id) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Only id 0 is assigned; any other id throws AssertionError.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-service component that keeps only its parent reference; its one non-empty injection reads
   * the app-wide database through that reference.
   */
  private static final class ServiceComponentImpl extends ServiceComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ServiceComponentImpl self = this;

    private ServiceComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        Service service) {
      this.applicationComponentImpl = applicationComponentImpl;


    }

    /**
     * The body is empty, so no fields of the messaging service are set by this component.
     */
    @Override
    public void injectFirebaseMessagingService(FirebaseMessagingService arg0) {
    }

    /**
     * Likewise empty: this component assigns nothing to the tracker service.
     */
    @Override
    public void injectSaveLocationTrackerService(SaveLocationTrackerService arg0) {
    }

    @Override
    public void injectForegroundLocationService(ForegroundLocationService arg0) {
      injectDatabase(arg0);
    }

    @CanIgnoreReturnValue
    private ForegroundLocationService injectDatabase(ForegroundLocationService instance) {
      // Reads the parent's memoized provider, so the location service gets the same DataBase
      // object as the receiver and SingletonHolder.
      ForegroundLocationService_MembersInjector.injectDb(instance, applicationComponentImpl.dataBaseProvider.get());
      return instance;
    }
  }

  /**
   * Builder for an activity component. It carries both parent references so the activity can later
   * create view-model and fragment components in the same scopes.
   */
  private static final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private Activity activity;

    private ActivityComponentBuilderImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ActivityComponentBuilderImpl activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(applicationComponentImpl, activityRetainedComponentImpl, activity);
    }
  }

  /**
   * Component for one set of view models. Unlike the root component's, its providers are not
   * memoized, so each get() builds a new view model.
   */
  private static final class ViewModelComponentImpl extends ViewModelComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ViewModelComponentImpl self = this;

    private Provider<BaseAndroidViewModel> baseAndroidViewModelProvider;

    private Provider<BaseViewModel> baseViewModelProvider;

    private ViewModelComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, SavedStateHandle savedStateHandle,
        ViewModelLifecycle viewModelModuleParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;


      initialize(savedStateHandle, viewModelModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandle, final ViewModelLifecycle viewModelModuleParam) {
      // There is no DoubleCheck wrapper here, so every get() on either provider runs the switch
      // again and returns a new instance.
      this.baseAndroidViewModelProvider = new SwitchingProvider<BaseAndroidViewModel>(applicationComponentImpl, activityRetainedComponentImpl, self, 0);
      this.baseViewModelProvider = new SwitchingProvider<BaseViewModel>(applicationComponentImpl, activityRetainedComponentImpl, self, 1);
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Returns an empty map, so no assisted view-model factories are registered.
      return ImmutableMap.<Class<?>, Object>of();
    }

    @SuppressWarnings("unchecked")
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // The raw Provider casts let the typed providers fit the map's
      // javax.inject.Provider<ViewModel> value type. Keys are class-name strings from ClassNames,
      // which LazyClassKeyMap matches against a Class by its name.
      return LazyClassKeyMap.of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>of(ClassNames.baseAndroidViewModel, ((Provider) baseAndroidViewModelProvider)
      , ClassNames.baseViewModel, ((Provider) baseViewModelProvider)));
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ApplicationComponentImpl applicationComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final ViewModelComponentImpl viewModelComponentImpl;

      private final int id;

      SwitchingProvider(ApplicationComponentImpl applicationComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl,
          ViewModelComponentImpl viewModelComponentImpl, int id) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.viewModelComponentImpl = viewModelComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Example: id 0 builds a BaseAndroidViewModel from the Application taken from the context
        // module, and id 1 builds a BaseViewModel with no arguments. Any other id throws
        // AssertionError.
        switch (id) {
          case 0: // com.belleren.android.driver.ui.BaseAndroidViewModel 
          return (T) new BaseAndroidViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationComponentImpl.contextModule));

          case 1: // com.belleren.android.driver.ui.BaseViewModel 
          return (T) new BaseViewModel();

          default: throw new AssertionError(id);
        }
      }
    }

    @IdentifierNameString
    private static final class ClassNames {
      static String baseAndroidViewModel = "com.belleren.android.driver.ui.BaseAndroidViewModel";

      static String baseViewModel = "com.belleren.android.driver.ui.BaseViewModel";
    }
  }

  /**
   * Per-activity component that supplies the view-model factory wiring and the builder for
   * fragment components.
   */
  private static final class ActivityComponentImpl extends ActivityComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl self = this;

    private ActivityComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity activity) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;


    }

    /**
     * The body is empty, so this component sets no fields on the request activity.
     */
    @Override
    public void injectRequestActivity(RequestActivity arg0) {
    }

    @Override
    public void injectHomeActivity(HomeActivity arg0) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call pairs the key map with a new view-model builder that reuses this activity's
      // application and retained components, so every view model created through it shares the
      // same retained component.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getHiltViewModelMap(), new ViewModelComponentBuilderImpl(applicationComponentImpl, activityRetainedComponentImpl));
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // The fragment builder also receives this activity component, which is how fragments reach
      // getHiltInternalFactoryFactory here.
      return new FragmentComponentBuilderImpl(applicationComponentImpl, activityRetainedComponentImpl, self);
    }

    /**
     * Both keys must appear here and in the ViewModel component's getHiltViewModelMap; a class
     * listed in one map but not the other will not resolve.
     */
    public Map<Class<?>, Boolean> getHiltViewModelMap() {
      // Values come from HiltViewModelKeyModuleA and HiltViewModelKeyModuleB, one per class name;
      // as in the view-model component, keys are resolved by name through LazyClassKeyMap.
      return LazyClassKeyMap.of(ImmutableMap.<String, Boolean>of(ClassNames.baseAndroidViewModel, HiltViewModelKeyModuleA.provideLazyViewModelKey()
      , ClassNames.baseViewModel, HiltViewModelKeyModuleB.provideLazyViewModelKey()));
    }

    @IdentifierNameString
    private static final class ClassNames {
      static String baseViewModel = "com.belleren.android.driver.ui.BaseViewModel";

      static String baseAndroidViewModel = "com.belleren.android.driver.ui.BaseAndroidViewModel";
    }
  }

  /**
   * Collects the SavedStateHandle and ViewModelLifecycle for one view-model component; both parent
   * references are fixed at construction.
   */
  private static final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelModule;

    private ViewModelComponentBuilderImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ViewModelComponentBuilderImpl savedStateHandle(SavedStateHandle savedStateHandle) {
      // Null is rejected here, so a later failure at build can only mean this setter was never
      // called.
      this.savedStateHandle = Preconditions.checkNotNull(savedStateHandle);
      return this;
    }

    @Override
    public ViewModelComponentBuilderImpl viewModelLifecycle(ViewModelLifecycle viewModelModule) {
      this.viewModelModule = Preconditions.checkNotNull(viewModelModule);
      return this;
    }

    /**
     * Both SavedStateHandle and ViewModelLifecycle are mandatory; missing either throws at build.
     */
    @Override
    public ViewModelComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelModule, ViewModelLifecycle.class);
      return new ViewModelComponentImpl(applicationComponentImpl, activityRetainedComponentImpl, savedStateHandle, viewModelModule);
    }
  }

  /**
   * Builder for a fragment component that holds all three ancestor components, so the fragment can
   * reach activity-level wiring.
   */
  private static final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private Fragment fragment;

    private FragmentComponentBuilderImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public FragmentComponentBuilderImpl fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      // Throws before any construction if fragment(...) was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(applicationComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragment);
    }
  }

  /**
   * Per-fragment component whose four injection methods have empty bodies; its only working member
   * forwards to the activity component.
   */
  private static final class FragmentComponentImpl extends FragmentComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final FragmentComponentImpl self = this;

    private FragmentComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, Fragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;


    }

    @Override
    public void inject(MyActivitiesFragment arg0) {
    }

    @Override
    public void injectAcceptOrderFragment(AcceptOrderFragment arg0) {
    }

    @Override
    public void inject(FinancialReportFragment arg0) {
    }

    @Override
    public void inject(HomeFragment arg0) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the host activity, so a fragment and its activity use the same key map and
      // parent scopes. Each call still builds a new factory, because the activity's method does.
      return activityComponentImpl.getHiltInternalFactoryFactory();
    }
  }
}
