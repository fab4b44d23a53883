/*
 * Wires the application's object graph by hand, mostly with Dagger providers. The Application
 * instance feeds the locale, token, geocoder and places sources, which join the remote Catalyst
 * source and the Firebase sources in one shared DataRepository. That repository feeds five
 * ViewModel factories, collected into a class-keyed map behind one cached ViewModelFactory.
 * Screens are injected through class-keyed dispatchers: App receives an activity dispatcher with
 * ten entries, and each activity or fragment injector receives a fragment dispatcher with the same
 * thirteen fragment entries, plus that ViewModelFactory. Every nested injector reads the outer
 * provider fields, so all screens share the objects created once in initialize. Callers must run
 * builder(), setApplication, build, then inject(App).
 */
package com.rensatra.brg.manager.di;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.rensatra.brg.manager.App;
import com.rensatra.brg.manager.AppInjection;
import com.rensatra.brg.manager.di.module.BrgModule;
import com.rensatra.brg.manager.di.module.CreateOrderActivityInjectorModule;
import com.rensatra.brg.manager.di.module.GeoCoordinateActivityInjectorModule;
import com.rensatra.brg.manager.di.module.LoginActivityInjectorModule;
import com.rensatra.brg.manager.di.module.OrderListActivityInjectorModule;
import com.rensatra.brg.manager.di.module.ProvideDeliveryPathsFactory;
import com.rensatra.brg.manager.di.module.SplashActivityInjectorModule;
import com.rensatra.brg.manager.ui.createorder.CreateOrderActivity;
import com.rensatra.brg.manager.ui.createorder.geocoordinate.GeoCoordinateActivity;
import com.rensatra.brg.manager.ui.login.LoginActivity;
import com.rensatra.brg.manager.ui.orderlist.OrderListActivity;
import com.rensatra.brg.manager.ui.splash.SplashActivity;
import com.rensatra.core.manager.ViewModelFactory;
import com.rensatra.core.manager.ViewModelFactoryFactory;
import com.rensatra.core.manager.data.source.DataRepository;
import com.rensatra.core.manager.data.source.DataRepositoryFactory;
import com.rensatra.core.manager.data.source.catalyst.AuthScheme;
import com.rensatra.core.manager.data.source.catalyst.AuthSchemeFactory;
import com.rensatra.core.manager.data.source.catalyst.CatalystRemoteDataSourceFactory;
import com.rensatra.core.manager.data.source.catalyst.CatalystApi;
import com.rensatra.core.manager.data.source.catalyst.CatalystRemoteDataSource;
import com.rensatra.core.manager.data.source.firebase.FirebaseAuthSource;
import com.rensatra.core.manager.data.source.firebase.FirebaseSourceFactory;
import com.rensatra.core.manager.data.source.firebase.FirebaseSource;
import com.rensatra.core.manager.data.source.firebase.FirebaseAuthSourceFactory;
import com.rensatra.core.manager.data.source.os.OsLocaleSourceFactory;
import com.rensatra.core.manager.data.source.os.GeocoderDataSource;
import com.rensatra.core.manager.data.source.os.OsLocaleSource;
import com.rensatra.core.manager.data.source.os.TokenPreferencesFactory;
import com.rensatra.core.manager.data.source.os.TokenPreferences;
import com.rensatra.core.manager.data.source.os.GeocoderDataSourceFactory;
import com.rensatra.core.manager.data.source.places.PlacesDataSource;
import com.rensatra.core.manager.data.source.places.PlacesDataSourceFactory;
import com.rensatra.core.manager.di.AppModule;
import com.rensatra.core.manager.di.ArchivedOrderListFragmentModule;
import com.rensatra.core.manager.di.BranchDialogFragmentModule;
import com.rensatra.core.manager.di.BrandDialogFragmentModule;
import com.rensatra.core.manager.di.CreateOrderFragmentModule;
import com.rensatra.core.manager.di.CreateOrderScreenModule;
import com.rensatra.core.manager.di.GeoCoordinateScreenModule;
import com.rensatra.core.manager.di.LocationDialogFragmentModule;
import com.rensatra.core.manager.di.LoginFragmentModule;
import com.rensatra.core.manager.di.LoginScreenModule;
import com.rensatra.core.manager.di.NeighborhoodDialogFragmentModule;
import com.rensatra.core.manager.di.OrderListFragmentModule;
import com.rensatra.core.manager.di.OrderListScreenModule;
import com.rensatra.core.manager.di.OutOfZoneDialogModule;
import com.rensatra.core.manager.di.PreparationTimeDialogFragmentModule;
import com.rensatra.core.manager.di.PromiseTimeDialogFragmentModule;
import com.rensatra.core.manager.di.ProvideApiServiceFactory;
import com.rensatra.core.manager.di.ProvideFirebaseDatabaseFactory;
import com.rensatra.core.manager.di.ProvideSchedulersFactory;
import com.rensatra.core.manager.di.SearchFragmentModule;
import com.rensatra.core.manager.di.SplashFragmentModule;
import com.rensatra.core.manager.di.SplashScreenModule;
import com.rensatra.core.manager.scheduler.SchedulerProvider;
import com.rensatra.core.manager.ui.createorder.BaseCreateOrderActivity;
import com.rensatra.core.manager.ui.createorder.CreateOrderFragment;
import com.rensatra.core.manager.ui.createorder.CreateOrderFragmentMembersInjector;
import com.rensatra.core.manager.ui.createorder.BaseCreateOrderActivityMembersInjector;
import com.rensatra.core.manager.ui.createorder.CreateOrderViewModel;
import com.rensatra.core.manager.ui.createorder.CreateOrderViewModelFactory;
import com.rensatra.core.manager.ui.createorder.addressbinding.NeighborhoodDialogFragmentMembersInjector;
import com.rensatra.core.manager.ui.createorder.addressbinding.NeighborhoodDialogFragment;
import com.rensatra.core.manager.ui.createorder.branch.BrandDialogFragment;
import com.rensatra.core.manager.ui.createorder.branch.BranchDialogFragment;
import com.rensatra.core.manager.ui.createorder.branch.BranchDialogFragmentMembersInjector;
import com.rensatra.core.manager.ui.createorder.branch.BrandDialogFragmentMembersInjector;
import com.rensatra.core.manager.ui.createorder.location.LocationDialogFragment;
import com.rensatra.core.manager.ui.createorder.location.LocationDialogFragmentMembersInjector;
import com.rensatra.core.manager.ui.createorder.mapbinding.PromiseTimeDialogFragmentMembersInjector;
import com.rensatra.core.manager.ui.createorder.mapbinding.PreparationTimeDialogFragmentMembersInjector;
import com.rensatra.core.manager.ui.createorder.mapbinding.PreparationTimeDialogFragment;
import com.rensatra.core.manager.ui.createorder.mapbinding.PromiseTimeDialogFragment;
import com.rensatra.core.manager.ui.createorder.geocoordinate.BaseGeoCoordinateActivity;
import com.rensatra.core.manager.ui.createorder.geocoordinate.BaseGeoCoordinateActivityMembersInjector;
import com.rensatra.core.manager.ui.createorder.geocoordinate.GeocoordinateViewModel;
import com.rensatra.core.manager.ui.createorder.geocoordinate.SearchFragmentMembersInjector;
import com.rensatra.core.manager.ui.createorder.geocoordinate.GeocoordinateViewModelFactory;
import com.rensatra.core.manager.ui.createorder.geocoordinate.SearchFragment;
import com.rensatra.core.manager.ui.login.BaseLoginActivity;
import com.rensatra.core.manager.ui.login.LoginActivityBinder;
import com.rensatra.core.manager.ui.login.LoginFragment;
import com.rensatra.core.manager.ui.login.LoginFragmentBinder;
import com.rensatra.core.manager.ui.login.LoginViewModel;
import com.rensatra.core.manager.ui.login.LoginViewModelFactory;
import com.rensatra.core.manager.ui.orderlist.BaseOrderListActivity;
import com.rensatra.core.manager.ui.orderlist.OrderListBinder;
import com.rensatra.core.manager.ui.orderlist.OrderListFragmentBinder;
import com.rensatra.core.manager.ui.orderlist.OrderListFragment;
import com.rensatra.core.manager.ui.orderlist.ArchivedOrderListFragment;
import com.rensatra.core.manager.ui.orderlist.OrderListViewModel;
import com.rensatra.core.manager.ui.orderlist.ArchivedOrderListFragmentBinder;
import com.rensatra.core.manager.ui.orderlist.OrderListViewModelFactory;
import com.rensatra.core.manager.ui.orderlist.outofzone.OutOfZoneDialog;
import com.rensatra.core.manager.ui.splash.BaseSplashActivity;
import com.rensatra.core.manager.ui.splash.SplashActivityBinder;
import com.rensatra.core.manager.ui.splash.SplashFragment;
import com.rensatra.core.manager.ui.splash.SplashFragmentBinder;
import com.rensatra.core.manager.ui.splash.SplashViewModel;
import com.rensatra.core.manager.ui.splash.SplashViewModelFactory;
import com.google.firebase.database.FirebaseDatabase;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root injector holding every provider as a field, all of them assigned once by initialize during
 * construction. Fields wrapped in DoubleCheck create their object on the first get and return that
 * same object afterwards, so each of them is in effect a single instance for the life of this
 * component. Nested builder and injector classes are inner (non-static) classes, so they reach
 * these fields directly rather than receiving copies.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Cached, so the one AuthScheme built by AuthSchemeFactory is the one handed to the Catalyst
   * remote data source.
   */
  private Provider<AuthScheme> authSchemeProvider;

  /**
   * Cached repository, shared by all five ViewModel factories below; replacing DoubleCheck here
   * would give each ViewModel its own repository and its own set of data sources.
   */
  private Provider<DataRepository> dataRepositoryProvider;

  private Provider<CatalystApi> catalystApiProvider;

  private Provider<OsLocaleSource> osLocaleSourceProvider;

  /**
   * Built from the Application and cached; reaches the rest of the app only through the
   * repository.
   */
  private Provider<TokenPreferences> tokenPreferencesProvider;

  private Provider<GeocoderDataSource> geocoderDataSourceProvider;

  /**
   * Scheduler source from AppModule, cached and passed to the Catalyst remote data source together
   * with the API and the auth scheme.
   */
  private Provider<SchedulerProvider> schedulerProviderProvider;

  private Provider<CatalystRemoteDataSource> catalystRemoteDataSourceProvider;

  private Provider<FirebaseAuthSource> firebaseAuthSourceProvider;

  /**
   * Cached FirebaseDatabase from AppModule, read only by the Firebase source provider.
   */
  private Provider<FirebaseDatabase> firebaseDatabaseProvider;

  /**
   * Kept as the concrete factory type and not wrapped in DoubleCheck, so each get calls into
   * BrgModule again; within this class it is read only through firebaseSourceProvider, which is
   * cached.
   */
  private ProvideDeliveryPathsFactory deliveryPathsProvider;

  /**
   * Cached Firebase source, combining the database handle with the delivery paths.
   */
  private Provider<FirebaseSource> firebaseSourceProvider;

  private Provider<PlacesDataSource> placesDataSourceProvider;

  /**
   * Unscoped ViewModel factory: each get builds a new SplashViewModel over the shared repository.
   */
  private SplashViewModelFactory splashViewModelFactory;

  /**
   * Unscoped factory for LoginViewModel; it takes the Application as well as the repository.
   */
  private LoginViewModelFactory loginViewModelFactory;

  private OrderListViewModelFactory orderListViewModelFactory;

  private CreateOrderViewModelFactory createOrderViewModelFactory;

  private GeocoordinateViewModelFactory geocoordinateViewModelFactory;

  /**
   * Map from ViewModel class to the provider that builds it; ViewModelFactory is created over this
   * map, so a ViewModel type missing here has no provider behind the factory.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Cached, so every activity and fragment injected below receives the same ViewModelFactory
   * object.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Returns the exact Application passed to setApplication; it is the root input for most data
   * sources.
   */
  private Provider<Application> applicationProvider;

  /**
   * Returns a new SplashActivity builder per get; stored as a field so the activity map can
   * reference it on each rebuild without creating new providers.
   */
  private Provider<SplashActivityInjectorModule.Subcomponent.Builder>
      splashActivitySubcomponentBuilderProvider;

  private Provider<LoginActivityInjectorModule.Subcomponent.Builder>
      loginActivitySubcomponentBuilderProvider;

  private Provider<OrderListActivityInjectorModule.Subcomponent.Builder>
      orderListActivitySubcomponentBuilderProvider;

  private Provider<CreateOrderActivityInjectorModule.Subcomponent.Builder>
      createOrderActivitySubcomponentBuilderProvider;

  private Provider<GeoCoordinateActivityInjectorModule.Subcomponent.Builder>
      geoCoordinateActivitySubcomponentBuilderProvider;

  /**
   * Provider for the BaseSplashActivity builder, kept apart from the SplashActivity one because
   * the two classes have separate map entries and separate builder types.
   */
  private Provider<SplashScreenModule.Subcomponent.Builder>
      baseSplashActivitySubcomponentBuilderProvider;

  private Provider<LoginScreenModule.Subcomponent.Builder>
      baseLoginActivitySubcomponentBuilderProvider;

  private Provider<OrderListScreenModule.Subcomponent.Builder>
      baseOrderListActivitySubcomponentBuilderProvider;

  private Provider<CreateOrderScreenModule.Subcomponent.Builder>
      baseCreateOrderActivitySubcomponentBuilderProvider;

  private Provider<GeoCoordinateScreenModule.Subcomponent.Builder>
      baseGeoCoordinateActivitySubcomponentBuilderProvider;

  /**
   * First of thirteen fragment builder providers; every fragment map in this class points at these
   * same fields, whichever activity or fragment hosts the lookup.
   */
  private Provider<SplashFragmentModule.Subcomponent.Builder>
      splashFragmentBuilderProvider;

  private Provider<LoginFragmentModule.Subcomponent.Builder>
      loginFragmentBuilderProvider;

  private Provider<OrderListFragmentModule.Subcomponent.Builder>
      orderListFragmentBuilderProvider;

  private Provider<ArchivedOrderListFragmentModule.Subcomponent.Builder>
      archivedOrderListFragmentBuilderProvider;

  /**
   * Builder provider for OutOfZoneDialog, whose injector sets only the child-fragment dispatcher.
   */
  private Provider<OutOfZoneDialogModule.Subcomponent.Builder>
      outOfZoneDialogBuilderProvider;

  private Provider<CreateOrderFragmentModule.Subcomponent.Builder>
      createOrderFragmentBuilderProvider;

  private Provider<LocationDialogFragmentModule.Subcomponent.Builder>
      locationDialogFragmentBuilderProvider;

  private Provider<NeighborhoodDialogFragmentModule.Subcomponent.Builder>
      neighborhoodDialogFragmentBuilderProvider;

  private Provider<BrandDialogFragmentModule.Subcomponent.Builder>
      brandDialogFragmentBuilderProvider;

  private Provider<BranchDialogFragmentModule.Subcomponent.Builder>
      branchDialogFragmentBuilderProvider;

  private Provider<PreparationTimeDialogFragmentModule.Subcomponent.Builder>
      preparationTimeDialogFragmentBuilderProvider;

  private Provider<PromiseTimeDialogFragmentModule.Subcomponent.Builder>
      promiseTimeDialogFragmentBuilderProvider;

  /**
   * Last fragment builder provider, for SearchFragment; its injector uses the plain fragment
   * members injector, not the dialog one.
   */
  private Provider<SearchFragmentModule.Subcomponent.Builder>
      searchFragmentSubcomponentBuilderProvider;

  /**
   * Reachable only from Builder.build, which has already checked the Application; all providers
   * are assigned before the constructor returns.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for building the component; the returned builder must get setApplication before
   * build.
   */
  public static AppComponent.AppComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Builds the ten-entry map the activity dispatcher uses, from each activity class to the
   * provider of its injector builder. A new map is built on every call, but the providers inside
   * are the shared fields, so no injector state is duplicated.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      mapOfClassOfAndProviderOfFactoryOf() {
    // The size hint of 10 matches the ten put calls below. The raw Provider casts are needed
    // because Provider<SplashActivityInjectorModule.Subcomponent.Builder> is not assignable to
    // Provider<AndroidInjector.Factory<? extends Activity>> under Java's invariant generics,
    // although the builder is such a factory. Example lookup: an activity whose runtime class is
    // exactly LoginActivity resolves to loginActivitySubcomponentBuilderProvider.
    return MapBuilder.<Class<? extends Activity>,
            Provider<AndroidInjector.Factory<? extends Activity>>>
        newMapBuilder(10)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
        .put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider)
        .put(OrderListActivity.class, (Provider) orderListActivitySubcomponentBuilderProvider)
        .put(CreateOrderActivity.class, (Provider) createOrderActivitySubcomponentBuilderProvider)
        .put(GeoCoordinateActivity.class, (Provider) geoCoordinateActivitySubcomponentBuilderProvider)
        .put(BaseSplashActivity.class, (Provider) baseSplashActivitySubcomponentBuilderProvider)
        .put(BaseLoginActivity.class, (Provider) baseLoginActivitySubcomponentBuilderProvider)
        .put(BaseOrderListActivity.class, (Provider) baseOrderListActivitySubcomponentBuilderProvider)
        .put(BaseCreateOrderActivity.class, (Provider) baseCreateOrderActivitySubcomponentBuilderProvider)
        .put(BaseGeoCoordinateActivity.class, (Provider) baseGeoCoordinateActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * Wraps the activity map in a DispatchingAndroidInjector, which looks up the runtime class of
   * the activity being injected. It gets a fresh builder from the matching provider and lets that
   * builder seed, build and inject. A class with no entry cannot be injected and the dispatcher
   * throws.
   */
  private DispatchingAndroidInjector<Activity> dispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        mapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * Assigns every provider field in dependency order. Factory.create and DoubleCheck.provider
   * capture the provider objects passed in at that moment, so a provider must be assigned before
   * any line that passes it on. If dataRepositoryProvider were created above, for example, it
   * would capture null fields and fail on its first get. The unchecked suppression covers the raw
   * casts in the ViewModel map.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each builder provider is an anonymous class returning a new builder per get, with no
    // caching. Each injection needs its own builder to hold its own seed instance.
    this.splashActivitySubcomponentBuilderProvider =
        new Provider<SplashActivityInjectorModule.Subcomponent.Builder>() {
          @Override
          public SplashActivityInjectorModule.Subcomponent.Builder get() {
            // New builder on every get, so two SplashActivity instances injected one after another
            // never share a seed.
            return new SplashActivitySubcomponentBuilder();
          }
        };
    this.loginActivitySubcomponentBuilderProvider =
        new Provider<LoginActivityInjectorModule.Subcomponent.Builder>() {
          @Override
          public LoginActivityInjectorModule.Subcomponent.Builder get() {
            return new LoginActivitySubcomponentBuilder();
          }
        };
    this.orderListActivitySubcomponentBuilderProvider =
        new Provider<OrderListActivityInjectorModule.Subcomponent.Builder>() {
          @Override
          public OrderListActivityInjectorModule.Subcomponent.Builder get() {
            return new OrderListActivitySubcomponentBuilder();
          }
        };
    this.createOrderActivitySubcomponentBuilderProvider =
        new Provider<CreateOrderActivityInjectorModule.Subcomponent.Builder>() {
          @Override
          public CreateOrderActivityInjectorModule.Subcomponent.Builder get() {
            return new CreateOrderActivitySubcomponentBuilder();
          }
        };
    this.geoCoordinateActivitySubcomponentBuilderProvider =
        new Provider<GeoCoordinateActivityInjectorModule.Subcomponent.Builder>() {
          @Override
          public GeoCoordinateActivityInjectorModule.Subcomponent.Builder get() {
            return new GeoCoordinateActivitySubcomponentBuilder();
          }
        };
    // Providers for the Base* activity classes follow; they return builders of other nested
    // classes, one per base activity, with the same per-get freshness.
    this.baseSplashActivitySubcomponentBuilderProvider =
        new Provider<SplashScreenModule.Subcomponent.Builder>() {
          @Override
          public SplashScreenModule.Subcomponent.Builder get() {
            return new BaseSplashActivitySubcomponentBuilder();
          }
        };
    this.baseLoginActivitySubcomponentBuilderProvider =
        new Provider<LoginScreenModule.Subcomponent.Builder>() {
          @Override
          public LoginScreenModule.Subcomponent.Builder get() {
            return new BaseLoginActivitySubcomponentBuilder();
          }
        };
    this.baseOrderListActivitySubcomponentBuilderProvider =
        new Provider<OrderListScreenModule.Subcomponent.Builder>() {
          @Override
          public OrderListScreenModule.Subcomponent.Builder get() {
            return new BaseOrderListActivitySubcomponentBuilder();
          }
        };
    this.baseCreateOrderActivitySubcomponentBuilderProvider =
        new Provider<CreateOrderScreenModule.Subcomponent.Builder>() {
          @Override
          public CreateOrderScreenModule.Subcomponent.Builder get() {
            return new BaseCreateOrderActivitySubcomponentBuilder();
          }
        };
    this.baseGeoCoordinateActivitySubcomponentBuilderProvider =
        new Provider<GeoCoordinateScreenModule.Subcomponent.Builder>() {
          @Override
          public GeoCoordinateScreenModule.Subcomponent.Builder get() {
            return new BaseGeoCoordinateActivitySubcomponentBuilder();
          }
        };
    // Fragment builder providers start here. Each activity and fragment injector below references
    // these fields when it rebuilds its fragment map, so they must be assigned before any inject
    // call, which the constructor guarantees.
    this.splashFragmentBuilderProvider =
        new Provider<SplashFragmentModule.Subcomponent.Builder>() {
          @Override
          public SplashFragmentModule.Subcomponent.Builder get() {
            return new SplashFragmentBuilder();
          }
        };
    this.loginFragmentBuilderProvider =
        new Provider<LoginFragmentModule.Subcomponent.Builder>() {
          @Override
          public LoginFragmentModule.Subcomponent.Builder get() {
            return new LoginFragmentBuilder();
          }
        };
    this.orderListFragmentBuilderProvider =
        new Provider<OrderListFragmentModule.Subcomponent.Builder>() {
          @Override
          public OrderListFragmentModule.Subcomponent.Builder get() {
            return new OrderListFragmentBuilder();
          }
        };
    this.archivedOrderListFragmentBuilderProvider =
        new Provider<ArchivedOrderListFragmentModule.Subcomponent.Builder>() {
          @Override
          public ArchivedOrderListFragmentModule.Subcomponent.Builder get() {
            return new ArchivedOrderListFragmentBuilder();
          }
        };
    // OutOfZoneDialog builder provider; its injector receives the child dispatcher but no
    // ViewModel factory.
    this.outOfZoneDialogBuilderProvider =
        new Provider<OutOfZoneDialogModule.Subcomponent.Builder>() {
          @Override
          public OutOfZoneDialogModule.Subcomponent.Builder get() {
            return new OutOfZoneDialogBuilder();
          }
        };
    this.createOrderFragmentBuilderProvider =
        new Provider<CreateOrderFragmentModule.Subcomponent.Builder>() {
          @Override
          public CreateOrderFragmentModule.Subcomponent.Builder get() {
            return new CreateOrderFragmentBuilder();
          }
        };
    this.locationDialogFragmentBuilderProvider =
        new Provider<LocationDialogFragmentModule.Subcomponent.Builder>() {
          @Override
          public LocationDialogFragmentModule.Subcomponent.Builder get() {
            return new LocationDialogFragmentBuilder();
          }
        };
    this.neighborhoodDialogFragmentBuilderProvider =
        new Provider<NeighborhoodDialogFragmentModule.Subcomponent.Builder>() {
          @Override
          public NeighborhoodDialogFragmentModule.Subcomponent.Builder get() {
            return new NeighborhoodDialogFragmentBuilder();
          }
        };
    this.brandDialogFragmentBuilderProvider =
        new Provider<BrandDialogFragmentModule.Subcomponent.Builder>() {
          @Override
          public BrandDialogFragmentModule.Subcomponent.Builder get() {
            return new BrandDialogFragmentBuilder();
          }
        };
    this.branchDialogFragmentBuilderProvider =
        new Provider<BranchDialogFragmentModule.Subcomponent.Builder>() {
          @Override
          public BranchDialogFragmentModule.Subcomponent.Builder get() {
            return new BranchDialogFragmentBuilder();
          }
        };
    this.preparationTimeDialogFragmentBuilderProvider =
        new Provider<PreparationTimeDialogFragmentModule.Subcomponent.Builder>() {
          @Override
          public PreparationTimeDialogFragmentModule.Subcomponent.Builder get() {
            return new PreparationTimeDialogFragmentBuilder();
          }
        };
    this.promiseTimeDialogFragmentBuilderProvider =
        new Provider<PromiseTimeDialogFragmentModule.Subcomponent.Builder>() {
          @Override
          public PromiseTimeDialogFragmentModule.Subcomponent.Builder get() {
            return new PromiseTimeDialogFragmentBuilder();
          }
        };
    this.searchFragmentSubcomponentBuilderProvider =
        new Provider<SearchFragmentModule.Subcomponent.Builder>() {
          @Override
          public SearchFragmentModule.Subcomponent.Builder get() {
            return new SearchFragmentSubcomponentBuilder();
          }
        };
    // InstanceFactory wraps the Application passed to setApplication, so every get returns that
    // same object without any construction.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // Locale source built from the Application and cached, so repeated gets return one
    // OsLocaleSource.
    this.osLocaleSourceProvider =
        DoubleCheck.provider(OsLocaleSourceFactory.create(this.applicationProvider));
    // Token preferences are cached, so every holder of the repository reads and writes through a
    // single TokenPreferences instance.
    this.tokenPreferencesProvider =
        DoubleCheck.provider(TokenPreferencesFactory.create(this.applicationProvider));
    // Geocoder source, built from the Application and cached like the other OS-backed sources.
    this.geocoderDataSourceProvider =
        DoubleCheck.provider(GeocoderDataSourceFactory.create(this.applicationProvider));
    // The API service comes from the AppModule instance that the Builder either received or
    // created by default, and is cached.
    this.catalystApiProvider =
        DoubleCheck.provider(ProvideApiServiceFactory.create(builder.appModule));
    // Auth scheme built with no inputs and cached; it must exist before the Catalyst source below
    // captures it.
    this.authSchemeProvider = DoubleCheck.provider(AuthSchemeFactory.create());
    // Scheduler provider from AppModule, cached and shared by whatever receives it through the
    // Catalyst source.
    this.schedulerProviderProvider =
        DoubleCheck.provider(ProvideSchedulersFactory.create(builder.appModule));
    // Must come after the API, auth scheme and scheduler providers it captures. Wrapping in
    // DoubleCheck means one remote data source is shared across the repository's lifetime.
    this.catalystRemoteDataSourceProvider =
        DoubleCheck.provider(
            CatalystRemoteDataSourceFactory.create(
                this.catalystApiProvider,
                this.authSchemeProvider,
                this.schedulerProviderProvider));
    // Firebase auth source takes no inputs here and is cached.
    this.firebaseAuthSourceProvider = DoubleCheck.provider(FirebaseAuthSourceFactory.create());
    // Database handle from AppModule, cached so the Firebase source below is built over one
    // database object.
    this.firebaseDatabaseProvider =
        DoubleCheck.provider(ProvideFirebaseDatabaseFactory.create(builder.appModule));
    // Delivery paths come from the BrgModule instance the Builder created; there is no
    // DoubleCheck, so a second get would ask the module again.
    this.deliveryPathsProvider = ProvideDeliveryPathsFactory.create(builder.brgModule);
    // Depends on the database and delivery-path providers assigned just above; the cache means the
    // paths are read when this source is first built.
    this.firebaseSourceProvider =
        DoubleCheck.provider(
            FirebaseSourceFactory.create(this.firebaseDatabaseProvider, this.deliveryPathsProvider));
    // Places source built from the Application and cached, the last input the repository needs.
    this.placesDataSourceProvider =
        DoubleCheck.provider(PlacesDataSourceFactory.create(this.applicationProvider));
    // Captures all eight input providers, which is why it comes after each of them. Wrapping it in
    // DoubleCheck makes the repository a single shared object, so screens reading from it see the
    // same in-memory state that other screens wrote.
    this.dataRepositoryProvider =
        DoubleCheck.provider(
            DataRepositoryFactory.create(
                this.applicationProvider,
                this.osLocaleSourceProvider,
                this.tokenPreferencesProvider,
                this.geocoderDataSourceProvider,
                this.catalystRemoteDataSourceProvider,
                this.firebaseAuthSourceProvider,
                this.firebaseSourceProvider,
                this.placesDataSourceProvider));
    // Unscoped: each get on this factory builds a new SplashViewModel over the cached repository.
    // It takes no Application, unlike the four factories below.
    this.splashViewModelFactory = SplashViewModelFactory.create(this.dataRepositoryProvider);
    // Application and repository are both captured; each get yields a new LoginViewModel.
    this.loginViewModelFactory =
        LoginViewModelFactory.create(this.applicationProvider, this.dataRepositoryProvider);
    // Order-list ViewModel factory with the same two inputs as the login one.
    this.orderListViewModelFactory =
        OrderListViewModelFactory.create(this.applicationProvider, this.dataRepositoryProvider);
    // Create-order ViewModel factory; new instance per get over the shared repository.
    this.createOrderViewModelFactory =
        CreateOrderViewModelFactory.create(this.applicationProvider, this.dataRepositoryProvider);
    // Geocoordinate ViewModel factory, the last of the five entries placed in the map below.
    this.geocoordinateViewModelFactory =
        GeocoordinateViewModelFactory.create(this.applicationProvider, this.dataRepositoryProvider);
    // Five entries keyed by ViewModel class, matching the size hint of 5. Example: a request keyed
    // by OrderListViewModel.class reaches orderListViewModelFactory, which builds a new
    // OrderListViewModel from the Application and the shared repository. The raw casts are needed
    // because the ViewModel factories are typed by their own ViewModel subclass, not by ViewModel.
    this.mapOfClassOfAndProviderOfViewModelProvider =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(5)
            .put(SplashViewModel.class, (Provider) splashViewModelFactory)
            .put(LoginViewModel.class, (Provider) loginViewModelFactory)
            .put(OrderListViewModel.class, (Provider) orderListViewModelFactory)
            .put(CreateOrderViewModel.class, (Provider) createOrderViewModelFactory)
            .put(GeocoordinateViewModel.class, (Provider) geocoordinateViewModelFactory)
            .build();
    // Created last because it captures the finished map provider; cached, so every screen injected
    // below receives this one ViewModelFactory.
    this.viewModelFactoryProvider =
        DoubleCheck.provider(
            ViewModelFactoryFactory.create(this.mapOfClassOfAndProviderOfViewModelProvider));
  }

  /**
   * Only method that injects the App; it must run before any activity is dispatched, since this is
   * where the activity dispatcher is handed over.
   */
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  /**
   * Builds a fresh activity dispatcher over the current activity map and passes it to the App
   * through AppInjection; returns the same instance for chaining.
   */
  private App injectApp(App instance) {
    AppInjection.setActivityInjector(instance, dispatchingAndroidInjectorOfActivity());
    return instance;
  }

  /**
   * Builder for SplashActivity injectors. AndroidInjector's create step passes the activity to
   * seedInstance and then calls build, so under the dispatcher the seed is present before build
   * runs. A new builder comes from splashActivitySubcomponentBuilderProvider on each injection.
   */
  private final class SplashActivitySubcomponentBuilder
      extends SplashActivityInjectorModule.Subcomponent.Builder {
    /**
     * Holds the activity being injected; it stays null until seedInstance runs, which build
     * checks.
     */
    private SplashActivity seedInstance;

    @Override
    public SplashActivityInjectorModule.Subcomponent build() {
      // Rejects a direct build with no seed: new SplashActivitySubcomponentBuilder().build()
      // throws IllegalStateException with a message naming SplashActivity's canonical name.
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity instance) {
      // A null activity fails here with NullPointerException at seeding time rather than later,
      // inside injection.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for SplashActivity. It keeps no state of its own and reads the outer provider fields,
   * so the activity receives the singletons built in initialize.
   */
  private final class SplashActivitySubcomponentImpl
      implements SplashActivityInjectorModule.Subcomponent {
    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {}

    /**
     * Maps each of the thirteen fragment classes to the outer builder provider for that fragment.
     * It is rebuilt on every call; the providers are the shared outer fields.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        mapOfClassOfAndProviderOfFactoryOf() {
      // The size hint of 13 matches the put calls. The raw Provider casts are needed for the same
      // generic-invariance reason as in the activity map. Example: a fragment whose runtime class
      // is LoginFragment resolves to loginFragmentBuilderProvider, whose get returns a new
      // LoginFragmentBuilder.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
          newMapBuilder(13)
          .put(SplashFragment.class, (Provider) splashFragmentBuilderProvider)
          .put(LoginFragment.class, (Provider) loginFragmentBuilderProvider)
          .put(OrderListFragment.class, (Provider) orderListFragmentBuilderProvider)
          .put(ArchivedOrderListFragment.class, (Provider) archivedOrderListFragmentBuilderProvider)
          .put(OutOfZoneDialog.class, (Provider) outOfZoneDialogBuilderProvider)
          .put(CreateOrderFragment.class, (Provider) createOrderFragmentBuilderProvider)
          .put(LocationDialogFragment.class, (Provider) locationDialogFragmentBuilderProvider)
          .put(NeighborhoodDialogFragment.class, (Provider) neighborhoodDialogFragmentBuilderProvider)
          .put(BrandDialogFragment.class, (Provider) brandDialogFragmentBuilderProvider)
          .put(BranchDialogFragment.class, (Provider) branchDialogFragmentBuilderProvider)
          .put(PreparationTimeDialogFragment.class, (Provider) preparationTimeDialogFragmentBuilderProvider)
          .put(PromiseTimeDialogFragment.class, (Provider) promiseTimeDialogFragmentBuilderProvider)
          .put(SearchFragment.class, (Provider) searchFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Wraps the fragment map in a dispatcher. When a fragment under this activity requests
     * injection, the dispatcher looks up the fragment's exact runtime class and runs the matching
     * builder. A fragment class absent from the map makes the dispatcher throw.
     */
    private DispatchingAndroidInjector<Fragment>
        dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          mapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Reached after the builder has been seeded and built; delegates to injectSplashActivity.
     */
    @Override
    public void inject(SplashActivity arg0) {
      injectSplashActivity(arg0);
    }

    /**
     * Sets three members in order: the support-fragment dispatcher, the framework-fragment
     * dispatcher and the ViewModel factory. Fragments of this activity reach their injector
     * through the activity, so the dispatchers are set during the activity's own injection.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, dispatchingAndroidInjectorOfFragment());
      // This dispatcher is built over an empty map, so it holds no factory for any
      // android.app.Fragment; a framework fragment asking it for injection would get an exception.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              Collections.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>emptyMap()));
      // viewModelFactoryProvider is cached, so this activity gets the same ViewModelFactory as
      // every other screen. The ViewModel providers behind it are unscoped, so each get on them
      // builds a new ViewModel that shares the one repository.
      SplashActivityBinder.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for LoginActivity injectors, with the same seed-then-build contract as the splash
   * builder; a new one comes from loginActivitySubcomponentBuilderProvider on each injection.
   */
  private final class LoginActivitySubcomponentBuilder
      extends LoginActivityInjectorModule.Subcomponent.Builder {
    /**
     * Null until seedInstance runs; build depends on it being set.
     */
    private LoginActivity seedInstance;

    @Override
    public LoginActivityInjectorModule.Subcomponent build() {
      // Calling build before seedInstance throws IllegalStateException naming LoginActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginActivity instance) {
      // checkNotNull throws NullPointerException for a null activity, so no builder holds a null
      // seed.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for LoginActivity, reading the outer component's shared providers.
   */
  private final class LoginActivitySubcomponentImpl
      implements LoginActivityInjectorModule.Subcomponent {
    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {}

    /**
     * Same thirteen fragment entries as every other injector in this class. A new fragment type
     * must be added to the map of each host it can appear under, or its injection there throws.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        mapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
          newMapBuilder(13)
          .put(SplashFragment.class, (Provider) splashFragmentBuilderProvider)
          .put(LoginFragment.class, (Provider) loginFragmentBuilderProvider)
          .put(OrderListFragment.class, (Provider) orderListFragmentBuilderProvider)
          .put(ArchivedOrderListFragment.class, (Provider) archivedOrderListFragmentBuilderProvider)
          .put(OutOfZoneDialog.class, (Provider) outOfZoneDialogBuilderProvider)
          .put(CreateOrderFragment.class, (Provider) createOrderFragmentBuilderProvider)
          .put(LocationDialogFragment.class, (Provider) locationDialogFragmentBuilderProvider)
          .put(NeighborhoodDialogFragment.class, (Provider) neighborhoodDialogFragmentBuilderProvider)
          .put(BrandDialogFragment.class, (Provider) brandDialogFragmentBuilderProvider)
          .put(BranchDialogFragment.class, (Provider) branchDialogFragmentBuilderProvider)
          .put(PreparationTimeDialogFragment.class, (Provider) preparationTimeDialogFragmentBuilderProvider)
          .put(PromiseTimeDialogFragment.class, (Provider) promiseTimeDialogFragmentBuilderProvider)
          .put(SearchFragment.class, (Provider) searchFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Fresh dispatcher on each call, built over the map above.
     */
    private DispatchingAndroidInjector<Fragment>
        dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          mapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Delegates to injectLoginActivity, the only work this injector does.
     */
    @Override
    public void inject(LoginActivity arg0) {
      injectLoginActivity(arg0);
    }

    /**
     * Same three steps as the splash activity: support dispatcher, empty framework dispatcher,
     * then the ViewModel factory through LoginActivityBinder.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, dispatchingAndroidInjectorOfFragment());
      // Empty framework-fragment map, so no android.app.Fragment can be dispatched through this
      // member.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              Collections.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>emptyMap()));
      // LoginActivityBinder also serves BaseLoginActivity below, with the same cached factory.
      LoginActivityBinder.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for OrderListActivity injectors; the dispatcher seeds it with the activity and then
   * builds it.
   */
  private final class OrderListActivitySubcomponentBuilder
      extends OrderListActivityInjectorModule.Subcomponent.Builder {
    private OrderListActivity seedInstance;

    @Override
    public OrderListActivityInjectorModule.Subcomponent build() {
      // An unseeded build throws IllegalStateException with OrderListActivity's canonical name.
      if (seedInstance == null) {
        throw new IllegalStateException(OrderListActivity.class.getCanonicalName() + " must be set");
      }
      return new OrderListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OrderListActivity instance) {
      // A null seed throws NullPointerException immediately.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for OrderListActivity. Its fragment map is not narrowed to order-list screens: any of
   * the thirteen fragment types resolves under it.
   */
  private final class OrderListActivitySubcomponentImpl
      implements OrderListActivityInjectorModule.Subcomponent {
    private OrderListActivitySubcomponentImpl(OrderListActivitySubcomponentBuilder builder) {}

    /**
     * Example: a fragment whose runtime class is ArchivedOrderListFragment resolves to
     * archivedOrderListFragmentBuilderProvider, which returns a new
     * ArchivedOrderListFragmentBuilder to seed and build.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        mapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
          newMapBuilder(13)
          .put(SplashFragment.class, (Provider) splashFragmentBuilderProvider)
          .put(LoginFragment.class, (Provider) loginFragmentBuilderProvider)
          .put(OrderListFragment.class, (Provider) orderListFragmentBuilderProvider)
          .put(ArchivedOrderListFragment.class, (Provider) archivedOrderListFragmentBuilderProvider)
          .put(OutOfZoneDialog.class, (Provider) outOfZoneDialogBuilderProvider)
          .put(CreateOrderFragment.class, (Provider) createOrderFragmentBuilderProvider)
          .put(LocationDialogFragment.class, (Provider) locationDialogFragmentBuilderProvider)
          .put(NeighborhoodDialogFragment.class, (Provider) neighborhoodDialogFragmentBuilderProvider)
          .put(BrandDialogFragment.class, (Provider) brandDialogFragmentBuilderProvider)
          .put(BranchDialogFragment.class, (Provider) branchDialogFragmentBuilderProvider)
          .put(PreparationTimeDialogFragment.class, (Provider) preparationTimeDialogFragmentBuilderProvider)
          .put(PromiseTimeDialogFragment.class, (Provider) promiseTimeDialogFragmentBuilderProvider)
          .put(SearchFragment.class, (Provider) searchFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Rebuilt each time injection runs; the dispatcher holds only this map.
     */
    private DispatchingAndroidInjector<Fragment>
        dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          mapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Delegates to injectOrderListActivity.
     */
    @Override
    public void inject(OrderListActivity arg0) {
      injectOrderListActivity(arg0);
    }

    /**
     * Support dispatcher first, then the empty framework dispatcher, then the ViewModel factory.
     */
    private OrderListActivity injectOrderListActivity(OrderListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, dispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              Collections.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>emptyMap()));
      // OrderListBinder sets the cached ViewModelFactory; the same binder is used for
      // BaseOrderListActivity further down.
      OrderListBinder.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for CreateOrderActivity injectors, seeded with the activity before build.
   */
  private final class CreateOrderActivitySubcomponentBuilder
      extends CreateOrderActivityInjectorModule.Subcomponent.Builder {
    private CreateOrderActivity seedInstance;

    @Override
    public CreateOrderActivityInjectorModule.Subcomponent build() {
      // A build without a seed throws IllegalStateException naming CreateOrderActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(CreateOrderActivity.class.getCanonicalName() + " must be set");
      }
      return new CreateOrderActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CreateOrderActivity instance) {
      // Rejects a null activity at seeding time.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for CreateOrderActivity, with the full thirteen-entry fragment map.
   */
  private final class CreateOrderActivitySubcomponentImpl
      implements CreateOrderActivityInjectorModule.Subcomponent {
    private CreateOrderActivitySubcomponentImpl(CreateOrderActivitySubcomponentBuilder builder) {}

    /**
     * Lists the create-order dialogs (location, neighborhood, brand, branch, preparation and
     * promise time) next to the other fragment types, so any of them can be dispatched under this
     * activity.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        mapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
          newMapBuilder(13)
          .put(SplashFragment.class, (Provider) splashFragmentBuilderProvider)
          .put(LoginFragment.class, (Provider) loginFragmentBuilderProvider)
          .put(OrderListFragment.class, (Provider) orderListFragmentBuilderProvider)
          .put(ArchivedOrderListFragment.class, (Provider) archivedOrderListFragmentBuilderProvider)
          .put(OutOfZoneDialog.class, (Provider) outOfZoneDialogBuilderProvider)
          .put(CreateOrderFragment.class, (Provider) createOrderFragmentBuilderProvider)
          .put(LocationDialogFragment.class, (Provider) locationDialogFragmentBuilderProvider)
          .put(NeighborhoodDialogFragment.class, (Provider) neighborhoodDialogFragmentBuilderProvider)
          .put(BrandDialogFragment.class, (Provider) brandDialogFragmentBuilderProvider)
          .put(BranchDialogFragment.class, (Provider) branchDialogFragmentBuilderProvider)
          .put(PreparationTimeDialogFragment.class, (Provider) preparationTimeDialogFragmentBuilderProvider)
          .put(PromiseTimeDialogFragment.class, (Provider) promiseTimeDialogFragmentBuilderProvider)
          .put(SearchFragment.class, (Provider) searchFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * New dispatcher per call over the map above.
     */
    private DispatchingAndroidInjector<Fragment>
        dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          mapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Delegates to injectCreateOrderActivity.
     */
    @Override
    public void inject(CreateOrderActivity arg0) {
      injectCreateOrderActivity(arg0);
    }

    /**
     * Same three-member sequence as the other activity injectors.
     */
    private CreateOrderActivity injectCreateOrderActivity(CreateOrderActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, dispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              Collections.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>emptyMap()));
      // The factory is set through BaseCreateOrderActivityMembersInjector, the same setter used
      // for BaseCreateOrderActivity below, so both activities receive it through one
      // member-injection method.
      BaseCreateOrderActivityMembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for GeoCoordinateActivity injectors, following the same seed-then-build contract.
   */
  private final class GeoCoordinateActivitySubcomponentBuilder
      extends GeoCoordinateActivityInjectorModule.Subcomponent.Builder {
    private GeoCoordinateActivity seedInstance;

    @Override
    public GeoCoordinateActivityInjectorModule.Subcomponent build() {
      // An unseeded build throws IllegalStateException naming GeoCoordinateActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(GeoCoordinateActivity.class.getCanonicalName() + " must be set");
      }
      return new GeoCoordinateActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GeoCoordinateActivity instance) {
      // Null activities are refused with NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for GeoCoordinateActivity; SearchFragment is among its fragment entries, along with
   * the other twelve.
   */
  private final class GeoCoordinateActivitySubcomponentImpl
      implements GeoCoordinateActivityInjectorModule.Subcomponent {
    private GeoCoordinateActivitySubcomponentImpl(GeoCoordinateActivitySubcomponentBuilder builder) {}

    /**
     * Example: a fragment whose runtime class is SearchFragment resolves to
     * searchFragmentSubcomponentBuilderProvider, which returns a new
     * SearchFragmentSubcomponentBuilder.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        mapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
          newMapBuilder(13)
          .put(SplashFragment.class, (Provider) splashFragmentBuilderProvider)
          .put(LoginFragment.class, (Provider) loginFragmentBuilderProvider)
          .put(OrderListFragment.class, (Provider) orderListFragmentBuilderProvider)
          .put(ArchivedOrderListFragment.class, (Provider) archivedOrderListFragmentBuilderProvider)
          .put(OutOfZoneDialog.class, (Provider) outOfZoneDialogBuilderProvider)
          .put(CreateOrderFragment.class, (Provider) createOrderFragmentBuilderProvider)
          .put(LocationDialogFragment.class, (Provider) locationDialogFragmentBuilderProvider)
          .put(NeighborhoodDialogFragment.class, (Provider) neighborhoodDialogFragmentBuilderProvider)
          .put(BrandDialogFragment.class, (Provider) brandDialogFragmentBuilderProvider)
          .put(BranchDialogFragment.class, (Provider) branchDialogFragmentBuilderProvider)
          .put(PreparationTimeDialogFragment.class, (Provider) preparationTimeDialogFragmentBuilderProvider)
          .put(PromiseTimeDialogFragment.class, (Provider) promiseTimeDialogFragmentBuilderProvider)
          .put(SearchFragment.class, (Provider) searchFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Fresh dispatcher over the map above on each call.
     */
    private DispatchingAndroidInjector<Fragment>
        dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          mapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Delegates to injectGeoCoordinateActivity.
     */
    @Override
    public void inject(GeoCoordinateActivity arg0) {
      injectGeoCoordinateActivity(arg0);
    }

    /**
     * Same order: support dispatcher, empty framework dispatcher, ViewModel factory.
     */
    private GeoCoordinateActivity injectGeoCoordinateActivity(GeoCoordinateActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, dispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              Collections.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>emptyMap()));
      // BaseGeoCoordinateActivityMembersInjector is also used for BaseGeoCoordinateActivity, with
      // the same cached factory.
      BaseGeoCoordinateActivityMembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for BaseSplashActivity under SplashScreenModule. The dispatcher matches the exact
   * runtime class and does not walk supertypes, so an instance whose class is exactly
   * BaseSplashActivity needs this separate entry.
   */
  private final class BaseSplashActivitySubcomponentBuilder
      extends SplashScreenModule.Subcomponent.Builder {
    /**
     * Null until the dispatcher's create step seeds it.
     */
    private BaseSplashActivity seedInstance;

    @Override
    public SplashScreenModule.Subcomponent build() {
      if (seedInstance == null) {
        // An unseeded build throws IllegalStateException naming BaseSplashActivity.
        throw new IllegalStateException(BaseSplashActivity.class.getCanonicalName() + " must be set");
      }
      return new BaseSplashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BaseSplashActivity instance) {
      // A null seed throws NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for BaseSplashActivity; it behaves like the SplashActivity injector and uses the same
   * binder.
   */
  private final class BaseSplashActivitySubcomponentImpl
      implements SplashScreenModule.Subcomponent {
    private BaseSplashActivitySubcomponentImpl(BaseSplashActivitySubcomponentBuilder builder) {}

    /**
     * Same thirteen fragment entries, rebuilt on each call.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        mapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
          newMapBuilder(13)
          .put(SplashFragment.class, (Provider) splashFragmentBuilderProvider)
          .put(LoginFragment.class, (Provider) loginFragmentBuilderProvider)
          .put(OrderListFragment.class, (Provider) orderListFragmentBuilderProvider)
          .put(ArchivedOrderListFragment.class, (Provider) archivedOrderListFragmentBuilderProvider)
          .put(OutOfZoneDialog.class, (Provider) outOfZoneDialogBuilderProvider)
          .put(CreateOrderFragment.class, (Provider) createOrderFragmentBuilderProvider)
          .put(LocationDialogFragment.class, (Provider) locationDialogFragmentBuilderProvider)
          .put(NeighborhoodDialogFragment.class, (Provider) neighborhoodDialogFragmentBuilderProvider)
          .put(BrandDialogFragment.class, (Provider) brandDialogFragmentBuilderProvider)
          .put(BranchDialogFragment.class, (Provider) branchDialogFragmentBuilderProvider)
          .put(PreparationTimeDialogFragment.class, (Provider) preparationTimeDialogFragmentBuilderProvider)
          .put(PromiseTimeDialogFragment.class, (Provider) promiseTimeDialogFragmentBuilderProvider)
          .put(SearchFragment.class, (Provider) searchFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * New dispatcher per call.
     */
    private DispatchingAndroidInjector<Fragment>
        dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          mapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Delegates to injectBaseSplashActivity.
     */
    @Override
    public void inject(BaseSplashActivity arg0) {
      injectBaseSplashActivity(arg0);
    }

    /**
     * Sets the support dispatcher, the empty framework dispatcher, then the ViewModel factory.
     */
    private BaseSplashActivity injectBaseSplashActivity(BaseSplashActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, dispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              Collections.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>emptyMap()));
      // SplashActivityBinder is the same setter used for SplashActivity, so both classes receive
      // the factory through one method.
      SplashActivityBinder.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for BaseLoginActivity under LoginScreenModule; separate from the LoginActivity builder
   * because the map key is the exact class.
   */
  private final class BaseLoginActivitySubcomponentBuilder
      extends LoginScreenModule.Subcomponent.Builder {
    /**
     * Holds the seeded activity; null before seedInstance.
     */
    private BaseLoginActivity seedInstance;

    @Override
    public LoginScreenModule.Subcomponent build() {
      if (seedInstance == null) {
        // An unseeded build throws IllegalStateException naming BaseLoginActivity.
        throw new IllegalStateException(BaseLoginActivity.class.getCanonicalName() + " must be set");
      }
      return new BaseLoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BaseLoginActivity instance) {
      // checkNotNull refuses null.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for BaseLoginActivity over the shared providers.
   */
  private final class BaseLoginActivitySubcomponentImpl
      implements LoginScreenModule.Subcomponent {
    private BaseLoginActivitySubcomponentImpl(BaseLoginActivitySubcomponentBuilder builder) {}

    /**
     * Same fragment map as every other injector here.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        mapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
          newMapBuilder(13)
          .put(SplashFragment.class, (Provider) splashFragmentBuilderProvider)
          .put(LoginFragment.class, (Provider) loginFragmentBuilderProvider)
          .put(OrderListFragment.class, (Provider) orderListFragmentBuilderProvider)
          .put(ArchivedOrderListFragment.class, (Provider) archivedOrderListFragmentBuilderProvider)
          .put(OutOfZoneDialog.class, (Provider) outOfZoneDialogBuilderProvider)
          .put(CreateOrderFragment.class, (Provider) createOrderFragmentBuilderProvider)
          .put(LocationDialogFragment.class, (Provider) locationDialogFragmentBuilderProvider)
          .put(NeighborhoodDialogFragment.class, (Provider) neighborhoodDialogFragmentBuilderProvider)
          .put(BrandDialogFragment.class, (Provider) brandDialogFragmentBuilderProvider)
          .put(BranchDialogFragment.class, (Provider) branchDialogFragmentBuilderProvider)
          .put(PreparationTimeDialogFragment.class, (Provider) preparationTimeDialogFragmentBuilderProvider)
          .put(PromiseTimeDialogFragment.class, (Provider) promiseTimeDialogFragmentBuilderProvider)
          .put(SearchFragment.class, (Provider) searchFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Dispatcher rebuilt on each call.
     */
    private DispatchingAndroidInjector<Fragment>
        dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          mapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Delegates to injectBaseLoginActivity.
     */
    @Override
    public void inject(BaseLoginActivity arg0) {
      injectBaseLoginActivity(arg0);
    }

    /**
     * Three members set in the usual order; the framework dispatcher again has no entries.
     */
    private BaseLoginActivity injectBaseLoginActivity(BaseLoginActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, dispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              Collections.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>emptyMap()));
      // LoginActivityBinder, shared with LoginActivity.
      LoginActivityBinder.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for BaseOrderListActivity under OrderListScreenModule, used when the runtime class is
   * exactly BaseOrderListActivity.
   */
  private final class BaseOrderListActivitySubcomponentBuilder
      extends OrderListScreenModule.Subcomponent.Builder {
    /**
     * Null until seeded.
     */
    private BaseOrderListActivity seedInstance;

    @Override
    public OrderListScreenModule.Subcomponent build() {
      if (seedInstance == null) {
        // An unseeded build throws IllegalStateException naming BaseOrderListActivity.
        throw new IllegalStateException(BaseOrderListActivity.class.getCanonicalName() + " must be set");
      }
      return new BaseOrderListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BaseOrderListActivity instance) {
      // A null seed throws NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for BaseOrderListActivity.
   */
  private final class BaseOrderListActivitySubcomponentImpl
      implements OrderListScreenModule.Subcomponent {
    private BaseOrderListActivitySubcomponentImpl(BaseOrderListActivitySubcomponentBuilder builder) {}

    /**
     * Same thirteen fragment entries.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        mapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
          newMapBuilder(13)
          .put(SplashFragment.class, (Provider) splashFragmentBuilderProvider)
          .put(LoginFragment.class, (Provider) loginFragmentBuilderProvider)
          .put(OrderListFragment.class, (Provider) orderListFragmentBuilderProvider)
          .put(ArchivedOrderListFragment.class, (Provider) archivedOrderListFragmentBuilderProvider)
          .put(OutOfZoneDialog.class, (Provider) outOfZoneDialogBuilderProvider)
          .put(CreateOrderFragment.class, (Provider) createOrderFragmentBuilderProvider)
          .put(LocationDialogFragment.class, (Provider) locationDialogFragmentBuilderProvider)
          .put(NeighborhoodDialogFragment.class, (Provider) neighborhoodDialogFragmentBuilderProvider)
          .put(BrandDialogFragment.class, (Provider) brandDialogFragmentBuilderProvider)
          .put(BranchDialogFragment.class, (Provider) branchDialogFragmentBuilderProvider)
          .put(PreparationTimeDialogFragment.class, (Provider) preparationTimeDialogFragmentBuilderProvider)
          .put(PromiseTimeDialogFragment.class, (Provider) promiseTimeDialogFragmentBuilderProvider)
          .put(SearchFragment.class, (Provider) searchFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * New dispatcher per call.
     */
    private DispatchingAndroidInjector<Fragment>
        dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          mapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Delegates to injectBaseOrderListActivity.
     */
    @Override
    public void inject(BaseOrderListActivity arg0) {
      injectBaseOrderListActivity(arg0);
    }

    /**
     * Support dispatcher, empty framework dispatcher, ViewModel factory.
     */
    private BaseOrderListActivity injectBaseOrderListActivity(BaseOrderListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, dispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              Collections.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>emptyMap()));
      // OrderListBinder, the same setter used for OrderListActivity.
      OrderListBinder.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for BaseCreateOrderActivity under CreateOrderScreenModule.
   */
  private final class BaseCreateOrderActivitySubcomponentBuilder
      extends CreateOrderScreenModule.Subcomponent.Builder {
    /**
     * Null until the dispatcher seeds it.
     */
    private BaseCreateOrderActivity seedInstance;

    @Override
    public CreateOrderScreenModule.Subcomponent build() {
      if (seedInstance == null) {
        // An unseeded build throws IllegalStateException naming BaseCreateOrderActivity.
        throw new IllegalStateException(BaseCreateOrderActivity.class.getCanonicalName() + " must be set");
      }
      return new BaseCreateOrderActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BaseCreateOrderActivity instance) {
      // Refuses null.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for BaseCreateOrderActivity.
   */
  private final class BaseCreateOrderActivitySubcomponentImpl
      implements CreateOrderScreenModule.Subcomponent {
    private BaseCreateOrderActivitySubcomponentImpl(BaseCreateOrderActivitySubcomponentBuilder builder) {}

    /**
     * Same thirteen entries, including the create-order dialogs.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        mapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
          newMapBuilder(13)
          .put(SplashFragment.class, (Provider) splashFragmentBuilderProvider)
          .put(LoginFragment.class, (Provider) loginFragmentBuilderProvider)
          .put(OrderListFragment.class, (Provider) orderListFragmentBuilderProvider)
          .put(ArchivedOrderListFragment.class, (Provider) archivedOrderListFragmentBuilderProvider)
          .put(OutOfZoneDialog.class, (Provider) outOfZoneDialogBuilderProvider)
          .put(CreateOrderFragment.class, (Provider) createOrderFragmentBuilderProvider)
          .put(LocationDialogFragment.class, (Provider) locationDialogFragmentBuilderProvider)
          .put(NeighborhoodDialogFragment.class, (Provider) neighborhoodDialogFragmentBuilderProvider)
          .put(BrandDialogFragment.class, (Provider) brandDialogFragmentBuilderProvider)
          .put(BranchDialogFragment.class, (Provider) branchDialogFragmentBuilderProvider)
          .put(PreparationTimeDialogFragment.class, (Provider) preparationTimeDialogFragmentBuilderProvider)
          .put(PromiseTimeDialogFragment.class, (Provider) promiseTimeDialogFragmentBuilderProvider)
          .put(SearchFragment.class, (Provider) searchFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Fresh dispatcher each call.
     */
    private DispatchingAndroidInjector<Fragment>
        dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          mapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Delegates to injectBaseCreateOrderActivity.
     */
    @Override
    public void inject(BaseCreateOrderActivity arg0) {
      injectBaseCreateOrderActivity(arg0);
    }

    /**
     * Same three-member sequence as CreateOrderActivity.
     */
    private BaseCreateOrderActivity injectBaseCreateOrderActivity(BaseCreateOrderActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, dispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              Collections.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>emptyMap()));
      // Same setter as for CreateOrderActivity, receiving the cached ViewModelFactory.
      BaseCreateOrderActivityMembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for BaseGeoCoordinateActivity under GeoCoordinateScreenModule.
   */
  private final class BaseGeoCoordinateActivitySubcomponentBuilder
      extends GeoCoordinateScreenModule.Subcomponent.Builder {
    /**
     * Null until seeded.
     */
    private BaseGeoCoordinateActivity seedInstance;

    @Override
    public GeoCoordinateScreenModule.Subcomponent build() {
      if (seedInstance == null) {
        // An unseeded build throws IllegalStateException naming BaseGeoCoordinateActivity.
        throw new IllegalStateException(BaseGeoCoordinateActivity.class.getCanonicalName() + " must be set");
      }
      return new BaseGeoCoordinateActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BaseGeoCoordinateActivity instance) {
      // A null seed throws NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for BaseGeoCoordinateActivity. Unlike the others, it builds its empty
   * framework-fragment dispatcher in a helper method.
   */
  private final class BaseGeoCoordinateActivitySubcomponentImpl
      implements GeoCoordinateScreenModule.Subcomponent {
    private BaseGeoCoordinateActivitySubcomponentImpl(BaseGeoCoordinateActivitySubcomponentBuilder builder) {}

    /**
     * Same thirteen fragment entries.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        mapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
          newMapBuilder(13)
          .put(SplashFragment.class, (Provider) splashFragmentBuilderProvider)
          .put(LoginFragment.class, (Provider) loginFragmentBuilderProvider)
          .put(OrderListFragment.class, (Provider) orderListFragmentBuilderProvider)
          .put(ArchivedOrderListFragment.class, (Provider) archivedOrderListFragmentBuilderProvider)
          .put(OutOfZoneDialog.class, (Provider) outOfZoneDialogBuilderProvider)
          .put(CreateOrderFragment.class, (Provider) createOrderFragmentBuilderProvider)
          .put(LocationDialogFragment.class, (Provider) locationDialogFragmentBuilderProvider)
          .put(NeighborhoodDialogFragment.class, (Provider) neighborhoodDialogFragmentBuilderProvider)
          .put(BrandDialogFragment.class, (Provider) brandDialogFragmentBuilderProvider)
          .put(BranchDialogFragment.class, (Provider) branchDialogFragmentBuilderProvider)
          .put(PreparationTimeDialogFragment.class, (Provider) preparationTimeDialogFragmentBuilderProvider)
          .put(PromiseTimeDialogFragment.class, (Provider) promiseTimeDialogFragmentBuilderProvider)
          .put(SearchFragment.class, (Provider) searchFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * New support-fragment dispatcher per call.
     */
    private DispatchingAndroidInjector<Fragment>
        dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          mapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Builds the same empty framework-fragment dispatcher that the other activity injectors create
     * inline, a new one on each call; it can dispatch no android.app.Fragment.
     */
    private DispatchingAndroidInjector<android.app.Fragment> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>emptyMap());
    }

    /**
     * Delegates to injectBaseGeoCoordinateActivity.
     */
    @Override
    public void inject(BaseGeoCoordinateActivity arg0) {
      injectBaseGeoCoordinateActivity(arg0);
    }

    /**
     * Same order as the others: support dispatcher, then the framework dispatcher from the helper,
     * then the ViewModel factory.
     */
    private BaseGeoCoordinateActivity injectBaseGeoCoordinateActivity(BaseGeoCoordinateActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, dispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, dispatchingAndroidInjectorOfObject());
      // Shared setter also used for GeoCoordinateActivity.
      BaseGeoCoordinateActivityMembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for SplashFragment injectors, handed out by splashFragmentBuilderProvider. The host's
   * fragment dispatcher calls create(fragment), which seeds this builder and builds it.
   */
  private final class SplashFragmentBuilder
      extends SplashFragmentModule.Subcomponent.Builder {
    /**
     * Null until the fragment dispatcher seeds it.
     */
    private SplashFragment seedInstance;

    @Override
    public SplashFragmentModule.Subcomponent build() {
      if (seedInstance == null) {
        // A direct build without a seed throws IllegalStateException naming SplashFragment.
        throw new IllegalStateException(SplashFragment.class.getCanonicalName() + " must be set");
      }
      return new SplashFragmentImpl(this);
    }

    @Override
    public void seedInstance(SplashFragment instance) {
      // A null fragment throws NullPointerException here.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for SplashFragment. Like the activity injectors it carries the full fragment map, so
   * fragments nested inside this one can be injected through it.
   */
  private final class SplashFragmentImpl
      implements SplashFragmentModule.Subcomponent {
    private SplashFragmentImpl(SplashFragmentBuilder builder) {}

    /**
     * Same thirteen entries, pointing at the outer builder providers.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        mapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
          newMapBuilder(13)
          .put(SplashFragment.class, (Provider) splashFragmentBuilderProvider)
          .put(LoginFragment.class, (Provider) loginFragmentBuilderProvider)
          .put(OrderListFragment.class, (Provider) orderListFragmentBuilderProvider)
          .put(ArchivedOrderListFragment.class, (Provider) archivedOrderListFragmentBuilderProvider)
          .put(OutOfZoneDialog.class, (Provider) outOfZoneDialogBuilderProvider)
          .put(CreateOrderFragment.class, (Provider) createOrderFragmentBuilderProvider)
          .put(LocationDialogFragment.class, (Provider) locationDialogFragmentBuilderProvider)
          .put(NeighborhoodDialogFragment.class, (Provider) neighborhoodDialogFragmentBuilderProvider)
          .put(BrandDialogFragment.class, (Provider) brandDialogFragmentBuilderProvider)
          .put(BranchDialogFragment.class, (Provider) branchDialogFragmentBuilderProvider)
          .put(PreparationTimeDialogFragment.class, (Provider) preparationTimeDialogFragmentBuilderProvider)
          .put(PromiseTimeDialogFragment.class, (Provider) promiseTimeDialogFragmentBuilderProvider)
          .put(SearchFragment.class, (Provider) searchFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Dispatcher handed to the fragment as its child-fragment injector.
     */
    private DispatchingAndroidInjector<Fragment>
        dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          mapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Delegates to injectSplashFragment.
     */
    @Override
    public void inject(SplashFragment arg0) {
      injectSplashFragment(arg0);
    }

    /**
     * Sets only two members: the child-fragment dispatcher through DaggerFragment's members
     * injector, then the ViewModel factory. Fragment injectors have no framework-fragment member.
     */
    private SplashFragment injectSplashFragment(SplashFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, dispatchingAndroidInjectorOfFragment());
      // SplashFragmentBinder sets the same cached ViewModelFactory the activities receive.
      SplashFragmentBinder.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for LoginFragment injectors, obtained fresh from loginFragmentBuilderProvider on each
   * lookup.
   */
  private final class LoginFragmentBuilder
      extends LoginFragmentModule.Subcomponent.Builder {
    /**
     * Holds the seeded fragment.
     */
    private LoginFragment seedInstance;

    @Override
    public LoginFragmentModule.Subcomponent build() {
      if (seedInstance == null) {
        // An unseeded build throws IllegalStateException naming LoginFragment.
        throw new IllegalStateException(LoginFragment.class.getCanonicalName() + " must be set");
      }
      return new LoginFragmentImpl(this);
    }

    @Override
    public void seedInstance(LoginFragment instance) {
      // Null is refused.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for LoginFragment over the shared providers.
   */
  private final class LoginFragmentImpl
      implements LoginFragmentModule.Subcomponent {
    private LoginFragmentImpl(LoginFragmentBuilder builder) {}

    /**
     * Same thirteen entries, for fragments nested in the login fragment.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        mapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
          newMapBuilder(13)
          .put(SplashFragment.class, (Provider) splashFragmentBuilderProvider)
          .put(LoginFragment.class, (Provider) loginFragmentBuilderProvider)
          .put(OrderListFragment.class, (Provider) orderListFragmentBuilderProvider)
          .put(ArchivedOrderListFragment.class, (Provider) archivedOrderListFragmentBuilderProvider)
          .put(OutOfZoneDialog.class, (Provider) outOfZoneDialogBuilderProvider)
          .put(CreateOrderFragment.class, (Provider) createOrderFragmentBuilderProvider)
          .put(LocationDialogFragment.class, (Provider) locationDialogFragmentBuilderProvider)
          .put(NeighborhoodDialogFragment.class, (Provider) neighborhoodDialogFragmentBuilderProvider)
          .put(BrandDialogFragment.class, (Provider) brandDialogFragmentBuilderProvider)
          .put(BranchDialogFragment.class, (Provider) branchDialogFragmentBuilderProvider)
          .put(PreparationTimeDialogFragment.class, (Provider) preparationTimeDialogFragmentBuilderProvider)
          .put(PromiseTimeDialogFragment.class, (Provider) promiseTimeDialogFragmentBuilderProvider)
          .put(SearchFragment.class, (Provider) searchFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * New child dispatcher per call.
     */
    private DispatchingAndroidInjector<Fragment>
        dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          mapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Delegates to injectLoginFragment.
     */
    @Override
    public void inject(LoginFragment arg0) {
      injectLoginFragment(arg0);
    }

    /**
     * Child dispatcher first, then the ViewModel factory.
     */
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, dispatchingAndroidInjectorOfFragment());
      // LoginFragmentBinder receives the shared factory.
      LoginFragmentBinder.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for OrderListFragment injectors.
   */
  private final class OrderListFragmentBuilder
      extends OrderListFragmentModule.Subcomponent.Builder {
    /**
     * Null until seeded.
     */
    private OrderListFragment seedInstance;

    @Override
    public OrderListFragmentModule.Subcomponent build() {
      if (seedInstance == null) {
        // An unseeded build throws IllegalStateException naming OrderListFragment.
        throw new IllegalStateException(OrderListFragment.class.getCanonicalName() + " must be set");
      }
      return new OrderListFragmentImpl(this);
    }

    @Override
    public void seedInstance(OrderListFragment instance) {
      // A null seed throws NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for OrderListFragment. Its map also lists OutOfZoneDialog, so a dialog shown from
   * inside this fragment can be dispatched through it.
   */
  private final class OrderListFragmentImpl
      implements OrderListFragmentModule.Subcomponent {
    private OrderListFragmentImpl(OrderListFragmentBuilder builder) {}

    /**
     * Same thirteen entries.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        mapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
          newMapBuilder(13)
          .put(SplashFragment.class, (Provider) splashFragmentBuilderProvider)
          .put(LoginFragment.class, (Provider) loginFragmentBuilderProvider)
          .put(OrderListFragment.class, (Provider) orderListFragmentBuilderProvider)
          .put(ArchivedOrderListFragment.class, (Provider) archivedOrderListFragmentBuilderProvider)
          .put(OutOfZoneDialog.class, (Provider) outOfZoneDialogBuilderProvider)
          .put(CreateOrderFragment.class, (Provider) createOrderFragmentBuilderProvider)
          .put(LocationDialogFragment.class, (Provider) locationDialogFragmentBuilderProvider)
          .put(NeighborhoodDialogFragment.class, (Provider) neighborhoodDialogFragmentBuilderProvider)
          .put(BrandDialogFragment.class, (Provider) brandDialogFragmentBuilderProvider)
          .put(BranchDialogFragment.class, (Provider) branchDialogFragmentBuilderProvider)
          .put(PreparationTimeDialogFragment.class, (Provider) preparationTimeDialogFragmentBuilderProvider)
          .put(PromiseTimeDialogFragment.class, (Provider) promiseTimeDialogFragmentBuilderProvider)
          .put(SearchFragment.class, (Provider) searchFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Fresh child dispatcher per call.
     */
    private DispatchingAndroidInjector<Fragment>
        dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          mapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Delegates to injectOrderListFragment.
     */
    @Override
    public void inject(OrderListFragment arg0) {
      injectOrderListFragment(arg0);
    }

    /**
     * Child dispatcher first, then the ViewModel factory.
     */
    private OrderListFragment injectOrderListFragment(OrderListFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, dispatchingAndroidInjectorOfFragment());
      // OrderListFragmentBinder receives the cached ViewModelFactory.
      OrderListFragmentBinder.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for ArchivedOrderListFragment injectors.
   */
  private final class ArchivedOrderListFragmentBuilder
      extends ArchivedOrderListFragmentModule.Subcomponent.Builder {
    /**
     * Null until seeded.
     */
    private ArchivedOrderListFragment seedInstance;

    @Override
    public ArchivedOrderListFragmentModule.Subcomponent build() {
      if (seedInstance == null) {
        // An unseeded build throws IllegalStateException naming ArchivedOrderListFragment.
        throw new IllegalStateException(ArchivedOrderListFragment.class.getCanonicalName() + " must be set");
      }
      return new ArchivedOrderListFragmentImpl(this);
    }

    @Override
    public void seedInstance(ArchivedOrderListFragment instance) {
      // Refuses null.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for ArchivedOrderListFragment.
   */
  private final class ArchivedOrderListFragmentImpl
      implements ArchivedOrderListFragmentModule.Subcomponent {
    private ArchivedOrderListFragmentImpl(ArchivedOrderListFragmentBuilder builder) {}

    /**
     * Same thirteen entries.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        mapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
          newMapBuilder(13)
          .put(SplashFragment.class, (Provider) splashFragmentBuilderProvider)
          .put(LoginFragment.class, (Provider) loginFragmentBuilderProvider)
          .put(OrderListFragment.class, (Provider) orderListFragmentBuilderProvider)
          .put(ArchivedOrderListFragment.class, (Provider) archivedOrderListFragmentBuilderProvider)
          .put(OutOfZoneDialog.class, (Provider) outOfZoneDialogBuilderProvider)
          .put(CreateOrderFragment.class, (Provider) createOrderFragmentBuilderProvider)
          .put(LocationDialogFragment.class, (Provider) locationDialogFragmentBuilderProvider)
          .put(NeighborhoodDialogFragment.class, (Provider) neighborhoodDialogFragmentBuilderProvider)
          .put(BrandDialogFragment.class, (Provider) brandDialogFragmentBuilderProvider)
          .put(BranchDialogFragment.class, (Provider) branchDialogFragmentBuilderProvider)
          .put(PreparationTimeDialogFragment.class, (Provider) preparationTimeDialogFragmentBuilderProvider)
          .put(PromiseTimeDialogFragment.class, (Provider) promiseTimeDialogFragmentBuilderProvider)
          .put(SearchFragment.class, (Provider) searchFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * New child dispatcher per call.
     */
    private DispatchingAndroidInjector<Fragment>
        dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          mapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Delegates to injectArchivedOrderListFragment.
     */
    @Override
    public void inject(ArchivedOrderListFragment arg0) {
      injectArchivedOrderListFragment(arg0);
    }

    /**
     * Child dispatcher, then the ViewModel factory.
     */
    private ArchivedOrderListFragment injectArchivedOrderListFragment(ArchivedOrderListFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, dispatchingAndroidInjectorOfFragment());
      // ArchivedOrderListFragmentBinder, separate from the order-list binder, receives the shared
      // factory.
      ArchivedOrderListFragmentBinder.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for OutOfZoneDialog injectors.
   */
  private final class OutOfZoneDialogBuilder
      extends OutOfZoneDialogModule.Subcomponent.Builder {
    /**
     * Null until seeded.
     */
    private OutOfZoneDialog seedInstance;

    @Override
    public OutOfZoneDialogModule.Subcomponent build() {
      if (seedInstance == null) {
        // An unseeded build throws IllegalStateException naming OutOfZoneDialog.
        throw new IllegalStateException(OutOfZoneDialog.class.getCanonicalName() + " must be set");
      }
      return new OutOfZoneDialogImpl(this);
    }

    @Override
    public void seedInstance(OutOfZoneDialog instance) {
      // A null seed throws NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for OutOfZoneDialog. Unlike the other fragment injectors here, it sets only one
   * member.
   */
  private final class OutOfZoneDialogImpl
      implements OutOfZoneDialogModule.Subcomponent {
    private OutOfZoneDialogImpl(OutOfZoneDialogBuilder builder) {}

    /**
     * Same thirteen entries.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        mapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
          newMapBuilder(13)
          .put(SplashFragment.class, (Provider) splashFragmentBuilderProvider)
          .put(LoginFragment.class, (Provider) loginFragmentBuilderProvider)
          .put(OrderListFragment.class, (Provider) orderListFragmentBuilderProvider)
          .put(ArchivedOrderListFragment.class, (Provider) archivedOrderListFragmentBuilderProvider)
          .put(OutOfZoneDialog.class, (Provider) outOfZoneDialogBuilderProvider)
          .put(CreateOrderFragment.class, (Provider) createOrderFragmentBuilderProvider)
          .put(LocationDialogFragment.class, (Provider) locationDialogFragmentBuilderProvider)
          .put(NeighborhoodDialogFragment.class, (Provider) neighborhoodDialogFragmentBuilderProvider)
          .put(BrandDialogFragment.class, (Provider) brandDialogFragmentBuilderProvider)
          .put(BranchDialogFragment.class, (Provider) branchDialogFragmentBuilderProvider)
          .put(PreparationTimeDialogFragment.class, (Provider) preparationTimeDialogFragmentBuilderProvider)
          .put(PromiseTimeDialogFragment.class, (Provider) promiseTimeDialogFragmentBuilderProvider)
          .put(SearchFragment.class, (Provider) searchFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Child dispatcher over the map above.
     */
    private DispatchingAndroidInjector<Fragment>
        dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          mapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Delegates to injectOutOfZoneDialog.
     */
    @Override
    public void inject(OutOfZoneDialog arg0) {
      injectOutOfZoneDialog(arg0);
    }

    /**
     * Sets the child-fragment dispatcher through DaggerDialogFragment's members injector; no
     * ViewModel factory is set on this dialog.
     */
    private OutOfZoneDialog injectOutOfZoneDialog(OutOfZoneDialog instance) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Builder for CreateOrderFragment injectors.
   */
  private final class CreateOrderFragmentBuilder
      extends CreateOrderFragmentModule.Subcomponent.Builder {
    /**
     * Null until seeded.
     */
    private CreateOrderFragment seedInstance;

    @Override
    public CreateOrderFragmentModule.Subcomponent build() {
      if (seedInstance == null) {
        // An unseeded build throws IllegalStateException naming CreateOrderFragment.
        throw new IllegalStateException(CreateOrderFragment.class.getCanonicalName() + " must be set");
      }
      return new CreateOrderFragmentImpl(this);
    }

    @Override
    public void seedInstance(CreateOrderFragment instance) {
      // Refuses null.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for CreateOrderFragment. Its map lists the create-order dialogs, so those dialogs can
   * be dispatched when this fragment hosts them.
   */
  private final class CreateOrderFragmentImpl
      implements CreateOrderFragmentModule.Subcomponent {
    private CreateOrderFragmentImpl(CreateOrderFragmentBuilder builder) {}

    /**
     * Same thirteen entries.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        mapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
          newMapBuilder(13)
          .put(SplashFragment.class, (Provider) splashFragmentBuilderProvider)
          .put(LoginFragment.class, (Provider) loginFragmentBuilderProvider)
          .put(OrderListFragment.class, (Provider) orderListFragmentBuilderProvider)
          .put(ArchivedOrderListFragment.class, (Provider) archivedOrderListFragmentBuilderProvider)
          .put(OutOfZoneDialog.class, (Provider) outOfZoneDialogBuilderProvider)
          .put(CreateOrderFragment.class, (Provider) createOrderFragmentBuilderProvider)
          .put(LocationDialogFragment.class, (Provider) locationDialogFragmentBuilderProvider)
          .put(NeighborhoodDialogFragment.class, (Provider) neighborhoodDialogFragmentBuilderProvider)
          .put(BrandDialogFragment.class, (Provider) brandDialogFragmentBuilderProvider)
          .put(BranchDialogFragment.class, (Provider) branchDialogFragmentBuilderProvider)
          .put(PreparationTimeDialogFragment.class, (Provider) preparationTimeDialogFragmentBuilderProvider)
          .put(PromiseTimeDialogFragment.class, (Provider) promiseTimeDialogFragmentBuilderProvider)
          .put(SearchFragment.class, (Provider) searchFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Fresh child dispatcher per call.
     */
    private DispatchingAndroidInjector<Fragment>
        dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          mapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Delegates to injectCreateOrderFragment.
     */
    @Override
    public void inject(CreateOrderFragment arg0) {
      injectCreateOrderFragment(arg0);
    }

    /**
     * Child dispatcher through DaggerFragment's injector, then the ViewModel factory.
     */
    private CreateOrderFragment injectCreateOrderFragment(CreateOrderFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, dispatchingAndroidInjectorOfFragment());
      // CreateOrderFragmentMembersInjector receives the cached ViewModelFactory.
      CreateOrderFragmentMembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for LocationDialogFragment injectors.
   */
  private final class LocationDialogFragmentBuilder
      extends LocationDialogFragmentModule.Subcomponent.Builder {
    /**
     * Null until seeded.
     */
    private LocationDialogFragment seedInstance;

    @Override
    public LocationDialogFragmentModule.Subcomponent build() {
      if (seedInstance == null) {
        // An unseeded build throws IllegalStateException naming LocationDialogFragment.
        throw new IllegalStateException(LocationDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new LocationDialogFragmentImpl(this);
    }

    @Override
    public void seedInstance(LocationDialogFragment instance) {
      // A null seed throws NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for LocationDialogFragment.
   */
  private final class LocationDialogFragmentImpl
      implements LocationDialogFragmentModule.Subcomponent {
    private LocationDialogFragmentImpl(LocationDialogFragmentBuilder builder) {}

    /**
     * Same thirteen entries.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        mapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
          newMapBuilder(13)
          .put(SplashFragment.class, (Provider) splashFragmentBuilderProvider)
          .put(LoginFragment.class, (Provider) loginFragmentBuilderProvider)
          .put(OrderListFragment.class, (Provider) orderListFragmentBuilderProvider)
          .put(ArchivedOrderListFragment.class, (Provider) archivedOrderListFragmentBuilderProvider)
          .put(OutOfZoneDialog.class, (Provider) outOfZoneDialogBuilderProvider)
          .put(CreateOrderFragment.class, (Provider) createOrderFragmentBuilderProvider)
          .put(LocationDialogFragment.class, (Provider) locationDialogFragmentBuilderProvider)
          .put(NeighborhoodDialogFragment.class, (Provider) neighborhoodDialogFragmentBuilderProvider)
          .put(BrandDialogFragment.class, (Provider) brandDialogFragmentBuilderProvider)
          .put(BranchDialogFragment.class, (Provider) branchDialogFragmentBuilderProvider)
          .put(PreparationTimeDialogFragment.class, (Provider) preparationTimeDialogFragmentBuilderProvider)
          .put(PromiseTimeDialogFragment.class, (Provider) promiseTimeDialogFragmentBuilderProvider)
          .put(SearchFragment.class, (Provider) searchFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * New child dispatcher per call.
     */
    private DispatchingAndroidInjector<Fragment>
        dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          mapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Delegates to injectLocationDialogFragment.
     */
    @Override
    public void inject(LocationDialogFragment arg0) {
      injectLocationDialogFragment(arg0);
    }

    /**
     * The child dispatcher goes through DaggerDialogFragment's members injector, not
     * DaggerFragment's; then the ViewModel factory is set.
     */
    private LocationDialogFragment injectLocationDialogFragment(LocationDialogFragment instance) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      // LocationDialogFragmentMembersInjector receives the shared factory.
      LocationDialogFragmentMembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for NeighborhoodDialogFragment injectors.
   */
  private final class NeighborhoodDialogFragmentBuilder
      extends NeighborhoodDialogFragmentModule.Subcomponent.Builder {
    /**
     * Null until seeded.
     */
    private NeighborhoodDialogFragment seedInstance;

    @Override
    public NeighborhoodDialogFragmentModule.Subcomponent build() {
      if (seedInstance == null) {
        // An unseeded build throws IllegalStateException naming NeighborhoodDialogFragment.
        throw new IllegalStateException(NeighborhoodDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new NeighborhoodDialogFragmentImpl(this);
    }

    @Override
    public void seedInstance(NeighborhoodDialogFragment instance) {
      // Refuses null.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for NeighborhoodDialogFragment.
   */
  private final class NeighborhoodDialogFragmentImpl
      implements NeighborhoodDialogFragmentModule.Subcomponent {
    private NeighborhoodDialogFragmentImpl(NeighborhoodDialogFragmentBuilder builder) {}

    /**
     * Same thirteen entries.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        mapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
          newMapBuilder(13)
          .put(SplashFragment.class, (Provider) splashFragmentBuilderProvider)
          .put(LoginFragment.class, (Provider) loginFragmentBuilderProvider)
          .put(OrderListFragment.class, (Provider) orderListFragmentBuilderProvider)
          .put(ArchivedOrderListFragment.class, (Provider) archivedOrderListFragmentBuilderProvider)
          .put(OutOfZoneDialog.class, (Provider) outOfZoneDialogBuilderProvider)
          .put(CreateOrderFragment.class, (Provider) createOrderFragmentBuilderProvider)
          .put(LocationDialogFragment.class, (Provider) locationDialogFragmentBuilderProvider)
          .put(NeighborhoodDialogFragment.class, (Provider) neighborhoodDialogFragmentBuilderProvider)
          .put(BrandDialogFragment.class, (Provider) brandDialogFragmentBuilderProvider)
          .put(BranchDialogFragment.class, (Provider) branchDialogFragmentBuilderProvider)
          .put(PreparationTimeDialogFragment.class, (Provider) preparationTimeDialogFragmentBuilderProvider)
          .put(PromiseTimeDialogFragment.class, (Provider) promiseTimeDialogFragmentBuilderProvider)
          .put(SearchFragment.class, (Provider) searchFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Fresh child dispatcher per call.
     */
    private DispatchingAndroidInjector<Fragment>
        dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          mapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Delegates to injectNeighborhoodDialogFragment.
     */
    @Override
    public void inject(NeighborhoodDialogFragment arg0) {
      injectNeighborhoodDialogFragment(arg0);
    }

    /**
     * Dialog-fragment child dispatcher first, then the ViewModel factory.
     */
    private NeighborhoodDialogFragment injectNeighborhoodDialogFragment(NeighborhoodDialogFragment instance) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      // Receives the same cached ViewModelFactory as every other screen.
      NeighborhoodDialogFragmentMembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for BrandDialogFragment injectors.
   */
  private final class BrandDialogFragmentBuilder
      extends BrandDialogFragmentModule.Subcomponent.Builder {
    /**
     * Null until seeded.
     */
    private BrandDialogFragment seedInstance;

    @Override
    public BrandDialogFragmentModule.Subcomponent build() {
      if (seedInstance == null) {
        // An unseeded build throws IllegalStateException naming BrandDialogFragment.
        throw new IllegalStateException(BrandDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new BrandDialogFragmentImpl(this);
    }

    @Override
    public void seedInstance(BrandDialogFragment instance) {
      // A null seed throws NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for BrandDialogFragment.
   */
  private final class BrandDialogFragmentImpl
      implements BrandDialogFragmentModule.Subcomponent {
    private BrandDialogFragmentImpl(BrandDialogFragmentBuilder builder) {}

    /**
     * Same thirteen entries.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        mapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
          newMapBuilder(13)
          .put(SplashFragment.class, (Provider) splashFragmentBuilderProvider)
          .put(LoginFragment.class, (Provider) loginFragmentBuilderProvider)
          .put(OrderListFragment.class, (Provider) orderListFragmentBuilderProvider)
          .put(ArchivedOrderListFragment.class, (Provider) archivedOrderListFragmentBuilderProvider)
          .put(OutOfZoneDialog.class, (Provider) outOfZoneDialogBuilderProvider)
          .put(CreateOrderFragment.class, (Provider) createOrderFragmentBuilderProvider)
          .put(LocationDialogFragment.class, (Provider) locationDialogFragmentBuilderProvider)
          .put(NeighborhoodDialogFragment.class, (Provider) neighborhoodDialogFragmentBuilderProvider)
          .put(BrandDialogFragment.class, (Provider) brandDialogFragmentBuilderProvider)
          .put(BranchDialogFragment.class, (Provider) branchDialogFragmentBuilderProvider)
          .put(PreparationTimeDialogFragment.class, (Provider) preparationTimeDialogFragmentBuilderProvider)
          .put(PromiseTimeDialogFragment.class, (Provider) promiseTimeDialogFragmentBuilderProvider)
          .put(SearchFragment.class, (Provider) searchFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * New child dispatcher per call.
     */
    private DispatchingAndroidInjector<Fragment>
        dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          mapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Delegates to injectBrandDialogFragment.
     */
    @Override
    public void inject(BrandDialogFragment arg0) {
      injectBrandDialogFragment(arg0);
    }

    /**
     * Dialog-fragment child dispatcher, then the ViewModel factory.
     */
    private BrandDialogFragment injectBrandDialogFragment(BrandDialogFragment instance) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      // BrandDialogFragmentMembersInjector receives the shared factory.
      BrandDialogFragmentMembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for BranchDialogFragment injectors.
   */
  private final class BranchDialogFragmentBuilder
      extends BranchDialogFragmentModule.Subcomponent.Builder {
    /**
     * Null until seeded.
     */
    private BranchDialogFragment seedInstance;

    @Override
    public BranchDialogFragmentModule.Subcomponent build() {
      if (seedInstance == null) {
        // An unseeded build throws IllegalStateException naming BranchDialogFragment.
        throw new IllegalStateException(BranchDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new BranchDialogFragmentImpl(this);
    }

    @Override
    public void seedInstance(BranchDialogFragment instance) {
      // Refuses null.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for BranchDialogFragment.
   */
  private final class BranchDialogFragmentImpl
      implements BranchDialogFragmentModule.Subcomponent {
    private BranchDialogFragmentImpl(BranchDialogFragmentBuilder builder) {}

    /**
     * Same thirteen entries.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        mapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
          newMapBuilder(13)
          .put(SplashFragment.class, (Provider) splashFragmentBuilderProvider)
          .put(LoginFragment.class, (Provider) loginFragmentBuilderProvider)
          .put(OrderListFragment.class, (Provider) orderListFragmentBuilderProvider)
          .put(ArchivedOrderListFragment.class, (Provider) archivedOrderListFragmentBuilderProvider)
          .put(OutOfZoneDialog.class, (Provider) outOfZoneDialogBuilderProvider)
          .put(CreateOrderFragment.class, (Provider) createOrderFragmentBuilderProvider)
          .put(LocationDialogFragment.class, (Provider) locationDialogFragmentBuilderProvider)
          .put(NeighborhoodDialogFragment.class, (Provider) neighborhoodDialogFragmentBuilderProvider)
          .put(BrandDialogFragment.class, (Provider) brandDialogFragmentBuilderProvider)
          .put(BranchDialogFragment.class, (Provider) branchDialogFragmentBuilderProvider)
          .put(PreparationTimeDialogFragment.class, (Provider) preparationTimeDialogFragmentBuilderProvider)
          .put(PromiseTimeDialogFragment.class, (Provider) promiseTimeDialogFragmentBuilderProvider)
          .put(SearchFragment.class, (Provider) searchFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Fresh child dispatcher per call.
     */
    private DispatchingAndroidInjector<Fragment>
        dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          mapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Delegates to injectBranchDialogFragment.
     */
    @Override
    public void inject(BranchDialogFragment arg0) {
      injectBranchDialogFragment(arg0);
    }

    /**
     * Dialog-fragment child dispatcher, then the ViewModel factory.
     */
    private BranchDialogFragment injectBranchDialogFragment(BranchDialogFragment instance) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      // BranchDialogFragmentMembersInjector receives the cached factory.
      BranchDialogFragmentMembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for PreparationTimeDialogFragment injectors.
   */
  private final class PreparationTimeDialogFragmentBuilder
      extends PreparationTimeDialogFragmentModule.Subcomponent.Builder {
    /**
     * Null until seeded.
     */
    private PreparationTimeDialogFragment seedInstance;

    @Override
    public PreparationTimeDialogFragmentModule.Subcomponent build() {
      if (seedInstance == null) {
        // An unseeded build throws IllegalStateException naming PreparationTimeDialogFragment.
        throw new IllegalStateException(PreparationTimeDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new PreparationTimeDialogFragmentImpl(this);
    }

    @Override
    public void seedInstance(PreparationTimeDialogFragment instance) {
      // A null seed throws NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for PreparationTimeDialogFragment.
   */
  private final class PreparationTimeDialogFragmentImpl
      implements PreparationTimeDialogFragmentModule.Subcomponent {
    private PreparationTimeDialogFragmentImpl(PreparationTimeDialogFragmentBuilder builder) {}

    /**
     * Same thirteen entries.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        mapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
          newMapBuilder(13)
          .put(SplashFragment.class, (Provider) splashFragmentBuilderProvider)
          .put(LoginFragment.class, (Provider) loginFragmentBuilderProvider)
          .put(OrderListFragment.class, (Provider) orderListFragmentBuilderProvider)
          .put(ArchivedOrderListFragment.class, (Provider) archivedOrderListFragmentBuilderProvider)
          .put(OutOfZoneDialog.class, (Provider) outOfZoneDialogBuilderProvider)
          .put(CreateOrderFragment.class, (Provider) createOrderFragmentBuilderProvider)
          .put(LocationDialogFragment.class, (Provider) locationDialogFragmentBuilderProvider)
          .put(NeighborhoodDialogFragment.class, (Provider) neighborhoodDialogFragmentBuilderProvider)
          .put(BrandDialogFragment.class, (Provider) brandDialogFragmentBuilderProvider)
          .put(BranchDialogFragment.class, (Provider) branchDialogFragmentBuilderProvider)
          .put(PreparationTimeDialogFragment.class, (Provider) preparationTimeDialogFragmentBuilderProvider)
          .put(PromiseTimeDialogFragment.class, (Provider) promiseTimeDialogFragmentBuilderProvider)
          .put(SearchFragment.class, (Provider) searchFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * New child dispatcher per call.
     */
    private DispatchingAndroidInjector<Fragment>
        dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          mapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Delegates to injectPreparationTimeDialogFragment.
     */
    @Override
    public void inject(PreparationTimeDialogFragment arg0) {
      injectPreparationTimeDialogFragment(arg0);
    }

    /**
     * Dialog-fragment child dispatcher first, then the ViewModel factory.
     */
    private PreparationTimeDialogFragment injectPreparationTimeDialogFragment(PreparationTimeDialogFragment instance) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      // PreparationTimeDialogFragmentMembersInjector receives the shared factory.
      PreparationTimeDialogFragmentMembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for PromiseTimeDialogFragment injectors.
   */
  private final class PromiseTimeDialogFragmentBuilder
      extends PromiseTimeDialogFragmentModule.Subcomponent.Builder {
    /**
     * Null until seeded.
     */
    private PromiseTimeDialogFragment seedInstance;

    @Override
    public PromiseTimeDialogFragmentModule.Subcomponent build() {
      if (seedInstance == null) {
        // An unseeded build throws IllegalStateException naming PromiseTimeDialogFragment.
        throw new IllegalStateException(PromiseTimeDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new PromiseTimeDialogFragmentImpl(this);
    }

    @Override
    public void seedInstance(PromiseTimeDialogFragment instance) {
      // Refuses null.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for PromiseTimeDialogFragment.
   */
  private final class PromiseTimeDialogFragmentImpl
      implements PromiseTimeDialogFragmentModule.Subcomponent {
    private PromiseTimeDialogFragmentImpl(PromiseTimeDialogFragmentBuilder builder) {}

    /**
     * Same thirteen entries.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        mapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
          newMapBuilder(13)
          .put(SplashFragment.class, (Provider) splashFragmentBuilderProvider)
          .put(LoginFragment.class, (Provider) loginFragmentBuilderProvider)
          .put(OrderListFragment.class, (Provider) orderListFragmentBuilderProvider)
          .put(ArchivedOrderListFragment.class, (Provider) archivedOrderListFragmentBuilderProvider)
          .put(OutOfZoneDialog.class, (Provider) outOfZoneDialogBuilderProvider)
          .put(CreateOrderFragment.class, (Provider) createOrderFragmentBuilderProvider)
          .put(LocationDialogFragment.class, (Provider) locationDialogFragmentBuilderProvider)
          .put(NeighborhoodDialogFragment.class, (Provider) neighborhoodDialogFragmentBuilderProvider)
          .put(BrandDialogFragment.class, (Provider) brandDialogFragmentBuilderProvider)
          .put(BranchDialogFragment.class, (Provider) branchDialogFragmentBuilderProvider)
          .put(PreparationTimeDialogFragment.class, (Provider) preparationTimeDialogFragmentBuilderProvider)
          .put(PromiseTimeDialogFragment.class, (Provider) promiseTimeDialogFragmentBuilderProvider)
          .put(SearchFragment.class, (Provider) searchFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Fresh child dispatcher per call.
     */
    private DispatchingAndroidInjector<Fragment>
        dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          mapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Delegates to injectPromiseTimeDialogFragment.
     */
    @Override
    public void inject(PromiseTimeDialogFragment arg0) {
      injectPromiseTimeDialogFragment(arg0);
    }

    /**
     * Dialog-fragment child dispatcher, then the ViewModel factory.
     */
    private PromiseTimeDialogFragment injectPromiseTimeDialogFragment(PromiseTimeDialogFragment instance) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      // PromiseTimeDialogFragmentMembersInjector receives the cached factory.
      PromiseTimeDialogFragmentMembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for SearchFragment injectors, handed out by searchFragmentSubcomponentBuilderProvider.
   */
  private final class SearchFragmentSubcomponentBuilder
      extends SearchFragmentModule.Subcomponent.Builder {
    /**
     * Null until seeded.
     */
    private SearchFragment seedInstance;

    @Override
    public SearchFragmentModule.Subcomponent build() {
      if (seedInstance == null) {
        // An unseeded build throws IllegalStateException naming SearchFragment.
        throw new IllegalStateException(SearchFragment.class.getCanonicalName() + " must be set");
      }
      return new SearchFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchFragment instance) {
      // A null seed throws NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for SearchFragment, which uses the plain fragment members injector rather than the
   * dialog one.
   */
  private final class SearchFragmentSubcomponentImpl
      implements SearchFragmentModule.Subcomponent {
    private SearchFragmentSubcomponentImpl(
        SearchFragmentSubcomponentBuilder builder) {}

    /**
     * Same thirteen entries as every other injector.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        mapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
          newMapBuilder(13)
          .put(SplashFragment.class, (Provider) splashFragmentBuilderProvider)
          .put(LoginFragment.class, (Provider) loginFragmentBuilderProvider)
          .put(OrderListFragment.class, (Provider) orderListFragmentBuilderProvider)
          .put(ArchivedOrderListFragment.class, (Provider) archivedOrderListFragmentBuilderProvider)
          .put(OutOfZoneDialog.class, (Provider) outOfZoneDialogBuilderProvider)
          .put(CreateOrderFragment.class, (Provider) createOrderFragmentBuilderProvider)
          .put(LocationDialogFragment.class, (Provider) locationDialogFragmentBuilderProvider)
          .put(NeighborhoodDialogFragment.class, (Provider) neighborhoodDialogFragmentBuilderProvider)
          .put(BrandDialogFragment.class, (Provider) brandDialogFragmentBuilderProvider)
          .put(BranchDialogFragment.class, (Provider) branchDialogFragmentBuilderProvider)
          .put(PreparationTimeDialogFragment.class, (Provider) preparationTimeDialogFragmentBuilderProvider)
          .put(PromiseTimeDialogFragment.class, (Provider) promiseTimeDialogFragmentBuilderProvider)
          .put(SearchFragment.class, (Provider) searchFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * New child dispatcher per call.
     */
    private DispatchingAndroidInjector<Fragment>
        dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          mapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Delegates to injectSearchFragment.
     */
    @Override
    public void inject(SearchFragment arg0) {
      injectSearchFragment(arg0);
    }

    /**
     * Child dispatcher through DaggerFragment's injector, then the ViewModel factory.
     */
    private SearchFragment injectSearchFragment(SearchFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, dispatchingAndroidInjectorOfFragment());
      // SearchFragmentMembersInjector receives the shared ViewModelFactory.
      SearchFragmentMembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Collects the inputs for the root component. Only the Application is required; AppModule and
   * BrgModule fall back to new instances.
   */
  private static final class Builder implements AppComponent.AppComponentBuilder {
    /**
     * Source of the API service, scheduler and Firebase database providers; a new AppModule is
     * created in build if this is still null.
     */
    private AppModule appModule;

    /**
     * Source of the delivery paths; defaulted in build like appModule.
     */
    private BrgModule brgModule;

    /**
     * Required input; build throws if it is still null.
     */
    private Application application;

    /**
     * Fills in default modules, checks the Application, and constructs the component. The
     * constructor runs initialize at once, so every provider field exists when build returns,
     * while cached objects are created on their first get.
     */
    @Override
    public AppComponent build() {
      // With no module supplied, a fresh AppModule is used.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Same default rule for BrgModule.
      if (brgModule == null) {
        this.brgModule = new BrgModule();
      }
      // Without setApplication, build throws IllegalStateException with the message
      // "android.app.Application must be set".
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      // Passes this builder so initialize can read the Application and both modules.
      return new DaggerAppComponent(this);
    }

    /**
     * Returns this builder, so calls chain as builder().setApplication(app).build().
     */
    @Override
    public Builder setApplication(Application application) {
      // A null Application throws NullPointerException here, before build is reached.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }
}
