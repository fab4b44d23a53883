/*
 * Groups the codes used with the database for order status, payment method, search type, language
 * and driver status.
 */
package com.rensatra.core.manager.data.source.firebase

object DeliveryConstants {

	internal enum class OrderStatus(val code: Int) {

		SENDING(0),

		IN_PROGRESS(1),

		READY_FOR_DELIVERY(2),

		ON_THE_WAY(3),

		DONE(4),

		CANCELLED(5);

		companion object {
			/**
			 * The lookup throws NoSuchElementException for a code with no entry. For example,
			 * fromCode(4) gives DONE and fromCode(6) throws.
			 */
			fun fromCode(code: Int) = values().first { it.code == code }
		}

	}

	enum class PaymentMethod(val code: Int) {
		CASH(0),
		PREPAID(1),
		CARD(2)
	}

	internal enum class SearchType(val value: String) {
		AUTO("auto"),
		MAP_CODE("mapcode"),
		GEO_COORDINATE("geocoordinate"),
		NEIGBORHOOD("neighborhood");

	}

	enum class Language(val value: String) {
		ARABIC("arabic"),
		ENGLISH("english")
	}

	/**
	 * Driver codes are strings with gaps between them, so "40" matches no entry.
	 */
	enum class DriverStatus(val code: String) {

		IDLE("0"),
		DRIVING_TO_PICKUP_LOCATION("10"),
		ARRIVED_AT_PICKUP_LOCATION("20"),
		PICKED_UP("30"),
		DRIVING_TO_DELIVERY_LOCATION("50"),
		ARRIVED_AT_DELIVERY_LOCATION("60"),
		DELIVERED("70"),
		FAILED_TO_DELIVER_CUSTOMER_NOT_AVAILABLE("80"),
		FAILED_TO_DELIVER_CUSTOMER_REJECTED_LATE_ORDER("81"),
		FAILED_TO_DELIVER_CUSTOMER_REJECTED_WRONG_ORDER("82"),
		FAILED_TO_DELIVER_CUSTOMER_DENIED_ORDERING("83"),
		FAILED_TO_DELIVER_CAR_TROUBLE("84");


		companion object {
			/**
			 * Matching is on the exact string, so fromCode("30") returns PICKED_UP while "030"
			 * throws NoSuchElementException.
			 */
			fun fromCode(code: String) = DriverStatus.values().first { it.code == code }
		}

	}

}
