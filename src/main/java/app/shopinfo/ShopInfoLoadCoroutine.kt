/*
 * Copies a DataShopInformation into a ShopInformationFragment's StoreDetailBaseBinding on the main
 * thread, then hands the map position, the caption and the chat and reserve flags back to the
 * fragment. Most fields follow one rule: a null or blank value hides its view or group, otherwise
 * its text is shown. ShopInfoLoadCoroutine wraps the same work as a coroutine block that takes a
 * scope and a completion, for callers that start a coroutine from a function object.
 */
package app.shopinfo

import app.chat.ChatClickListener
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import com.belvelia.gongbizb2c.R
import com.belvelia.gongbizb2c.repository.model.DataShopInformation
import com.naver.maps.geometry.LatLng
import app.databinding.StoreDetailBaseBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.click.getSpaceText
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * 데이터 스코프 실행 함수
 */
suspend fun loadShopInfo(
    information: DataShopInformation?,
    fragment: ShopInformationFragment
) {
    // Switches to Dispatchers.Main because every step below touches views, whatever dispatcher the
    // caller runs on.
    withContext(Dispatchers.Main) {
        // A null information changes nothing: no view, map or fragment state is set and onToggle
        // is not called.
        information?.let { data ->
            (fragment.binding as StoreDetailBaseBinding).apply {
                val default = ShopInformationFragment.DEFAULT_INT
                
                val introduction = data.introduction
                ratingText.apply {
                    visibility = if (introduction.isNullOrBlank()) View.GONE else View.VISIBLE
                    text = introduction
                }
                
                val noticeContent = data.noticeContent
                errorGroup.visibility = if (noticeContent.isNullOrBlank()) View.GONE else View.VISIBLE
                reviewText.apply {
                    text = noticeContent
                }
                
                val bizDays = data.bizDays
                val bizHours = data.bizHours
                // Only bizHours decides visibility, so with days but no hours the group hides even
                // though priceText is still filled.
                footerGroup.visibility = if (bizHours.isNullOrBlank()) View.GONE else View.VISIBLE
                priceText.apply {
                    text = TextUtils.concat(
                        bizDays,
                        String.getSpaceText(),
                        bizHours
                    )
                }
                
                val breakTime = data.breakTime
                addressText.apply {
                    // Hidden on a blank breakTime, yet the next block still sets its text to the
                    // break-time title.
                    visibility = if (breakTime.isNullOrBlank()) View.GONE else View.VISIBLE
                }
                addressText.apply {
                    val breakTitle = fragment.getString(R.string.break_time)
                    text = TextUtils.concat(
                        breakTitle,
                        String.getSpaceText(),
                        breakTime
                    )
                }
                
                val category = data.category
                headerGroup.visibility = if (category.isNullOrBlank()) View.GONE else View.VISIBLE
                subtitleText.apply {
                    text = category
                }
                
                val phoneNumber = data.contactNumber
                footerLayout.visibility = if (phoneNumber.isNullOrBlank()) View.GONE else View.VISIBLE
                phoneText.apply {
                    text = phoneNumber
                    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    
                    // The listener receives the same phoneNumber, which may be null or blank when
                    // footerLayout is hidden.
                    setOnClickListener(ChatClickListener(fragment, phoneNumber))
                }
                
                val address = data.address
                val addressDetail = data.detail
                contentGroup.visibility = if (address.isNullOrBlank()) View.GONE else View.VISIBLE
                addressLineText.apply {
                    text = TextUtils.concat(
                        address,
                        String.getSpaceText(),
                        addressDetail
                    )
                }
                
                val contactName = data.location
                titleText.apply {
                    visibility = if (contactName.isNullOrBlank()) View.GONE else View.VISIBLE
                    text = contactName
                }
                
                val lat = data.latitude?.toDoubleOrNull()
                val lng = data.longitude?.toDoubleOrNull()
                
                if (lat == null || lng == null) {
                    mapContainer.visibility = View.GONE
                } else {
                    mapContainer.visibility = View.VISIBLE
                    // Set before getMapAsync so the position is in place when the map calls back
                    // into fragment; a null mapFragment skips the request.
                    fragment.markerPosition = LatLng(lat, lng)
                    
                    fragment.mapFragment?.getMapAsync(fragment)
                }
                
                fragment.captionText = data.name
                // Runs last, after every view is set; a null onToggle is skipped.
                fragment.onToggle?.invoke(data.isCanChat, data.isCanReserve)
            }
        }
    }
}

/**
 * Also a coroutine block: launch(scope, ..., ShopInfoLoadCoroutine(information, fragment, null))
 * runs loadShopInfo.
 */
class ShopInfoLoadCoroutine(
    private val information: DataShopInformation?,
    private val fragment: ShopInformationFragment
) : Function2<CoroutineScope, Continuation<*>, Any?> {
    /** The form the Java callers use; the completion slot of a coroutine block is unused. */
    constructor(information: DataShopInformation?, fragment: ShopInformationFragment, completion: Continuation<*>?) : this(information, fragment)

    /**
     * Starts run directly with completion as its continuation, returning COROUTINE_SUSPENDED if
     * run suspends or its result otherwise; the scope argument is ignored.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend fun run() {
        loadShopInfo(information, fragment)
    }
}
