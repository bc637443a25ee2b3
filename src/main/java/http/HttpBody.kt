package http

import okhttp3.MediaType
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.Buffer

/** okhttp's response body, and Retrofit's converter of one. */
typealias HttpBody = ResponseBody
typealias BodyConverter = retrofit2.Converter<Any?, Any?>

/** A marker that the merged converters carry; it has no members. */
interface HttpComponent

/** A response body read from a buffer that holds it whole. */
fun BufferedHttpBody(contentType: MediaType?, contentLength: Long, content: Buffer): ResponseBody =
    content.asResponseBody(contentType, contentLength)
