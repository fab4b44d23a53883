/*
 * Turns Firebase Realtime Database snapshots into the app's model objects, and turns an inquiry
 * order back into a field map. Every function returns an RxJava Single built with Single.create.
 * Each one catches exceptions raised while reading and emits them as typed parse exceptions, so a
 * bad record fails only its own stream instead of throwing to the caller. Most record parsers
 * first call parseSnapshot, which checks the key with parseSnapshotKey and casts the value to a
 * field map; they then read fields in a fixed order, and the first bad field decides the error.
 * buildNeighborhoodSingle chains several reads on the FirebaseSource receiver, and each read's
 * path is built from ids found by the step before.
 */
package com.rensatra.core.manager.data.source.firebase.parse

import com.rensatra.core.manager.data.model.ActiveOrder
import com.rensatra.core.manager.data.model.InquiryNewAutoLocationWithNeighborhood
import com.rensatra.core.manager.data.model.DriverStatusArrivedAtPickupLocation
import com.rensatra.core.manager.data.model.Branch
import com.rensatra.core.manager.data.model.DriverStatusDrivingToDeliveryLocation
import com.rensatra.core.manager.data.model.Language
import com.rensatra.core.manager.data.model.LanguageArabic
import com.rensatra.core.manager.data.model.LanguageEnglish
import com.rensatra.core.manager.data.model.DriverStatusFailedToDeliver
import com.rensatra.core.manager.data.model.DriverStatusDrivingToPickupLocation
import com.rensatra.core.manager.data.model.DriverStatusIdle
import com.rensatra.core.manager.data.model.InquiryNewGeoCoordinateLocation
import com.rensatra.core.manager.data.model.InquiryExistingLocation
import com.rensatra.core.manager.data.model.InquiryNewAutoLocation
import com.rensatra.core.manager.data.model.InquiryOrder
import com.rensatra.core.manager.data.model.InquiryNewMapCodeLocation
import com.rensatra.core.manager.data.model.Neighborhood
import com.rensatra.core.manager.data.model.OrderEta
import com.rensatra.core.manager.data.model.OrderStatus
import com.rensatra.core.manager.data.model.DriverStatus
import com.rensatra.core.manager.data.model.DriverStatusArrivedAtDeliveryLocation
import com.rensatra.core.manager.data.model.PaymentMethod
import com.rensatra.core.manager.data.model.DriverStatusDelivered
import com.rensatra.core.manager.data.model.DriverStatusPickedUp
import com.rensatra.core.manager.data.source.firebase.DeliveryConstants
import com.rensatra.core.manager.data.source.firebase.FirebasePaths
import com.rensatra.core.manager.data.source.firebase.FirebaseSource
import com.rensatra.core.manager.data.source.firebase.exception.ParseBranchInvalidBrandIdException
import com.rensatra.core.manager.data.source.firebase.exception.ParseBranchInvalidLatitudeException
import com.rensatra.core.manager.data.source.firebase.exception.ParseBranchInvalidLongitudeException
import com.rensatra.core.manager.data.source.firebase.exception.ParseBranchInvalidNameException
import com.rensatra.core.manager.data.source.firebase.exception.ParseDriverStatusException
import com.rensatra.core.manager.data.source.firebase.exception.ParseInquiryOrderInvalidSyntaxException
import com.rensatra.core.manager.data.source.firebase.exception.ParseManagerInvalidBranchIdsException
import com.rensatra.core.manager.data.source.firebase.exception.ParseManagerNeighborhoodInvalidBranchIdException
import com.rensatra.core.manager.data.source.firebase.exception.ParseManagerNeighborhoodInvalidCountryIdException
import com.rensatra.core.manager.data.source.firebase.exception.ParseManagerNeighborhoodInvalidCityIdException
import com.rensatra.core.manager.data.source.firebase.exception.ParseManagerNeighborhoodInvalidDeliveryChargeException
import com.rensatra.core.manager.data.source.firebase.exception.ParseManagerNeighborhoodInvalidMunicipalityIdException
import com.rensatra.core.manager.data.source.firebase.exception.ParseManagerNeighborhoodInvalidPromiseTimeException
import com.rensatra.core.manager.data.source.firebase.exception.ParseNeighborhoodInvalidLatException
import com.rensatra.core.manager.data.source.firebase.exception.ParseNeighborhoodInvalidLngException
import com.rensatra.core.manager.data.source.firebase.exception.ParseNeighborhoodInvalidNameException
import com.rensatra.core.manager.data.source.firebase.exception.ParseOrderInvalidBranchIdException
import com.rensatra.core.manager.data.source.firebase.exception.ParseOrderInvalidCreationTimeException
import com.rensatra.core.manager.data.source.firebase.exception.ParseOrderInvalidCustomerNameException
import com.rensatra.core.manager.data.source.firebase.exception.ParseOrderInvalidDeliveryIdException
import com.rensatra.core.manager.data.source.firebase.exception.ParseOrderInvalidDriverIdException
import com.rensatra.core.manager.data.source.firebase.exception.ParseOrderInvalidNumberException
import com.rensatra.core.manager.data.source.firebase.exception.ParseOrderInvalidPriceException
import com.rensatra.core.manager.data.source.firebase.exception.ParseOrderInvalidPromiseTimeException
import com.rensatra.core.manager.data.source.firebase.exception.ParseOrderInvalidScopeIdException
import com.rensatra.core.manager.data.source.firebase.exception.ParseOrderInvalidStatusException
import com.rensatra.core.manager.data.source.firebase.exception.ParseSnapshotInvalidKeyException
import com.rensatra.core.manager.data.source.firebase.exception.ParseSnapshotInvalidValueException
import com.rensatra.core.manager.extension.getBoolean
import com.rensatra.core.manager.extension.getDouble
import com.rensatra.core.manager.extension.getId
import com.rensatra.core.manager.extension.getLong
import com.rensatra.core.manager.extension.getName
import com.google.firebase.database.DataSnapshot
import io.reactivex.Single
import java.util.Date

