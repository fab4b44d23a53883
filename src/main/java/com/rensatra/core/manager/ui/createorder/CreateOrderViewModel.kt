package com.rensatra.core.manager.ui.createorder

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.bugsnag.android.Bugsnag
import com.rensatra.core.manager.data.model.Address
import com.rensatra.core.manager.data.model.Branch
import com.rensatra.core.manager.data.model.Brand
import com.rensatra.core.manager.data.model.Customer
import com.rensatra.core.manager.data.model.CustomerLocation
import com.rensatra.core.manager.data.model.Neighborhood
import com.rensatra.core.manager.data.model.Resource
import com.rensatra.core.manager.data.model.ResourceStatus
import com.rensatra.core.manager.data.source.DataRepository
import com.rensatra.core.manager.ui.createorder.loader.buildBranchUiModels
import com.rensatra.core.manager.ui.createorder.loader.buildBrandUiModels
import com.rensatra.core.manager.ui.createorder.loader.buildBrandsErrorUiModel
import com.rensatra.core.manager.ui.createorder.loader.buildBrandsLoadingUiModel
import com.rensatra.core.manager.ui.createorder.loader.buildCustomerErrorUiModel
import com.rensatra.core.manager.ui.createorder.loader.buildLayoutErrorUiModel
import com.rensatra.core.manager.ui.createorder.loader.buildCustomerIdleUiModel
import com.rensatra.core.manager.ui.createorder.loader.buildCustomerLoadingUiModel
import com.rensatra.core.manager.ui.createorder.loader.buildCustomerLocationUiModel
import com.rensatra.core.manager.ui.createorder.loader.buildCustomerSuccessUiModel
import com.rensatra.core.manager.ui.createorder.loader.buildInquiryConfirmationErrorMessage
import com.rensatra.core.manager.ui.createorder.loader.buildInquiryOrder
import com.rensatra.core.manager.ui.createorder.loader.buildNeighborhoodUiModels
import com.rensatra.core.manager.ui.createorder.loader.buildNeighborhoodsErrorUiModel
import com.rensatra.core.manager.ui.createorder.loader.buildNeighborhoodsLoadingUiModel
import com.rensatra.core.manager.ui.createorder.loader.buildPreparationTimeUiModels
import com.rensatra.core.manager.ui.createorder.loader.buildPromiseTimeUiModels
import com.rensatra.core.manager.ui.createorder.model.NoCustomerLocationUiModel
import com.rensatra.core.manager.ui.createorder.model.CustomerLocationUiModel
import com.rensatra.core.manager.ui.createorder.model.DivisionUiModel
import com.rensatra.core.manager.ui.createorder.model.CreateOrderExistingNameDataModel
import com.rensatra.core.manager.ui.createorder.model.CreateOrderItemUiModel
import com.rensatra.core.manager.ui.createorder.model.CreateOrderNameMode
import com.rensatra.core.manager.ui.createorder.model.CreateOrderNameDataModel
import com.rensatra.core.manager.ui.createorder.model.CreateOrderNeighborhoodUiModel
import com.rensatra.core.manager.ui.createorder.model.CreateOrderLocationMode
import com.rensatra.core.manager.ui.createorder.model.CreateOrderNewNameDataModel
import com.rensatra.core.manager.ui.createorder.model.CreateOrderPaymentMethod
import com.rensatra.core.manager.ui.createorder.model.MapCodeDataModel
import com.rensatra.core.manager.ui.createorder.model.TimeSelectionUiModel
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * Field initializers run top to bottom, and each stream reads streams declared above it, so moving
 * a declaration upward past one of its sources changes what it reads during construction.
 */
