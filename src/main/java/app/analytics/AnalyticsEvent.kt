package app.analytics

import android.content.Context
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AFInAppEventType

/**
 * One analytics event: a name and its string parameters, sent by AnalyticsTracker.logEvent.
 */
open class AnalyticsEvent(val context: Context?, val name: String, val params: Map<String, String>) {

    /** A chat message was sent (ChatClickListener). */
    constructor(context: Context?) : this(context, "af_chat_send", emptyMap())

    /** An event with no parameters, named by the caller (popup and notice events: "af_popup_close", ...). */
    constructor(context: Context?, name: String) : this(context, name, emptyMap())

    /**
     * type 0: a reservation was cancelled, value = its id (ReservationCancelObserver);
     * type 1: sign-up completed, value = the method ("휴대폰번호", "카카오톡", "애플", ...).
     */
    constructor(context: Context?, value: String, type: Int) : this(
        context,
        if (type == 0) "af_reservation_cancel" else AFInAppEventType.COMPLETE_REGISTRATION,
        if (type == 0) mapOf(AFInAppEventParameterName.CONTENT_ID to value)
        else mapOf(AFInAppEventParameterName.REGSITRATION_METHOD to value)
    )
}

/** A shop was marked as favourite: place id, category and content (ShopDetailObserver, VisitShopFragment). */
class AnalyticsEvent2(context: Context?, placeId: String, category: String, content: String) : AnalyticsEvent(
    context,
    AFInAppEventType.ADD_TO_WISH_LIST,
    mapOf(
        AFInAppEventParameterName.CONTENT_ID to placeId,
        AFInAppEventParameterName.CONTENT_TYPE to category,
        AFInAppEventParameterName.CONTENT to content
    )
)

/** Search results: the keyword, the place ids shown and their registration states (SearchListObserver). */
class SearchResultEvent(context: Context?, keyword: String, placeIds: String, statuses: String) : AnalyticsEvent(
    context,
    AFInAppEventType.SEARCH,
    mapOf(
        AFInAppEventParameterName.SEARCH_STRING to keyword,
        AFInAppEventParameterName.CONTENT_LIST to placeIds,
        "af_content_status" to statuses
    )
)

/**
 * Login ("수동로그인" / "자동로그인"), or a reservation request: place id, date (yyyy/MM/dd),
 * products joined with "," and price (ApplyReservationClickListener).
 */
class ChatEntryEvent : AnalyticsEvent {
    constructor(context: Context?, loginType: String) :
        super(context, AFInAppEventType.LOGIN, mapOf("af_login_type" to loginType))

    constructor(context: Context?, placeId: String, date: String, products: String, price: String) : super(
        context,
        "af_reservation",
        mapOf(
            AFInAppEventParameterName.CONTENT_ID to placeId,
            AFInAppEventParameterName.DATE_A to date,
            AFInAppEventParameterName.CONTENT to products,
            AFInAppEventParameterName.PRICE to price
        )
    )
}
