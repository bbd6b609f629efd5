/*
 * Plugs into RxHttp as a type parser that decodes a Response envelope from the HTTP body and
 * returns only its payload to the caller.
 */
package com.bx.game.lc.model

import java.io.IOException
import java.lang.reflect.Type

import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.parse.TypeParser
import rxhttp.wrapper.utils.convertTo

open class ResponseParser<T> : TypeParser<T> {

    protected constructor() : super()
    constructor(type: Type) : super(type)

    // Unwraps the Response envelope; a non-zero code or missing data raises ParseException.
    @Throws(IOException::class)
    override fun onParse(response: okhttp3.Response): T {
        // `types` carries the generic arguments for T, so the body is parsed as Response<T> rather
        // than as a raw Response.
        val data: Response<T> = response.convertTo(Response::class, *types)
        val t = data.data
        if (data.code != 0 || t == null) {
            // The numeric code is passed as a string, alongside the server message, so callers can
            // read both from the exception.
            throw ParseException(data.code.toString(), data.message, response)
        }
        return t
    }

}
