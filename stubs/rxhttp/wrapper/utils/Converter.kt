// Stand-in for RxHttp's converter (not served): parses a response body with Gson.
package rxhttp.wrapper.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlin.reflect.KClass
import okhttp3.Response

/** Parses the body into rawType<types>, e.g. Response<String>. */
fun <R> Response.convertTo(rawType: KClass<*>, vararg types: Type): R =
    Gson().fromJson(body!!.string(), TypeToken.getParameterized(rawType.java, *types).type)
