/*
 * Computes a CRC-16 checksum of a UTF-8 string and a lowercase-hex HMAC-SHA256. Both functions are
 * stateless and independent of each other.
 */
package ru.tormerix.data.net.utils

import java.nio.charset.StandardCharsets
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object SignatureUtils {

    fun crc16(data: String): Int {
        var crc = 0xFFFF
        for (byte in data.toByteArray(StandardCharsets.UTF_8)) {
            var b = byte.toInt() and 0xFF
            for (i in 0 until 8) {
                val bit = ((b xor crc) and 1) != 0
                // Reflected CRC: the low bit is shifted out first, and 0x8408 is polynomial 0x1021
                // bit-reversed.
                crc = if (bit) (crc shr 1) xor 0x8408 else crc shr 1
                b = b shr 1
            }
        }
        crc = crc.inv() and 0xFFFF
        // Swaps the high and low bytes after the final inversion, so 0x906E becomes 0x6E90.
        crc = ((crc shl 8) and 0xFF00) or ((crc shr 8) and 0x00FF)
        return crc and 0xFFFF
    }

    fun hmacSha256(key: ByteArray, data: ByteArray): String {
        val mac = Mac.getInstance("HmacSHA256")
        val keySpec = SecretKeySpec(key, "HmacSHA256")
        mac.init(keySpec)
        val hash = mac.doFinal(data)
        // Each byte is printed as two hex digits, so the result is always 64 characters.
        return hash.joinToString("") { "%02x".format(it) }
    }
}
