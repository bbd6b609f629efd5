/*
 * A generic serializable reply envelope where code 0 means success; the secondary constructors
 * build empty, data-only or code-500 error replies.
 */
package com.bx.game.lc.model

import java.io.Serializable

data class Response<T>(val code: Int, val message: String, val data: T?) : Serializable {
    constructor() : this(0, "", null)
    constructor(data: T?) : this(0, "", data)
    constructor(msg: String) : this(500, msg, null)

    fun success(): Boolean {
        return code == 0
    }
}
