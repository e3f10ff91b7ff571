package com.belvelia.gongbizb2c.repository.dto

/**
 * Every field is non-null with no default, and the three consent flags are plain true or false,
 * never left unset.
 */
data class RequestUsers (
    val phoneNumber : String, // 전화번호
    val password: String, // 비밀번호
    val name: String, // 이름
    val fcmToken: String, // fcm 토큰
    val tos: Boolean, // 이용 약관 동의 여부
    val privacy: Boolean, // 개인 정보 동의 여부
    val location: Boolean, // 위치 정보 동의 여부
    val email: String, // 이메일
    val birth: String, // 생일 정보
)
