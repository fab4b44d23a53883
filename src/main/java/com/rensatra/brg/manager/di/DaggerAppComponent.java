package com.rensatra.brg.manager.di;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.rensatra.brg.manager.App;
import com.rensatra.brg.manager.AppInjection;
import com.rensatra.brg.manager.di.module.BrgModule;
import com.rensatra.brg.manager.di.module.CreateOrderActivityInjectorModule;
import com.rensatra.brg.manager.di.module.FireBaseGeoFactory;
import com.rensatra.brg.manager.di.module.GeoCoordinateActivityInjectorModule;
import com.rensatra.brg.manager.di.module.LoginActivityInjectorModule;
import com.rensatra.brg.manager.di.module.OrderListActivityInjectorModule;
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
import com.rensatra.core.manager.di.CreateOrderAddressDetailModule;
import com.rensatra.core.manager.di.CreateOrderAddressModule;
import com.rensatra.core.manager.di.CreateOrderDetailsModule;
import com.rensatra.core.manager.di.CreateOrderFragmentModule;
import com.rensatra.core.manager.di.CreateOrderItemDetailModule;
import com.rensatra.core.manager.di.CreateOrderItemModule;
import com.rensatra.core.manager.di.CreateOrderPaymentModule;
import com.rensatra.core.manager.di.CreateOrderScreenModule;
import com.rensatra.core.manager.di.GeoCoordinateFragmentModule;
import com.rensatra.core.manager.di.GeoCoordinateScreenModule;
import com.rensatra.core.manager.di.LoginFragmentModule;
import com.rensatra.core.manager.di.LoginScreenModule;
import com.rensatra.core.manager.di.OrderListActivityModule;
import com.rensatra.core.manager.di.OrderListAdapterModule;
import com.rensatra.core.manager.di.OrderListItemModule;
import com.rensatra.core.manager.di.OrderListScreenModule;
import com.rensatra.core.manager.di.ProvideAppDataFactory;
import com.rensatra.core.manager.di.ProvideCatalystSourceFactory;
import com.rensatra.core.manager.di.ProvideFirebaseDatabaseFactory;
import com.rensatra.core.manager.di.SplashFragmentModule;
import com.rensatra.core.manager.di.SplashScreenModule;
import com.rensatra.core.manager.scheduler.SchedulerProvider;
import com.rensatra.core.manager.ui.createorder.CreateOrderActivity2;
import com.rensatra.core.manager.ui.createorder.CreateOrderFragment;
import com.rensatra.core.manager.ui.createorder.CreateOrderFragmentMembersInjector;
import com.rensatra.core.manager.ui.createorder.CreateOrderMembersInjector;
import com.rensatra.core.manager.ui.createorder.CreateOrderViewModel;
import com.rensatra.core.manager.ui.createorder.CreateOrderViewModelFactory;
import com.rensatra.core.manager.ui.createorder.addressbinding.AddressFactoryBinder;
import com.rensatra.core.manager.ui.createorder.addressbinding.NeighborhoodDialogFragment;
import com.rensatra.core.manager.ui.createorder.branch.BrandDialogFragment;
import com.rensatra.core.manager.ui.createorder.branch.BranchDialogFragment;
import com.rensatra.core.manager.ui.createorder.branch.OrderFragmentMembersInjector;
import com.rensatra.core.manager.ui.createorder.branch.OrderViewMembersInjector;
import com.rensatra.core.manager.ui.createorder.location.LocationDialogFragment;
import com.rensatra.core.manager.ui.createorder.location.OrderFactoryBinder;
import com.rensatra.core.manager.ui.createorder.mapbinding.MapCodeFactoryBinder;
import com.rensatra.core.manager.ui.createorder.mapbinding.MapFactoryBinder;
import com.rensatra.core.manager.ui.createorder.mapbinding.PreparationTimeDialogFragment;
import com.rensatra.core.manager.ui.createorder.mapbinding.PromiseTimeDialogFragment;
import com.rensatra.core.manager.ui.createorder.geocoordinate.GeoCoordinateActivity2;
import com.rensatra.core.manager.ui.createorder.geocoordinate.GeocoordinateFactoryBinder;
import com.rensatra.core.manager.ui.createorder.geocoordinate.GeocoordinateViewModel;
import com.rensatra.core.manager.ui.createorder.geocoordinate.GeocoordinateViewModelBinder;
import com.rensatra.core.manager.ui.createorder.geocoordinate.GeocoordinateViewModelFactory;
import com.rensatra.core.manager.ui.createorder.geocoordinate.SearchFragment;
import com.rensatra.core.manager.ui.login.BaseLoginActivity;
import com.rensatra.core.manager.ui.login.LoginFactoryBinder;
import com.rensatra.core.manager.ui.login.LoginFragment;
import com.rensatra.core.manager.ui.login.LoginFragmentBinder;
import com.rensatra.core.manager.ui.login.LoginView;
import com.rensatra.core.manager.ui.login.LoginViewModelFactory;
import com.rensatra.core.manager.ui.orderlist.OrderListActivity2;
import com.rensatra.core.manager.ui.orderlist.OrderListBinder;
import com.rensatra.core.manager.ui.orderlist.OrderListFactoryBinder;
import com.rensatra.core.manager.ui.orderlist.OrderListFragment;
import com.rensatra.core.manager.ui.orderlist.OrderListFragment2;
import com.rensatra.core.manager.ui.orderlist.OrderListViewModel;
import com.rensatra.core.manager.ui.orderlist.OrderListViewModelBinder;
import com.rensatra.core.manager.ui.orderlist.OrderListViewModelFactory;
import com.rensatra.core.manager.ui.orderlist.outofzone.OutOfZoneDialog;
import com.rensatra.core.manager.ui.splash.BaseSplashActivity;
import com.rensatra.core.manager.ui.splash.SplashFactoryBinder;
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

public final class DaggerAppComponent implements AppComponent {
  private Provider<AuthScheme> catalystApiProvider;

  private Provider<DataRepository> dataRepositoryProvider;

  private Provider<CatalystApi> catalystDataSourceProvider;

  private Provider<OsLocaleSource> osApiProvider;

  private Provider<TokenPreferences> osDataSourceFactoryProvider;

  private Provider<GeocoderDataSource> osDataSourceProvider;

  private Provider<SchedulerProvider> catalystRepositoryProvider;

  private Provider<CatalystRemoteDataSource> catalystRemoteDataSourceProvider;

  private Provider<FirebaseAuthSource> firebaseAuthSourceProvider;

  private Provider<FirebaseDatabase> firebaseDatabaseProvider;

  private FireBaseGeoFactory fireBaseGeoProvider;

  private Provider<FirebaseSource> firebaseSourceProvider;

  private Provider<PlacesDataSource> placesDataSourceProvider;

  private SplashViewModelFactory splashViewModelFactory;

  private LoginViewModelFactory loginViewModelFactory;

  private OrderListViewModelFactory orderListViewModelFactory;

  private CreateOrderViewModelFactory createOrderViewModelFactory;

  private GeocoordinateViewModelFactory geocoordinateViewModelFactory;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<Application> applicationProvider;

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

  private Provider<SplashScreenModule.Subcomponent.Builder>
      splashFragmentSubBuilderProvider;

  private Provider<LoginScreenModule.Subcomponent.Builder>
      loginFragmentSubBuilderProvider;

  private Provider<OrderListScreenModule.Subcomponent.Builder>
      orderListFragmentSubBuilderProvider;

  private Provider<CreateOrderScreenModule.Subcomponent.Builder>
      createOrderFragmentSubBuilderProvider;

  private Provider<GeoCoordinateScreenModule.Subcomponent.Builder>
      geoCoordinateFragmentBuilderProvider;

  private Provider<SplashFragmentModule.Subcomponent.Builder>
      splashFragmentBuilderProvider;

  private Provider<LoginFragmentModule.Subcomponent.Builder>
      loginFragmentBuilderProvider;

  private Provider<OrderListActivityModule.Subcomponent.Builder>
      orderListFragmentBuilderProvider;

  private Provider<OrderListItemModule.Subcomponent.Builder>
      orderListFragmentBuilderProvider2;

  private Provider<OrderListAdapterModule.Subcomponent.Builder>
      orderDetailBuilderProvider;