/**
 * Formats a value for error messages together with its runtime class. For example, 5L gives
 * "value=5 class=java.lang.Long", while null gives just "value=null" because the let block only
 * runs for a non-null value.
 */
fun describeValue(value: Any?): String =
        "value=${value}${value?.let { " class=${value::class.java.name}" } ?: ""}"

/**
 * Emits the snapshot key. If the key is null or blank, it emits ParseSnapshotInvalidKeyException
 * carrying the reference path instead, so the message still points at the record even when no
 * usable key exists.
 */
fun FirebaseSource.parseSnapshotKey(snapshot: DataSnapshot): Single<String> {
    return Single.create { emitter ->
        try {
            // The key is null for the database root, so a root snapshot fails here.
            val key = snapshot.key ?: throw RuntimeException()

            // Check if key is blank
            if (key.isBlank()) {
                // Blank covers both "" and whitespace-only keys such as " ". The thrown exception
                // only signals the catch below, which replaces it.
                throw RuntimeException()
            }
            emitter.onSuccess(key)
        } catch (exception: Exception) {
            // Every failure in this block ends up as this one exception type, and the original
            // cause is not attached.
            emitter.onError(ParseSnapshotInvalidKeyException(
                    "path=${snapshot.ref.path}"))
        }
    }
}

/**
 * Emits the key paired with the value as a field map. Key validation runs first through flatMap,
 * so a bad key is reported before the value is examined.
 */
@Suppress("UNCHECKED_CAST")
fun FirebaseSource.parseSnapshot(snapshot: DataSnapshot): Single<Pair<String, Map<String, Any>>> =
        parseSnapshotKey(snapshot).flatMap { key ->
            Single.create<Pair<String, Map<String, Any>>> { emitter ->
                try {
                    // Because of type erasure, the cast only proves that the value is a Map; key
                    // and entry types are not checked, so a wrong field type surfaces later, when
                    // that field is read. A null value, or a leaf value such as a String or Long,
                    // fails the cast here.
                    val value = snapshot.value as Map<String, Any>
                    emitter.onSuccess(key to value)
                } catch (exception: Exception) {
                    // ParseSnapshotInvalidValueException is used as an object, so it carries no
                    // path or value.
                    emitter.onError(ParseSnapshotInvalidValueException)
                }
            }
        }

/**
 * Builds an ActiveOrder in three stages. First the parent reference's key must be a String, then
 * the snapshot must pass parseSnapshot, then the order fields are read in the order below. Each
 * field failure throws its own typed exception, which the outer catch forwards unchanged, so
 * subscribers can tell which field was wrong.
 */
