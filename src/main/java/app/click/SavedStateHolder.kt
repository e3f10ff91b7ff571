package app.click

/**
 * Receiver of debug-only blocks (`SavedStateHolder.run { ... }`): the block's message is built and dropped, nothing is
 * logged (PreviousChatListCoroutine).
 */
object SavedStateHolder
