package com.belvelia.gongbizb2c.repository.model

import app.click.getEmptyText

/**
 * DataShopInformation.kt : 매장 정보 데이터 클래스
 *
 * [placeId] 식별자 ID
 * [name] 매장 이름
 * [placeImages] 매장 이미지들
 * [introduction] 매장 소개
 * [noticeContent] 공지사항
 * [bizDays] 영업일
 * [bizHours] 영업시간
 * [breakTime] 휴게시간
 * [category] 매장 카테고리
 * [contactNumber] 매장 전화번호
 * [address] 매장 주소
 * [detail] 매장 상세 정보
 * [location] 매장 위치
 * [latitude] 매장 위도
 * [longitude] 매장 경도
 * [popularity] 조회수
 * [isCanReserve] 예약 가능 여부
 * [isCanChat] 채팅 가능 여부
 * [isMarked] 즐겨찾기 여부
 *
 */
data class DataShopInformation(
    val placeId: Long = 0,
    val name: String = String.getEmptyText(),
    val placeImages: List<String> = arrayListOf(),
    val introduction: String = String.getEmptyText(),
    val noticeContent: String = String.getEmptyText(),
    val bizDays: String = String.getEmptyText(),
    val bizHours: String = String.getEmptyText(),
    val breakTime: String = String.getEmptyText(),
    val category: String = String.getEmptyText(),
    val contactNumber: String? = String.getEmptyText(),
    val address: String = String.getEmptyText(),
    val detail: String = String.getEmptyText(),
    val location: String = String.getEmptyText(),
    var latitude: String? = String.getEmptyText(),
    var longitude: String? = String.getEmptyText(),
    val popularity: Long = 0,
    val isCanReserve: Boolean = false,
    val isCanChat: Boolean = false,
    val isMarked: Boolean = false
)