  private Provider<CreateOrderFragmentModule.Subcomponent.Builder>
      createOrderFragmentBuilderProvider;

  private Provider<CreateOrderDetailsModule.Subcomponent.Builder>
      createOrderStepSubBuilderProvider;

  private Provider<CreateOrderPaymentModule.Subcomponent.Builder>
      createOrderStepBuilderProvider;

  private Provider<CreateOrderItemDetailModule.Subcomponent.Builder>
      orderListDetailBuilderProvider;

  private Provider<CreateOrderItemModule.Subcomponent.Builder>
      createOrderDetailBuilderProvider;

  private Provider<CreateOrderAddressModule.Subcomponent.Builder>
      createOrderFragmentBinderBuilderProvider;

  private Provider<CreateOrderAddressDetailModule.Subcomponent.Builder>
      createOrderPageFragmentBuilderProvider;

  private Provider<GeoCoordinateFragmentModule.Subcomponent.Builder>
      geoCoordinateFragmentSubcomponentBuilderProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static AppComponent.AppComponentBuilder builder() {
    return new Builder();
  }

  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      mapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder.<Class<? extends Activity>,
            Provider<AndroidInjector.Factory<? extends Activity>>>
        newMapBuilder(10)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
        .put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider)
        .put(OrderListActivity.class, (Provider) orderListActivitySubcomponentBuilderProvider)
        .put(CreateOrderActivity.class, (Provider) createOrderActivitySubcomponentBuilderProvider)
        .put(GeoCoordinateActivity.class, (Provider) geoCoordinateActivitySubcomponentBuilderProvider)
        .put(BaseSplashActivity.class, (Provider) splashFragmentSubBuilderProvider)
        .put(BaseLoginActivity.class, (Provider) loginFragmentSubBuilderProvider)
        .put(OrderListActivity2.class, (Provider) orderListFragmentSubBuilderProvider)
        .put(CreateOrderActivity2.class, (Provider) createOrderFragmentSubBuilderProvider)
        .put(GeoCoordinateActivity2.class, (Provider) geoCoordinateFragmentBuilderProvider)
        .build();
  }

  private DispatchingAndroidInjector<Activity> dispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        mapOfClassOfAndProviderOfFactoryOf());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.splashActivitySubcomponentBuilderProvider =
        new Provider<SplashActivityInjectorModule.Subcomponent.Builder>() {
          @Override
          public SplashActivityInjectorModule.Subcomponent.Builder get() {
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
    this.splashFragmentSubBuilderProvider =
        new Provider<SplashScreenModule.Subcomponent.Builder>() {
          @Override
          public SplashScreenModule.Subcomponent.Builder get() {
            return new SplashFragmentSubBuilder();
          }
        };
    this.loginFragmentSubBuilderProvider =
        new Provider<LoginScreenModule.Subcomponent.Builder>() {
          @Override
          public LoginScreenModule.Subcomponent.Builder get() {
            return new LoginFragmentSubBuilder();
          }
        };
    this.orderListFragmentSubBuilderProvider =
        new Provider<OrderListScreenModule.Subcomponent.Builder>() {
          @Override
          public OrderListScreenModule.Subcomponent.Builder get() {
            return new OrderListFragmentSubBuilder();
          }
        };
    this.createOrderFragmentSubBuilderProvider =
        new Provider<CreateOrderScreenModule.Subcomponent.Builder>() {
          @Override
          public CreateOrderScreenModule.Subcomponent.Builder get() {
            return new CreateOrderFragmentSubBuilder();
          }
        };
    this.geoCoordinateFragmentBuilderProvider =
        new Provider<GeoCoordinateScreenModule.Subcomponent.Builder>() {
          @Override
          public GeoCoordinateScreenModule.Subcomponent.Builder get() {
            return new GeoCoordinateFragmentSubBuilder();
          }
        };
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
        new Provider<OrderListActivityModule.Subcomponent.Builder>() {
          @Override
          public OrderListActivityModule.Subcomponent.Builder get() {
            return new OrderListFragmentBuilder();
          }
        };
    this.orderListFragmentBuilderProvider2 =
        new Provider<OrderListItemModule.Subcomponent.Builder>() {
          @Override
          public OrderListItemModule.Subcomponent.Builder get() {
            return new OrderListFragmentBuilder2();
          }
        };
    this.orderDetailBuilderProvider =
        new Provider<OrderListAdapterModule.Subcomponent.Builder>() {
          @Override
          public OrderListAdapterModule.Subcomponent.Builder get() {
            return new OrderDetailBuilder();
          }
        };
    this.createOrderFragmentBuilderProvider =
        new Provider<CreateOrderFragmentModule.Subcomponent.Builder>() {
          @Override
          public CreateOrderFragmentModule.Subcomponent.Builder get() {
            return new CreateOrderFragmentBuilder();
          }
        };
    this.createOrderStepSubBuilderProvider =
        new Provider<CreateOrderDetailsModule.Subcomponent.Builder>() {
          @Override
          public CreateOrderDetailsModule.Subcomponent.Builder get() {
            return new CreateOrderStepSubBuilder();
          }
        };
    this.createOrderStepBuilderProvider =
        new Provider<CreateOrderPaymentModule.Subcomponent.Builder>() {
          @Override
          public CreateOrderPaymentModule.Subcomponent.Builder get() {
            return new CreateOrderStepBuilder();
          }
        };
    this.orderListDetailBuilderProvider =
        new Provider<CreateOrderItemDetailModule.Subcomponent.Builder>() {
          @Override
          public CreateOrderItemDetailModule.Subcomponent.Builder get() {
            return new OrderListDetailBuilder();
          }
        };
    this.createOrderDetailBuilderProvider =
        new Provider<CreateOrderItemModule.Subcomponent.Builder>() {
          @Override
          public CreateOrderItemModule.Subcomponent.Builder get() {
            return new CreateOrderDetailBuilder();
          }
        };
    this.createOrderFragmentBinderBuilderProvider =
        new Provider<CreateOrderAddressModule.Subcomponent.Builder>() {
          @Override
          public CreateOrderAddressModule.Subcomponent.Builder get() {
            return new CreateOrderFragmentBinderBuilder();
          }
        };
    this.createOrderPageFragmentBuilderProvider =
        new Provider<CreateOrderAddressDetailModule.Subcomponent.Builder>() {
          @Override
          public CreateOrderAddressDetailModule.Subcomponent.Builder get() {
            return new CreateOrderPageFragmentBuilder();
          }
        };
    this.geoCoordinateFragmentSubcomponentBuilderProvider =
        new Provider<GeoCoordinateFragmentModule.Subcomponent.Builder>() {
          @Override
          public GeoCoordinateFragmentModule.Subcomponent.Builder get() {
            return new GeoCoordinateFragmentSubcomponentBuilder();
          }
        };
    this.applicationProvider = InstanceFactory.create(builder.application);
    this.osApiProvider =
        DoubleCheck.provider(OsLocaleSourceFactory.create(this.applicationProvider));
    this.osDataSourceFactoryProvider =
        DoubleCheck.provider(TokenPreferencesFactory.create(this.applicationProvider));
    this.osDataSourceProvider =
        DoubleCheck.provider(GeocoderDataSourceFactory.create(this.applicationProvider));
    this.catalystDataSourceProvider =
        DoubleCheck.provider(ProvideCatalystSourceFactory.create(builder.osCoreModule));
    this.catalystApiProvider = DoubleCheck.provider(AuthSchemeFactory.create());
    this.catalystRepositoryProvider =
        DoubleCheck.provider(ProvideAppDataFactory.create(builder.osCoreModule));
    this.catalystRemoteDataSourceProvider =
        DoubleCheck.provider(
            CatalystRemoteDataSourceFactory.create(
                this.catalystDataSourceProvider,
                this.catalystApiProvider,
                this.catalystRepositoryProvider));
    this.firebaseAuthSourceProvider = DoubleCheck.provider(FirebaseAuthSourceFactory.create());
    this.firebaseDatabaseProvider =
        DoubleCheck.provider(ProvideFirebaseDatabaseFactory.create(builder.osCoreModule));
    this.fireBaseGeoProvider = FireBaseGeoFactory.create(builder.brgModule);
    this.firebaseSourceProvider =
        DoubleCheck.provider(
            FirebaseSourceFactory.create(this.firebaseDatabaseProvider, this.fireBaseGeoProvider));
    this.placesDataSourceProvider =
        DoubleCheck.provider(PlacesDataSourceFactory.create(this.applicationProvider));
    this.dataRepositoryProvider =
        DoubleCheck.provider(
            DataRepositoryFactory.create(
                this.applicationProvider,
                this.osApiProvider,
                this.osDataSourceFactoryProvider,
                this.osDataSourceProvider,
                this.catalystRemoteDataSourceProvider,
                this.firebaseAuthSourceProvider,
                this.firebaseSourceProvider,
                this.placesDataSourceProvider));
    this.splashViewModelFactory = SplashViewModelFactory.create(this.dataRepositoryProvider);
    this.loginViewModelFactory =
        LoginViewModelFactory.create(this.applicationProvider, this.dataRepositoryProvider);
    this.orderListViewModelFactory =
        OrderListViewModelFactory.create(this.applicationProvider, this.dataRepositoryProvider);
    this.createOrderViewModelFactory =
        CreateOrderViewModelFactory.create(this.applicationProvider, this.dataRepositoryProvider);
    this.geocoordinateViewModelFactory =
        GeocoordinateViewModelFactory.create(this.applicationProvider, this.dataRepositoryProvider);
    this.mapOfClassOfAndProviderOfViewModelProvider =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(5)
            .put(SplashViewModel.class, (Provider) splashViewModelFactory)
            .put(LoginView.class, (Provider) loginViewModelFactory)
            .put(OrderListViewModel.class, (Provider) orderListViewModelFactory)
            .put(CreateOrderViewModel.class, (Provider) createOrderViewModelFactory)
            .put(GeocoordinateViewModel.class, (Provider) geocoordinateViewModelFactory)
            .build();
    this.viewModelFactoryProvider =
        DoubleCheck.provider(
            ViewModelFactoryFactory.create(this.mapOfClassOfAndProviderOfViewModelProvider));
  }

  @Override
  public void inject(App app) {
    injectApp(app);
  }

  private App injectApp(App instance) {
    AppInjection.setActivityInjector(instance, dispatchingAndroidInjectorOfActivity());
    return instance;
  }

  private final class SplashActivitySubcomponentBuilder
      extends SplashActivityInjectorModule.Subcomponent.Builder {
    private SplashActivity seedInstance;

    @Override
    public SplashActivityInjectorModule.Subcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class SplashActivitySubcomponentImpl
      implements SplashActivityInjectorModule.Subcomponent {
    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {}

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        mapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
          newMapBuilder(13)
          .put(SplashFragment.class, (Provider) splashFragmentBuilderProvider)
          .put(LoginFragment.class, (Provider) loginFragmentBuilderProvider)
          .put(OrderListFragment.class, (Provider) orderListFragmentBuilderProvider)
          .put(OrderListFragment2.class, (Provider) orderListFragmentBuilderProvider2)
          .put(OutOfZoneDialog.class, (Provider) orderDetailBuilderProvider)
          .put(CreateOrderFragment.class, (Provider) createOrderFragmentBuilderProvider)
          .put(LocationDialogFragment.class, (Provider) createOrderStepSubBuilderProvider)
          .put(NeighborhoodDialogFragment.class, (Provider) createOrderStepBuilderProvider)
          .put(BrandDialogFragment.class, (Provider) orderListDetailBuilderProvider)
          .put(BranchDialogFragment.class, (Provider) createOrderDetailBuilderProvider)
          .put(PreparationTimeDialogFragment.class, (Provider) createOrderFragmentBinderBuilderProvider)
          .put(PromiseTimeDialogFragment.class, (Provider) createOrderPageFragmentBuilderProvider)
          .put(SearchFragment.class, (Provider) geoCoordinateFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment>
        dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          mapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(SplashActivity arg0) {
      injectSplashActivity(arg0);
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, dispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              Collections.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>emptyMap()));
      SplashFactoryBinder.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class LoginActivitySubcomponentBuilder
      extends LoginActivityInjectorModule.Subcomponent.Builder {
    private LoginActivity seedInstance;

    @Override
    public LoginActivityInjectorModule.Subcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class LoginActivitySubcomponentImpl
      implements LoginActivityInjectorModule.Subcomponent {
    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {}

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        mapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
          newMapBuilder(13)
          .put(SplashFragment.class, (Provider) splashFragmentBuilderProvider)
          .put(LoginFragment.class, (Provider) loginFragmentBuilderProvider)
          .put(OrderListFragment.class, (Provider) orderListFragmentBuilderProvider)
          .put(OrderListFragment2.class, (Provider) orderListFragmentBuilderProvider2)
          .put(OutOfZoneDialog.class, (Provider) orderDetailBuilderProvider)
          .put(CreateOrderFragment.class, (Provider) createOrderFragmentBuilderProvider)
          .put(LocationDialogFragment.class, (Provider) createOrderStepSubBuilderProvider)
          .put(NeighborhoodDialogFragment.class, (Provider) createOrderStepBuilderProvider)
          .put(BrandDialogFragment.class, (Provider) orderListDetailBuilderProvider)
          .put(BranchDialogFragment.class, (Provider) createOrderDetailBuilderProvider)
          .put(PreparationTimeDialogFragment.class, (Provider) createOrderFragmentBinderBuilderProvider)
          .put(PromiseTimeDialogFragment.class, (Provider) createOrderPageFragmentBuilderProvider)
          .put(SearchFragment.class, (Provider) geoCoordinateFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment>
        dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          mapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(LoginActivity arg0) {
      injectLoginActivity(arg0);
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, dispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              Collections.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>emptyMap()));
      LoginFactoryBinder.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class OrderListActivitySubcomponentBuilder
      extends OrderListActivityInjectorModule.Subcomponent.Builder {
    private OrderListActivity seedInstance;

    @Override
    public OrderListActivityInjectorModule.Subcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(OrderListActivity.class.getCanonicalName() + " must be set");
      }
      return new OrderListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OrderListActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class OrderListActivitySubcomponentImpl
      implements OrderListActivityInjectorModule.Subcomponent {
    private OrderListActivitySubcomponentImpl(OrderListActivitySubcomponentBuilder builder) {}

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        mapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
          newMapBuilder(13)
          .put(SplashFragment.class, (Provider) splashFragmentBuilderProvider)
          .put(LoginFragment.class, (Provider) loginFragmentBuilderProvider)
          .put(OrderListFragment.class, (Provider) orderListFragmentBuilderProvider)
          .put(OrderListFragment2.class, (Provider) orderListFragmentBuilderProvider2)
          .put(OutOfZoneDialog.class, (Provider) orderDetailBuilderProvider)
          .put(CreateOrderFragment.class, (Provider) createOrderFragmentBuilderProvider)
          .put(LocationDialogFragment.class, (Provider) createOrderStepSubBuilderProvider)
          .put(NeighborhoodDialogFragment.class, (Provider) createOrderStepBuilderProvider)
          .put(BrandDialogFragment.class, (Provider) orderListDetailBuilderProvider)
          .put(BranchDialogFragment.class, (Provider) createOrderDetailBuilderProvider)
          .put(PreparationTimeDialogFragment.class, (Provider) createOrderFragmentBinderBuilderProvider)
          .put(PromiseTimeDialogFragment.class, (Provider) createOrderPageFragmentBuilderProvider)
          .put(SearchFragment.class, (Provider) geoCoordinateFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment>
        dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          mapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(OrderListActivity arg0) {
      injectOrderListActivity(arg0);
    }

    private OrderListActivity injectOrderListActivity(OrderListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, dispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              Collections.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>emptyMap()));
      OrderListBinder.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class CreateOrderActivitySubcomponentBuilder
      extends CreateOrderActivityInjectorModule.Subcomponent.Builder {
    private CreateOrderActivity seedInstance;

    @Override
    public CreateOrderActivityInjectorModule.Subcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CreateOrderActivity.class.getCanonicalName() + " must be set");
      }
      return new CreateOrderActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CreateOrderActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class CreateOrderActivitySubcomponentImpl
      implements CreateOrderActivityInjectorModule.Subcomponent {
    private CreateOrderActivitySubcomponentImpl(CreateOrderActivitySubcomponentBuilder builder) {}

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        mapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
          newMapBuilder(13)
          .put(SplashFragment.class, (Provider) splashFragmentBuilderProvider)
          .put(LoginFragment.class, (Provider) loginFragmentBuilderProvider)
          .put(OrderListFragment.class, (Provider) orderListFragmentBuilderProvider)
          .put(OrderListFragment2.class, (Provider) orderListFragmentBuilderProvider2)
          .put(OutOfZoneDialog.class, (Provider) orderDetailBuilderProvider)
          .put(CreateOrderFragment.class, (Provider) createOrderFragmentBuilderProvider)
          .put(LocationDialogFragment.class, (Provider) createOrderStepSubBuilderProvider)
          .put(NeighborhoodDialogFragment.class, (Provider) createOrderStepBuilderProvider)
          .put(BrandDialogFragment.class, (Provider) orderListDetailBuilderProvider)
          .put(BranchDialogFragment.class, (Provider) createOrderDetailBuilderProvider)
          .put(PreparationTimeDialogFragment.class, (Provider) createOrderFragmentBinderBuilderProvider)
          .put(PromiseTimeDialogFragment.class, (Provider) createOrderPageFragmentBuilderProvider)
          .put(SearchFragment.class, (Provider) geoCoordinateFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment>
        dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          mapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(CreateOrderActivity arg0) {
      injectCreateOrderActivity(arg0);
    }

    private CreateOrderActivity injectCreateOrderActivity(CreateOrderActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, dispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              Collections.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>emptyMap()));
      CreateOrderMembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class GeoCoordinateActivitySubcomponentBuilder
      extends GeoCoordinateActivityInjectorModule.Subcomponent.Builder {
    private GeoCoordinateActivity seedInstance;

    @Override
    public GeoCoordinateActivityInjectorModule.Subcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(GeoCoordinateActivity.class.getCanonicalName() + " must be set");
      }
      return new GeoCoordinateActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GeoCoordinateActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class GeoCoordinateActivitySubcomponentImpl
      implements GeoCoordinateActivityInjectorModule.Subcomponent {
    private GeoCoordinateActivitySubcomponentImpl(GeoCoordinateActivitySubcomponentBuilder builder) {}

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        mapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
          newMapBuilder(13)
          .put(SplashFragment.class, (Provider) splashFragmentBuilderProvider)
          .put(LoginFragment.class, (Provider) loginFragmentBuilderProvider)
          .put(OrderListFragment.class, (Provider) orderListFragmentBuilderProvider)
          .put(OrderListFragment2.class, (Provider) orderListFragmentBuilderProvider2)
          .put(OutOfZoneDialog.class, (Provider) orderDetailBuilderProvider)
          .put(CreateOrderFragment.class, (Provider) createOrderFragmentBuilderProvider)
          .put(LocationDialogFragment.class, (Provider) createOrderStepSubBuilderProvider)
          .put(NeighborhoodDialogFragment.class, (Provider) createOrderStepBuilderProvider)
          .put(BrandDialogFragment.class, (Provider) orderListDetailBuilderProvider)
          .put(BranchDialogFragment.class, (Provider) createOrderDetailBuilderProvider)
          .put(PreparationTimeDialogFragment.class, (Provider) createOrderFragmentBinderBuilderProvider)
          .put(PromiseTimeDialogFragment.class, (Provider) createOrderPageFragmentBuilderProvider)
          .put(SearchFragment.class, (Provider) geoCoordinateFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment>
        dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          mapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(GeoCoordinateActivity arg0) {
      injectGeoCoordinateActivity(arg0);
    }

    private GeoCoordinateActivity injectGeoCoordinateActivity(GeoCoordinateActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, dispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              Collections.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>emptyMap()));
      GeocoordinateFactoryBinder.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class SplashFragmentSubBuilder
      extends SplashScreenModule.Subcomponent.Builder {
    private BaseSplashActivity seedInstance;

    @Override
    public SplashScreenModule.Subcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(BaseSplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashFragmentSubImpl(this);
    }

    @Override
    public void seedInstance(BaseSplashActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class SplashFragmentSubImpl
      implements SplashScreenModule.Subcomponent {
    private SplashFragmentSubImpl(SplashFragmentSubBuilder builder) {}

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        mapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
          newMapBuilder(13)
          .put(SplashFragment.class, (Provider) splashFragmentBuilderProvider)
          .put(LoginFragment.class, (Provider) loginFragmentBuilderProvider)
          .put(OrderListFragment.class, (Provider) orderListFragmentBuilderProvider)
          .put(OrderListFragment2.class, (Provider) orderListFragmentBuilderProvider2)
          .put(OutOfZoneDialog.class, (Provider) orderDetailBuilderProvider)
          .put(CreateOrderFragment.class, (Provider) createOrderFragmentBuilderProvider)
          .put(LocationDialogFragment.class, (Provider) createOrderStepSubBuilderProvider)
          .put(NeighborhoodDialogFragment.class, (Provider) createOrderStepBuilderProvider)
          .put(BrandDialogFragment.class, (Provider) orderListDetailBuilderProvider)
          .put(BranchDialogFragment.class, (Provider) createOrderDetailBuilderProvider)
          .put(PreparationTimeDialogFragment.class, (Provider) createOrderFragmentBinderBuilderProvider)
          .put(PromiseTimeDialogFragment.class, (Provider) createOrderPageFragmentBuilderProvider)
          .put(SearchFragment.class, (Provider) geoCoordinateFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment>
        dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          mapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(BaseSplashActivity arg0) {
      injectBaseSplashActivity(arg0);
    }

    private BaseSplashActivity injectBaseSplashActivity(BaseSplashActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, dispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              Collections.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>emptyMap()));
      SplashFactoryBinder.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class LoginFragmentSubBuilder
      extends LoginScreenModule.Subcomponent.Builder {
    private BaseLoginActivity seedInstance;

    @Override
    public LoginScreenModule.Subcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(BaseLoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginFragmentSubImpl(this);
    }

    @Override
    public void seedInstance(BaseLoginActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class LoginFragmentSubImpl
      implements LoginScreenModule.Subcomponent {
    private LoginFragmentSubImpl(LoginFragmentSubBuilder builder) {}

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        mapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
          newMapBuilder(13)
          .put(SplashFragment.class, (Provider) splashFragmentBuilderProvider)
          .put(LoginFragment.class, (Provider) loginFragmentBuilderProvider)
          .put(OrderListFragment.class, (Provider) orderListFragmentBuilderProvider)
          .put(OrderListFragment2.class, (Provider) orderListFragmentBuilderProvider2)
          .put(OutOfZoneDialog.class, (Provider) orderDetailBuilderProvider)
          .put(CreateOrderFragment.class, (Provider) createOrderFragmentBuilderProvider)
          .put(LocationDialogFragment.class, (Provider) createOrderStepSubBuilderProvider)
          .put(NeighborhoodDialogFragment.class, (Provider) createOrderStepBuilderProvider)
          .put(BrandDialogFragment.class, (Provider) orderListDetailBuilderProvider)
          .put(BranchDialogFragment.class, (Provider) createOrderDetailBuilderProvider)
          .put(PreparationTimeDialogFragment.class, (Provider) createOrderFragmentBinderBuilderProvider)
          .put(PromiseTimeDialogFragment.class, (Provider) createOrderPageFragmentBuilderProvider)
          .put(SearchFragment.class, (Provider) geoCoordinateFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment>
        dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          mapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(BaseLoginActivity arg0) {
      injectBaseLoginActivity(arg0);
    }

    private BaseLoginActivity injectBaseLoginActivity(BaseLoginActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, dispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              Collections.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>emptyMap()));
      LoginFactoryBinder.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class OrderListFragmentSubBuilder
      extends OrderListScreenModule.Subcomponent.Builder {
    private OrderListActivity2 seedInstance;

    @Override
    public OrderListScreenModule.Subcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(OrderListActivity2.class.getCanonicalName() + " must be set");
      }
      return new OrderListFragmentSubImpl(this);
    }

    @Override
    public void seedInstance(OrderListActivity2 instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class OrderListFragmentSubImpl
      implements OrderListScreenModule.Subcomponent {
    private OrderListFragmentSubImpl(OrderListFragmentSubBuilder builder) {}

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        mapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
          newMapBuilder(13)
          .put(SplashFragment.class, (Provider) splashFragmentBuilderProvider)
          .put(LoginFragment.class, (Provider) loginFragmentBuilderProvider)
          .put(OrderListFragment.class, (Provider) orderListFragmentBuilderProvider)
          .put(OrderListFragment2.class, (Provider) orderListFragmentBuilderProvider2)
          .put(OutOfZoneDialog.class, (Provider) orderDetailBuilderProvider)
          .put(CreateOrderFragment.class, (Provider) createOrderFragmentBuilderProvider)
          .put(LocationDialogFragment.class, (Provider) createOrderStepSubBuilderProvider)
          .put(NeighborhoodDialogFragment.class, (Provider) createOrderStepBuilderProvider)
          .put(BrandDialogFragment.class, (Provider) orderListDetailBuilderProvider)
          .put(BranchDialogFragment.class, (Provider) createOrderDetailBuilderProvider)
          .put(PreparationTimeDialogFragment.class, (Provider) createOrderFragmentBinderBuilderProvider)
          .put(PromiseTimeDialogFragment.class, (Provider) createOrderPageFragmentBuilderProvider)
          .put(SearchFragment.class, (Provider) geoCoordinateFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment>
        dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          mapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(OrderListActivity2 arg0) {
      injectOrderListActivity2(arg0);
    }

    private OrderListActivity2 injectOrderListActivity2(OrderListActivity2 instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, dispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              Collections.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>emptyMap()));
      OrderListBinder.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class CreateOrderFragmentSubBuilder
      extends CreateOrderScreenModule.Subcomponent.Builder {
    private CreateOrderActivity2 seedInstance;

    @Override
    public CreateOrderScreenModule.Subcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CreateOrderActivity2.class.getCanonicalName() + " must be set");
      }
      return new CreateOrderFragmentSubImpl(this);
    }

    @Override
    public void seedInstance(CreateOrderActivity2 instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class CreateOrderFragmentSubImpl
      implements CreateOrderScreenModule.Subcomponent {
    private CreateOrderFragmentSubImpl(CreateOrderFragmentSubBuilder builder) {}

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        mapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
          newMapBuilder(13)
          .put(SplashFragment.class, (Provider) splashFragmentBuilderProvider)
          .put(LoginFragment.class, (Provider) loginFragmentBuilderProvider)
          .put(OrderListFragment.class, (Provider) orderListFragmentBuilderProvider)
          .put(OrderListFragment2.class, (Provider) orderListFragmentBuilderProvider2)
          .put(OutOfZoneDialog.class, (Provider) orderDetailBuilderProvider)
          .put(CreateOrderFragment.class, (Provider) createOrderFragmentBuilderProvider)
          .put(LocationDialogFragment.class, (Provider) createOrderStepSubBuilderProvider)
          .put(NeighborhoodDialogFragment.class, (Provider) createOrderStepBuilderProvider)
          .put(BrandDialogFragment.class, (Provider) orderListDetailBuilderProvider)
          .put(BranchDialogFragment.class, (Provider) createOrderDetailBuilderProvider)
          .put(PreparationTimeDialogFragment.class, (Provider) createOrderFragmentBinderBuilderProvider)
          .put(PromiseTimeDialogFragment.class, (Provider) createOrderPageFragmentBuilderProvider)
          .put(SearchFragment.class, (Provider) geoCoordinateFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment>
        dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          mapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(CreateOrderActivity2 arg0) {
      injectCreateOrderActivity2(arg0);
    }

    private CreateOrderActivity2 injectCreateOrderActivity2(CreateOrderActivity2 instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, dispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              Collections.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>emptyMap()));
      CreateOrderMembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class GeoCoordinateFragmentSubBuilder
      extends GeoCoordinateScreenModule.Subcomponent.Builder {
    private GeoCoordinateActivity2 seedInstance;

    @Override
    public GeoCoordinateScreenModule.Subcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(GeoCoordinateActivity2.class.getCanonicalName() + " must be set");
      }
      return new GeoCoordinateFragmentSubImpl(this);
    }

    @Override
    public void seedInstance(GeoCoordinateActivity2 instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class GeoCoordinateFragmentSubImpl
      implements GeoCoordinateScreenModule.Subcomponent {
    private GeoCoordinateFragmentSubImpl(GeoCoordinateFragmentSubBuilder builder) {}

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        mapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
          newMapBuilder(13)
          .put(SplashFragment.class, (Provider) splashFragmentBuilderProvider)
          .put(LoginFragment.class, (Provider) loginFragmentBuilderProvider)
          .put(OrderListFragment.class, (Provider) orderListFragmentBuilderProvider)
          .put(OrderListFragment2.class, (Provider) orderListFragmentBuilderProvider2)
          .put(OutOfZoneDialog.class, (Provider) orderDetailBuilderProvider)
          .put(CreateOrderFragment.class, (Provider) createOrderFragmentBuilderProvider)
          .put(LocationDialogFragment.class, (Provider) createOrderStepSubBuilderProvider)
          .put(NeighborhoodDialogFragment.class, (Provider) createOrderStepBuilderProvider)
          .put(BrandDialogFragment.class, (Provider) orderListDetailBuilderProvider)
          .put(BranchDialogFragment.class, (Provider) createOrderDetailBuilderProvider)
          .put(PreparationTimeDialogFragment.class, (Provider) createOrderFragmentBinderBuilderProvider)
          .put(PromiseTimeDialogFragment.class, (Provider) createOrderPageFragmentBuilderProvider)
          .put(SearchFragment.class, (Provider) geoCoordinateFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment>
        dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          mapOfClassOfAndProviderOfFactoryOf());
    }

    private DispatchingAndroidInjector<android.app.Fragment> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>emptyMap());
    }

    @Override
    public void inject(GeoCoordinateActivity2 arg0) {
      injectGeoCoordinateActivity2(arg0);
    }

    private GeoCoordinateActivity2 injectGeoCoordinateActivity2(GeoCoordinateActivity2 instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, dispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, dispatchingAndroidInjectorOfObject());
      GeocoordinateFactoryBinder.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class SplashFragmentBuilder
      extends SplashFragmentModule.Subcomponent.Builder {
    private SplashFragment seedInstance;

    @Override
    public SplashFragmentModule.Subcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SplashFragment.class.getCanonicalName() + " must be set");
      }
      return new SplashFragmentImpl(this);
    }

    @Override
    public void seedInstance(SplashFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class SplashFragmentImpl
      implements SplashFragmentModule.Subcomponent {
    private SplashFragmentImpl(SplashFragmentBuilder builder) {}

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        mapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
          newMapBuilder(13)
          .put(SplashFragment.class, (Provider) splashFragmentBuilderProvider)
          .put(LoginFragment.class, (Provider) loginFragmentBuilderProvider)
          .put(OrderListFragment.class, (Provider) orderListFragmentBuilderProvider)
          .put(OrderListFragment2.class, (Provider) orderListFragmentBuilderProvider2)
          .put(OutOfZoneDialog.class, (Provider) orderDetailBuilderProvider)
          .put(CreateOrderFragment.class, (Provider) createOrderFragmentBuilderProvider)
          .put(LocationDialogFragment.class, (Provider) createOrderStepSubBuilderProvider)
          .put(NeighborhoodDialogFragment.class, (Provider) createOrderStepBuilderProvider)
          .put(BrandDialogFragment.class, (Provider) orderListDetailBuilderProvider)
          .put(BranchDialogFragment.class, (Provider) createOrderDetailBuilderProvider)
          .put(PreparationTimeDialogFragment.class, (Provider) createOrderFragmentBinderBuilderProvider)
          .put(PromiseTimeDialogFragment.class, (Provider) createOrderPageFragmentBuilderProvider)
          .put(SearchFragment.class, (Provider) geoCoordinateFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment>
        dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          mapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(SplashFragment arg0) {
      injectSplashFragment(arg0);
    }

    private SplashFragment injectSplashFragment(SplashFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, dispatchingAndroidInjectorOfFragment());
      SplashFragmentBinder.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class LoginFragmentBuilder
      extends LoginFragmentModule.Subcomponent.Builder {
    private LoginFragment seedInstance;

    @Override
    public LoginFragmentModule.Subcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LoginFragment.class.getCanonicalName() + " must be set");
      }
      return new LoginFragmentImpl(this);
    }

    @Override
    public void seedInstance(LoginFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class LoginFragmentImpl
      implements LoginFragmentModule.Subcomponent {
    private LoginFragmentImpl(LoginFragmentBuilder builder) {}

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        mapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
          newMapBuilder(13)
          .put(SplashFragment.class, (Provider) splashFragmentBuilderProvider)
          .put(LoginFragment.class, (Provider) loginFragmentBuilderProvider)
          .put(OrderListFragment.class, (Provider) orderListFragmentBuilderProvider)
          .put(OrderListFragment2.class, (Provider) orderListFragmentBuilderProvider2)
          .put(OutOfZoneDialog.class, (Provider) orderDetailBuilderProvider)
          .put(CreateOrderFragment.class, (Provider) createOrderFragmentBuilderProvider)
          .put(LocationDialogFragment.class, (Provider) createOrderStepSubBuilderProvider)
          .put(NeighborhoodDialogFragment.class, (Provider) createOrderStepBuilderProvider)
          .put(BrandDialogFragment.class, (Provider) orderListDetailBuilderProvider)
          .put(BranchDialogFragment.class, (Provider) createOrderDetailBuilderProvider)
          .put(PreparationTimeDialogFragment.class, (Provider) createOrderFragmentBinderBuilderProvider)
          .put(PromiseTimeDialogFragment.class, (Provider) createOrderPageFragmentBuilderProvider)
          .put(SearchFragment.class, (Provider) geoCoordinateFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment>
        dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          mapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(LoginFragment arg0) {
      injectLoginFragment(arg0);
    }

    private LoginFragment injectLoginFragment(LoginFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, dispatchingAndroidInjectorOfFragment());
      LoginFragmentBinder.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class OrderListFragmentBuilder
      extends OrderListActivityModule.Subcomponent.Builder {
    private OrderListFragment seedInstance;

    @Override
    public OrderListActivityModule.Subcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(OrderListFragment.class.getCanonicalName() + " must be set");
      }
      return new OrderListFragmentImpl(this);
    }

    @Override
    public void seedInstance(OrderListFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class OrderListFragmentImpl
      implements OrderListActivityModule.Subcomponent {
    private OrderListFragmentImpl(OrderListFragmentBuilder builder) {}

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        mapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
          newMapBuilder(13)
          .put(SplashFragment.class, (Provider) splashFragmentBuilderProvider)
          .put(LoginFragment.class, (Provider) loginFragmentBuilderProvider)
          .put(OrderListFragment.class, (Provider) orderListFragmentBuilderProvider)
          .put(OrderListFragment2.class, (Provider) orderListFragmentBuilderProvider2)
          .put(OutOfZoneDialog.class, (Provider) orderDetailBuilderProvider)
          .put(CreateOrderFragment.class, (Provider) createOrderFragmentBuilderProvider)
          .put(LocationDialogFragment.class, (Provider) createOrderStepSubBuilderProvider)
          .put(NeighborhoodDialogFragment.class, (Provider) createOrderStepBuilderProvider)
          .put(BrandDialogFragment.class, (Provider) orderListDetailBuilderProvider)
          .put(BranchDialogFragment.class, (Provider) createOrderDetailBuilderProvider)
          .put(PreparationTimeDialogFragment.class, (Provider) createOrderFragmentBinderBuilderProvider)
          .put(PromiseTimeDialogFragment.class, (Provider) createOrderPageFragmentBuilderProvider)
          .put(SearchFragment.class, (Provider) geoCoordinateFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment>
        dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          mapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(OrderListFragment arg0) {
      injectOrderListFragment(arg0);
    }

    private OrderListFragment injectOrderListFragment(OrderListFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, dispatchingAndroidInjectorOfFragment());
      OrderListFactoryBinder.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class OrderListFragmentBuilder2
      extends OrderListItemModule.Subcomponent.Builder {
    private OrderListFragment2 seedInstance;

    @Override
    public OrderListItemModule.Subcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(OrderListFragment2.class.getCanonicalName() + " must be set");
      }
      return new OrderListFragmentImpl2(this);
    }

    @Override
    public void seedInstance(OrderListFragment2 instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class OrderListFragmentImpl2
      implements OrderListItemModule.Subcomponent {
    private OrderListFragmentImpl2(OrderListFragmentBuilder2 builder) {}

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        mapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
          newMapBuilder(13)
          .put(SplashFragment.class, (Provider) splashFragmentBuilderProvider)
          .put(LoginFragment.class, (Provider) loginFragmentBuilderProvider)
          .put(OrderListFragment.class, (Provider) orderListFragmentBuilderProvider)
          .put(OrderListFragment2.class, (Provider) orderListFragmentBuilderProvider2)
          .put(OutOfZoneDialog.class, (Provider) orderDetailBuilderProvider)
          .put(CreateOrderFragment.class, (Provider) createOrderFragmentBuilderProvider)
          .put(LocationDialogFragment.class, (Provider) createOrderStepSubBuilderProvider)
          .put(NeighborhoodDialogFragment.class, (Provider) createOrderStepBuilderProvider)
          .put(BrandDialogFragment.class, (Provider) orderListDetailBuilderProvider)
          .put(BranchDialogFragment.class, (Provider) createOrderDetailBuilderProvider)
          .put(PreparationTimeDialogFragment.class, (Provider) createOrderFragmentBinderBuilderProvider)
          .put(PromiseTimeDialogFragment.class, (Provider) createOrderPageFragmentBuilderProvider)
          .put(SearchFragment.class, (Provider) geoCoordinateFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment>
        dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          mapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(OrderListFragment2 arg0) {
      injectOrderListFragment2(arg0);
    }

    private OrderListFragment2 injectOrderListFragment2(OrderListFragment2 instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, dispatchingAndroidInjectorOfFragment());
      OrderListViewModelBinder.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class OrderDetailBuilder
      extends OrderListAdapterModule.Subcomponent.Builder {
    private OutOfZoneDialog seedInstance;

    @Override
    public OrderListAdapterModule.Subcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(OutOfZoneDialog.class.getCanonicalName() + " must be set");
      }
      return new OrderDetailBuilderImpl(this);
    }

    @Override
    public void seedInstance(OutOfZoneDialog instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class OrderDetailBuilderImpl
      implements OrderListAdapterModule.Subcomponent {
    private OrderDetailBuilderImpl(OrderDetailBuilder builder) {}

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        mapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
          newMapBuilder(13)
          .put(SplashFragment.class, (Provider) splashFragmentBuilderProvider)
          .put(LoginFragment.class, (Provider) loginFragmentBuilderProvider)
          .put(OrderListFragment.class, (Provider) orderListFragmentBuilderProvider)
          .put(OrderListFragment2.class, (Provider) orderListFragmentBuilderProvider2)
          .put(OutOfZoneDialog.class, (Provider) orderDetailBuilderProvider)
          .put(CreateOrderFragment.class, (Provider) createOrderFragmentBuilderProvider)
          .put(LocationDialogFragment.class, (Provider) createOrderStepSubBuilderProvider)
          .put(NeighborhoodDialogFragment.class, (Provider) createOrderStepBuilderProvider)
          .put(BrandDialogFragment.class, (Provider) orderListDetailBuilderProvider)
          .put(BranchDialogFragment.class, (Provider) createOrderDetailBuilderProvider)
          .put(PreparationTimeDialogFragment.class, (Provider) createOrderFragmentBinderBuilderProvider)
          .put(PromiseTimeDialogFragment.class, (Provider) createOrderPageFragmentBuilderProvider)
          .put(SearchFragment.class, (Provider) geoCoordinateFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment>
        dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          mapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(OutOfZoneDialog arg0) {
      injectOutOfZoneDialog(arg0);
    }

    private OutOfZoneDialog injectOutOfZoneDialog(OutOfZoneDialog instance) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class CreateOrderFragmentBuilder
      extends CreateOrderFragmentModule.Subcomponent.Builder {
    private CreateOrderFragment seedInstance;

    @Override
    public CreateOrderFragmentModule.Subcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CreateOrderFragment.class.getCanonicalName() + " must be set");
      }
      return new CreateOrderFragmentImpl(this);
    }

    @Override
    public void seedInstance(CreateOrderFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class CreateOrderFragmentImpl
      implements CreateOrderFragmentModule.Subcomponent {
    private CreateOrderFragmentImpl(CreateOrderFragmentBuilder builder) {}

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        mapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
          newMapBuilder(13)
          .put(SplashFragment.class, (Provider) splashFragmentBuilderProvider)
          .put(LoginFragment.class, (Provider) loginFragmentBuilderProvider)
          .put(OrderListFragment.class, (Provider) orderListFragmentBuilderProvider)
          .put(OrderListFragment2.class, (Provider) orderListFragmentBuilderProvider2)
          .put(OutOfZoneDialog.class, (Provider) orderDetailBuilderProvider)
          .put(CreateOrderFragment.class, (Provider) createOrderFragmentBuilderProvider)
          .put(LocationDialogFragment.class, (Provider) createOrderStepSubBuilderProvider)
          .put(NeighborhoodDialogFragment.class, (Provider) createOrderStepBuilderProvider)
          .put(BrandDialogFragment.class, (Provider) orderListDetailBuilderProvider)
          .put(BranchDialogFragment.class, (Provider) createOrderDetailBuilderProvider)
          .put(PreparationTimeDialogFragment.class, (Provider) createOrderFragmentBinderBuilderProvider)
          .put(PromiseTimeDialogFragment.class, (Provider) createOrderPageFragmentBuilderProvider)
          .put(SearchFragment.class, (Provider) geoCoordinateFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment>
        dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          mapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(CreateOrderFragment arg0) {
      injectCreateOrderFragment(arg0);
    }

    private CreateOrderFragment injectCreateOrderFragment(CreateOrderFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, dispatchingAndroidInjectorOfFragment());
      CreateOrderFragmentMembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class CreateOrderStepSubBuilder
      extends CreateOrderDetailsModule.Subcomponent.Builder {
    private LocationDialogFragment seedInstance;

    @Override
    public CreateOrderDetailsModule.Subcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LocationDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new CreateOrderStepSubImpl(this);
    }

    @Override
    public void seedInstance(LocationDialogFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class CreateOrderStepSubImpl
      implements CreateOrderDetailsModule.Subcomponent {
    private CreateOrderStepSubImpl(CreateOrderStepSubBuilder builder) {}

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        mapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
          newMapBuilder(13)
          .put(SplashFragment.class, (Provider) splashFragmentBuilderProvider)
          .put(LoginFragment.class, (Provider) loginFragmentBuilderProvider)
          .put(OrderListFragment.class, (Provider) orderListFragmentBuilderProvider)
          .put(OrderListFragment2.class, (Provider) orderListFragmentBuilderProvider2)
          .put(OutOfZoneDialog.class, (Provider) orderDetailBuilderProvider)
          .put(CreateOrderFragment.class, (Provider) createOrderFragmentBuilderProvider)
          .put(LocationDialogFragment.class, (Provider) createOrderStepSubBuilderProvider)
          .put(NeighborhoodDialogFragment.class, (Provider) createOrderStepBuilderProvider)
          .put(BrandDialogFragment.class, (Provider) orderListDetailBuilderProvider)
          .put(BranchDialogFragment.class, (Provider) createOrderDetailBuilderProvider)
          .put(PreparationTimeDialogFragment.class, (Provider) createOrderFragmentBinderBuilderProvider)
          .put(PromiseTimeDialogFragment.class, (Provider) createOrderPageFragmentBuilderProvider)
          .put(SearchFragment.class, (Provider) geoCoordinateFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment>
        dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          mapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(LocationDialogFragment arg0) {
      injectLocationDialogFragment(arg0);
    }

    private LocationDialogFragment injectLocationDialogFragment(LocationDialogFragment instance) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      OrderFactoryBinder.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class CreateOrderStepBuilder
      extends CreateOrderPaymentModule.Subcomponent.Builder {
    private NeighborhoodDialogFragment seedInstance;

    @Override
    public CreateOrderPaymentModule.Subcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NeighborhoodDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new CreateOrderStepBuilderImpl(this);
    }

    @Override
    public void seedInstance(NeighborhoodDialogFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class CreateOrderStepBuilderImpl
      implements CreateOrderPaymentModule.Subcomponent {
    private CreateOrderStepBuilderImpl(CreateOrderStepBuilder builder) {}

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        mapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
          newMapBuilder(13)
          .put(SplashFragment.class, (Provider) splashFragmentBuilderProvider)
          .put(LoginFragment.class, (Provider) loginFragmentBuilderProvider)
          .put(OrderListFragment.class, (Provider) orderListFragmentBuilderProvider)
          .put(OrderListFragment2.class, (Provider) orderListFragmentBuilderProvider2)
          .put(OutOfZoneDialog.class, (Provider) orderDetailBuilderProvider)
          .put(CreateOrderFragment.class, (Provider) createOrderFragmentBuilderProvider)
          .put(LocationDialogFragment.class, (Provider) createOrderStepSubBuilderProvider)
          .put(NeighborhoodDialogFragment.class, (Provider) createOrderStepBuilderProvider)
          .put(BrandDialogFragment.class, (Provider) orderListDetailBuilderProvider)
          .put(BranchDialogFragment.class, (Provider) createOrderDetailBuilderProvider)
          .put(PreparationTimeDialogFragment.class, (Provider) createOrderFragmentBinderBuilderProvider)
          .put(PromiseTimeDialogFragment.class, (Provider) createOrderPageFragmentBuilderProvider)
          .put(SearchFragment.class, (Provider) geoCoordinateFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment>
        dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          mapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(NeighborhoodDialogFragment arg0) {
      injectNeighborhoodDialogFragment(arg0);
    }

    private NeighborhoodDialogFragment injectNeighborhoodDialogFragment(NeighborhoodDialogFragment instance) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      AddressFactoryBinder.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class OrderListDetailBuilder
      extends CreateOrderItemDetailModule.Subcomponent.Builder {
    private BrandDialogFragment seedInstance;

    @Override
    public CreateOrderItemDetailModule.Subcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(BrandDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new OrderListDetailBuilderImpl(this);
    }

    @Override
    public void seedInstance(BrandDialogFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class OrderListDetailBuilderImpl
      implements CreateOrderItemDetailModule.Subcomponent {
    private OrderListDetailBuilderImpl(OrderListDetailBuilder builder) {}

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        mapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
          newMapBuilder(13)
          .put(SplashFragment.class, (Provider) splashFragmentBuilderProvider)
          .put(LoginFragment.class, (Provider) loginFragmentBuilderProvider)
          .put(OrderListFragment.class, (Provider) orderListFragmentBuilderProvider)
          .put(OrderListFragment2.class, (Provider) orderListFragmentBuilderProvider2)
          .put(OutOfZoneDialog.class, (Provider) orderDetailBuilderProvider)
          .put(CreateOrderFragment.class, (Provider) createOrderFragmentBuilderProvider)
          .put(LocationDialogFragment.class, (Provider) createOrderStepSubBuilderProvider)
          .put(NeighborhoodDialogFragment.class, (Provider) createOrderStepBuilderProvider)
          .put(BrandDialogFragment.class, (Provider) orderListDetailBuilderProvider)
          .put(BranchDialogFragment.class, (Provider) createOrderDetailBuilderProvider)
          .put(PreparationTimeDialogFragment.class, (Provider) createOrderFragmentBinderBuilderProvider)
          .put(PromiseTimeDialogFragment.class, (Provider) createOrderPageFragmentBuilderProvider)
          .put(SearchFragment.class, (Provider) geoCoordinateFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment>
        dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          mapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(BrandDialogFragment arg0) {
      injectBrandDialogFragment(arg0);
    }

    private BrandDialogFragment injectBrandDialogFragment(BrandDialogFragment instance) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      OrderViewMembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class CreateOrderDetailBuilder
      extends CreateOrderItemModule.Subcomponent.Builder {
    private BranchDialogFragment seedInstance;

    @Override
    public CreateOrderItemModule.Subcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(BranchDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new CreateOrderDetailBuilderImpl(this);
    }

    @Override
    public void seedInstance(BranchDialogFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class CreateOrderDetailBuilderImpl
      implements CreateOrderItemModule.Subcomponent {
    private CreateOrderDetailBuilderImpl(CreateOrderDetailBuilder builder) {}

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        mapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
          newMapBuilder(13)
          .put(SplashFragment.class, (Provider) splashFragmentBuilderProvider)
          .put(LoginFragment.class, (Provider) loginFragmentBuilderProvider)
          .put(OrderListFragment.class, (Provider) orderListFragmentBuilderProvider)
          .put(OrderListFragment2.class, (Provider) orderListFragmentBuilderProvider2)
          .put(OutOfZoneDialog.class, (Provider) orderDetailBuilderProvider)
          .put(CreateOrderFragment.class, (Provider) createOrderFragmentBuilderProvider)
          .put(LocationDialogFragment.class, (Provider) createOrderStepSubBuilderProvider)
          .put(NeighborhoodDialogFragment.class, (Provider) createOrderStepBuilderProvider)
          .put(BrandDialogFragment.class, (Provider) orderListDetailBuilderProvider)
          .put(BranchDialogFragment.class, (Provider) createOrderDetailBuilderProvider)
          .put(PreparationTimeDialogFragment.class, (Provider) createOrderFragmentBinderBuilderProvider)
          .put(PromiseTimeDialogFragment.class, (Provider) createOrderPageFragmentBuilderProvider)
          .put(SearchFragment.class, (Provider) geoCoordinateFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment>
        dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          mapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(BranchDialogFragment arg0) {
      injectBranchDialogFragment(arg0);
    }

    private BranchDialogFragment injectBranchDialogFragment(BranchDialogFragment instance) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      OrderFragmentMembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class CreateOrderFragmentBinderBuilder
      extends CreateOrderAddressModule.Subcomponent.Builder {
    private PreparationTimeDialogFragment seedInstance;

    @Override
    public CreateOrderAddressModule.Subcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PreparationTimeDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new CreateOrderFragmentBinderBuilderImpl(this);
    }

    @Override
    public void seedInstance(PreparationTimeDialogFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class CreateOrderFragmentBinderBuilderImpl
      implements CreateOrderAddressModule.Subcomponent {
    private CreateOrderFragmentBinderBuilderImpl(CreateOrderFragmentBinderBuilder builder) {}

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        mapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
          newMapBuilder(13)
          .put(SplashFragment.class, (Provider) splashFragmentBuilderProvider)
          .put(LoginFragment.class, (Provider) loginFragmentBuilderProvider)
          .put(OrderListFragment.class, (Provider) orderListFragmentBuilderProvider)
          .put(OrderListFragment2.class, (Provider) orderListFragmentBuilderProvider2)
          .put(OutOfZoneDialog.class, (Provider) orderDetailBuilderProvider)
          .put(CreateOrderFragment.class, (Provider) createOrderFragmentBuilderProvider)
          .put(LocationDialogFragment.class, (Provider) createOrderStepSubBuilderProvider)
          .put(NeighborhoodDialogFragment.class, (Provider) createOrderStepBuilderProvider)
          .put(BrandDialogFragment.class, (Provider) orderListDetailBuilderProvider)
          .put(BranchDialogFragment.class, (Provider) createOrderDetailBuilderProvider)
          .put(PreparationTimeDialogFragment.class, (Provider) createOrderFragmentBinderBuilderProvider)
          .put(PromiseTimeDialogFragment.class, (Provider) createOrderPageFragmentBuilderProvider)
          .put(SearchFragment.class, (Provider) geoCoordinateFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment>
        dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          mapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(PreparationTimeDialogFragment arg0) {
      injectPreparationTimeDialogFragment(arg0);
    }

    private PreparationTimeDialogFragment injectPreparationTimeDialogFragment(PreparationTimeDialogFragment instance) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      MapFactoryBinder.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class CreateOrderPageFragmentBuilder
      extends CreateOrderAddressDetailModule.Subcomponent.Builder {
    private PromiseTimeDialogFragment seedInstance;

    @Override
    public CreateOrderAddressDetailModule.Subcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PromiseTimeDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new CreateOrderPageFragmentBuilderImpl(this);
    }

    @Override
    public void seedInstance(PromiseTimeDialogFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class CreateOrderPageFragmentBuilderImpl
      implements CreateOrderAddressDetailModule.Subcomponent {
    private CreateOrderPageFragmentBuilderImpl(CreateOrderPageFragmentBuilder builder) {}

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        mapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
          newMapBuilder(13)
          .put(SplashFragment.class, (Provider) splashFragmentBuilderProvider)
          .put(LoginFragment.class, (Provider) loginFragmentBuilderProvider)
          .put(OrderListFragment.class, (Provider) orderListFragmentBuilderProvider)
          .put(OrderListFragment2.class, (Provider) orderListFragmentBuilderProvider2)
          .put(OutOfZoneDialog.class, (Provider) orderDetailBuilderProvider)
          .put(CreateOrderFragment.class, (Provider) createOrderFragmentBuilderProvider)
          .put(LocationDialogFragment.class, (Provider) createOrderStepSubBuilderProvider)
          .put(NeighborhoodDialogFragment.class, (Provider) createOrderStepBuilderProvider)
          .put(BrandDialogFragment.class, (Provider) orderListDetailBuilderProvider)
          .put(BranchDialogFragment.class, (Provider) createOrderDetailBuilderProvider)
          .put(PreparationTimeDialogFragment.class, (Provider) createOrderFragmentBinderBuilderProvider)
          .put(PromiseTimeDialogFragment.class, (Provider) createOrderPageFragmentBuilderProvider)
          .put(SearchFragment.class, (Provider) geoCoordinateFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment>
        dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          mapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(PromiseTimeDialogFragment arg0) {
      injectPromiseTimeDialogFragment(arg0);
    }

    private PromiseTimeDialogFragment injectPromiseTimeDialogFragment(PromiseTimeDialogFragment instance) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      MapCodeFactoryBinder.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class GeoCoordinateFragmentSubcomponentBuilder
      extends GeoCoordinateFragmentModule.Subcomponent.Builder {
    private SearchFragment seedInstance;

    @Override
    public GeoCoordinateFragmentModule.Subcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SearchFragment.class.getCanonicalName() + " must be set");
      }
      return new GeoCoordinateFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class GeoCoordinateFragmentSubcomponentImpl
      implements GeoCoordinateFragmentModule.Subcomponent {
    private GeoCoordinateFragmentSubcomponentImpl(
        GeoCoordinateFragmentSubcomponentBuilder builder) {}

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        mapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
          newMapBuilder(13)
          .put(SplashFragment.class, (Provider) splashFragmentBuilderProvider)
          .put(LoginFragment.class, (Provider) loginFragmentBuilderProvider)
          .put(OrderListFragment.class, (Provider) orderListFragmentBuilderProvider)
          .put(OrderListFragment2.class, (Provider) orderListFragmentBuilderProvider2)
          .put(OutOfZoneDialog.class, (Provider) orderDetailBuilderProvider)
          .put(CreateOrderFragment.class, (Provider) createOrderFragmentBuilderProvider)
          .put(LocationDialogFragment.class, (Provider) createOrderStepSubBuilderProvider)
          .put(NeighborhoodDialogFragment.class, (Provider) createOrderStepBuilderProvider)
          .put(BrandDialogFragment.class, (Provider) orderListDetailBuilderProvider)
          .put(BranchDialogFragment.class, (Provider) createOrderDetailBuilderProvider)
          .put(PreparationTimeDialogFragment.class, (Provider) createOrderFragmentBinderBuilderProvider)
          .put(PromiseTimeDialogFragment.class, (Provider) createOrderPageFragmentBuilderProvider)
          .put(SearchFragment.class, (Provider) geoCoordinateFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment>
        dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          mapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(SearchFragment arg0) {
      injectSearchFragment(arg0);
    }

    private SearchFragment injectSearchFragment(SearchFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, dispatchingAndroidInjectorOfFragment());
      GeocoordinateViewModelBinder.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class Builder implements AppComponent.AppComponentBuilder {
    private AppModule osCoreModule;

    private BrgModule brgModule;

    private Application application;

    @Override
    public AppComponent build() {
      if (osCoreModule == null) {
        this.osCoreModule = new AppModule();
      }
      if (brgModule == null) {
        this.brgModule = new BrgModule();
      }
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    @Override
    public Builder setApplication(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }
}