fun FirebaseSource.parseActiveOrderSnapshot(snapshot: DataSnapshot): Single<ActiveOrder> {
    return Single.create<String> { emitter ->
        try {
            // A null parent, or a parent whose key is null, makes this cast throw. Parsing then
            // stops before the order record itself is read.
            emitter.onSuccess(snapshot.ref.parent?.key as String)
        } catch (exception: Exception) {
            emitter.onError(ParseOrderInvalidBranchIdException)
        }
    }.flatMap { branchId ->
        parseSnapshot(snapshot).flatMap { (_, value) ->
            Single.create<ActiveOrder> { emitter ->
                try {
                    // The order number must be a non-blank String. A number stored as a Long fails
                    // the cast and is rejected too; for example, 1024L gives
                    // ParseOrderInvalidNumberException.
                    val number = try {
                        (value["orderNumber"] as String).also { number ->
                            if (number.isBlank()) throw RuntimeException()
                        }
                    } catch (exception: Exception) {
                        // The inner catch turns both the cast failure and the blank check into one
                        // typed exception. Its message includes the path and the offending value,
                        // formatted by describeValue.
                        throw ParseOrderInvalidNumberException(
                                "Order (path=${snapshot.ref.path}) 'orderNumber' field must have non-empty String " +
                                        "value, but currently has (${describeValue(value["orderNumber"])})"
                        )
                    }

                    // Same rule as the order number: customerName must be a String with at least
                    // one non-whitespace character.
                    val customerName = try {
                        (value["customerName"] as String).also { customerName ->
                            if (customerName.isBlank()) throw RuntimeException()
                        }
                    } catch (exception: Exception) {
                        throw ParseOrderInvalidCustomerNameException(
                                "Order (path=${snapshot.ref.path}) 'customerName' field must have non-empty " +
                                        "String value, but currently has (${describeValue(value["customerName"])})"
                        )
                    }

                    // The negated comparison accepts 0.0 and any positive value, and rejects
                    // negatives and NaN, since NaN >= 0.0 is false. For example, both -1.0 and NaN
                    // lead to ParseOrderInvalidPriceException.
                    val price = try {
                        value.getDouble("customPrice").also { price ->
                            if (!(price >= 0.0)) throw RuntimeException()
                        }
                    } catch (exception: Exception) {
                        throw ParseOrderInvalidPriceException(
                                "Order (path=${snapshot.ref.path}) 'customPrice' field must have positive Long or " +
                                        "Double value, but currently has (${describeValue(value["customPrice"])})"
                        )
                    }

                    // Missing or invalid delivery charge is allowed
                    val deliveryCharge = try {
                        // Unlike the price, any exception while reading this field yields null
                        // instead of failing the order, so ActiveOrder.deliveryCharge accepts
                        // null.
                        value.getDouble("deliveryCharge")
                    } catch (exception: Exception) {
                        null
                    }

                    // Kotlin's as Long needs a boxed Long. Firebase returns whole numbers as Long
                    // and fractional ones as Double, so 1.5 or a String timestamp is rejected,
                    // while any Long, including 0 or a negative value, is accepted.
                    val timeOfOrder = try {
                        value["timeOfOrder"] as Long
                    } catch (exception: Exception) {
                        throw ParseOrderInvalidCreationTimeException(
                                "Order (path=${snapshot.ref.path}) 'timeOfOrder' field must have valid timestamp " +
                                        "value, but currently has (${describeValue(value["timeOfOrder"])})"
                        )
                    }

                    // Read with the same strict Long cast as timeOfOrder, and no range is checked.
                    val promiseTime = try {
                        value["promiseTime"] as Long
                    } catch (exception: Exception) {
                        throw ParseOrderInvalidPromiseTimeException(
                                "Order (path=${snapshot.ref.path}) 'promiseTime' field must have valid Long " +
                                        "value, but currently has (${describeValue(value["promiseTime"])})"
                        )
                    }

                    // A missing or unreadable outOfZone flag defaults to false instead of failing
                    // the order.
                    val outOfZone = try {
                        value.getBoolean("outOfZone")
                    } catch (exception: Exception) {
                        false
                    }

                    // Reached only after every required field above has passed its check.
                    emitter.onSuccess(ActiveOrder(
                            orderNumber = number,
                            customerName = customerName,
                            total = price,
                            deliveryCharge = deliveryCharge,
                            creationTime = timeOfOrder,
                            promiseTime = promiseTime,
                            outOfDeliveryZone = outOfZone
                    ))
                } catch (exception: Exception) {
                    // Forwards the typed field exceptions thrown above as they are, without
                    // wrapping them.
                    emitter.onError(exception)
                }
            }
        }
    }
}

/**
 * Maps the integer status stored at the snapshot to the domain OrderStatus. A null integer, or any
 * failure inside fromCode, becomes ParseOrderInvalidStatusException carrying the path and the raw
 * value.
 */
fun FirebaseSource.parseActiveOrderStatusSnapshot(snapshot: DataSnapshot): Single<OrderStatus> =
        Single.create<OrderStatus> { emitter ->
            try {
                // The elvis throw sends a null intValue to the same catch as any other read
                // failure.
                val status = DeliveryConstants.OrderStatus.fromCode(snapshot.intValue
                        ?: throw RuntimeException())
                // The when has no else branch, so it lists every DeliveryConstants.OrderStatus
                // constant. Adding a constant there stops this from compiling until a mapping is
                // added here.
                emitter.onSuccess(when (status) {
                    DeliveryConstants.OrderStatus.SENDING -> OrderStatus.SENDING
                    DeliveryConstants.OrderStatus.IN_PROGRESS -> OrderStatus.IN_PROGRESS
                    DeliveryConstants.OrderStatus.READY_FOR_DELIVERY -> OrderStatus.READY_FOR_DELIVERY
                    DeliveryConstants.OrderStatus.ON_THE_WAY -> OrderStatus.ON_THE_WAY
                    DeliveryConstants.OrderStatus.DONE -> OrderStatus.DONE
                    DeliveryConstants.OrderStatus.CANCELLED -> OrderStatus.CANCELLED
                })
            } catch (exception: Exception) {
                emitter.onError(ParseOrderInvalidStatusException(
                        "Order (path=${snapshot.ref.path}) 'status' field must have Long value that " +
                                "matches order statuses, but currently has (${describeValue(snapshot.value)})"
                ))
            }
        }

