/*
 * Combines stored tokens, Firebase sign-in, the remote API, the realtime database, the geocoder
 * and Places into reactive streams for the manager app. At its centre is a replayed auth-state
 * stream built from the access token, the refresh token and the Firebase user id. Most reads wait
 * on that stream and only reach the database while it holds a signed-in state. The constructor
 * starts three long-lived subscriptions on it: synced paths, neighborhoods and the version name.
 * Sign-in writes both tokens before the Firebase sign-in, so the auth stream can see them when it
 * resolves.
 */
package com.rensatra.core.manager.data.source

import android.app.Application
import com.rensatra.core.manager.ErrorReporter
import com.rensatra.core.manager.data.model.AuthState
import com.rensatra.core.manager.data.model.AuthStateSignedIn
import com.rensatra.core.manager.data.model.AuthStateSignedOut
import com.rensatra.core.manager.data.model.Branch
import com.rensatra.core.manager.data.model.DriverStatus
import com.rensatra.core.manager.data.model.Brand
import com.rensatra.core.manager.data.model.Coordinate
import com.rensatra.core.manager.data.model.Credentials
import com.rensatra.core.manager.data.model.Customer
import com.rensatra.core.manager.data.model.InquiryOrder
import com.rensatra.core.manager.data.model.Neighborhood
import com.rensatra.core.manager.data.model.OrderEta
import com.rensatra.core.manager.data.model.OrderStatus
import com.rensatra.core.manager.data.model.Resource
import com.rensatra.core.manager.data.model.ResourceStatus
import com.rensatra.core.manager.data.model.ResourceStatus.ERROR
import com.rensatra.core.manager.data.model.ResourceStatus.IDLE
import com.rensatra.core.manager.data.model.ResourceStatus.LOADING
import com.rensatra.core.manager.data.model.ResourceStatus.SUCCESS
import com.rensatra.core.manager.data.model.ArchivedOrder
import com.rensatra.core.manager.data.model.ActiveOrder
import com.rensatra.core.manager.data.model.Address
import com.rensatra.core.manager.data.source.catalyst.CatalystRemoteDataSource
import com.rensatra.core.manager.data.source.catalyst.exception.CustomerAddressesApiException
import com.rensatra.core.manager.data.source.catalyst.exception.CustomerNotFoundException
import com.rensatra.core.manager.data.source.catalyst.exception.NotAuthorizedException
import com.rensatra.core.manager.data.source.firebase.FirebaseAuthSource
import com.rensatra.core.manager.data.source.firebase.FirebaseSource
import com.rensatra.core.manager.data.source.firebase.exception.IllegalAuthStateException
import com.rensatra.core.manager.data.source.os.GeocoderDataSource
import com.rensatra.core.manager.data.source.os.OsLocaleSource
import com.rensatra.core.manager.data.source.os.TokenPreferences
import com.rensatra.core.manager.data.source.places.PlacesDataSource
import com.rensatra.core.manager.extension.AppVersions
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.bugsnag.android.Bugsnag
import com.bugfender.sdk.Bugfender
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.Date

/**
 * Single entry point for data; methods return cold Rx types unless they expose one of the shared
 * replayed flowables below.
 */
