package com.belvelia.gongbizb2c.repository.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One page of reservations plus its paging data. Only the nested DataReservation is Parcelable, so
 * single items can go in a Bundle but this wrapper cannot. DataReservation has no defaults for
 * placeId, products, price or the flags, so those must always be supplied.
 */
data class DataReservations(
    val content: List<DataReservation>,
    val pageable: DataPageable,
    val last: Boolean,
    val totalPages: Int,
    val totalElements: Long,
    val first: Boolean,
    val sort: DataSort,
    val numberOfElements: Int,
    val size: Int,
    val number: Int,
    val empty: Boolean
) {
    /**
     * 예약 정보 데이터
     * */
    @Parcelize
    data class DataReservation(
        val reservationId: String = "",     // 예약 번호
        val placeName: String = "",         // 매장 이름
        val placeId: Long,  // 매장 id
        val employeeName: String = "",      // 직원 이름
        val date: String = "",              // 예약 날짜, yyyy.MM.dd E 요일
        val time: String = "",              // 예약 시간, 09:00 ~ 09:30 (30분 단위 텀있음)
        var products: List<String>,    // 제품 목록
        val price: Long,    // 금액
        val changeableTime: Int,    // 예약 변경 가능 시간, 단위 시간
        val cancelableTime: Int,    // 예약 취소 가능 시간, 단위 시간
        val isChangeable: Boolean,  // 예약 변경 가능 여부
        val isCancelable: Boolean,  // 예약 취소 가능 여부
        val isCanChat: Boolean,     // 대화 가능 여부
        val status: String = ""     // 예약 상태
    ): Parcelable
}