/**
 * Converts the driver status string into a DriverStatus singleton. The when is the expression
 * whose result the trailing also emits.
 */
fun FirebaseSource.parseDriverStatusSnapshot(snapshot: DataSnapshot): Single<DriverStatus> {
    return Single.create<DriverStatus> { emitter ->
        try {
            // Both snapshot.stringValue and fromCode run inside the try, so any exception they
            // throw becomes ParseDriverStatusException with the path and the raw value.
            DeliveryConstants.DriverStatus.fromCode(snapshot.stringValue).also { status ->
                when (status) {
                    DeliveryConstants.DriverStatus.IDLE -> {
                        DriverStatusIdle
                    }
                    DeliveryConstants.DriverStatus.DRIVING_TO_PICKUP_LOCATION -> {
                        DriverStatusDrivingToPickupLocation
                    }
                    DeliveryConstants.DriverStatus.ARRIVED_AT_PICKUP_LOCATION -> {
                        DriverStatusArrivedAtPickupLocation
                    }
                    DeliveryConstants.DriverStatus.PICKED_UP -> {
                        DriverStatusPickedUp
                    }
                    DeliveryConstants.DriverStatus.DRIVING_TO_DELIVERY_LOCATION -> {
                        DriverStatusDrivingToDeliveryLocation
                    }
                    DeliveryConstants.DriverStatus.ARRIVED_AT_DELIVERY_LOCATION -> {
                        DriverStatusArrivedAtDeliveryLocation
                    }
                    DeliveryConstants.DriverStatus.DELIVERED -> {
                        DriverStatusDelivered
                    }
                    // These five codes map to one object, so subscribers of this Single cannot
                    // tell which of the five reasons was stored.
                    DeliveryConstants.DriverStatus.FAILED_TO_DELIVER_CUSTOMER_NOT_AVAILABLE,
                    DeliveryConstants.DriverStatus.FAILED_TO_DELIVER_CUSTOMER_REJECTED_LATE_ORDER,
                    DeliveryConstants.DriverStatus.FAILED_TO_DELIVER_CUSTOMER_REJECTED_WRONG_ORDER,
                    DeliveryConstants.DriverStatus.FAILED_TO_DELIVER_CUSTOMER_DENIED_ORDERING,
                    DeliveryConstants.DriverStatus.FAILED_TO_DELIVER_CAR_TROUBLE -> {
                        // All delivery failure reasons share one outcome
                        DriverStatusFailedToDeliver
                    }
                }.also { outcome -> emitter.onSuccess(outcome) }
            }
        } catch (exception: Exception) {
            // The message uses snapshot.value, the raw stored value, so it shows the number or
            // text actually found.
            emitter.onError(ParseDriverStatusException(
                    "Driver status field (path=${snapshot.ref.path}) must have String value that " +
                            "matches driver statuses, but currently has (${describeValue(snapshot.value)})"
            ))
        }
    }
}

/**
 * Emits snapshot.idValue as the order's scope id. Any exception while reading it is replaced by
 * ParseOrderInvalidScopeIdException, which carries no path.
 */
fun FirebaseSource.parseOrderScopeIdSnapshot(snapshot: DataSnapshot): Single<String> {
    return Single.create { emitter ->
        try {
            emitter.onSuccess(snapshot.idValue)
        } catch (exception: Exception) {
            emitter.onError(ParseOrderInvalidScopeIdException)
        }
    }
}

/**
 * Same shape as parseOrderScopeIdSnapshot, differing only in the exception type,
 * ParseOrderInvalidDriverIdException.
 */
fun FirebaseSource.parseOrderDriverIdSnapshot(snapshot: DataSnapshot): Single<String> {
    return Single.create { emitter ->
        try {
            emitter.onSuccess(snapshot.idValue)
        } catch (exception: Exception) {
            emitter.onError(ParseOrderInvalidDriverIdException)
        }
    }
}

/**
 * Same shape again, reporting failures as ParseOrderInvalidDeliveryIdException.
 */
fun FirebaseSource.parseOrderDeliveryIdSnapshot(snapshot: DataSnapshot): Single<String> {
    return Single.create { emitter ->
        try {
            emitter.onSuccess(snapshot.idValue)
        } catch (exception: Exception) {
            emitter.onError(ParseOrderInvalidDeliveryIdException)
        }
    }
}

/**
 * Like the order id parsers, but it also rejects a blank id, and its error message includes the
 * path and the raw value.
 */
