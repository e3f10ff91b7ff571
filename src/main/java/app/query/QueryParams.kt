/*
 * Parses a link into one shared map from each query key to its distinct non-empty values, and into
 * baseUrl built from scheme, host, optional port and path. parse2 fills both, and containsKey and
 * firstValue read whatever the latest parse2 stored, so parse2 must run first and every caller
 * sees the same results.
 */
package app.query

import android.net.Uri
import android.text.TextUtils
import app.click.getEmptyText
import java.net.URLDecoder

/**
 * URL 쿼리 파라미터를 파싱하여 Map 으로 관리하는 클래스
 */
object QueryParams {
    private var queryValues = HashMap<String, ArrayList<String>>()

    @JvmField var baseUrl = String.getEmptyText()

    /**
     * Empty items are skipped and an item already in the key's list is not added again, so values
     * keep the order they were first seen; "a", "b", "a" ends as [a, b].
     */
    private fun addValues(key: String, vararg value : String) {
        for(item in value) {
            if(TextUtils.isEmpty(item)) {
                continue
            }

            var list = queryValues[key]
            if(list == null) {
                list = arrayListOf()
                if(!TextUtils.isEmpty(item)) {
                    list.add(item)
                }
            } else {
                // 안넣었으면 넣는다.
                if(!TextUtils.isEmpty(item)) {
                    if(!list.contains(item)) {
                        list.add(item)
                    }
                }

                // 같은 키가 들어오면 덮어씌워준다.
                queryValues.remove(key)
            }
            queryValues[key] = list
        }
    }

    /**
     * 링크를 EUC-KR 로 디코딩한 뒤 쿼리 파라미터와 기본 URL(scheme://host/path) 을 저장한다.
     */
    fun parse2(link: String): QueryParams {
        queryValues = hashMapOf()

        // The whole link is decoded before Uri.parse, so "+" becomes a space and parsing sees the
        // decoded text.
        val url: String = URLDecoder.decode(link, "EUC-KR")

        queryValues.clear()

        if(!TextUtils.isEmpty(url)) {
            val uri = Uri.parse(url)
            val queryNames = uri.queryParameterNames

            // 쿼리 파라미터를 순회하면서 저장, 같은 키로 콤마 구분자를 가져오면, split 한 다음 저장한다.
            for(key in queryNames) {
                if(TextUtils.isEmpty(key.toString())) {
                    continue
                }

                val queries = uri.getQueryParameters(key.toString())
                for(value in queries) {
                    // A value such as "a,b" is stored as the two values "a" and "b"; the empty
                    // piece in "a,,b" is dropped by addValues.
                    if(value.contains(",")) {
                        val split = value.split(",")
                        addValues(key.toString(), *split.toTypedArray())
                    } else {
                        addValues(key.toString(), value)
                    }
                }
            }

            val baseUrlStringBuilder = StringBuilder().apply {
                append(uri.scheme)
                append("://")
                append(uri.host)
                // Uri reports -1 when the link has no explicit port.
                if (uri.port != -1) append(":").append(uri.port)

                val pathSegments = uri.pathSegments
                for(item in pathSegments) {
                    append("/")
                    append(item)
                }
            }

            // When the decoded link is empty this is skipped, so baseUrl keeps its previous value.
            baseUrl = baseUrlStringBuilder.toString()
        }

        return QueryParams
    }

    /** Whether the last parsed link has a value for key. */
    fun containsKey(key: String): Boolean = queryValues.containsKey(key)

    fun firstValue(key: String) : String {
        val list = queryValues[key]
        val value: String = if(list != null && list.size > 0) {
            list[0]
        } else {
            ""
        }

        // Gives "" for an unknown key, or for a stored value spelled "null" in any letter case.
        return if(TextUtils.isEmpty(value) || value.equals("null", true)) {
            ""
        } else {
            value
        }
    }
}
