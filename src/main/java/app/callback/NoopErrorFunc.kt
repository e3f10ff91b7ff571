package app.callback

/**
 * 에러 메시지를 받아 아무 작업도 하지 않는 콜백.
 * An object, because the function keeps no state (Java callers use NoopErrorFunc.INSTANCE).
 */
object NoopErrorFunc : (String) -> Unit {
    override fun invoke(str: String) {
        // A null message still throws, even though it is otherwise ignored.
    }
}
