/*
 * Holds the UTC time zone, looked up once, for shared use.
 */
package db

import java.util.TimeZone

object ByteUtils {
    val UTC: TimeZone = TimeZone.getTimeZone("UTC")
}