fun FirebaseSource.parseBranchIdSnapshot(snapshot: DataSnapshot): Single<String> {
    return Single.create { emitter ->
        try {
            // The blank check runs inside also, before onSuccess, so a blank id such as "" reaches
            // the catch and is never emitted.
            emitter.onSuccess(snapshot.idValue.also { branchId ->
                if (branchId.isBlank()) throw RuntimeException()
            })
        } catch (exception: Exception) {
            emitter.onError(ParseManagerInvalidBranchIdsException(
                    "Branch id (path=${snapshot.ref.path}) must have String value, " +
                            "but currently has (${describeValue(snapshot.value)})"
            ))
        }
    }
}

/**
 * Reuses parseSnapshot for the key and field map, then hands the pair to EtaMapper through
 * flatMap. EtaMapper must therefore map a Pair<String, Map<String, Any>> to a Single<OrderEta>.
 * Key and value errors from parseSnapshot reach the subscriber before EtaMapper runs.
 */
fun FirebaseSource.parseOrderEtaSnapshot(snapshot: DataSnapshot): Single<OrderEta> {
    return parseSnapshot(snapshot).flatMap(EtaMapper)
}

/**
 * Builds a Branch from a branch record, taking its id from the snapshot key and its name in the
 * requested locale. Each field failure throws its own exception carrying only the id, and the
 * outer catch forwards it.
 */
fun FirebaseSource.parseBranchSnapshot(snapshot: DataSnapshot, locale: Language): Single<Branch> =
        parseSnapshot(snapshot).flatMap { (id, value) ->
            Single.create<Branch> { emitter ->
                try {

                    // Fetch the name value as String or throw exception
                    val name = try {
                        // The when has no else, so it covers every Language case, and a new
                        // Language type needs a branch here. Arabic reads only arabicName and
                        // English reads only englishName; neither falls back to the other.
                        when (locale) {
                            LanguageArabic -> value.getName("arabicName")
                            LanguageEnglish -> value.getName("englishName")
                        }
                    } catch (exception: Exception) {
                        throw ParseBranchInvalidNameException("id=$id")
                    }
                    // A name that reads successfully but is blank, such as " ", is rejected with
                    // the same exception as a missing one.
                    if (name.isBlank()) {
                        throw ParseBranchInvalidNameException("id=$id")
                    }

                    // Fetch the brandId value as String or throw exception
                    val brandId = try {
                        value.getId("brandId")
                    } catch (exception: Exception) {
                        throw ParseBranchInvalidBrandIdException("id=$id")
                    }
                    // Same two-step check as the name: a read failure and a blank value both give
                    // ParseBranchInvalidBrandIdException.
                    if (brandId.isBlank()) {
                        throw ParseBranchInvalidBrandIdException("id=$id")
                    }

                    // Confirm valid Branch location coordinates
                    val latitude = try {
                        // Whatever getDouble returns is used as is, and no latitude range is
                        // checked here. Longitude below is handled the same way.
                        value.getDouble("latitude")
                    } catch (exception: Exception) {
                        throw ParseBranchInvalidLatitudeException("id=$id")
                    }

                    // Confirm valid Branch location coordinates
                    val longitude = try {
                        value.getDouble("longitude")
                    } catch (exception: Exception) {
                        throw ParseBranchInvalidLongitudeException("id=$id")
                    }

                    // Emit full parsed data
                    emitter.onSuccess(Branch(
                            id = id,
                            name = name,
                            brandId = brandId,
                            lat = latitude,
                            lng = longitude
                    ))
                } catch (exception: Exception) {
                    // Forwards the typed exceptions from the checks above unchanged.
                    emitter.onError(exception)
                }
            }
        }

