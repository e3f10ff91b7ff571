package com.belvelia.gongbizb2c.ui

import android.util.Log

/**
 * Debug log of the main screen: the parts are written one after another, e.g.
 * dlog("bundle   : ", bundle) logs "bundle   : Bundle[...]".
 */
fun dlog(vararg message: Any?) {
    Log.d("MainActivity", message.joinToString(""))
}