class DataRepository(
  internal val application: Application,
  internal val configurationService: OsLocaleSource,

  internal val preferenceService: TokenPreferences,
  private val geocoderService: GeocoderDataSource,
  internal val catalystService: CatalystRemoteDataSource,
  internal val firebaseAuthService: FirebaseAuthSource,
  internal val firebaseRealtimeDatabaseService: FirebaseSource,
  internal val googlePlacesService: PlacesDataSource
) {
  /**
   * Holds the subscriptions started in init, which stay active as long as this composite is not
   * disposed.
   */
  private val disposables = CompositeDisposable()
  /**
   * Each emission, sent by refreshAuthState, restarts the whole auth chain; switchMap drops the
   * previous token and user-id subscriptions.
   */
  private val reinitSubject = PublishSubject.create<Unit>()

  /**
   * Nested switchMaps resolve access token, then refresh token, then Firebase user id, and any
   * non-success level emits loading or error without going deeper. Example: access token "a",
   * refresh token null gives SignedOut without asking Firebase; both tokens present with uid "u"
   * gives SignedIn(u, a, r). replay(1).autoConnect connects on the first subscriber, hands every
   * later subscriber the latest state and never disconnects.
   */
  private val authStateFlowable: Flowable<Resource<AuthState>> = reinitSubject.toFlowable(BackpressureStrategy.LATEST)
    // runs once right away, calls to reinitSubject trigger this flow again
    .startWith(Unit)
    .switchMap {
      // A new access-token emission cancels the inner refresh-token and user-id subscriptions and
      // rebuilds them.
      preferenceService.observeAccessToken()
        .switchMap { resource ->
          when (resource.status) {
            // emit 'loading' for initial load
            IDLE, LOADING -> Flowable.just(Resource.loading())
            // A storage error becomes an error resource instead of terminating the shared stream,
            // so later token changes still flow through.
            ERROR -> Flowable.just(Resource.error(resource.error))
            SUCCESS -> {
              val accessToken = resource.data
              if (accessToken != null) {
                preferenceService
                  .observeRefreshToken()
                  .switchMap { resource ->
                    when (resource.status) {
                      // emit 'loading' for initial load
                      IDLE, LOADING -> Flowable.just(Resource.loading())
                      ERROR -> Flowable.just(Resource.error(resource.error))
                      SUCCESS -> {
                        val refreshToken = resource.data
                        // Emit signed out if the stored token is missing
                        if (refreshToken != null) {
                          // map suffices here because each user-id resource converts synchronously
                          // to a state.
                          firebaseAuthService.observeUserId()
                            .map { resource ->
                              when (resource.status) {
                                // emit 'loading' for initial load
                                IDLE, LOADING -> Resource.loading()
                                ERROR -> Resource.error(resource.error)
                                SUCCESS -> {
                                  val userUid = resource.data
                                  // Emit signed-in state if a user uid exists, signed out otherwise
                                  if (userUid != null) {
                                    // Both tokens travel with the signed-in state so callers can
                                    // hit the API and retry with a refreshed token without reading
                                    // storage.
                                    Resource.success(
                                      AuthStateSignedIn(
                                        userUid,
                                        accessToken,
                                        refreshToken
                                      )
                                    )
                                  } else {
                                    Resource.success(AuthStateSignedOut)
                                  }
                                }
                              }
                            }
                        } else {
                          Flowable.just(Resource.success(AuthStateSignedOut))
                        }
                      }
                    }
                  }
              } else {
                Flowable.just(Resource.success(AuthStateSignedOut))
              }
            }
          }
        }
    }
    .doOnNext { }
    .distinctUntilChanged()
    // prevent multiple requests run in parallel when multiple subscribers exist
    .replay(1)
    .autoConnect()

  /**
   * Exposed unchanged; nothing here depends on connectivity.
   */
  private val connectionStateFlowable: Flowable<Boolean> = firebaseRealtimeDatabaseService.connected

  /**
   * Pushed by refresh() to reload neighborhoods with the current language.
   */
  internal val localeSubject = PublishSubject.create<Unit>()

  /**
   * While signed in, emits loading and then the neighborhoods for the user's language. A failure
   * becomes an error resource that stays until refresh() or an auth change restarts the inner
   * stream. Every other auth state maps to idle.
   */
  private val neighborhoodsFlowable: Flowable<Resource<List<Neighborhood>>> = authStateFlowable
    .switchMap { resource ->
      if (resource.status == ResourceStatus.SUCCESS && resource.data is AuthStateSignedIn) {
        localeSubject.toFlowable(BackpressureStrategy.LATEST)
          // runs once right away, calls to localeSubject trigger this flow again
          .startWith(Unit)
          .switchMap {
            // The language is read anew on every trigger, so refresh() after a locale change
            // fetches localized names.
            configurationService.getLanguage()
              .flatMapPublisher { locale ->
                firebaseRealtimeDatabaseService.observeNeighborhoods(resource.data.userUid, locale)
              }
              .observeOn(Schedulers.computation())
              .map { it }
              .map { Resource.success(it) }
              .onErrorReturn { Resource.error(it) }
              .startWith(Resource.loading())
          }
      } else {
        // Loading and error auth states also land here, not only signed out.
        Flowable.just(Resource.idle())
      }
    }
    .distinctUntilChanged()
    .replay(1).autoConnect()

  /**
   * Pushed by refreshPlaces() to retry Places initialization.
   */
  private val placesReinitSubject = PublishSubject.create<Unit>()

  /**
   * Each trigger emits loading, then success once initialize completes, or error; the replay gives
   * late subscribers the latest outcome.
   */
  private val placesStateFlowable: Flowable<Resource<Nothing>> = placesReinitSubject
    .toFlowable(BackpressureStrategy.MISSING)
    // runs once right away, calls to placesReinitSubject trigger this flow again
    .startWith(Unit)
    .switchMap {
      // andThen emits success only after initialization has completed.
      googlePlacesService
        .initialize()
        .andThen(Flowable.just(Resource.success()))
        .onErrorReturn { Resource.error(it) }
        .startWith(Resource.loading())
    }
    .distinctUntilChanged()
    .replay(1)
    .autoConnect()

  /**
   * Subscriptions started at construction; they keep the shared flowables connected.
   */
  init {
    // scan builds up one (uid, true) pair for each signed-in state seen and never removes any.
    // Example: A signs in gives [(A,true)], sign-out adds nothing, and B then gives
    // [(A,true),(B,true)]. The seed makes keepSyncedPaths run once with an empty list, and a
    // failed call is swallowed so later lists still apply.
    disposables.add(
      authStateFlowable
        .switchMap { resource ->
          if (resource.status == ResourceStatus.SUCCESS && resource.data is AuthStateSignedIn) {
            Flowable.just(resource.data.userUid to true)
          } else {
            Flowable.empty<Pair<String, Boolean>>()
          }
        }
        .scan(listOf<Pair<String, Boolean>>()) { keepSyncedPaths, path -> keepSyncedPaths + path }
        .flatMapCompletable { keepSyncedPaths ->
          firebaseRealtimeDatabaseService
            .keepSyncedPaths(keepSyncedPaths)
            .onErrorComplete()
        }
        .subscribe()
    )
    // Subscribing eagerly connects the replayed neighborhoods stream, so data starts loading
    // before any screen asks for it.
    disposables.add(neighborhoodsFlowable.subscribe())
    // Writes the app version under the first signed-in manager id only, then completes. Errors are
    // ignored, and the subscription stays pending until a sign-in occurs.
    disposables.add(
      authStateFlowable
        .filter { it.status == ResourceStatus.SUCCESS && it.data is AuthStateSignedIn }
        .map { (it.data as AuthStateSignedIn).userUid }
        .firstOrError()
        .flatMapCompletable { managerId ->
          AppVersions
            .get(application)
            .flatMapCompletable { versionName ->
              firebaseRealtimeDatabaseService
                .setVersionName(managerId, versionName)
            }
        }
        .onErrorComplete()
        .subscribe()
    )
  }

  /**
   * Order matters: login, save access token, save refresh token, Firebase custom-token sign-in,
   * then the first non-loading auth state must be signed in or IllegalAuthStateException is
   * raised.
   */
  fun signIn(credentials: Credentials): Completable = catalystService
    .login(credentials)
    .flatMapCompletable { auth ->
      preferenceService.saveAccessToken(auth.accessToken)
        .andThen(preferenceService.saveRefreshToken(auth.refreshToken))
        .andThen(firebaseAuthService.signInWithCustomToken(auth.firebaseToken))
        .andThen(authStateFlowable.filter { it.status != ResourceStatus.LOADING }.firstOrError()
          .flatMapCompletable { resource ->
            if (resource.status == ResourceStatus.SUCCESS && resource.data is AuthStateSignedIn) {
              // doOnComplete sets the error-reporting user only when the sign-in chain actually
              // completes.
              Completable.complete().doOnComplete {
                Bugsnag.setUser(
                  resource.data.userUid,
                  credentials.username,
                  null
                )
              }
            } else {
              Completable.error(IllegalAuthStateException)
            }
          }
        )
    }

  /**
   * Waits for the stream to report SignedOut before clearing stored tokens; a failure to clear is
   * ignored, so sign-out still completes.
   */
  fun signOut(): Completable = firebaseAuthService
    .signOut()
    .andThen(authStateFlowable
      .filter { it.status == ResourceStatus.SUCCESS && it.data is AuthStateSignedOut }
      .firstOrError()
      .flatMapCompletable { Completable.complete() }
      .andThen(preferenceService.clearToken().onErrorComplete())
    )

  fun getAuthState(): Flowable<Resource<AuthState>> = authStateFlowable

  /**
   * Restarts the auth chain, for example after tokens change outside this class.
   */
  fun refreshAuthState() {
    reinitSubject.onNext(Unit)
  }

  /**
   * The new token is persisted before it is emitted, so callers never get a token that storage
   * lacks.
   */
  fun refreshAccessToken(refreshToken: String): Single<String> {
    return catalystService.refreshToken(refreshToken)
      .flatMap { accessToken ->
        preferenceService.saveAccessToken(accessToken).andThen(Single.just(accessToken))
      }
  }

  fun getConnectionState(): Flowable<Boolean> = connectionStateFlowable

  /**
   * Re-subscribes on each auth change; while not signed in, never() keeps subscribers waiting
   * without completing.
   */
  fun observeOrderPaths(): Flowable<String> {
    return authStateFlowable
      .switchMap { resource ->
        if (resource.status == ResourceStatus.SUCCESS && resource.data is AuthStateSignedIn) {
          firebaseRealtimeDatabaseService.observeOrderPaths(resource.data.userUid)
        } else {
          Flowable.never()
        }
      }
  }

  // The "no orders yet" message for the signed-in manager, which the order list shows when no order arrives in time
  fun getNoOrdersMessage(): Flowable<String> = authStateFlowable.flatMapSingle(NoOrdersMessageMapper)

  /**
   * Same auth gate as observeOrderPaths; the path is passed through as given.
   */
  fun observeActiveOrder(path: String): Flowable<ActiveOrder> {
    return authStateFlowable
      .switchMap { resource ->
        if (resource.status == ResourceStatus.SUCCESS && resource.data is AuthStateSignedIn) {
          firebaseRealtimeDatabaseService.observeActiveOrder(path)
        } else {
          Flowable.never()
        }
      }
  }

  /**
   * Gated on a signed-in state like the other order observers.
   */
  fun observeOrderStatus(path: String): Flowable<OrderStatus> {
    return authStateFlowable
      .switchMap { resource ->
        if (resource.status == ResourceStatus.SUCCESS && resource.data is AuthStateSignedIn) {
          firebaseRealtimeDatabaseService.observeOrderStatus(path)
        } else {
          Flowable.never()
        }
      }
  }

  /**
   * Not gated on auth state, unlike the observers.
   */
  fun setActiveOrderStatus(orderPath: String, activeOrderStatus: OrderStatus): Completable {
    return firebaseRealtimeDatabaseService.setActiveOrderStatus(orderPath, activeOrderStatus)
  }

  /**
   * Sign-out cancels the database observation through switchMap.
   */
  fun observeDeliveryStatus(path: String): Flowable<DriverStatus> {
    return authStateFlowable
      .switchMap { resource ->
        if (resource.status == ResourceStatus.SUCCESS && resource.data is AuthStateSignedIn) {
          firebaseRealtimeDatabaseService.observeDeliveryStatus(path)
        } else {
          Flowable.never()
        }
      }
  }

  /**
   * Emits nothing while signed out or loading.
   */
  fun observeOrderEta(path: String): Flowable<OrderEta> {
    return authStateFlowable
      .switchMap { resource ->
        if (resource.status == ResourceStatus.SUCCESS && resource.data is AuthStateSignedIn) {
          firebaseRealtimeDatabaseService.observeOrderEta(path)
        } else {
          Flowable.never()
        }
      }
  }

  /**
   * The timestamp is taken once and shared by the mapper and the error logger, so both record the
   * same request time.
   */
  fun getArchivedOrders(startAfter: Long?): Single<List<ArchivedOrder>> {
    val time = Date().time
    return authStateFlowable
      .firstOrError()
      .flatMap(ArchivedOrderListMapper(time, this, startAfter))
      .doOnError(ArchivedOrderErrorLogger(time, this, startAfter))
  }


  /**
   * Takes the currently replayed state without waiting. If it is still loading, this fails with
   * IllegalAuthStateException instead of waiting for sign-in.
   */
  fun getManagerId(): Single<String> {
    return authStateFlowable.firstOrError().flatMap { resource ->
      if (resource.status == ResourceStatus.SUCCESS && resource.data is AuthStateSignedIn) {
        Single.just(resource.data.userUid)
      } else {
        Single.error<String>(IllegalAuthStateException)
      }
    }
  }

  /**
   * Reloads neighborhoods; auth is untouched.
   */
  fun refresh() {
    localeSubject.onNext(Unit)
  }

  fun neighborhoods(): Flowable<Resource<List<Neighborhood>>> {
    return neighborhoodsFlowable
  }

  /**
   * Uses the first auth state and the first set of branch ids. NotAuthorizedException triggers one
   * token refresh and one retry, and a second failure is passed on. The report sits after the
   * retry, so a refresh that succeeded is not reported, and CustomerNotFoundException is never
   * reported.
   */
  fun getCustomer(phone: String): Single<Customer> {
    return authStateFlowable
      .firstOrError()
      .flatMap { resource ->
        Single
          .create(AuthStateSignedInSource(resource))
          .flatMap { authState ->
            val currentTimeMillis = Date().time
            firebaseRealtimeDatabaseService.branchIdsFlowable(authState.userUid)
              .firstOrError()
              .flatMap { branchIds ->
                catalystService
                  .customerByPhone(authState.accessToken, phone, branchIds)
                  .onErrorResumeNext { throwable: Throwable ->
                    if (throwable is NotAuthorizedException) {
                      // Both log lines carry the same timestamp so the refresh attempt and the
                      // retry can be matched.
                      Bugfender.d("customer", "#1: ${currentTimeMillis}")
                      refreshAccessToken(authState.refreshToken)
                        .flatMap { accessToken ->
                          Bugfender.d("customer", "#2: ${currentTimeMillis}")
                          catalystService.customerByPhone(accessToken, phone, branchIds)
                        }
                    } else {
                      Single.error<Customer>(throwable)
                    }
                  }
                  .doOnError { throwable ->
                    if (throwable !is CustomerNotFoundException) {
                      // Contains the phone, branch ids and request time so the report can be
                      // linked to the log lines.
                      val message = "data=$phone ${branchIds.toString()} $currentTimeMillis"
                      ErrorReporter.report(CustomerAddressesApiException(message, throwable))
                    }
                  }
              }
          }
      }
  }

  /**
   * Passed straight to the geocoder, with no auth check.
   */
  fun reverseGeocode(coordinate: Coordinate): Single<Address> {
    return geocoderService.reverseGeocode(coordinate)
  }

  // region Google Places

  fun refreshPlaces() {
    // Restarts the Places initialization stream.
    placesReinitSubject.onNext(Unit)
  }

  fun getPlacesStateFlowable(): Flowable<Resource<Nothing>> {
    return placesStateFlowable
  }

  /**
   * Does not wait for the Places state stream to report success.
   */
  fun searchPlaces(latitude: Double, longitude: Double, query: String): Single<List<AutocompletePrediction>> {
    return googlePlacesService.findAutocompletePredictions(latitude, longitude, query)
  }

  fun getPlaceDetails(placeId: String): Single<Address> {
    return googlePlacesService.fetchPlace(placeId)
  }

  // endregion

  // region branches

  /**
   * Load the list of Brands for the currently authenticated manager
   */
  fun getBrands(): Single<List<Brand>> {
    // Resolves the manager id from the current auth state, then reads the current language before
    // loading that manager's brands.
    return authStateFlowable.firstOrError().flatMap { resource ->
      Single.create(UserUidSource(resource)).flatMap { managerId ->
        configurationService
          .getLanguage()
          .flatMap { locale ->
            firebaseRealtimeDatabaseService
              .observeBrands(managerId, locale)
          }
      }
    }
  }

  /**
   * The value from SignedInSource is not used; the branch is looked up by the given id in the
   * current language.
   */
  fun getBranch(branchId: String): Single<Branch> {
    return authStateFlowable.firstOrError().flatMap { resource ->
      Single.create(SignedInSource(resource)).flatMap {
        configurationService
          .getLanguage()
          .flatMap { locale ->
            firebaseRealtimeDatabaseService.observeBranch(branchId, locale)
          }
      }
    }
  }

  // endregion

  // region inquiries

  fun submitInquiry(inquiry: InquiryOrder): Completable {
    // Completes when the database write completes; the inquiry is submitted as given.
    return authStateFlowable.firstOrError().flatMapCompletable { resource ->
      Single.create(SignedInInquirySource(resource)).flatMapCompletable {
        firebaseRealtimeDatabaseService.submitInquiry(inquiry)
      }
    }
  }

  // endregion
}
