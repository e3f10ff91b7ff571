package app.codec

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.fragment.app.Fragment
import app.click.KeyboardUtils
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.text.DecimalFormat

object PriceFormatter {
    /** An amount in won with thousands separators, e.g. 12000 -> "12,000원". */
    @JvmStatic
    fun format(price: Long): String = DecimalFormat("#,###").format(price) + "원"

    /** dp to whole pixels. */
    @JvmStatic
    fun toPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

    /** The picked image, or null when it cannot be opened or decoded. */
    @JvmStatic
    fun decodeBitmap(context: Context, uri: Uri?): Bitmap? {
        uri ?: return null
        return try {
            context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        } catch (e: FileNotFoundException) {
            null
        }
    }

    /** Writes the bitmap as a JPEG into file and returns that file. */
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap, file: File): File {
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return file
    }

    /** Closes the loading dialog the fragment opened for its request, when the screen stops. */
    @JvmStatic
    fun unregister(fragment: Fragment) {
        KeyboardUtils.hideKeyboard()
    }
}
