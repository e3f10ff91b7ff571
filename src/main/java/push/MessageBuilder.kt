package push

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.click.PreferenceStore
import com.belvelia.gongbizb2c.R
import com.belvelia.gongbizb2c.ui.MainActivity
import java.net.URLEncoder

/**
 * Push data: a push carries the same keys as the app's deep links (page, id, param).
 */
object MessageBuilder {

    /** The keys of the push data that MainFragment routes (DETAIL, RESERVATION, CHAT, NOTICE). */
    private val linkKeys = arrayOf("page", "id", "param")

    /**
     * isLaunch: the app was opened from the push (MainActivity's start extras). Its data is then
     * kept as "deepLinkExec", the link MainFragment opens on resume, written as the deep links are
     * (EUC-KR escaped). Otherwise the push is shown as a notification with title and body that
     * opens MainActivity with the data and "hasNewNotification".
     */
    @JvmStatic
    fun handlePushData(context: Context, isLaunch: Boolean, data: Bundle, title: String?, body: String?) {
        if (isLaunch) {
            val page = data.get("page")?.toString()
            if (TextUtils.isEmpty(page)) return
            val link = StringBuilder("gongb2c://push")
            var separator = '?'
            for (key in linkKeys) {
                val value = data.get(key)?.toString() ?: continue
                link.append(separator).append(key).append('=').append(URLEncoder.encode(value, "EUC-KR"))
                separator = '&'
            }
            PreferenceStore.put("deepLinkExec", link.toString())
        } else {
            val intent = Intent(context, MainActivity::class.java)
                .putExtras(data)
                .putExtra("hasNewNotification", true)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            val notificationId = System.currentTimeMillis().toInt()
            val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            val notification = NotificationCompat.Builder(context, context.getString(R.string.default_notification_channel_id))
                .setSmallIcon(R.drawable.ic_icon_notice)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, notificationId, intent, flags))
                .build()
            NotificationManagerCompat.from(context).notify(notificationId, notification)
        }
    }
}
