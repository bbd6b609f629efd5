/*
 * Robolectric tests of the response parser, the two Glide corner transforms and the random code
 * generator. They run in native graphics mode so transformed bitmaps hold real pixels. parse()
 * wraps a body in a minimal OkHttp 200 response and hands it to an anonymous ResponseParser of
 * String, so only the body's JSON decides the outcome.
 */
package com.bx.game.lc

import android.graphics.Bitmap
import android.graphics.Color
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bx.game.lc.glide.GlideRoundTransform
import com.bx.game.lc.glide.GlideTopRoundTransform
import com.bx.game.lc.model.ResponseParser
import com.bx.game.lc.utils.RandomUtil
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import rxhttp.wrapper.exception.ParseException

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UtilsTest : TestSupport() {

    private fun parse(body: String): String = object : ResponseParser<String>() {}.onParse(
        okhttp3.Response.Builder().request(Request.Builder().url("https://h5.example/api").build())
            .protocol(Protocol.HTTP_1_1).code(200).message("OK").body(body.toResponseBody()).build())

    @Test
    fun responseParserUnwrapsDataOrThrowsCodeAndMessage() {
        assertEquals("麦田", parse("""{"code":0,"message":"","data":"麦田"}"""))
        // A nonzero code, and a zero code with no data, both throw ParseException carrying the
        // code as a string and the message.
        for ((body, code, message) in listOf(Triple("""{"code":500,"message":"服务器繁忙","data":"x"}""", "500", "服务器繁忙"),
                Triple("""{"code":0,"message":"无数据"}""", "0", "无数据"))) {
            try {
                parse(body)
                fail("no ParseException for $body")
            } catch (e: ParseException) {
                assertEquals(code, e.errorCode)
                assertEquals(message, e.message)
            }
        }
    }

    /** Alpha of the four corners: top left, top right, bottom left, bottom right. */
    private fun corners(transform: BitmapTransformation): List<Boolean> {
        // The source is fully opaque, so any corner pixel with alpha below 255 was cut away by the
        // transform.
        val source = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val pool = Glide.get(app).bitmapPool
        val out = transform.transform(app, BitmapResource.obtain(source, pool)!!, 200, 200).get()
        return listOf(0 to 0, 199 to 0, 0 to 199, 199 to 199).map { (x, y) -> Color.alpha(out.getPixel(x, y)) == 255 }
    }

    @Test
    fun glideTransformsRoundTheirCorners() {
        // With radius 20, the round transform cuts all four corners, while the top-round one
        // leaves the bottom two opaque.
        assertEquals(listOf(false, false, false, false), corners(GlideRoundTransform(20)))
        assertEquals(listOf(false, false, true, true), corners(GlideTopRoundTransform(20)))
    }

    @Test
    fun randomNumberTakesDigitsAndCapitals() {
        // The code has 64 characters, each a digit or a capital letter.
        val code = RandomUtil.getRandomNumber(64)
        assertEquals(64, code.length)
        assertTrue(code, code.all { it in '0'..'9' || it in 'A'..'Z' })
    }
}