class CreateOrderViewModel(
    application: Application,
    val appRepository: DataRepository
) : AndroidViewModel(application) {

    val appContext: Application = getApplication<Application>()

    // Brand flows
    private val reloadBrandsSubject: PublishSubject<Unit> = PublishSubject.create()

    /**
     * startWith(Unit) makes the first load happen without any reloadBrands call, and switchMap
     * drops a request still in flight when a reload arrives. Each load emits loading, then success
     * or error; the error is turned into a value so the subject chain is never ended by a failed
     * request.
     */
    private val brandsFlowable: Flowable<Resource<List<Brand>>> = reloadBrandsSubject
        .toFlowable(BackpressureStrategy.MISSING)
        .startWith(Unit)
        .switchMap {
            appRepository.getBrands()
                .toFlowable()
                .map { brands -> Resource.success(brands) }
                .onErrorReturn { throwable -> Resource.error(throwable) }
                .startWith(Resource.loading())
        }
        .onBackpressureLatest()
        .replay(1)
        .autoConnect()

    /**
     * Keeps only the first SUCCESS from the repository and then completes, so later repository
     * emissions do not reach this stream; until then subscribers see IDLE. If neighborhoods()
     * fails, or completes with no SUCCESS, firstOrError ends this stream with that error, and the
     * replay passes the error on to later subscribers.
     */
    private val neighborhoodListFlowable: Flowable<Resource<List<Neighborhood>>> = appRepository.neighborhoods()
        .filter { ResourceStatus.SUCCESS == it.status }
        .firstOrError()
        .toFlowable()
        .startWith(Resource.idle())
        .onBackpressureLatest()
        .replay(1)
        .autoConnect()

    // Customer flows
    private val phoneSubject: PublishSubject<String> = PublishSubject.create()

    /**
     * The phone field is open only while the latest brand state is a SUCCESS with data; loading or
     * an error gives idle. Every new brand emission, a reload included, restarts the inner stream,
     * so the phone goes back to the no-argument success until the user types again.
     */
    private val phoneFlowable: Flowable<Resource<String>> = brandsFlowable
        .switchMap { resource ->
            if (ResourceStatus.SUCCESS == resource.status && resource.data != null) {
                // The no-argument success marks the field as open but empty, which
                // customerFlowable turns into idle because its phone is null.
                phoneSubject
                    .toFlowable(BackpressureStrategy.MISSING)
                    .map { phone -> Resource.success(phone) }
                    .startWith(Resource.success())
            } else {
                Flowable.just(Resource.idle())
            }
        }
        .onBackpressureLatest()
        .replay(1)
        .autoConnect()

    /**
     * Only the values the user typed pass here; the customer UI builders read the current phone
     * from this stream with firstOrError.
     */
    private val phoneSuccessFlowable: Flowable<Resource<String>> = phoneFlowable
        .filter { ResourceStatus.SUCCESS == it.status }

    /**
     * Lets reloadPhone repeat the lookup for the same phone; it has a subscriber only while the
     * phone passes the length check below.
     */
    private val loadCustomerSubject: PublishSubject<Unit> = PublishSubject.create()

    // The customer is only looked up once the phone number has ten digits
    private val customerFlowable: Flowable<Resource<Customer>> = phoneFlowable
        .switchMap { resource ->
            val phone = resource.data
            // The check is on character count only: "1234567890" starts a lookup, "123456789" or
            // an eleventh character gives idle and cancels a lookup in flight through switchMap.
            if (ResourceStatus.SUCCESS == resource.status && phone != null && phone.length == 10) {
                // startWith(Unit) runs the first lookup as soon as the phone is complete; each
                // reloadPhone call after that runs it again, replacing the previous request.
                loadCustomerSubject
                    .toFlowable(BackpressureStrategy.MISSING)
                    .startWith(Unit)
                    .switchMap {
                        // Errors go through CustomerNotFoundMapper rather than ending the stream.
                        // Downstream, a SUCCESS with data is treated as an existing customer and a
                        // SUCCESS without data as a new one.
                        appRepository.getCustomer(phone)
                            .toFlowable()
                            .map { customer -> Resource.success(customer) }
                            .onErrorReturn(CustomerNotFoundMapper)
                            .startWith(Resource.loading())
                    }
            } else {
                Flowable.just(Resource.idle())
            }
        }
        .onBackpressureLatest()
        .replay(1)
        .autoConnect()

    private val nameSubject: PublishSubject<String> = PublishSubject.create()

    /**
     * The name rule: an existing customer's name comes from the record and nameSubject is not
     * read; a new customer gets an editable name that starts as "". Any non-SUCCESS customer state
     * gives idle.
     */
    private val nameFlowable: Flowable<Resource<CreateOrderNameDataModel>> = customerFlowable
        .switchMap { resource ->
            val data = resource.data
            if (ResourceStatus.SUCCESS == resource.status) {
                if (data != null) {
                    // A single fixed value: setName calls made while this branch is active reach
                    // no subscriber and are lost.
                    Flowable.just(Resource.success<CreateOrderNameDataModel>(CreateOrderExistingNameDataModel(data.name)))
                } else {
                    // startWith("") gives the form a name value at once, so combineLatest
                    // consumers are not held back while the name is still blank.
                    nameSubject
                        .toFlowable(BackpressureStrategy.MISSING)
                        .startWith("")
                        .map { name -> Resource.success<CreateOrderNameDataModel>(CreateOrderNewNameDataModel(name)) }
                }
            } else {
                Flowable.just(Resource.idle())
            }
        }
        .onBackpressureLatest()
        .replay(1)
        .autoConnect()

    /**
     * Also requires non-null data, so the no-argument success never passes as a name.
     */
    private val nameSuccessFlowable: Flowable<Resource<CreateOrderNameDataModel>> = nameFlowable
        .filter { ResourceStatus.SUCCESS == it.status && it.data != null }

    private val nonArabicCustomerSubject: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Any customer result, found or not, opens the flag and resets it to false; it is idle while
     * the lookup is loading, idle or failed.
     */
    private val nonArabicCustomerFlowable: Flowable<Resource<Boolean>> = customerFlowable
        .switchMap { resource ->
            if (ResourceStatus.SUCCESS == resource.status) {
                nonArabicCustomerSubject
                    .toFlowable(BackpressureStrategy.MISSING)
                    .startWith(false)
                    .map { nonArabic -> Resource.success(nonArabic) }
            } else {
                Flowable.just(Resource.idle())
            }
        }
        .onBackpressureLatest()
        .replay(1)
        .autoConnect()

    private val nonArabicCustomerSuccessFlowable: Flowable<Resource<Boolean>> = nonArabicCustomerFlowable
        .filter { ResourceStatus.SUCCESS == it.status }

    // Location flows
    private val locationModeSubject: PublishSubject<CreateOrderNameMode> = PublishSubject.create()

    /**
     * An existing customer starts in EXISTING and can be switched by the two select methods; a new
     * customer is fixed at NEW, so those methods have no effect for it. distinctUntilChanged keeps
     * an equal repeated mode from restarting the streams that switchMap on this one.
     */
    private val locationModeFlowable: Flowable<Resource<CreateOrderNameMode>> = customerFlowable
        .switchMap { resource ->
            if (ResourceStatus.SUCCESS == resource.status) {
                if (resource.data != null) {
                    locationModeSubject
                        .toFlowable(BackpressureStrategy.MISSING)
                        .map { mode -> Resource.success(mode) }
                        .startWith(Resource.success(CreateOrderNameMode.EXISTING))
                } else {
                    Flowable.just(Resource.success(CreateOrderNameMode.NEW))
                }
            } else {
                Flowable.just(Resource.idle())
            }
        }
        .distinctUntilChanged()
        .onBackpressureLatest()
        .replay(1)
        .autoConnect()

    /**
     * Receives the id from selectExistingLocation; it has a subscriber only while the mode is
     * EXISTING.
     */
    private val existingLocationIdSubject: PublishSubject<String> = PublishSubject.create()

    /**
     * In EXISTING mode, starts with the no-argument success (no location chosen yet), then maps
     * each chosen id over the replayed customer state with LocationMatcher. In NEW mode, or before
     * the customer is known, it is idle.
     */
    private val existingLocationFlowable: Flowable<Resource<CustomerLocation>> = locationModeFlowable
        .switchMap { resource ->
            val data = resource.data
            if (ResourceStatus.SUCCESS == resource.status && data != null) {
                when (data) {
                    CreateOrderNameMode.EXISTING -> existingLocationIdSubject
                        .toFlowable(BackpressureStrategy.MISSING)
                        .switchMap { id -> customerFlowable.map(LocationMatcher(id)) }
                        .startWith(Resource.success())
                    CreateOrderNameMode.NEW -> Flowable.just(Resource.idle())
                }
            } else {
                Flowable.just(Resource.idle())
            }
        }
        .distinctUntilChanged()
        .onBackpressureLatest()
        .replay(1)
        .autoConnect()

    /**
     * Receives the location type; it is read by newLocationTypeFlowable for the form and by
     * newLocationTypeSelected for user actions.
     */
    private val newLocationTypeSubject: PublishSubject<CreateOrderLocationMode> = PublishSubject.create()

    /**
     * Subscribes to the subject directly, so every type choice counts as a user action, even while
     * the mode is not NEW.
     */
    private val newLocationTypeSelected: Flowable<Unit> = newLocationTypeSubject
        .toFlowable(BackpressureStrategy.MISSING)
        .map { Unit }

    /**
     * Only NEW mode opens a type choice, and it starts at AUTO; leaving and re-entering NEW resets
     * the type to AUTO.
     */
    private val newLocationTypeFlowable: Flowable<Resource<CreateOrderLocationMode>> = locationModeFlowable
        .switchMap { resource ->
            if (ResourceStatus.SUCCESS == resource.status && CreateOrderNameMode.NEW == resource.data) {
                newLocationTypeSubject
                    .toFlowable(BackpressureStrategy.MISSING)
                    .map { type -> Resource.success(type) }
                    .startWith(Resource.success(CreateOrderLocationMode.AUTO))
            } else {
                Flowable.just(Resource.idle())
            }
        }
        .distinctUntilChanged()
        .onBackpressureLatest()
        .replay(1)
        .autoConnect()

    private val neighborhoodIdSubject: PublishSubject<String> = PublishSubject.create()

    /**
     * Only the AUTO type opens the neighborhood choice. Each chosen id is matched against the
     * loaded neighborhood list with NeighborhoodMatcher; before a choice it holds the no-argument
     * success.
     */
    private val neighborhoodFlowable: Flowable<Resource<Neighborhood>> = newLocationTypeFlowable
        .switchMap { resource ->
            if (ResourceStatus.SUCCESS == resource.status && CreateOrderLocationMode.AUTO == resource.data) {
                // The list stream is replayed, so matching an id replays the loaded list at once
                // instead of waiting for a new load.
                neighborhoodIdSubject
                    .toFlowable(BackpressureStrategy.MISSING)
                    .switchMap { id -> neighborhoodListFlowable.map(NeighborhoodMatcher(id)) }
                    .startWith(Resource.success())
            } else {
                Flowable.just(Resource.idle())
            }
        }
        .distinctUntilChanged()
        .onBackpressureLatest()
        .replay(1)
        .autoConnect()

    private val mapCodeSubject: PublishSubject<MapCodeDataModel> = PublishSubject.create()

    /**
     * Open only when the type is MAP_CODE; for any other type, and for a missing or non-SUCCESS
     * type, it is idle, so an earlier map code is dropped when the type changes.
     */
    private val mapCodeFlowable: Flowable<Resource<MapCodeDataModel>> = newLocationTypeFlowable
        .switchMap { resource ->
            if (ResourceStatus.SUCCESS == resource.status) {
                if (CreateOrderLocationMode.MAP_CODE == resource.data) {
                    mapCodeSubject
                        .toFlowable(BackpressureStrategy.MISSING)
                        .map { mapCode -> Resource.success(mapCode) }
                        .startWith(Resource.success())
                } else {
                    Flowable.just(Resource.idle())
                }
            } else {
                Flowable.just(Resource.idle())
            }
        }
        .distinctUntilChanged()
        .onBackpressureLatest()
        .replay(1)
        .autoConnect()

    private val addressSubject: PublishSubject<Address> = PublishSubject.create()

    /**
     * Same rule for ADDRESS: an address is kept only while that type stays selected, and it starts
     * as the no-argument success.
     */
    private val addressFlowable: Flowable<Resource<Address>> = newLocationTypeFlowable
        .switchMap { resource ->
            if (ResourceStatus.SUCCESS == resource.status) {
                if (CreateOrderLocationMode.ADDRESS == resource.data) {
                    addressSubject
                        .toFlowable(BackpressureStrategy.MISSING)
                        .map { address -> Resource.success(address) }
                        .startWith(Resource.success())
                } else {
                    Flowable.just(Resource.idle())
                }
            } else {
                Flowable.just(Resource.idle())
            }
        }
        .distinctUntilChanged()
        .onBackpressureLatest()
        .replay(1)
        .autoConnect()

    private val newLocationTitleSubject: PublishSubject<String> = PublishSubject.create()

    /**
     * Any selected type opens the title, which starts at "", so switching type clears a typed
     * title.
     */
    private val newLocationTitleFlowable: Flowable<Resource<String>> = newLocationTypeFlowable
        .switchMap { resource ->
            if (ResourceStatus.SUCCESS == resource.status && resource.data != null) {
                newLocationTitleSubject
                    .toFlowable(BackpressureStrategy.MISSING)
                    .map { title -> Resource.success(title) }
                    .startWith(Resource.success(""))
            } else {
                Flowable.just(Resource.idle())
            }
        }
        .distinctUntilChanged()
        .onBackpressureLatest()
        .replay(1)
        .autoConnect()

    /**
     * take(1) gives one title per type selection, the first that passes TitleSuccessFilter for
     * that type, so later typing in the title does not emit here. This stream is not replayed;
     * each subscriber runs its own switchMap over the replayed type stream.
     */
    private val initialNewLocationTitleFlowable: Flowable<Resource<String>> = newLocationTypeFlowable
        .switchMap { resource ->
            if (ResourceStatus.SUCCESS == resource.status && resource.data != null) {
                newLocationTitleFlowable.filter(TitleSuccessFilter(resource)).take(1)
            } else {
                Flowable.just(Resource.idle())
            }
        }
        .distinctUntilChanged()

    private val newLocationDetailsSubject: PublishSubject<String> = PublishSubject.create()

    /**
     * Same rule as the title; this subject alone uses BackpressureStrategy.LATEST, while the
     * others use MISSING and rely on onBackpressureLatest further down.
     */
    private val newLocationDetailsFlowable: Flowable<Resource<String>> = newLocationTypeFlowable
        .switchMap { resource ->
            if (ResourceStatus.SUCCESS == resource.status && resource.data != null) {
                newLocationDetailsSubject
                    .toFlowable(BackpressureStrategy.LATEST)
                    .map { details -> Resource.success(details) }
                    .startWith(Resource.success(""))
            } else {
                Flowable.just(Resource.idle())
            }
        }
        .distinctUntilChanged()
        .onBackpressureLatest()
        .replay(1)
        .autoConnect()

    /**
     * Mirrors initialNewLocationTitleFlowable: one details value per type selection, through
     * DetailsSuccessFilter.
     */
    private val initialNewLocationDetailsFlowable: Flowable<Resource<String>> = newLocationTypeFlowable
        .switchMap { resource ->
            if (ResourceStatus.SUCCESS == resource.status && resource.data != null) {
                newLocationDetailsFlowable.filter(DetailsSuccessFilter(resource)).take(1)
            } else {
                Flowable.just(Resource.idle())
            }
        }
        .distinctUntilChanged()

    // Brand and branch flows
    private val brandIdSubject: PublishSubject<String> = PublishSubject.create()

    /**
     * The default branch id comes from the chosen existing location if there is one, else from the
     * chosen neighborhood, else it is idle. Not replayed, so brandFlowable and branchFlowable each
     * subscribe on their own.
     */
    private val defaultBranchIdFlowable: Flowable<Resource<String>> = existingLocationFlowable
        .switchMap { resource ->
            val data = resource.data
            if (ResourceStatus.SUCCESS == resource.status && data != null) {
                Flowable.just(Resource.success(data.branchId))
            } else {
                // Reached for the no-argument success too, so before an existing location is
                // chosen the neighborhood decides, and in EXISTING mode that neighborhood stream
                // is idle.
                neighborhoodFlowable.map { neighborhoodResource ->
                    val neighborhood = neighborhoodResource.data
                    if (ResourceStatus.SUCCESS == neighborhoodResource.status && neighborhood != null) {
                        Resource.success(neighborhood.branchId)
                    } else {
                        Resource.idle()
                    }
                }
            }
        }

    // Preselects the brand of the default branch, else the first brand
    private val brandFlowable: Flowable<Resource<Brand>> = defaultBranchIdFlowable
        .switchMapSingle { resource ->
            val data = resource.data
            // Looks up the default branch only to learn its brandId; switchMapSingle drops a
            // lookup still pending when the default branch changes.
            if (ResourceStatus.SUCCESS == resource.status && data != null) {
                // A failed lookup gives idle, so the brand falls back to the first one instead of
                // the stream ending.
                appRepository.getBranch(data)
                    .map { branch -> Resource.success(branch.brandId) }
                    .onErrorReturn { Resource.idle() }
            } else {
                Single.just(Resource.idle())
            }
        }
        .switchMap { resource ->
            val brandId = resource.data
            // Re-subscribing to the replayed brand list gives the latest list at once, and a brand
            // reload restarts the preselection.
            brandsFlowable.switchMap { brandsResource ->
                val data = brandsResource.data
                if (ResourceStatus.SUCCESS == brandsResource.status && data != null && data.isNotEmpty()) {
                    // With brands [A, B, C] and a default branch whose brandId is B, B is
                    // preselected; with a null id, or an id of no listed brand, A is taken. An
                    // empty list gives idle.
                    val preselectedBrand = data.firstOrNull { it.id == brandId } ?: data.first()
                    // selectBrand ids are mapped through BrandMatcher over this same list; any new
                    // default branch or brand list replaces the user's choice with the preselected
                    // brand.
                    brandIdSubject
                        .toFlowable(BackpressureStrategy.MISSING)
                        .map(BrandMatcher(data))
                        .startWith(Resource.success(preselectedBrand))
                } else {
                    Flowable.just(Resource.idle())
                }
            }
        }
        .distinctUntilChanged()
        .onBackpressureLatest()
        .replay(1)
        .autoConnect()

    private val branchIdSubject: PublishSubject<String> = PublishSubject.create()

    /**
     * Lists the branches of the selected brand; any non-SUCCESS brand state gives idle. Not
     * replayed.
     */
    private val branchListFlowable: Flowable<Resource<List<Branch>>> = brandFlowable
        .map { resource ->
            val data = resource.data
            if (ResourceStatus.SUCCESS == resource.status && data != null) {
                Resource.success(data.branches)
            } else {
                Resource.idle()
            }
        }

    // Preselects the default branch, else the first branch
    private val branchFlowable: Flowable<Resource<Branch>> = defaultBranchIdFlowable
        .switchMap { resource ->
            val branchId = resource.data
            // Every change of the selected brand yields a new branch list here, so choosing
            // another brand resets the branch.
            branchListFlowable.switchMap { branchesResource ->
                val data = branchesResource.data
                if (ResourceStatus.SUCCESS == branchesResource.status && data != null && data.isNotEmpty()) {
                    // With branches [X, Y] and default id Y, Y is preselected; after selectBrand
                    // picks a brand that lacks Y, X is taken.
                    val preselectedBranch = data.firstOrNull { it.id == branchId } ?: data.first()
                    // selectBranch ids are matched by BranchMatcher against the current brand's
                    // branches only.
                    branchIdSubject
                        .toFlowable(BackpressureStrategy.MISSING)
                        .map(BranchMatcher(data))
                        .startWith(Resource.success(preselectedBranch))
                } else {
                    Flowable.just(Resource.idle())
                }
            }
        }
        .distinctUntilChanged()
        .onBackpressureLatest()
        .replay(1)
        .autoConnect()

    // Order details flows
    private val numberSubject: PublishSubject<String> = PublishSubject.create()

    /**
     * Any customer result opens the number field, which starts at ""; a new lookup clears it.
     */
    private val numberFlowable: Flowable<Resource<String>> = customerFlowable
        .switchMap { resource ->
            if (ResourceStatus.SUCCESS == resource.status) {
                numberSubject
                    .toFlowable(BackpressureStrategy.MISSING)
                    .startWith("")
                    .map { number -> Resource.success(number) }
            } else {
                Flowable.just(Resource.idle())
            }
        }
        .distinctUntilChanged()
        .onBackpressureLatest()
        .replay(1)
        .autoConnect()

    /**
     * Drops idle values so only typed numbers, "" included, reach the form and the submit
     * snapshot.
     */
    private val numberSuccessFlowable: Flowable<Resource<String>> = numberFlowable
        .filter { ResourceStatus.SUCCESS == it.status }

    private val priceSubject: PublishSubject<String> = PublishSubject.create()

    /**
     * Same rule as the number field: open on any customer result, starting at "".
     */
    private val priceFlowable: Flowable<Resource<String>> = customerFlowable
        .switchMap { resource ->
            if (ResourceStatus.SUCCESS == resource.status) {
                priceSubject
                    .toFlowable(BackpressureStrategy.MISSING)
                    .startWith("")
                    .map { price -> Resource.success(price) }
            } else {
                Flowable.just(Resource.idle())
            }
        }
        .distinctUntilChanged()
        .onBackpressureLatest()
        .replay(1)
        .autoConnect()

    private val priceSuccessFlowable: Flowable<Resource<String>> = priceFlowable
        .filter { ResourceStatus.SUCCESS == it.status }

    /**
     * Maps each customer state through ToTimeOptions; the stream below opens the choice only for a
     * SUCCESS with a non-empty list.
     */
    private val preparationTimeListFlowable: Flowable<Resource<List<Int>>> = customerFlowable
        .map(ToTimeOptions)

    private val preparationTimeSubject: PublishSubject<Int> = PublishSubject.create()

    /**
     * The default is the first list entry; setPreparationTime values replace it until the customer
     * state emits again.
     */
    private val preparationTimeFlowable: Flowable<Resource<Int>> = preparationTimeListFlowable
        .switchMap { resource ->
            val data = resource.data
            if (ResourceStatus.SUCCESS == resource.status && data != null && data.isNotEmpty()) {
                preparationTimeSubject
                    .toFlowable(BackpressureStrategy.MISSING)
                    .map { minutes -> Resource.success(minutes) }
                    .startWith(Resource.success(data.first()))
            } else {
                Flowable.just(Resource.idle())
            }
        }
        .onBackpressureLatest()
        .replay(1)
        .autoConnect()

    // The promise time of the location or neighborhood, if positive, goes before the default times
    private val promiseTimeListFlowable: Flowable<Resource<List<Int>>> = customerFlowable
        .switchMap { resource ->
            if (ResourceStatus.SUCCESS == resource.status) {
                // The default choices, in minutes; wrapping the list in a single-item Flowable
                // only lets it feed the switchMap below.
                Flowable.just(listOf(15, 30, 45, 60, 90, 120, 180))
                    .switchMap { initialTimeList ->
                        existingLocationFlowable.switchMap { locationResource ->
                            val data = locationResource.data
                            if (ResourceStatus.SUCCESS == locationResource.status && data != null) {
                                // promiseTime is in milliseconds and toMinutes truncates:
                                // 2,700,000 ms gives 45 and 59,999 ms gives 0.
                                val promiseTime = TimeUnit.MILLISECONDS.toMinutes(data.promiseTime).toInt()
                                val timeList = if (promiseTime > 0) {
                                    // With 45 minutes the list becomes [45, 15, 30, 45, 60, 90,
                                    // 120, 180]; the location's time is put first even when it
                                    // repeats a default.
                                    listOf(promiseTime) + initialTimeList
                                } else {
                                    // A time under one minute is not offered; the defaults stay as
                                    // they are.
                                    initialTimeList
                                }
                                Flowable.just(Resource.success(timeList))
                            } else {
                                // Without a chosen existing location, the neighborhood supplies
                                // the time by the same rule.
                                neighborhoodFlowable.map { neighborhoodResource ->
                                    val neighborhood = neighborhoodResource.data
                                    if (ResourceStatus.SUCCESS == neighborhoodResource.status && neighborhood != null) {
                                        val promiseTime = TimeUnit.MILLISECONDS.toMinutes(neighborhood.promiseTime).toInt()
                                        val timeList = if (promiseTime > 0) {
                                            listOf(promiseTime) + initialTimeList
                                        } else {
                                            initialTimeList
                                        }
                                        Resource.success(timeList)
                                    } else {
                                        // Any non-SUCCESS neighborhood state still yields the
                                        // plain defaults, so the list is never idle once the
                                        // customer result is a SUCCESS.
                                        Resource.success(initialTimeList)
                                    }
                                }
                            }
                        }
                    }
            } else {
                Flowable.just(Resource.idle())
            }
        }

    private val promiseTimeSubject: PublishSubject<Int> = PublishSubject.create()

    /**
     * Picks the default promise time in this order: a chosen existing location with at least one
     * minute, then a chosen neighborhood with at least one minute, then the first entry of
     * promiseTimeListFlowable.
     */
    private val promiseTimeFlowable: Flowable<Resource<Int>> = existingLocationFlowable
        .switchMap { resource ->
            val data = resource.data
            // The minutes check repeats the truncation of the list stream, so a location of 30,000
            // ms does not count and falls through to the neighborhood.
            if (ResourceStatus.SUCCESS == resource.status && data != null && TimeUnit.MILLISECONDS.toMinutes(data.promiseTime) > 0) {
                val promiseTime = TimeUnit.MILLISECONDS.toMinutes(data.promiseTime).toInt()
                Flowable.just(Resource.success(promiseTime))
            } else {
                neighborhoodFlowable.switchMap { neighborhoodResource ->
                    val neighborhood = neighborhoodResource.data
                    if (ResourceStatus.SUCCESS == neighborhoodResource.status && neighborhood != null
                        && TimeUnit.MILLISECONDS.toMinutes(neighborhood.promiseTime) > 0) {
                        val promiseTime = TimeUnit.MILLISECONDS.toMinutes(neighborhood.promiseTime).toInt()
                        Flowable.just(Resource.success(promiseTime))
                    } else {
                        // On this path neither source has a positive time, so the first entry is
                        // usually the 15-minute default; an empty or non-SUCCESS list gives idle.
                        promiseTimeListFlowable.map { listResource ->
                            val timeList = listResource.data
                            if (ResourceStatus.SUCCESS == listResource.status && timeList != null && timeList.isNotEmpty()) {
                                Resource.success(timeList.first())
                            } else {
                                Resource.idle()
                            }
                        }
                    }
                }
            }
        }
        .map { resource -> resource }
        .switchMap { resource ->
            val minutes = resource.data
            // Emits the default first and then each setPromiseTime value; any upstream change,
            // such as picking another location, replaces the user's choice with the new default.
            if (ResourceStatus.SUCCESS == resource.status && minutes != null) {
                promiseTimeSubject
                    .toFlowable(BackpressureStrategy.MISSING)
                    .map { selected -> Resource.success(selected) }
                    .startWith(Resource.success(minutes))
            } else {
                Flowable.just(Resource.idle())
            }
        }
        .distinctUntilChanged()
        .onBackpressureLatest()
        .replay(1)
        .autoConnect()

    private val paymentMethodSubject: PublishSubject<CreateOrderPaymentMethod> = PublishSubject.create()

    /**
     * Any customer result opens the payment choice, which starts at CASH.
     */
    private val paymentMethodFlowable: Flowable<Resource<CreateOrderPaymentMethod>> = customerFlowable
        .switchMap { resource ->
            if (ResourceStatus.SUCCESS == resource.status) {
                paymentMethodSubject
                    .toFlowable(BackpressureStrategy.MISSING)
                    .startWith(CreateOrderPaymentMethod.CASH)
                    .map { method -> Resource.success(method) }
            } else {
                Flowable.just(Resource.idle())
            }
        }
        .distinctUntilChanged()
        .onBackpressureLatest()
        .replay(1)
        .autoConnect()

    // UI models
    private val brandsLoadingUiModelFlowable: Flowable<List<CreateOrderItemUiModel>> = brandsFlowable
        .filter { ResourceStatus.LOADING == it.status }
        .map { Unit }
        .map { buildBrandsLoadingUiModel(this) }

    /**
     * Each brand ERROR yields the brand error layout; LOADING is handled in the same way by the
     * loading stream above.
     */
    private val brandsErrorUiModelFlowable: Flowable<List<CreateOrderItemUiModel>> = brandsFlowable
        .filter { ResourceStatus.ERROR == it.status }
        .map { Unit }
        .map { buildBrandsErrorUiModel(this) }

    /**
     * After brands load, and while the neighborhood list is still IDLE, each LOADING from the
     * repository's own neighborhoods() stream yields the neighborhood loading layout.
     */
    private val neighborhoodsLoadingUiModelFlowable: Flowable<List<CreateOrderItemUiModel>> = brandsFlowable
        .filter { ResourceStatus.SUCCESS == it.status }
        .map { Unit }
        .switchMap {
            neighborhoodListFlowable
                .filter { ResourceStatus.IDLE == it.status }
                .map { Unit }
                .switchMap {
                    appRepository.neighborhoods()
                        .filter { ResourceStatus.LOADING == it.status }
                        .map { Unit }
                        .switchMapSingle { buildNeighborhoodsLoadingUiModel(this) }
                }
        }

    /**
     * Same path as the loading stream, for repository ERROR states.
     */
    private val neighborhoodsErrorUiModelFlowable: Flowable<List<CreateOrderItemUiModel>> = brandsFlowable
        .filter { ResourceStatus.SUCCESS == it.status }
        .map { Unit }
        .switchMap {
            neighborhoodListFlowable
                .filter { ResourceStatus.IDLE == it.status }
                .map { Unit }
                .switchMap {
                    appRepository.neighborhoods()
                        .filter { ResourceStatus.ERROR == it.status }
                        .map { Unit }
                        .switchMapSingle { buildNeighborhoodsErrorUiModel(this) }
                }
        }

    /**
     * Opens only after neighborhoods load. Each distinct IDLE customer state builds the idle
     * layout around the current phone; other states map to Single.never, which also cancels an
     * idle build still pending.
     */
    private val customerIdleUiModelFlowable: Flowable<List<CreateOrderItemUiModel>> = neighborhoodListFlowable
        .switchMap { resource ->
            if (ResourceStatus.SUCCESS == resource.status && resource.data != null) {
                customerFlowable
                    .distinctUntilChanged()
                    .switchMapSingle { customerResource ->
                        if (ResourceStatus.IDLE == customerResource.status) {
                            // phoneSuccessFlowable comes from the replayed phone stream, so
                            // firstOrError takes the latest typed phone, or waits for the next one
                            // if the latest value is idle.
                            phoneSuccessFlowable
                                .firstOrError()
                                .map { phoneResource -> buildCustomerIdleUiModel(this, phoneResource.data) }
                        } else {
                            Single.never<List<CreateOrderItemUiModel>>()
                        }
                    }
            } else {
                Flowable.never<List<CreateOrderItemUiModel>>()
            }
        }

    private val customerLoadingUiModelFlowable: Flowable<List<CreateOrderItemUiModel>> = neighborhoodListFlowable
        .switchMap { resource ->
            if (ResourceStatus.SUCCESS == resource.status && resource.data != null) {
                // Same pattern for LOADING, but without distinctUntilChanged, so each loading
                // emission builds again.
                customerFlowable
                    .switchMapSingle { customerResource ->
                        if (ResourceStatus.LOADING == customerResource.status) {
                            phoneSuccessFlowable
                                .firstOrError()
                                .map { phoneResource -> buildCustomerLoadingUiModel(this, phoneResource.data) }
                        } else {
                            Single.never<List<CreateOrderItemUiModel>>()
                        }
                    }
            } else {
                Flowable.never<List<CreateOrderItemUiModel>>()
            }
        }

    private val customerErrorUiModelFlowable: Flowable<List<CreateOrderItemUiModel>> = neighborhoodListFlowable
        .switchMap { resource ->
            if (ResourceStatus.SUCCESS == resource.status && resource.data != null) {
                // Same pattern for ERROR states, for example a failed lookup whose error
                // CustomerNotFoundMapper returned as an ERROR value.
                customerFlowable
                    .switchMapSingle { customerResource ->
                        if (ResourceStatus.ERROR == customerResource.status) {
                            phoneSuccessFlowable
                                .firstOrError()
                                .map { phoneResource -> buildCustomerErrorUiModel(this, phoneResource.data) }
                        } else {
                            Single.never<List<CreateOrderItemUiModel>>()
                        }
                    }
            } else {
                Flowable.never<List<CreateOrderItemUiModel>>()
            }
        }

    // Rebuilds the form whenever one of its fields changes; the debounce lets simultaneous changes settle
    private val customerSuccessUiModelFlowable: Flowable<List<CreateOrderItemUiModel>> = neighborhoodListFlowable
        .switchMap { resource ->
            if (ResourceStatus.SUCCESS == resource.status && resource.data != null) {
                // A new customer result restarts the whole combination, so every field stream is
                // re-read from its current value.
                customerFlowable.switchMap { customerResource ->
                    if (ResourceStatus.SUCCESS == customerResource.status) {
                        // Waits until all 18 streams have emitted once. take(1) on the phone,
                        // name, flag, number and price streams means they add only their value at
                        // this point, so typing in them does not rebuild the form; the other
                        // streams rebuild it on each change. buildCustomerSuccessUiModel gets the
                        // values as a list by position, so the order here must stay the same as in
                        // submitInquiryFlowable and as that builder expects.
                        Flowable.combineLatest(
                            listOf<Flowable<out Resource<*>>>(
                                phoneSuccessFlowable.take(1),
                                nameSuccessFlowable.take(1),
                                nonArabicCustomerSuccessFlowable.take(1),
                                locationModeFlowable,
                                existingLocationFlowable,
                                neighborhoodFlowable,
                                newLocationTypeFlowable,
                                initialNewLocationTitleFlowable,
                                initialNewLocationDetailsFlowable,
                                mapCodeFlowable,
                                addressFlowable,
                                brandFlowable,
                                branchFlowable,
                                numberSuccessFlowable.take(1),
                                priceSuccessFlowable.take(1),
                                preparationTimeFlowable,
                                promiseTimeFlowable,
                                paymentMethodFlowable
                            ),
                            Function<Array<Any>, List<Any>> { args -> args.toList() }
                        )
                            .debounce(5L, TimeUnit.MILLISECONDS)
                            .map { args -> args.map { it as Resource<*> } }
                            .flatMapSingle { args ->
                                buildCustomerSuccessUiModel(this, args)
                                    .onErrorReturn { throwable ->
                                        Bugsnag.notify(throwable)
                                        // A failed build is sent to Bugsnag and swapped for the
                                        // layout error model, so one failure does not end the form
                                        // stream.
                                        buildLayoutErrorUiModel(this)
                                    }
                            }
                    } else {
                        Flowable.never<List<CreateOrderItemUiModel>>()
                    }
                }
            } else {
                Flowable.never<List<CreateOrderItemUiModel>>()
            }
        }

    /**
     * The layout shown is whichever source emitted last; each source emits only for its own state,
     * so they take turns.
     */
    val uiModelsFlowable: Flowable<List<CreateOrderItemUiModel>> = Flowable.merge(
        listOf(
            brandsLoadingUiModelFlowable,
            brandsErrorUiModelFlowable,
            neighborhoodsLoadingUiModelFlowable,
            neighborhoodsErrorUiModelFlowable,
            customerIdleUiModelFlowable,
            customerLoadingUiModelFlowable,
            customerErrorUiModelFlowable,
            customerSuccessUiModelFlowable
        )
    )

    /**
     * Builds one model per location of a found customer and appends NoCustomerLocationUiModel, so
     * a customer without locations yields a list with just that entry. The filter ensures non-null
     * data before the !! below.
     */
    val customerLocationUiModelsFlowable: Flowable<List<CustomerLocationUiModel>> = customerFlowable
        .filter { ResourceStatus.SUCCESS == it.status && it.data != null }
        .map { it.data!! }
        .flatMapSingle { customer ->
            val locationUiModels = Flowable.fromIterable(customer.locations)
                .flatMapSingle { location -> buildCustomerLocationUiModel(this, location) }
                .toList()
            val actionUiModel = Single.just(NoCustomerLocationUiModel)
            Single.zip(
                locationUiModels,
                actionUiModel,
                BiFunction<List<CustomerLocationUiModel>, NoCustomerLocationUiModel, List<CustomerLocationUiModel>> { locationModels, action ->
                    locationModels + action
                }
            )
        }

    /**
     * Like the other show-dialog subjects below, it has no replay: a request sent while nothing
     * subscribes is lost.
     */
    private val showCustomerLocationsDialogSubject: PublishSubject<Unit> = PublishSubject.create()

    val showCustomerLocationsDialogFlowable: Flowable<Unit> = showCustomerLocationsDialogSubject
        .toFlowable(BackpressureStrategy.MISSING)

    val neighborhoodUiModelsFlowable: Flowable<List<CreateOrderNeighborhoodUiModel>> = neighborhoodListFlowable
        .filter { ResourceStatus.SUCCESS == it.status && it.data != null }
        .map { it.data!! }
        .flatMapSingle { neighborhoods -> buildNeighborhoodUiModels(this, neighborhoods) }

    private val showNeighborhoodDialogSubject: PublishSubject<Unit> = PublishSubject.create()

    val showNeighborhoodDialogFlowable: Flowable<Unit> = showNeighborhoodDialogSubject
        .toFlowable(BackpressureStrategy.MISSING)

    private val showMapCodeDialogSubject: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Private, so this request reaches the UI only through userActionFlowable.
     */
    private val showMapCodeDialogFlowable: Flowable<Unit> = showMapCodeDialogSubject
        .toFlowable(BackpressureStrategy.MISSING)

    private val showGeoCoordinateDialogSubject: PublishSubject<Unit> = PublishSubject.create()

    /**
     * On each request, reads the currently selected branch, waiting if none has a SUCCESS yet, and
     * maps it with BranchToIdMapper; a newer request drops a lookup still pending.
     */
    val showGeoCoordinateDialogFlowable: Flowable<String> = showGeoCoordinateDialogSubject
        .toFlowable(BackpressureStrategy.LATEST)
        .switchMapSingle {
            branchFlowable
                .filter { ResourceStatus.SUCCESS == it.status && it.data != null }
                .map { it.data!! }
                .firstOrError()
                .map(BranchToIdMapper)
        }

    /**
     * Rebuilt on each brand SUCCESS, reloads included.
     */
    val brandUiModelsFlowable: Flowable<List<DivisionUiModel>> = brandsFlowable
        .filter { ResourceStatus.SUCCESS == it.status && it.data != null }
        .map { it.data!! }
        .map { brands -> buildBrandUiModels(this, brands) }

    private val showBrandsDialogSubject: PublishSubject<Unit> = PublishSubject.create()

    val showBrandsDialogFlowable: Flowable<Unit> = showBrandsDialogSubject
        .toFlowable(BackpressureStrategy.MISSING)

    /**
     * An empty or non-SUCCESS branch list emits nothing, so subscribers keep the last list they
     * received.
     */
    val branchUiModelsFlowable: Flowable<List<DivisionUiModel>> = branchListFlowable
        .switchMap { resource ->
            val data = resource.data
            if (ResourceStatus.SUCCESS == resource.status && data != null && data.isNotEmpty()) {
                Flowable.just(buildBranchUiModels(this, data))
            } else {
                Flowable.never<List<DivisionUiModel>>()
            }
        }

    private val showBranchesDialogSubject: PublishSubject<Unit> = PublishSubject.create()

    val showBranchesDialogFlowable: Flowable<Unit> = showBranchesDialogSubject
        .toFlowable(BackpressureStrategy.MISSING)

    /**
     * Each subscriber reads the customer state replayed at subscription; a non-SUCCESS state or an
     * empty list never completes, and a failed build gives an empty list.
     */
    val preparationTimeUiModelsSingle: Single<List<TimeSelectionUiModel>> = preparationTimeListFlowable
        .firstOrError()
        .flatMap { resource ->
            val data = resource.data
            if (ResourceStatus.SUCCESS == resource.status && data != null && data.isNotEmpty()) {
                buildPreparationTimeUiModels(this, data).onErrorReturn { emptyList() }
            } else {
                Single.never<List<TimeSelectionUiModel>>()
            }
        }

    private val showPreparationTimeDialogSubject: PublishSubject<Unit> = PublishSubject.create()

    val showPreparationTimeDialogFlowable: Flowable<Unit> = showPreparationTimeDialogSubject
        .toFlowable(BackpressureStrategy.MISSING)

    /**
     * The first list emitted already includes the time of the location or neighborhood chosen at
     * subscription.
     */
    val promiseTimeUiModelsSingle: Single<List<TimeSelectionUiModel>> = promiseTimeListFlowable
        .firstOrError()
        .flatMap { resource ->
            val data = resource.data
            if (ResourceStatus.SUCCESS == resource.status && data != null && data.isNotEmpty()) {
                buildPromiseTimeUiModels(this, data).onErrorReturn { emptyList() }
            } else {
                Single.never<List<TimeSelectionUiModel>>()
            }
        }

    private val showPromiseTimeDialogSubject: PublishSubject<Unit> = PublishSubject.create()

    val showPromiseTimeDialogFlowable: Flowable<Unit> = showPromiseTimeDialogSubject
        .toFlowable(BackpressureStrategy.MISSING)

    /**
     * True only while a customer lookup is in flight.
     */
    val customerLoadingFlowable: Flowable<Boolean> = customerFlowable
        .map { resource -> ResourceStatus.LOADING == resource.status }

    /**
     * Maps every customer state through IsSuccessful.
     */
    val isCustomerFound: Flowable<Boolean> = customerFlowable
        .map(IsSuccessful)

    // Submitting the inquiry
    private val submitInquirySubject: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Each request takes one snapshot of the 18 field streams, in the same order as the form,
     * builds the inquiry, submits it and emits success; any failure becomes an ERROR value. Here
     * the phone, name, flag, number and price streams are read without take(1), so their latest
     * values are used. A newer request cancels one in flight.
     */
    private val submitInquiryFlowable: Flowable<Resource<*>> = submitInquirySubject
        .toFlowable(BackpressureStrategy.MISSING)
        .switchMap {
            // combineLatest needs a value from every stream; the name, number and price success
            // streams have none until the customer lookup succeeds, so a request made earlier
            // stays pending until then.
            Flowable.combineLatest(
                listOf<Flowable<out Resource<*>>>(
                    phoneSuccessFlowable,
                    nameSuccessFlowable,
                    nonArabicCustomerSuccessFlowable,
                    locationModeFlowable,
                    existingLocationFlowable,
                    neighborhoodFlowable,
                    newLocationTypeFlowable,
                    initialNewLocationTitleFlowable,
                    initialNewLocationDetailsFlowable,
                    mapCodeFlowable,
                    addressFlowable,
                    brandFlowable,
                    branchFlowable,
                    numberSuccessFlowable,
                    priceSuccessFlowable,
                    preparationTimeFlowable,
                    promiseTimeFlowable,
                    paymentMethodFlowable
                ),
                Function<Array<Any>, List<Any>> { args -> args.toList() }
            )
                .take(1)
                .map { args -> args.map { it as Resource<*> } }
                .flatMapCompletable { args ->
                    buildInquiryOrder(this, args)
                        .flatMapCompletable { inquiryOrder -> appRepository.submitInquiry(inquiryOrder) }
                }
                .andThen(Flowable.just<Resource<*>>(Resource.success<Any>()))
                .onErrorReturn { throwable -> Resource.error(throwable) }
        }
        .onBackpressureLatest()
        .replay(1)
        .refCount()

    /**
     * This stream and the error stream share one upstream through replay(1).refCount(), so one
     * request submits once however many of them are subscribed.
     */
    val submitInquirySuccessFlowable: Flowable<Unit> = submitInquiryFlowable
        .filter { ResourceStatus.SUCCESS == it.status }
        .map { Unit }

    /**
     * Only ERROR values carry a throwable, which buildInquiryConfirmationErrorMessage turns into
     * the text shown.
     */
    val submitInquiryErrorFlowable: Flowable<String> = submitInquiryFlowable
        .filter { ResourceStatus.ERROR == it.status }
        .map { resource -> buildInquiryConfirmationErrorMessage(this, resource.error) }

    /**
     * One signal for any dialog request or location type choice; the geo stream is mapped to Unit,
     * so its branch id is dropped here.
     */
    val userActionFlowable: Flowable<Unit> = Flowable.merge(
        listOf(
            showCustomerLocationsDialogFlowable,
            showNeighborhoodDialogFlowable,
            showMapCodeDialogFlowable,
            showGeoCoordinateDialogFlowable.map { Unit },
            showBrandsDialogFlowable,
            showBranchesDialogFlowable,
            showPreparationTimeDialogFlowable,
            showPromiseTimeDialogFlowable,
            newLocationTypeSelected
        )
    )

    /**
     * A reload also re-emits into phoneFlowable, which resets the phone and everything that
     * depends on it.
     */
    fun reloadBrands() {
        reloadBrandsSubject.onNext(Unit)
    }

    /**
     * Delegates to the repository; this view model adds nothing to it.
     */
    fun refresh() {
        appRepository.refresh()
    }

    /**
     * Called with each edit; the lookup starts only when the value reaches ten characters.
     */
    fun setPhone(phone: String) {
        phoneSubject.onNext(phone)
    }

    /**
     * Reaches a subscriber only while the phone has ten characters; otherwise the call has no
     * effect.
     */
    fun reloadPhone() {
        loadCustomerSubject.onNext(Unit)
    }

    /**
     * Read only for a new customer; an existing customer's name comes from the record.
     */
    fun setName(name: String) {
        nameSubject.onNext(name)
    }

    fun setNonArabicCustomer(value: Boolean) {
        nonArabicCustomerSubject.onNext(value)
    }

    /**
     * Has an effect only for an existing customer, whose mode stream listens to this subject.
     */
    fun selectNewLocationMode() {
        locationModeSubject.onNext(CreateOrderNameMode.NEW)
    }

    /**
     * The mode must go first: if it changes to EXISTING, switchMap subscribes to the id subject
     * anew, and a PublishSubject only delivers to current subscribers, so an id sent before the
     * mode would be lost.
     */
    fun selectExistingLocation(id: String) {
        locationModeSubject.onNext(CreateOrderNameMode.EXISTING)
        existingLocationIdSubject.onNext(id)
    }

    /**
     * Besides changing the type, each call also counts as a user action through
     * newLocationTypeSelected.
     */
    fun selectLocationType(type: CreateOrderLocationMode) {
        newLocationTypeSubject.onNext(type)
    }

    /**
     * Matched only while the type is AUTO; otherwise no subscriber receives it.
     */
    fun selectNeighborhood(id: String) {
        neighborhoodIdSubject.onNext(id)
    }

    /**
     * A null address is ignored and the previous value stays.
     */
    fun selectAddress(address: Address?) {
        address?.let { addressSubject.onNext(it) }
    }

    fun setNewLocationTitle(title: String) {
        newLocationTitleSubject.onNext(title)
    }

    fun setNewLocationDetails(details: String) {
        newLocationDetailsSubject.onNext(details)
    }

    /**
     * The branch then goes back to the default branch or the first branch of the chosen brand.
     */
    fun selectBrand(id: String) {
        brandIdSubject.onNext(id)
    }

    fun selectBranch(id: String) {
        branchIdSubject.onNext(id)
    }

    fun setNumber(number: String) {
        numberSubject.onNext(number)
    }

    fun setPrice(price: String) {
        priceSubject.onNext(price)
    }

    fun setPreparationTime(minutes: Int) {
        preparationTimeSubject.onNext(minutes)
    }

    /**
     * Kept only until the default promise time changes upstream.
     */
    fun setPromiseTime(minutes: Int) {
        promiseTimeSubject.onNext(minutes)
    }

    fun selectPaymentMethod(method: CreateOrderPaymentMethod) {
        paymentMethodSubject.onNext(method)
    }

    fun requestCustomerLocationsDialog() {
        showCustomerLocationsDialogSubject.onNext(Unit)
    }

    fun requestNeighborhoodDialog() {
        showNeighborhoodDialogSubject.onNext(Unit)
    }

    fun requestMapCodeDialog() {
        showMapCodeDialogSubject.onNext(Unit)
    }

    fun requestGeoCoordinateDialog() {
        showGeoCoordinateDialogSubject.onNext(Unit)
    }

    fun requestBrandsDialog() {
        showBrandsDialogSubject.onNext(Unit)
    }

    fun requestBranchesDialog() {
        showBranchesDialogSubject.onNext(Unit)
    }

    fun requestPreparationTimeDialog() {
        showPreparationTimeDialogSubject.onNext(Unit)
    }

    fun requestPromiseTimeDialog() {
        showPromiseTimeDialogSubject.onNext(Unit)
    }

    /**
     * A request sent while neither submit result stream is subscribed has no subscriber in the
     * subject chain and is lost.
     */
    fun requestSubmitInquiry() {
        submitInquirySubject.onNext(Unit)
    }
}