// Resolves country, city and municipality names, then reads the linked neighborhood
fun FirebaseSource.buildNeighborhoodSingle(managerNeighborhoodSnapshot: DataSnapshot, locale: Language): Single<Neighborhood> =
        parseSnapshot(managerNeighborhoodSnapshot).flatMap { managerNeighborhoodData ->
            val (managerNeighborhoodId, managerNeighborhoodValue) = managerNeighborhoodData
            // Reads countryId from the manager-side record first. Every later lookup path needs
            // it, so a missing id stops the chain before any database read is made.
            Single.create<String> { emitter ->
                try {
                    emitter.onSuccess(managerNeighborhoodValue.getId("countryId"))
                } catch (exception: Exception) {
                    emitter.onError(ParseManagerNeighborhoodInvalidCountryIdException(
                            "Neighborhood (path=${managerNeighborhoodSnapshot.ref.path}) " +
                                    "'countryId' field must be linked with country, but currently has (${describeValue(managerNeighborhoodValue["countryId"])})"
                    ))
                }
            }.flatMap { countryId ->
                when (locale) {
                    // firstOrError keeps only the first value that observeValueEvent emits. If the
                    // source completes without a value, the Single fails with
                    // NoSuchElementException instead of a parse exception.
                    LanguageArabic -> observeValueEvent(ref.child(FirebasePaths.countryArabicNamePath(countryId)))
                    // Only the name path changes with the locale; the same countryId is used for
                    // both.
                    LanguageEnglish -> observeValueEvent(ref.child(FirebasePaths.countryEnglishNamePath(countryId)))
                }.firstOrError().flatMap { countrySnapshot ->
                    Single.create(CountryNameEmitter(countrySnapshot)).flatMap { countryName ->
                        Single.create<String> { emitter ->
                            try {
                                // cityId is read only after the country name has resolved, so a
                                // bad cityId is reported only once the country lookup has
                                // succeeded. The error order follows this chain, not the order of
                                // fields in the record.
                                emitter.onSuccess(managerNeighborhoodValue.getId("cityId"))
                            } catch (exception: Exception) {
                                emitter.onError(ParseManagerNeighborhoodInvalidCityIdException(
                                        "Neighborhood (path=${managerNeighborhoodSnapshot.ref.path}) " +
                                                "'cityId' field must be linked with city, but currently has (${describeValue(managerNeighborhoodValue["cityId"])})"
                                ))
                            }
                        }.flatMap { cityId ->
                            when (locale) {
                                // City name paths take both countryId and cityId, so the city is
                                // looked up under its country.
                                LanguageArabic -> observeValueEvent(ref.child(FirebasePaths.cityArabicNamePath(countryId, cityId)))
                                LanguageEnglish -> observeValueEvent(ref.child(FirebasePaths.cityEnglishNamePath(countryId, cityId)))
                            }.firstOrError().flatMap { cityNameSnapshot ->
                                Single.create(CityNameEmitter(cityNameSnapshot)).flatMap { cityName ->
                                    Single.create<String> { emitter ->
                                        try {
                                            // The municipality id follows the same pattern as the
                                            // country and city ids, and each has its own exception
                                            // type.
                                            emitter.onSuccess(managerNeighborhoodValue.getId("municipalityId"))
                                        } catch (exception: Exception) {
                                            emitter.onError(ParseManagerNeighborhoodInvalidMunicipalityIdException(
                                                    "Neighborhood (path=${managerNeighborhoodSnapshot.ref.path}) " +
                                                            "'municipalityId' field must be linked with municipality, but currently has (${describeValue(managerNeighborhoodValue["municipalityId"])})"
                                            ))
                                        }
                                    }.flatMap { municipalityId ->
                                        when (locale) {
                                            // Municipality name paths need all three ids found so
                                            // far.
                                            LanguageArabic -> observeValueEvent(ref.child(FirebasePaths.municipalityArabicNamePath(countryId, cityId, municipalityId)))
                                            LanguageEnglish -> observeValueEvent(ref.child(FirebasePaths.municipalityEnglishNamePath(countryId, cityId, municipalityId)))
                                        }.firstOrError().flatMap { municipalityNameSnapshot ->
                                            Single.create(MunicipalityNameEmitter(municipalityNameSnapshot)).flatMap { municipalityName ->
                                                observeValueEvent(ref.child(FirebasePaths.neighborhoodPath(
                                                        countryId, cityId, municipalityId, managerNeighborhoodId
                                                )))
                                                        .firstOrError()
                                                        .flatMap { neighborhoodSnapshot ->
                                                            parseSnapshot(neighborhoodSnapshot).flatMap { (_, neighborhoodValue) ->
                                                                Single.create<Neighborhood> { emitter ->
                                                                    try {
                                                                        // The neighborhood record read here was found
                                                                        // through neighborhoodPath, with the manager
                                                                        // record's key as its last argument. That key also
                                                                        // becomes the Neighborhood id. Only a failure from
                                                                        // getName rejects the name; its returned value is
                                                                        // used as given.
                                                                        val name = when (locale) {
                                                                            LanguageArabic -> try {
                                                                                neighborhoodValue.getName("arabicName")
                                                                            } catch (exception: Exception) {
                                                                                throw ParseNeighborhoodInvalidNameException(
                                                                                        "Neighborhood (path=${neighborhoodSnapshot.ref.path}) " +
                                                                                                "name field must be String, but currently has (${describeValue(neighborhoodValue["arabicName"])})"
                                                                                )
                                                                            }
                                                                            LanguageEnglish -> try {
                                                                                neighborhoodValue.getName("englishName")
                                                                            } catch (exception: Exception) {
                                                                                throw ParseNeighborhoodInvalidNameException(
                                                                                        "Neighborhood (path=${neighborhoodSnapshot.ref.path}) " +
                                                                                                "name field must be String, but currently has (${describeValue(neighborhoodValue["englishName"])})"
                                                                                )
                                                                            }
                                                                        }

                                                                        // lat and lng are taken from the neighborhood record
                                                                        // as getDouble returns them, and no range is
                                                                        // checked.
                                                                        val lat = try {
                                                                            neighborhoodValue.getDouble("lat")
                                                                        } catch (exception: Exception) {
                                                                            throw ParseNeighborhoodInvalidLatException(
                                                                                    "Neighborhood (path=${neighborhoodSnapshot.ref.path}) " +
                                                                                            "'lat' field must must have Double value, but currently has (${describeValue(neighborhoodValue["lat"])})"
                                                                            )
                                                                        }

                                                                        val lng = try {
                                                                            neighborhoodValue.getDouble("lng")
                                                                        } catch (exception: Exception) {
                                                                            throw ParseNeighborhoodInvalidLngException(
                                                                                    "Neighborhood (path=${neighborhoodSnapshot.ref.path}) " +
                                                                                            "'lng' field must must have Double value, but currently has (${describeValue(neighborhoodValue["lng"])})"
                                                                            )
                                                                        }

                                                                        // From here on, fields come from the manager-side
                                                                        // record. They are validated only after all four
                                                                        // database reads have finished, so a bad
                                                                        // deliveryCharge is reported only after those reads
                                                                        // succeed.
                                                                        val deliveryCharge = try {
                                                                            managerNeighborhoodValue.getDouble("deliveryCharge")
                                                                        } catch (exception: Exception) {
                                                                            throw ParseManagerNeighborhoodInvalidDeliveryChargeException(
                                                                                    "Neighborhood (path=${managerNeighborhoodSnapshot.ref.path}) " +
                                                                                            "'deliveryCharge' field must must have Double value, but currently has (${describeValue(managerNeighborhoodValue["deliveryCharge"])})"
                                                                            )
                                                                        }

                                                                        // A getLong failure is reported with the manager
                                                                        // record's path, not the neighborhood record's path.
                                                                        val promiseTime = try {
                                                                            managerNeighborhoodValue.getLong("promiseTime")
                                                                        } catch (exception: Exception) {
                                                                            throw ParseManagerNeighborhoodInvalidPromiseTimeException(
                                                                                    "Neighborhood (path=${managerNeighborhoodSnapshot.ref.path}) " +
                                                                                            "'promiseTime' field must must have Long value, but currently has (${describeValue(managerNeighborhoodValue["promiseTime"])})"
                                                                            )
                                                                        }

                                                                        // branchId is only read through getId here; it is
                                                                        // not checked against any branch record.
                                                                        val branchId = try {
                                                                            managerNeighborhoodValue.getId("branchId")
                                                                        } catch (exception: Exception) {
                                                                            throw ParseManagerNeighborhoodInvalidBranchIdException(
                                                                                    "Neighborhood (path=${managerNeighborhoodSnapshot.ref.path}) " +
                                                                                            "'branchId' field must be linked with branch, but currently has (${describeValue(managerNeighborhoodValue["branchId"])})"
                                                                            )
                                                                        }

                                                                        // Combines values from four lookups and two records.
                                                                        // The geography reads supply the country, city and
                                                                        // municipality names, and the neighborhood record
                                                                        // supplies name, lat and lng. The manager record
                                                                        // supplies the id, deliveryCharge, promiseTime and
                                                                        // branchId.
                                                                        emitter.onSuccess(Neighborhood(
                                                                                id = managerNeighborhoodId,
                                                                                name = name,
                                                                                lat = lat,
                                                                                lng = lng,
                                                                                countryName = countryName,
                                                                                cityName = cityName,
                                                                                municipalityName = municipalityName,
                                                                                deliveryCharge = deliveryCharge,
                                                                                promiseTime = promiseTime,
                                                                                branchId = branchId
                                                                        ))
                                                                    } catch (exception: Exception) {
                                                                        // Forwards the typed neighborhood and manager field
                                                                        // exceptions without wrapping them.
                                                                        emitter.onError(exception)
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

/**
 * Builds the field map for a new inquiry order. All 19 keys are always present; which location
 * keys carry values depends on the location's subtype, and the others are null. Any exception
 * while building becomes ParseInquiryOrderInvalidSyntaxException.
 */
fun FirebaseSource.buildInquiryOrderMap(inquiry: InquiryOrder): Single<Map<String, Any?>> {
    return Single.create<Map<String, Any?>> { emitter ->
        try {
            inquiry.run {
                // Copying the property into a local val lets the when branches below smart-cast it
                // to each location subtype, which Kotlin does not always allow on a property read.
                val location = location
                // Only an existing location sends its id and its stored delivery charge; for every
                // other subtype, both are null.
                val externalLocationId = when (location) {
                    is InquiryExistingLocation -> location.id
                    else -> null
                }
                val deliveryCharge = when (location) {
                    is InquiryExistingLocation -> location.deliveryCharge
                    else -> null
                }
                // Maps each search-based subtype to its SearchType value. An existing location or
                // a geo-coordinate location sends no method; for example,
                // InquiryNewMapCodeLocation gives MAP_CODE.value, while
                // InquiryNewGeoCoordinateLocation gives null.
                val locationMethod = when (location) {
                    is InquiryNewAutoLocation -> DeliveryConstants.SearchType.AUTO.value
                    is InquiryNewAutoLocationWithNeighborhood -> DeliveryConstants.SearchType.NEIGBORHOOD.value
                    is InquiryNewMapCodeLocation -> DeliveryConstants.SearchType.MAP_CODE.value
                    else -> null
                }
                // Title and details go to top-level keys only for the three search-based subtypes.
                // A geo-coordinate location carries them inside the nested address map instead.
                val locationName = when (location) {
                    is InquiryNewAutoLocation -> location.title
                    is InquiryNewAutoLocationWithNeighborhood -> location.title
                    is InquiryNewMapCodeLocation -> location.title
                    else -> null
                }
                val locationDetails = when (location) {
                    is InquiryNewAutoLocation -> location.details
                    is InquiryNewAutoLocationWithNeighborhood -> location.details
                    is InquiryNewMapCodeLocation -> location.details
                    else -> null
                }
                // Only a geo-coordinate location produces this nested map, which holds
                // coordinates, name, notes and address. Every other subtype leaves the address key
                // null.
                val address = when (location) {
                    is InquiryNewGeoCoordinateLocation -> mapOf(
                            "coordinates" to mapOf(
                                    "lat" to location.lat,
                                    "lng" to location.lng
                            ),
                            "name" to location.title,
                            "notes" to location.details,
                            "address" to location.address
                    )
                    else -> null
                }
                // Top-level lat and lng are set only for map-code and neighborhood-search
                // locations. For example, InquiryNewAutoLocation gives a null latitude and a
                // method of AUTO.value.
                val latitude = when (location) {
                    is InquiryNewMapCodeLocation -> location.lat
                    is InquiryNewAutoLocationWithNeighborhood -> location.lat
                    else -> null
                }
                val longitude = when (location) {
                    is InquiryNewMapCodeLocation -> location.lng
                    is InquiryNewAutoLocationWithNeighborhood -> location.lng
                    else -> null
                }
                val number = orderNumber
                val price = orderPrice
                // The when has no else, so every PaymentMethod value is listed. Adding a value
                // stops this from compiling until its code is mapped here.
                val paymentMethod = when (paymentMethod) {
                    PaymentMethod.CASH -> DeliveryConstants.PaymentMethod.CASH.code
                    PaymentMethod.CARD -> DeliveryConstants.PaymentMethod.CARD.code
                    PaymentMethod.PREPAID -> DeliveryConstants.PaymentMethod.PREPAID.code
                }
                val preparationTime = preparationTime
                val promiseTime = promiseTime
                // Only true selects English; any other value falls through to Arabic.
                val language = when (nonArabicCustomer) {
                    true -> DeliveryConstants.Language.ENGLISH.value
                    else -> DeliveryConstants.Language.ARABIC.value
                }
                // New inquiries always start with the SENDING code, the constant that
                // parseActiveOrderStatusSnapshot maps to OrderStatus.SENDING.
                val status = DeliveryConstants.OrderStatus.SENDING.code
                // The creation time comes from the device clock when the map is built, in
                // milliseconds since the epoch. It is a Long, so it passes the strict Long cast
                // that parseActiveOrderSnapshot applies to timeOfOrder.
                val timeOfOrder = Date().time
                // this@buildInquiryOrderMap is needed because inside inquiry.run the plain this is
                // the inquiry. The value is whatever basePath returns for the source's
                // deliveryPaths.
                val service = this@buildInquiryOrderMap.deliveryPaths.basePath()
                // The keys orderNumber, customerName, customPrice, deliveryCharge, timeOfOrder and
                // promiseTime match the ones parseActiveOrderSnapshot reads. Renaming a key on one
                // side only leaves the two functions out of step.
                emitter.onSuccess(mapOf(
                        "phoneNumber" to customerPhone,
                        "customerName" to customerName,
                        "externalLocationID" to externalLocationId,
                        "method" to locationMethod,
                        "locationName" to locationName,
                        "locationDetails" to locationDetails,
                        "address" to address,
                        "lat" to latitude,
                        "lng" to longitude,
                        "deliveryCharge" to deliveryCharge,
                        "orderNumber" to number,
                        "customPrice" to price,
                        "paymentMethod" to paymentMethod,
                        "preparationTime" to preparationTime,
                        "promiseTime" to promiseTime,
                        "language" to language,
                        "status" to status,
                        "timeOfOrder" to timeOfOrder,
                        "service" to service
                ))
            }
        } catch (exception: Exception) {
            // The original exception is dropped; ParseInquiryOrderInvalidSyntaxException is an
            // object and carries no detail.
            emitter.onError(ParseInquiryOrderInvalidSyntaxException)
        }
    }
}
